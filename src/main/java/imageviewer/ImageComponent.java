/*
 * Wires an ImageViewerFragment to its presenter by hand, in the shape of a generated dependency
 * component. Callers get a Builder, supply both an AppComponent and an ImageViewerModule, and
 * build an ImageInjector. Its inject call asks PresenterProvider for a presenter made from the
 * module and stores it on the fragment through ImageViewerInjector.
 */
package imageviewer;

import dagger.internal.Preconditions;

import app.di.AppComponent;

public abstract class ImageComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ImageViewerModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null arguments are rejected here at once rather than at build time.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(ImageViewerModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws if either setter was never called, so both must run before build.
         */
        public ImageInjector build() {
            Preconditions.checkBuilderRequirement(module, ImageViewerModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ImageComponentImpl(
                    module,
                    appComponent);
        }
    }

    private static final class ImageComponentImpl
            implements ImageInjector {

        private final ImageComponentImpl self = this;

        private final ImageViewerModule module;

        private ImageComponentImpl(
                ImageViewerModule module,
                AppComponent appComponent) {
            this.module = module;
        }

        @Override
        public void inject(ImageViewerFragment imageViewerFragment) {
            injectFragment(imageViewerFragment);
        }

        /**
         * Each call makes a fresh presenter from the module, so injecting twice replaces the first
         * one.
         */
        private ImageViewerFragment injectFragment(ImageViewerFragment instance) {
            ImageViewerInjector.injectPresenter(
                    instance, PresenterProvider.providePresenter(module));
            return instance;
        }
    }
}
