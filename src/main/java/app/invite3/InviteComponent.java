/*
 * Contract that fills the injected fields of an InviteSelectChildrenFragment.
 */
package app.invite3;

public interface InviteComponent {
  void inject(InviteSelectChildrenFragment fragment);
}
