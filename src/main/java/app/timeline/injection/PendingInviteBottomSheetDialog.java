/*
 * Bottom-sheet dialog for a pending invite that serves as the View of PendingInvitePresenter.
 * onCreate reads the InvitedUser argument and builds a TimelineComponent that injects the
 * presenter; onViewCreated creates the full-screen progress dialog and then binds the presenter,
 * which subscribes to this dialog's streams. Three buttons feed the presenter's send, share and
 * cancel chains, and subjects carry results back: inviteClosedSubject fires when the share
 * activity returns, and uniqueInviteClosedSubject is taken from the InviteDialogFragment.
 */
package app.timeline.injection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingBottomSheet;
import app.databinding.DialogPendingInviteFailedBinding;
import app.dialogs2.FullScreenProgressWithTickDialog;
import app.errorreport.CrashlyticsLogger;
import app.styleable.BackPressedEvent;
import app.invite2.InviteDialogFragment;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;

import invite.inject.ZaldeVoContract;

import java.util.concurrent.TimeUnit;

import logging.Logger2;

public final class PendingInviteBottomSheetDialog
    extends BaseBindingBottomSheet<PendingInvitePresenter.View, DialogPendingInviteFailedBinding>
    implements PendingInvitePresenter.View {

  public PendingInvitePresenter presenter;
  private FullScreenProgressWithTickDialog fullScreenDialog;
  /**
   * Null until showUniqueInviteDialog stores the InviteDialogFragment's subject here; the
   * presenter reads it only after that call, through onUniqueInviteShown.
   */
  private yj.b_2 uniqueInviteClosedSubject;
  /**
   * Set from outside through setContactListChangedSubject; it has to be set before the send chain
   * finishes, because notifyContactListChanged emits on it with no null check.
   */
  private yj.b_2 contactListChangedSubject;
  /**
   * Emitted to whenever the share activity returns; the presenter's resend-and-close chain
   * subscribes to it through getInviteClosedEvents.
   */
  private final yj.b_2 inviteClosedSubject;
  private ActivityResultLauncher shareLauncher;

  public PendingInviteBottomSheetDialog() {
    yj.b_2 subject = yj.b_2.q0();
    ok.l_2.e(subject, "create(...)");
    inviteClosedSubject = subject;
    // Registered in the constructor, before the fragment is created, as registerForActivityResult
    // requires; every result goes to emitShareResult.
    ActivityResultLauncher launcher = registerForActivityResult(new ZaldeVoContract(),
        result -> {
          emitShareResult(this, (Boolean) result);
        });
    ok.l_2.e(launcher, "registerForActivityResult(...)");
    shareLauncher =         launcher;
  }

  private static void emitShareResult(PendingInviteBottomSheetDialog dialog,
      Boolean shareResult) {
    ok.l_2.f(dialog, "this$0");
    // The Boolean result is ignored: true or false alike emit the same event, which starts the
    // presenter's resend-and-close chain.
    dialog.inviteClosedSubject.b(BackPressedEvent.INSTANCE);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection runs here so that presenter is set before onViewCreated binds it through
    // getScreenLifecycle.
    injectDependencies();
    int style = STYLE_NORMAL;
    int theme = R.style.BottomSheetDialogTheme;
    setStyle(style, theme);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ok.l_2.f(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The progress dialog must exist before bindView, because bindView subscribes to
    // getShareResults, which reads this dialog's dismiss stream.
    fullScreenDialog = FullScreenProgressWithTickDialog.Companion.newInstance();
    // Binds only when the presenter reports no attached view, so a repeated onViewCreated does not
    // add the subscriptions twice.
    if (!getScreenLifecycle().isViewAttached()) {
      PendingInvitePresenter screenLifecycle = getScreenLifecycle();
      screenLifecycle.bindView(this);
    }
  }

  @Override
  public void setTitle(int titleResId) {
    getBinding().header.title.setText(getString(titleResId));
  }

  @Override
  public void setTitleWithName(int titleResId, String invitedName) {
    ok.l_2.f(invitedName, "replaceName");
    TextView descriptionTextView = getBinding().descriptionTextView;
    String text = getString(titleResId);
    ok.l_2.e(text, "getString(...)");
    descriptionTextView.setText(wk.g_2.s(text, "{{name}}", invitedName, false, 4, null));
  }

  @Override
  public cj.l_2 getShareResults() {
    return fullScreenDialog.getDismissObservable();
  }

  @Override
  public void hideLoading() {
    getBinding().fullScreenLoading.getRoot().setVisibility(View.GONE);
  }

  @Override
  public void showLoading() {
    getBinding().fullScreenLoading.getRoot().setVisibility(View.VISIBLE);
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    ok.l_2.f(manager, "manager");
    // commitAllowingStateLoss lets the sheet be added after the host has saved its state; an
    // IllegalStateException the transaction still throws is logged and recorded rather than passed
    // to the caller.
    try {
      FragmentTransaction fragmentTransaction = manager.beginTransaction();
      ok.l_2.e(fragmentTransaction, "beginTransaction(...)");
      fragmentTransaction.add(this, tag);
      fragmentTransaction.commitAllowingStateLoss();
    } catch (IllegalStateException e) {
      Logger2.log("PendingInviteBottomSheetDialog " + e);
      CrashlyticsLogger.recordException(e);
    }
  }

  @Override
  protected PendingInvitePresenter getScreenLifecycle() {
    return presenter;
  }

  @Override
  public cj.l_2 getSendClicks() {
    return ri.a_2.a(getBinding().deleteInviteButton)
        .X(200L, TimeUnit.MILLISECONDS);
  }

  @Override
  public cj.l_2 getShareClicks() {
    return ri.a_2.a(getBinding().sendByAppButton)
        .X(200L, TimeUnit.MILLISECONDS);
  }

  @Override
  public cj.l_2 getUniqueInviteClosed() {
    return uniqueInviteClosedSubject;
  }

  @Override
  public cj.l_2 getInviteClosedEvents() {
    return inviteClosedSubject;
  }

  @Override
  public void notifyContactListChanged() {
    contactListChangedSubject.b(BackPressedEvent.INSTANCE);
  }

  @Override
  public void showFullScreenDialogView() {
    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
    ok.l_2.e(transaction, "beginTransaction(...)");
    fullScreenDialog.show(transaction, "FullScreenDialog");
  }

  @Override
  public void showServerError() {
    new AlertDialog.Builder(requireContext()).setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public void showInviteError() {
    new AlertDialog.Builder(requireContext())
        .setMessage(getString(R.string.invite_generic_error_message))
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public void shareInvite(String inviteMessage) {
    ok.l_2.f(inviteMessage, "inviteMessage");
    // Starts the share activity with the message; its return reaches emitShareResult and so
    // triggers the resend chain.
    shareLauncher.launch(inviteMessage);
  }

  @Override
  public void setLoadingState(boolean show) {
    // Calls made before onViewCreated creates the dialog are dropped.
    if (fullScreenDialog != null) {
      fullScreenDialog.setLoading(show);
    }
  }

  @Override
  public void finish() {
    dismiss();
  }

  @Override
  public cj.l_2 getCancelClicks() {
    return ri.a_2.a(getBinding().pendingInviteCloseButton)
        .X(1000L, TimeUnit.MILLISECONDS);
  }

  @Override
  public void showUniqueInviteDialog(String inviteMessage) {
    ok.l_2.f(inviteMessage, "inviteMessage");
    InviteDialogFragment inviteDialogFragment = InviteDialogFragment.Companion.newInstance(inviteMessage);
    // The subject is stored before showing, because InviteTemplateHandler calls
    // onUniqueInviteShown right after this method and the presenter then subscribes to this field.
    uniqueInviteClosedSubject = inviteDialogFragment.getInviteSubject();
    // Not cancelable, so a back press or a touch outside cannot dismiss it.
    inviteDialogFragment.setCancelable(false);
    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
    ok.l_2.e(fragmentManager, "getSupportFragmentManager(...)");
    inviteDialogFragment.show(fragmentManager, "UniqueInviteBottomSheetDialog");
  }

  private void injectDependencies() {
    TimelineComponent.Builder builder = TimelineComponent.builder().setRepositories(
      ElneVexApplication.getApplicationComponent());
    InvitedUser invitedUser = null;
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      // The key matches the one Factory.newInstance writes.
      invitedUser = (InvitedUser) arguments.getParcelable("INVITED_USER");
    }

    // Without that argument invitedUser stays null here, so the dialog has to be built through
    // Factory.newInstance.
    ok.l_2.c(invitedUser);
    (builder.setDependencies(new InvitedUserModule(invitedUser)).build()).inject(this);
  }

  @Override
  public DialogPendingInviteFailedBinding createBinding(LayoutInflater layoutInflater,
      ViewGroup container) {
    ok.l_2.f(layoutInflater, "inflater");
    DialogPendingInviteFailedBinding binding = DialogPendingInviteFailedBinding.inflate(layoutInflater, container, false);
    ok.l_2.e(binding, "inflate(...)");
    return binding;
  }

  public void setContactListChangedSubject(
      yj.b_2 contactListChangedSubject) {
    ok.l_2.f(contactListChangedSubject, "contactListChangedSubject");
    this.contactListChangedSubject = contactListChangedSubject;
  }

  /**
   * Puts the invited user into the fragment arguments, where injectDependencies finds it again,
   * also after the system re-creates the fragment.
   */
  public static final class Factory {
    public Factory(ok.g_2 $constructor_marker) {
      this();
    }

    public final PendingInviteBottomSheetDialog newInstance(InvitedUser invitedUser) {
      ok.l_2.f(invitedUser, "invitedUser");
      PendingInviteBottomSheetDialog inviteBottomSheetDialog = new PendingInviteBottomSheetDialog();
      Bundle bundle = new Bundle();
      bundle.putParcelable("INVITED_USER", invitedUser);
      inviteBottomSheetDialog.setArguments(bundle);
      return inviteBottomSheetDialog;
    }

    private Factory() {
    }
  }

  public static final Factory FACTORY = new Factory((ok.g_2)null);
}
