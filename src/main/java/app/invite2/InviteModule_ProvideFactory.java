/*
 * Static entry through which InviteDialogComponent gets the module's presenter, passed through
 * bj.b_2.d.
 */
package app.invite2;

public abstract class InviteModule_ProvideFactory implements bj.c_2 {
  public static InvitePresenter providePresenter(InviteModule instance) {
    return bj.b_2.d(instance.providePresenter());
  }
}
