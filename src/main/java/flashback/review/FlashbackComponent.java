/*
 * Wires a FlashbackFragment from an AppComponent. builder() returns a Builder that must be given
 * the AppComponent before build(), and build() returns an injector whose inject fills the
 * fragment's four fields. The two preferences and the analytics come from the AppComponent, each
 * checked for null. The AlbumStatus helper and the FlashbackPresenter are created anew on every
 * inject call, so two fragments never share a presenter.
 */
package flashback.review;

import album.state.AlbumStatus;

import app.di.AppComponent;

import bj.Preconditions;



public abstract class FlashbackComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once, so build() only has to detect a missing call.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FlashbackInjector build() {
            // Fails when appComponent() was never called before build().
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ComponentImpl(appComponent);
        }
    }

    private static final class ComponentImpl implements FlashbackInjector {
        private final AppComponent appComponent;
        private final ComponentImpl self;

        private ComponentImpl(AppComponent appComponentParam) {
            self = this;
            appComponent = appComponentParam;
        }

        @Override
        public void inject(FlashbackFragment fragment) {
            injectFragment(fragment);
        }

        private FlashbackFragment injectFragment(FlashbackFragment instance) {
            FlashbackFragment_MembersInjector.injectAppPreferences(
                instance,
                Preconditions.checkNotNullFromComponent(appComponent.getPreferenceStore())
            );
            FlashbackFragment_MembersInjector.injectUserPreferences(
                instance,
                Preconditions.checkNotNullFromComponent(appComponent.getUserPreferences())
            );
            FlashbackFragment_MembersInjector.injectHelper(instance, createHelper());
            FlashbackFragment_MembersInjector.injectPresenter(instance, new FlashbackPresenter());
            return instance;
        }

        /**
         * Builds the helper from the AppComponent's analytics, checked for null first.
         */
        private AlbumStatus createHelper() {
            return new AlbumStatus(Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
        }
    }
}
