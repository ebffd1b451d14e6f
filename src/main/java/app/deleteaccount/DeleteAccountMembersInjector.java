package app.deleteaccount;

/**
 * Injects the delete-account sheet; built by DeleteAccountComponent.
 */
public interface DeleteAccountMembersInjector {
  void inject(DeleteAccountBottomSheetDialog view);
}
