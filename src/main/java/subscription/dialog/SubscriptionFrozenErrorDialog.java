package subscription.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.base.BaseViewBindingFragment;
import app.databinding.SubscriptionFrozenErrorDialogBinding;

import com.elnevex.android.R;

import yj.b_2;

/**
 * Full-screen notice that the VIP subscription is frozen (payment on hold in the store). The store
 * button and the close button are reported through the subjects the host sets before showing it;
 * the host decides what they do and dismisses the dialog.
 */
public final class SubscriptionFrozenErrorDialog
    extends BaseViewBindingFragment<SubscriptionFrozenErrorDialogBinding> {

  private b_2 closeButtonSelected;
  private b_2 playStoreButtonSelected;

  public void setCloseButtonSelected(b_2 closeButtonSelected) {
    this.closeButtonSelected = closeButtonSelected;
  }

  public void setPlayStoreButtonSelected(b_2 playStoreButtonSelected) {
    this.playStoreButtonSelected = playStoreButtonSelected;
  }

  @Override
  public SubscriptionFrozenErrorDialogBinding createBinding(LayoutInflater inflater,
      ViewGroup container) {
    return SubscriptionFrozenErrorDialogBinding.inflate(inflater, container, false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (getDialog() != null && getDialog().getWindow() != null) {
      getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.MATCH_PARENT);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The subjects must be set before the dialog is shown, or a tap throws.
    getBinding().subscriptionFrozenCloseButton.setOnClickListener(
        v -> closeButtonSelected.onNext(kotlin.Unit.INSTANCE));
    getBinding().subscriptionFrozeButton.setOnClickListener(
        v -> playStoreButtonSelected.onNext(kotlin.Unit.INSTANCE));
  }
}
