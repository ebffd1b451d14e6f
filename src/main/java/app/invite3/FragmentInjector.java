/*
 * Sets an InviteSelectChildrenFragment's presenter field from outside the fragment.
 */
package app.invite3;

public abstract class FragmentInjector {

  public static void injectPresenter(
      InviteSelectChildrenFragment instance, InviteSelectChildrenPresenter presenter) {
    instance.presenter = presenter;
  }
}
