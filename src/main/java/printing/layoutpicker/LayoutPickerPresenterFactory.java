/*
 * Supplies a LayoutPickerPresenter on each get by taking a context from the context provider and
 * handing it to the module's createPresenter.
 */
package printing.layoutpicker;

import android.content.Context;

import javax.inject.Provider;

public final class LayoutPickerPresenterFactory implements bj.c_2 {
    private final Provider contextProvider;
    private final LayoutPickerModule module;

    public LayoutPickerPresenterFactory(LayoutPickerModule layoutPickerModule, Provider provider) {
        this.module = layoutPickerModule;
        this.contextProvider = provider;
    }

    public static LayoutPickerPresenterFactory create(LayoutPickerModule layoutPickerModule, Provider provider) {
        return new LayoutPickerPresenterFactory(layoutPickerModule, provider);
    }

    public static LayoutPickerPresenter providePresenter(LayoutPickerModule layoutPickerModule, Context context) {
        return bj.b_2.d(layoutPickerModule.createPresenter(context));
    }

    @Override
    public LayoutPickerPresenter get() {
        // The context is fetched when get is called, not when the factory is created.
        return providePresenter(this.module, (Context) this.contextProvider.get());
    }
}
