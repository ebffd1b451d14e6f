package app.timeline.injection;

/**
 * Injector that TimelineComponent builds for the pending-invite sheet.
 */
public interface PendingInviteComponent {
  void inject(PendingInviteBottomSheetDialog dialog);
}
