/*
 * Fragment whose two buttons each emit BackPressedEvent.INSTANCE on a subject that the host passes
 * in through the matching setter. Each listener reads its field at tap time. The setters can
 * therefore run after the view is created, but they must run before the first tap, because nothing
 * else assigns the fields. When the fragment is shown as a dialog, onStart stretches its window to
 * fill the screen.
 */
package subscription.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseViewBindingFragment;
import app.databinding.SubscriptionFrozenErrorDialogBinding;
import app.styleable.BackPressedEvent;

import yj.b_2;

/**
 * Full-screen notice that the account's subscription is frozen. The close button and the store
 * button each emit BackPressedEvent.INSTANCE on the subject the host set.
 */
public final class SubscriptionFrozenErrorDialog
    extends BaseViewBindingFragment<SubscriptionFrozenErrorDialogBinding> {
  private b_2 closeButtonSelected;
  private b_2 playStoreButtonSelected;

  @Override
  public SubscriptionFrozenErrorDialogBinding createBinding(LayoutInflater inflater,
      ViewGroup container) {
    return SubscriptionFrozenErrorDialogBinding.inflate(inflater, container, false);
  }

  @Override
  public void onStart() {
    super.onStart();
    // getDialog() is null when the fragment is not shown as a dialog. By onStart a shown dialog
    // has been created, so its window can be sized here.
    Dialog dialog = getDialog();
    if (dialog != null && dialog.getWindow() != null) {
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The field is read when the button is tapped, not when the listener is set, so the subject
    // from the latest setter call is the one used.
    getBinding().subscriptionFrozenCloseButton.setOnClickListener(
        v -> closeButtonSelected.b(BackPressedEvent.INSTANCE));
    getBinding().subscriptionFrozeButton.setOnClickListener(
        v -> playStoreButtonSelected.b(BackPressedEvent.INSTANCE));
  }

  public void setCloseButtonSelected(b_2 closeButtonSelected) {
    this.closeButtonSelected = closeButtonSelected;
  }

  public void setPlayStoreButtonSelected(b_2 playStoreButtonSelected) {
    this.playStoreButtonSelected = playStoreButtonSelected;
  }
}
