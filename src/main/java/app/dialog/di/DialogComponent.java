/*
 * Hand-written component that wires dialog panels. builder() returns a builder, setAppComponent
 * must receive a non-null AppComponent before build(), and build() returns a DialogGraph. Its
 * inject gives a NoVipBlockingPanel a presenter through DialogInjection.
 */
package app.dialog.di;

import app.di.AppComponent;

import dagger.internal.Preconditions;

public abstract class DialogComponent {
    public static DialogComponentBuilder builder() {
        return new DialogComponentBuilder();
    }

    public static final class DialogComponentBuilder {
        private AppComponent appComponent;

        public DialogComponentBuilder setAppComponent(AppComponent appComponent) {
            // Rejects null immediately, so a missing component fails here rather than at build
            // time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DialogGraph build() {
            // Throws IllegalStateException when setAppComponent was never called before build.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DialogComponentImpl(appComponent);
        }

        private DialogComponentBuilder() {}
    }

    private static final class DialogComponentImpl implements DialogGraph {
        // Self reference held by the generated component.
        private final DialogComponentImpl dialogComponentImpl = this;

        private NoVipBlockingPanel injectNoVipBlockingPanel(NoVipBlockingPanel panel) {
            // Each call builds a fresh DialogPresenter, so injecting the same panel twice replaces
            // its presenter with a new instance.
            DialogInjection.injectPresenter(panel, new DialogPresenter());
            return panel;
        }

        @Override
        public void inject(NoVipBlockingPanel panel) {
            injectNoVipBlockingPanel(panel);
        }

        private DialogComponentImpl(AppComponent appComponent) {}
    }
}
