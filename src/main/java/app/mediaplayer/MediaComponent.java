/*
 * Through its nested Builder, builds an injector that sets the presenter field of the media
 * preview and player fragments. The builder keeps a module and the application component; build
 * passes each to checkBuilderRequirement and hands them to a private implementation. Preview
 * injection asks the parent component for a media picker and a context and passes them to the
 * module, while player injection uses only the module.
 */
package app.mediaplayer;

import app.di.AppComponent;

import bj.Preconditions;

/**
 * Injector for the media preview pager and its pages. setModule and setParentComponent must both
 * be called before build.
 */
public abstract class MediaComponent {
    public abstract void inject(MediaPreviewFragment fragment);

    public abstract void inject(MediaPlayerFragment fragment);

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MediaModule module;
        private AppComponent parentComponent;

        private Builder() {
        }

        public Builder setModule(MediaModule module) {
            this.module = Preconditions.b(module);
            return this;
        }

        public Builder setParentComponent(AppComponent parentComponent) {
            this.parentComponent = Preconditions.b(parentComponent);
            return this;
        }

        public MediaComponent build() {
            Preconditions.checkBuilderRequirement(module, MediaModule.class);
            Preconditions.checkBuilderRequirement(parentComponent, AppComponent.class);
            // Each build returns a new implementation sharing the builder's module and parent by
            // reference, so two builds give two injectors backed by the same module.
            return new MediaComponentImpl(module, parentComponent);
        }
    }

    private static final class MediaComponentImpl extends MediaComponent {
        private final MediaModule module;
        private final AppComponent parentComponent;

        private MediaComponentImpl(MediaModule module, AppComponent parentComponent) {
            this.module = module;
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(MediaPreviewFragment fragment) {
            fragment.presenter = module.provideMediaPreviewPresenter(
                    Preconditions.c(parentComponent.mediaPicker()), Preconditions.c(parentComponent.context()));
        }

        @Override
        public void inject(MediaPlayerFragment fragment) {
            // Unlike the preview page, the player page's presenter takes nothing from the parent
            // component.
            fragment.presenter = module.provideMediaPresenter();
        }
    }
}
