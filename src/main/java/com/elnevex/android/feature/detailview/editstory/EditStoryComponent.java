/*
 * Builds the injector for EditStoryActivity. The builder collects an AppComponent and an
 * EditStoryModule, and build constructs EditStoryComponentImpl from them. injectMembers then sets
 * the activity's dependency to the value EditStoryProvider derives from the module. The activity
 * calls builder, dependencies, module, build and injectMembers in that order during onCreate.
 */
package com.elnevex.android.feature.detailview.editstory;

import app.di.AppComponent;

import bj.Preconditions;

import editstory.inject.EditStoryFieldInjector;
import editstory.inject.EditStoryMembersInjector;
import editstory.inject.EditStoryModule;
import editstory.inject.EditStoryProvider;

public abstract class EditStoryComponent {
    public static EditStoryComponentBuilder builder() {
        return new EditStoryComponentBuilder();
    }

    private static final class EditStoryComponentImpl
            implements EditStoryMembersInjector {
        private final EditStoryComponentImpl self;
        private final EditStoryModule module;

        private EditStoryComponentImpl(EditStoryModule editStoryModule, AppComponent appComponent) {
            this.self = this;
            this.module = editStoryModule;
        }

        @Override
        public void injectMembers(EditStoryActivity editStoryActivity) {
            injectActivity(editStoryActivity);
        }

        /**
         * provide is called once per injection with the stored module; nothing is cached in this
         * component.
         */
        private EditStoryActivity injectActivity(EditStoryActivity editStoryActivity) {
            EditStoryFieldInjector.injectDependency(editStoryActivity, EditStoryProvider.provide(this.module));
            return editStoryActivity;
        }
    }

    public static final class EditStoryComponentBuilder {
        private AppComponent dependencies;
        private EditStoryModule component;

        private EditStoryComponentBuilder() {
        }

        public EditStoryComponentBuilder dependencies(AppComponent appComponent) {
            this.dependencies = Preconditions.b(appComponent);
            return this;
        }

        public EditStoryComponentBuilder module(EditStoryModule editStoryModule) {
            this.component = Preconditions.b(editStoryModule);
            return this;
        }

        /**
         * The module stored here is what every injection reads from; the AppComponent is passed to
         * the constructor alongside it.
         */
        public EditStoryMembersInjector build() {
            Preconditions.a(this.component, EditStoryModule.class);
            Preconditions.a(this.dependencies, AppComponent.class);
            return new EditStoryComponentImpl(this.component, this.dependencies);
        }
    }
}
