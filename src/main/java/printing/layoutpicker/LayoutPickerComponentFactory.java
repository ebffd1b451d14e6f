/*
 * Builds the layout picker's component by hand. Builder collects a LayoutPickerModule and an
 * AppComponent. ComponentImpl wraps the app component's context in a provider and passes it, with
 * the module, to LayoutPickerPresenterFactory. inject then sets the dialog's presenter from the
 * resulting provider.
 */
package printing.layoutpicker;

import android.content.Context;

import app.di.AppComponent;

public abstract class LayoutPickerComponentFactory {

    public static final class Builder {
        private LayoutPickerModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(LayoutPickerModule layoutPickerModule) {
            this.module = bj.b_2.b(layoutPickerModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = bj.b_2.b(appComponent);
            return this;
        }

        /**
         * build uses whatever module and app component were set, and it returns a new
         * ComponentImpl on each call.
         */
        public LayoutPickerComponent build() {
            bj.b_2.a(this.module, LayoutPickerModule.class);
            bj.b_2.a(this.appComponent, AppComponent.class);
            return new ComponentImpl(this.module, this.appComponent);
        }
    }

    private static final class ComponentImpl implements LayoutPickerComponent {
        private final ComponentImpl self;
        private bj.c_2 contextProvider;
        private bj.c_2 presenterProvider;

        /**
         * Only the presenter is injected, and it is taken from presenterProvider on each inject
         * call.
         */
        private LayoutPickerDialog injectMembers(LayoutPickerDialog layoutPickerDialog) {
            LayoutPickerMembersInjector.injectPresenter(layoutPickerDialog, (LayoutPickerPresenter) this.presenterProvider.get());
            return layoutPickerDialog;
        }

        private ComponentImpl(LayoutPickerModule layoutPickerModule, AppComponent appComponent) {
            this.self = this;
            initialize(layoutPickerModule, appComponent);
        }

        @Override
        public void inject(LayoutPickerDialog layoutPickerDialog) {
            injectMembers(layoutPickerDialog);
        }

        /**
         * contextProvider has to exist before presenterProvider is made, because the presenter
         * factory receives it here.
         */
        private void initialize(LayoutPickerModule layoutPickerModule, AppComponent appComponent) {
            this.contextProvider = new ContextProvider(appComponent);
            this.presenterProvider = bj.a_2.b(LayoutPickerPresenterFactory.create(layoutPickerModule, this.contextProvider));
        }

        private static final class ContextProvider implements bj.c_2 {
            private final AppComponent component;

            ContextProvider(AppComponent appComponent) {
                this.component = appComponent;
            }

            /**
             * Reads the context from the app component on each get, not once at construction.
             */
            @Override
            public Context get() {
                return bj.b_2.c(this.component.getContext());
            }
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
