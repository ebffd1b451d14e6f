/*
 * Bottom sheet that asks the user to confirm deleting their account, and serves as the
 * DeleteAccountView that DeleteAccountPresenter drives. onCreate injects the presenter through
 * DeleteAccountComponent. onViewCreated creates the full-screen progress dialog and then attaches
 * the presenter, which reads the title, email text and click streams from this class. The
 * presenter later calls back here to show progress, the success popup and the error alert, and to
 * close the sheet. The progress dialog must exist before attach, because attach calls
 * dialogResults, which reads it without a null check.
 */
package app.deleteaccount;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingBottomSheet;
import app.databinding.DeleteAccountSheetBinding;
import app.deleteaccount.DeleteAccountPresenter.DeleteAccountView;
import app.errorreport.CrashlyticsLogger;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.autohidesuccesspopup.AutoHideSuccessPopup;

import app.dialogs2.FullScreenProgressWithTickDialog;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class DeleteAccountBottomSheetDialog
    extends BaseBindingBottomSheet<DeleteAccountView, DeleteAccountSheetBinding>
    implements DeleteAccountView {

  public static final Companion Companion = new Companion(null);
  /**
   * Set by DeleteAccountInjector inside injectDependencies, so it stays null until onCreate has
   * run and getScreenLifecycle returns null before that.
   */
  public DeleteAccountPresenter presenter;
  /**
   * Created in onViewCreated and null before then; setLoading guards against that, but
   * dialogResults and showFullScreenDialog do not.
   */
  private FullScreenProgressWithTickDialog fullScreenDialog;

  private void injectDependencies() {
    DeleteAccountComponent.builder()
        .setAppComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs after super.onCreate and before any view exists, so presenter is set by the
    // time onViewCreated attaches it.
    injectDependencies();
    setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    fullScreenDialog = FullScreenProgressWithTickDialog.Companion.newInstance();
    // Attach is skipped when the presenter already reports a view attached, so the click and
    // result subscriptions are not added a second time.
    if (!getScreenLifecycle().isViewAttached()) {
      getScreenLifecycle().attach(this);
    }
  }

  @Override
  protected DeleteAccountPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override
  public DeleteAccountSheetBinding createBinding(
      LayoutInflater layoutInflater, ViewGroup container) {
    return DeleteAccountSheetBinding.inflate(layoutInflater, container, false);
  }

  @Override
  public void setTitle(int title) {
    getBinding().header.title.setText(title);
  }

  @Override
  public void showAccountEmail(String email) {
    String message = getString(R.string.bt_account_delete_message);
    getBinding()
        .deleteAccountTextView.setText(
            StringsKt.replace(message, "{{email}}", email, false));

    SpannableStringBuilder emailWithBoldStyle =
        new SpannableStringBuilder(getBinding().deleteAccountTextView.getText().toString());
    int startIndex =
        StringsKt.indexOf(
            getBinding().deleteAccountTextView.getText().toString(), email, 0, false);
    // If the email is not found, the plain replaced text stays as it is; when the email occurs
    // more than once, only the first occurrence is bolded.
    if (startIndex == -1) return;
    emailWithBoldStyle.setSpan(
        CharacterStyle.wrap(new StyleSpan(Typeface.BOLD)),
        startIndex,
        startIndex + email.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    getBinding().deleteAccountTextView.setText(emailWithBoldStyle);
  }

  @Override
  public cj.l_2 closeClicks() {
    // Each click stream wraps one button with ri.a_2.a and then applies X with its own interval:
    // 200, 2000 and 1000 milliseconds.
    return ri.a_2.a(getBinding().cancelButton).X(200, TimeUnit.MILLISECONDS);
  }

  @Override
  public cj.l_2 deleteClicks() {
    return ri.a_2.a(getBinding().deleteAccountButton).X(2000, TimeUnit.MILLISECONDS);
  }

  @Override
  public cj.l_2 cancelClicks() {
    return ri.a_2.a(getBinding().closeButton).X(1000, TimeUnit.MILLISECONDS);
  }

  @Override
  public void showFullScreenDialog() {
    // The dialog is shown through the activity's fragment manager rather than this sheet's own.
    FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
    fullScreenDialog.show(fragmentTransaction, "FullScreenDialog");
  }

  @Override
  public void setLoading(boolean loading) {
    if (fullScreenDialog != null) fullScreenDialog.setLoading(loading);
  }

  @Override
  public cj.l_2 dialogResults() {
    return fullScreenDialog.getDismissObservable();
  }

  @Override
  public void finish() {
    dismiss();
  }

  @Override
  public void showSuccessPopup(int title, int detail, int icon) {
    startActivity(
        AutoHideSuccessPopup.Companion.createIntentWithMessage(
            getString(title), getString(detail), icon, requireContext()));
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    // This replaces the default show: the sheet is added with commitAllowingStateLoss, and an
    // IllegalStateException from the transaction is logged and recorded instead of thrown, so in
    // that case the sheet simply does not appear.
    try {
      FragmentTransaction transaction = manager.beginTransaction();
      transaction.add(this, tag);
      transaction.commitAllowingStateLoss();
    } catch (IllegalStateException e) {
      ul.a_2.a("DeleteAccountBottomSheetDialog " + e);
      CrashlyticsLogger.recordException(e);
    }
  }

  @Override
  public void showServerError() {
    new AlertDialog.Builder(requireContext())
        .setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final DeleteAccountBottomSheetDialog newInstance() {
      return new DeleteAccountBottomSheetDialog();
    }

    private Companion() {}
  }
}
