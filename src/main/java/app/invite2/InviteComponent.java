/*
 * Contract that fills the injected fields of an InviteDialogFragment.
 */
package app.invite2;

public interface InviteComponent {
  void inject(InviteDialogFragment fragment);
}
