/*
 * Shows one pending InvitedUser in a bottom sheet and acts as the view for
 * InvitedUserDetailPresenter. Factory.newInstance stores the user in the fragment arguments.
 * onCreate injects a presenter built from that user, and onViewCreated creates the full-screen
 * progress dialog and binds this view to the presenter. The view methods expose click streams for
 * share, resend, back, close, send and message edits, and they carry out display calls: title,
 * alerts, progress and sharing. Sharing either launches ZaldeVoContract, whose results feed
 * onSendClicks, or opens an InviteDialogFragment, whose subject becomes the stream behind
 * onMessageEdits.
 */
package app.cyredex.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;

import java.util.concurrent.TimeUnit;

import app.styleable.BackPressedEvent;

import app.base.BaseBindingBottomSheet;

import app.databinding.PendingInviteSheetBinding;

import invite.inject.ZaldeVoContract;

import app.invite2.InviteDialogFragment;

import app.dialogs2.FullScreenProgressWithTickDialog;

import app.errorreport.CrashlyticsLogger;

import ok.DefaultConstructorMarker;

import ok.Intrinsics;

import ri.RxView;

import logging.Logger2;

import wk.StringsKt;

import yj.b_2;

import cj.l_2;

public final class PendingInviteBottomSheetDialog
    extends BaseBindingBottomSheet<InvitedUserDetailPresenter.InvitedUserDetailView, PendingInviteSheetBinding>
    implements InvitedUserDetailPresenter.InvitedUserDetailView {

  /**
   * Shared stateless factory; its constructor ignores the marker argument, so null is passed.
   */
  public static final Factory Factory = new Factory(null);

  /**
   * Public so PendingInviteInjector can assign it from outside; it stays null until injection in
   * onCreate, and getScreenLifecycle reads it.
   */
  public InvitedUserDetailPresenter presenter;

  /**
   * Created in the constructor, so onSendClicks can hand it out before any view exists; each
   * shareLauncher result is emitted here.
   */
  private final b_2 permissionResultSubject;
  /**
   * Replaced with a new instance on every onViewCreated; showProgress and onCloseClicks require
   * it, while setResending skips when it is null.
   */
  private FullScreenProgressWithTickDialog fullScreenDialog;
  /**
   * Assigned only by shareInviteMessage, from the InviteDialogFragment it opens; onMessageEdits
   * returns it.
   */
  private b_2 uniqueInviteClosedSubject;
  private b_2 contactListChangedSubject;
  private ActivityResultLauncher<String> shareLauncher;

  public PendingInviteBottomSheetDialog() {
    permissionResultSubject = b_2.create();
    // Registered in the constructor because AndroidX only accepts activity-result registration
    // before the fragment is created; registering later throws IllegalStateException.
    shareLauncher =
        registerForActivityResult(
            new ZaldeVoContract(),
            isGranted -> emitPermissionResult(this, (Boolean) isGranted));
  }

  /**
   * Reads the InvitedUser stored under "INVITED_USER" by Factory.newInstance and injects through a
   * component built with a PendingInviteModule for that user; the presenter must exist before
   * onViewCreated calls getScreenLifecycle.
   */
  private final void injectDependencies() {
    InvitedUserDetailComponent.InvitedUserDetailComponentBuilder builder = InvitedUserDetailComponent.builder().setAppComponent(ElneVexApplication.getApplicationComponent());
    Bundle arguments = this.getArguments();
    InvitedUser parcelable;
    if (arguments != null) {
      parcelable = (InvitedUser)arguments.getParcelable("INVITED_USER");
    } else {
      parcelable = null;
    }

    Intrinsics.c(parcelable);
    InvitedUser invitedUser = parcelable;
    builder.setModule(new PendingInviteModule(invitedUser)).build().inject(this);
  }

  /**
   * Result callback for shareLauncher: each result puts BackPressedEvent.INSTANCE on
   * permissionResultSubject, where the presenter sees it through onSendClicks; the boolean itself
   * is not passed on.
   */
  private static final void emitPermissionResult(PendingInviteBottomSheetDialog this$0,
      Boolean isGranted) {
    Intrinsics.f(this$0, "this$0");
    this$0.permissionResultSubject.onNext(BackPressedEvent.INSTANCE);
  }

  @Override
  public void showResendTooRecentMessage() {
    new AlertDialog.Builder(this.requireContext()).setMessage(R.string.resend_invite_error_too_recent)
        .setPositiveButton(R.string.alert_button_ok, null).show();
  }

  @Override
  public void setTitle(int stringId, String replaceName) {
    Intrinsics.f(replaceName, "replaceName");
    TextView titleView = ((PendingInviteSheetBinding)this.getBinding()).header.title;
    String string = this.getString(stringId);
    Intrinsics.e(string, "getString(...)");
    titleView.setText(StringsKt.s(string, "{{name}}", replaceName, false, 4, (Object) null));
  }

  @Override
  public l_2 onShareClicks() {
    l_2 clicks = RxView.a(((PendingInviteSheetBinding)this.getBinding()).sendByAppButton)
        .throttleFirst(200L, TimeUnit.MILLISECONDS);
    Intrinsics.e(clicks, "throttleFirst(...)");
    return clicks;
  }

  @Override
  public void showInviteMessage(String inviteMessage) {
    Intrinsics.f(inviteMessage, "inviteMessage");
    shareLauncher.launch(inviteMessage);
  }

  @Override
  public l_2 onMessageEdits() {
    b_2 subject = this.uniqueInviteClosedSubject;
    if (subject == null) {
      Intrinsics.s("uniqueInviteClosedSubject");
      subject = null;
    }

    return subject;
  }

  @Override
  public l_2 onSendClicks() {
    return this.permissionResultSubject;
  }

  @Override
  public void showGenericError() {
    new AlertDialog.Builder(this.requireContext()).setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, null).show();
  }

  @Override
  public l_2 onBackClicks() {
    l_2 clicks = RxView.a(((PendingInviteSheetBinding)this.getBinding()).pendingInviteCloseButton)
        .throttleFirst(1000L, TimeUnit.MILLISECONDS);
    Intrinsics.e(clicks, "throttleFirst(...)");
    return clicks;
  }

  @Override
  public void showProgress() {
    FragmentTransaction transaction = this.requireActivity().getSupportFragmentManager().beginTransaction();
    Intrinsics.e(transaction, "beginTransaction(...)");
    DialogFragment dialog = this.fullScreenDialog;
    Intrinsics.c(dialog);

    dialog.show(transaction, "FullScreenDialog");
  }

  @Override
  public void showResendTooManyMessage() {
    new AlertDialog.Builder(this.requireContext()).setMessage(R.string.resend_invite_error_too_many)
        .setPositiveButton(R.string.alert_button_ok, null).show();
  }

  @Override
  public void finish() {
    this.dismiss();
  }

  @Override
  public void setResending(boolean resending) {
    FullScreenProgressWithTickDialog dialog = this.fullScreenDialog;
    if (dialog != null) {
      Intrinsics.c(dialog);
      dialog.showTick(resending);
    }
  }

  @Override
  public l_2 onCloseClicks() {
    FullScreenProgressWithTickDialog dialog = this.fullScreenDialog;
    Intrinsics.c(dialog);
    return dialog.getCloseClicks();
  }

  @Override
  public void hideProgress() {
    ((PendingInviteSheetBinding)this.getBinding()).fullScreenLoading.getRoot()
        .setVisibility(8);
  }

  @Override
  public void resetInviteView() {
    ((PendingInviteSheetBinding)this.getBinding()).fullScreenLoading.getRoot()
        .setVisibility(0);
  }

  @Override
  public void shareInviteMessage(String inviteMessage) {
    Intrinsics.f(inviteMessage, "inviteMessage");
    InviteDialogFragment inviteDialog = InviteDialogFragment.Companion.newInstance(inviteMessage);
    uniqueInviteClosedSubject = inviteDialog.getInviteSubject();
    inviteDialog.setCancelable(false);
    FragmentManager manager = this.requireActivity().getSupportFragmentManager();
    Intrinsics.e(manager, "getSupportFragmentManager(...)");
    inviteDialog.show(manager, "UniqueInviteBottomSheetDialog");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.injectDependencies();
    this.setStyle(0, R.style.BottomSheetDialogTheme);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.f(view, "view");
    super.onViewCreated(view, savedInstanceState);

    this.fullScreenDialog = FullScreenProgressWithTickDialog.Companion.newInstance();

    if (!this.getScreenLifecycle().isViewBound()) {
      this.getScreenLifecycle().bindView((PendingInviteBottomSheetDialog) this);
    }

  }

  @Override
  protected InvitedUserDetailPresenter getScreenLifecycle() {
    InvitedUserDetailPresenter presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    } else {
      Intrinsics.s("presenter");
      return null;
    }
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    Intrinsics.f(manager, "manager");

    try {
      FragmentTransaction transaction = manager.beginTransaction();
      Intrinsics.e(transaction, "beginTransaction(...)");
      transaction.add(this, tag);
      transaction.commitAllowingStateLoss();
    } catch (IllegalStateException e) {
      Logger2.a("PendingInviteBottomSheetDialog " + e);
      CrashlyticsLogger.recordException(e);
    }

  }

  @Override
  public PendingInviteSheetBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.f(inflater, "inflater");
    PendingInviteSheetBinding binding =
        PendingInviteSheetBinding.inflate(inflater, container, false);
    Intrinsics.e(binding, "inflate(...)");
    return binding;
  }

  @Override
  public l_2 onResendClicks() {
      l_2 clicks = RxView.a(((PendingInviteSheetBinding)this.getBinding()).sendInviteButton)
              .throttleFirst(200L, TimeUnit.MILLISECONDS);
      Intrinsics.e(clicks, "throttleFirst(...)");
      return clicks;

  }

  public static final class Factory {
    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Stores the user under "INVITED_USER", the key injectDependencies reads; fragment arguments
     * are restored with the fragment when it is recreated.
     */
    public final PendingInviteBottomSheetDialog newInstance(InvitedUser invitedUser) {
      Intrinsics.f(invitedUser, "invitedUser");
      PendingInviteBottomSheetDialog dialog = new PendingInviteBottomSheetDialog();
      Bundle args = new Bundle();
      args.putParcelable("INVITED_USER", invitedUser);
      dialog.setArguments(args);
      return dialog;
    }

    private Factory() {}
  }

  public final void setContactListChangedSubject(b_2 contactListChangedSubject) {
    Intrinsics.f(contactListChangedSubject, "contactListChangedSubject");
    this.contactListChangedSubject = contactListChangedSubject;
  }
}
