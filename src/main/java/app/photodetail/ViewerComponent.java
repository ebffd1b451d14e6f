/*
 * Wires the photo viewer's dependencies. The builder collects a ContentPresenterFactory and an
 * AppComponent, and build() checks both with Preconditions.checkBuilderRequirement before creating
 * ViewerComponentImpl. That implementation makes repository and context providers that read from
 * the AppComponent and a presenter provider based on ContentPresenterProvider.
 * inject(PhotoFragment) takes a presenter from that provider and assigns it to the fragment
 * through ViewerInjector.
 */
package app.photodetail;

import android.content.Context;

import app.albums.TimelineRepository;

import app.di.AppComponent;

import bj.Preconditions;
import bj.c_2;

public abstract class ViewerComponent {
    public static ViewerComponentBuilder builder() {
        return new ViewerComponentBuilder();
    }

    public static final class ViewerComponentBuilder {
        private ContentPresenterFactory contentModule;
        private AppComponent appDependencies;

        private ViewerComponentBuilder() {
        }

        public ViewerComponentBuilder contentModule(ContentPresenterFactory contentPresenterFactory) {
            this.contentModule = Preconditions.b(contentPresenterFactory);
            return this;
        }

        public ViewerComponentBuilder appDependencies(AppComponent appComponent) {
            this.appDependencies = Preconditions.b(appComponent);
            return this;
        }

        /**
         * Both contentModule and appDependencies must be called before build, since each is
         * checked here.
         */
        public ViewerInjection build() {
            Preconditions.checkBuilderRequirement(contentModule, ContentPresenterFactory.class);
            Preconditions.checkBuilderRequirement(appDependencies, AppComponent.class);
            return new ViewerComponentImpl(contentModule, appDependencies);
        }
    }

    private static final class ViewerComponentImpl implements ViewerInjection {
        private final ViewerComponentImpl self = this;

        private c_2 contextProvider;
        private c_2 presenterProvider;
        private c_2 repositoryProvider;

        private ViewerComponentImpl(ContentPresenterFactory contentPresenterFactory, AppComponent appComponent) {
            initialize(contentPresenterFactory, appComponent);
        }

        private void initialize(ContentPresenterFactory contentPresenterFactory, AppComponent appComponent) {
            this.repositoryProvider = new RepositoryProvider(appComponent);
            this.contextProvider = new ContextProvider(appComponent);
            // The presenter provider is built from the two providers above, which is why they are
            // assigned first; it is then passed through bj.a_2.b.
            this.presenterProvider = bj.a_2.b(ContentPresenterProvider.create(contentPresenterFactory, repositoryProvider, contextProvider));
        }

        @Override
        public void inject(PhotoFragment photoFragment) {
            injectFragment(photoFragment);
        }

        private PhotoFragment injectFragment(PhotoFragment photoFragment) {
            // Each injection takes a presenter from presenterProvider and places it on the
            // fragment through ViewerInjector.
            ViewerInjector.injectPresenter(photoFragment, (ContentViewerPresenter) presenterProvider.get());
            return photoFragment;
        }

        private static final class RepositoryProvider implements c_2 {
            private final AppComponent dependencies;

            RepositoryProvider(AppComponent appComponent) {
                this.dependencies = appComponent;
            }

            @Override
            public TimelineRepository get() {
                // Returns the AppComponent's network store as the TimelineRepository, passed
                // through Preconditions.c.
                return Preconditions.c(dependencies.getNetworkStore());
            }
        }

        private static final class ContextProvider implements c_2 {
            private final AppComponent dependencies;

            ContextProvider(AppComponent appComponent) {
                this.dependencies = appComponent;
            }

            @Override
            public Context get() {
                // Returns the AppComponent's context, passed through Preconditions.c.
                return Preconditions.c(dependencies.getContext());
            }
        }
    }
}
