package app.printfinish;

/**
 * Injector built by PrintFinishComponent.
 */
public interface PrintFinishMembersInjector {
  void inject(FinishDialogFragment view);
}
