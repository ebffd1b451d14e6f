package subscription.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.databinding.SubscriptionFrozenErrorDialogBinding;

import kotlin.Unit;

import yj.b_2;

/**
 * Tells the user their subscription is frozen because a payment failed. The play store button and
 * the close button (or back) are reported to the subjects the host sets before showing it.
 */
public final class SubscriptionFrozenErrorDialog extends DialogFragment {
  private b_2 closeButtonSelected;
  private b_2 playStoreButtonSelected;
  private SubscriptionFrozenErrorDialogBinding binding;

  public final void setCloseButtonSelected(b_2 closeButtonSelected) {
    this.closeButtonSelected = closeButtonSelected;
  }

  public final void setPlayStoreButtonSelected(b_2 playStoreButtonSelected) {
    this.playStoreButtonSelected = playStoreButtonSelected;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = SubscriptionFrozenErrorDialogBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.subscriptionFrozeButton.setOnClickListener(v -> emit(playStoreButtonSelected));
    binding.subscriptionFrozenCloseButton.setOnClickListener(v -> emit(closeButtonSelected));
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    emit(closeButtonSelected);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  private static void emit(b_2 subject) {
    if (subject != null) {
      subject.b(Unit.INSTANCE);
    }
  }
}
