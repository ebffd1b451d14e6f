/*
 * Injection entry point that takes an InvitedUserDetailFragment.
 */
package app.component;

public interface PurchaseComponent {
  void inject(InvitedUserDetailFragment purchaseView);
}
