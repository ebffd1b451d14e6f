/*
 * Shows the invite-partner prompt as a bottom sheet and serves as the presenter's view. onCreate
 * gets a presenter injected through InvitePartnerComponent, and onViewCreated attaches the sheet
 * to it once. From then on the presenter drives the sheet through the two click streams, setTitle,
 * openInviteFlow and finish.
 */
package app.invite.partner;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingBottomSheet;
import app.databinding.InvitePartnerSheetBinding;
import app.errorreport.CrashlyticsLogger;
import app.invite.partner.InvitePartnerPresenter.InvitePartnerView;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.invite.startflow.StartInviteFlowActivity;

import cj.l_2;

import java.util.concurrent.TimeUnit;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

import ri.RxView;

public final class InvitePartnerFragment extends
    BaseBindingBottomSheet<InvitePartnerView, InvitePartnerSheetBinding> implements
    InvitePartnerView {

  public static final Companion Companion = new Companion(null);
  public InvitePartnerPresenter presenter;

  private void injectDependencies() {
    InvitePartnerComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .inject(this);
  }

  /**
   * The 200 ms passed here is shorter than the 1000 ms the close button's stream gets below.
   */
  @Override
  public l_2 inviteClicks() {
    l_2 throttleFirst = RxView.a(getBinding().invitePartnerButton)
        .X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.e(throttleFirst, "throttleFirst(...)");
    return throttleFirst;
  }

  /**
   * The presenter calls this before finish, because requireContext needs the fragment to still be
   * attached, so the activity starts before the sheet is dismissed.
   */
  @Override
  public void openInviteFlow() {
    StartInviteFlowActivity.Companion companion = StartInviteFlowActivity.companion;
    Context requireContext = requireContext();
    Intrinsics.e(requireContext, "requireContext(...)");
    startActivity(companion.createIntent(requireContext));
  }

  @Override
  public void setTitle(int title) {
    // title is a string resource id, such as R.string.invite_partner_title sent by the presenter,
    // not literal text.
    getBinding().headerLayout.title.setText(title);
  }

  @Override
  public l_2 closeClicks() {
    l_2 throttleFirst = RxView.a(getBinding().invitePartnerCloseButton)
        .X(1000L, TimeUnit.MILLISECONDS);
    Intrinsics.e(throttleFirst, "throttleFirst(...)");
    return throttleFirst;
  }

  @Override
  public void finish() {
    dismiss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs before any view exists, so the presenter is in place when onViewCreated asks
    // for it.
    injectDependencies();
    setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.f(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // attachView tracks a stage and hooks callbacks onto both buttons, so this check keeps a
    // presenter that already reports an attached view from doing all of that again.
    if (!getScreenLifecycle().isViewAttached()) {
      getScreenLifecycle().attachView(this);
    }
  }

  @Override
  protected InvitePartnerPresenter getScreenLifecycle() {
    InvitePartnerPresenter invitePartnerPresenter = this.presenter;
    if (invitePartnerPresenter != null) {
      return invitePartnerPresenter;
    }
    Intrinsics.s("presenter");
    return null;
  }

  @Override
  public InvitePartnerSheetBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.f(inflater, "inflater");
    // Passing false leaves the root unattached, because the fragment framework adds the returned
    // view to the container itself.
    InvitePartnerSheetBinding inflate = InvitePartnerSheetBinding.inflate(inflater, container, false);
    Intrinsics.e(inflate, "inflate(...)");
    return inflate;
  }

  /**
   * Uses commitAllowingStateLoss so the sheet can still be added after state has been saved. An
   * IllegalStateException thrown while adding or committing goes to CrashlyticsLogger, and the
   * sheet is not shown instead of crashing the caller.
   */
  @Override
  public void show(FragmentManager manager, String tag) {
    Intrinsics.f(manager, "manager");
    try {
      FragmentTransaction transaction = manager.beginTransaction();
      Intrinsics.e(transaction, "beginTransaction(...)");
      transaction.add(this, tag);
      transaction.commitAllowingStateLoss();
    } catch (IllegalStateException e) {
      CrashlyticsLogger.recordException(e);
    }
  }

  public static final class Companion {

    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Creates the sheet with no arguments, because everything it needs comes from injection in
     * onCreate.
     */
    public final InvitePartnerFragment newInstance() {
      return new InvitePartnerFragment();
    }
  }
}
