/*
 * Writes the given DialogPresenter straight into the panel's presenter field, with no null check.
 */
package app.dialog.di;

public abstract class DialogInjection {
    public static void injectPresenter(NoVipBlockingPanel instance, DialogPresenter presenter) {
        instance.presenter = presenter;
    }
}
