package app.dialog.di;

/**
 * Injector built by DialogComponent.
 */
public interface DialogGraph {
    void inject(NoVipBlockingPanel panel);
}
