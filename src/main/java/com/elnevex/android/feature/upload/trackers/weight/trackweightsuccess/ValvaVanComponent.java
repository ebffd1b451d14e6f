/*
 * Assembles the injector for the weight confirmation screen. The builder collects the app
 * component and a module carrying the child name, and build returns a ValvaVanMembersInjector
 * implementation. Its injectActivity passes the activity, together with the injector the module
 * provides, to ValvaVanInjector.injectListener.
 */
package com.elnevex.android.feature.upload.trackers.weight.trackweightsuccess;

import bj.Preconditions;

import app.di.AppComponent;

import app.valvavan.inject.ValvaVanInjector;
import app.valvavan.inject.ValvaVanInjectorProvider;
import app.valvavan.inject.ValvaVanMembersInjector;
import app.valvavan.inject.ValvaVanModule;

/**
 * Builds the injector for ValvaVanActivity. Both the module and the app component must be set
 * before build.
 */
public abstract class ValvaVanComponent {
    public static final ValvaVanComponent.Builder builder() {
        return new ValvaVanComponent.Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ValvaVanModule module;

        private Builder() {
        }

        public final ValvaVanComponent.Builder valvaVanModule(ValvaVanModule module) {
            // Each setter runs its argument through Preconditions.checkNotNull and returns the
            // builder for chaining, so the two setters can be called in either order.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public final ValvaVanComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ValvaVanMembersInjector build() {
            Preconditions.checkBuilderRequirement(this.module, ValvaVanModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return (ValvaVanMembersInjector) (new ValvaVanComponent.ValvaVanComponentImpl(this.module, this.appComponent));
        }
    }

    private static final class ValvaVanComponentImpl implements ValvaVanMembersInjector {
        private final ValvaVanModule module;
        private final ValvaVanComponent.ValvaVanComponentImpl self;

        /**
         * provideInjector is called again for every injection, using the module stored at build
         * time.
         */
        private final ValvaVanActivity injectMembers(ValvaVanActivity instance) {
            ValvaVanInjector.injectListener(instance, ValvaVanInjectorProvider.provideInjector(this.module));
            return instance;
        }

        @Override
        public void injectActivity(ValvaVanActivity activity) {
            this.injectMembers(activity);
        }

        private ValvaVanComponentImpl(ValvaVanModule module, AppComponent appComponent) {
            this.self = this;
            this.module = module;
        }
    }
}
