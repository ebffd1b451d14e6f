/*
 * The builder collects a presenter-builder module and the app component, and build returns a
 * private implementation typed as ProductDetailsMembersInjector. Its inject builds a presenter
 * from the module and five app component dependencies and hands it to injectViewModel. It then
 * hands a new MultiFontHelper over the component's context to injectPresenter. Nothing is cached,
 * so each inject makes new objects.
 */
package com.elnevex.android.feature.printing.productdetails;

import bj.Preconditions;

import app.di.AppComponent;
import app.fonts.MultiFontHelper;
import app.printing.productdetails.ProductDetailsActivityInjector;
import app.printing.productdetails.ProductDetailsMembersInjector;
import app.printing.productdetails.ProductDetailsPresenterBuilder;
import app.printing.productdetails.ProductDetailsPresenterProvider;

/**
 * Dependency graph for the product details screen: the presenter from the screen's builder and the
 * app component's repository, schedulers and error filter, and a font helper.
 */
public abstract class ProductDetailsComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ProductDetailsPresenterBuilder module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(ProductDetailsPresenterBuilder module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder applicationComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The setters may be called in any order, but both values are required here. The return
         * type keeps the implementation hidden.
         */
        public ProductDetailsMembersInjector build() {
            Preconditions.checkBuilderRequirement(module, ProductDetailsPresenterBuilder.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ProductDetailsComponentImpl(module, appComponent);
        }
    }

    private static final class ProductDetailsComponentImpl implements ProductDetailsMembersInjector {
        private final ProductDetailsPresenterBuilder module;

        private final AppComponent appComponent;

        private ProductDetailsComponentImpl(ProductDetailsPresenterBuilder module, AppComponent appComponent) {
            this.module = module;
            this.appComponent = appComponent;
        }

        private ProductDetailsPresenter providePresenter() {
            // Each dependency from the app component goes through checkNotNullFromComponent before
            // reaching the provider, in the order the provider takes them: print repository, ui
            // and io schedulers, network error view, then context.
            return ProductDetailsPresenterProvider.providePresenter(module, Preconditions.checkNotNullFromComponent(appComponent.getPrintRepository()), Preconditions.checkNotNullFromComponent(appComponent.uiScheduler()), Preconditions.checkNotNullFromComponent(appComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(appComponent.getNetworkErrorView()), Preconditions.checkNotNullFromComponent(appComponent.getContext()));
        }

        @Override
        public void inject(ProductDetailsActivity instance) {
            // The presenter is injected first, then the font helper, and each call builds both
            // anew.
            ProductDetailsActivityInjector.injectViewModel(instance, providePresenter());
            ProductDetailsActivityInjector.injectPresenter(instance, new MultiFontHelper(Preconditions.checkNotNullFromComponent(appComponent.getContext())));
        }
    }
}
