/*
 * Row holder for one upload draft in a RecyclerView list. bindCommon must run first: it stores the
 * binding, fills the row and wires its widget events to the given callbacks, each tagged with the
 * adapter position captured at bind time. The other methods reuse that stored binding to update
 * the favourite state, the progress, the disabled overlay and the swipe layout without a full
 * rebind.
 */
package com.elnevex.android.feature.upload.uploadprogress.uploadslist;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;
import com.elnevex.android.feature.upload.uploadprogress.uploadslist.TextInputEditTextWithBackPressEvent.OnBackPressListener;

import app.databinding.UploadListItemBinding;
import app.styleable.BackPressedEvent;
import app.content.upload.NumberedTitle;
import app.content.upload.SizeOption;
import app.content.upload.UploadDraft;

import kotlin.jvm.functions.Function1;

public abstract class UploadViewHolder extends RecyclerView.ViewHolder {

  private UploadListItemBinding binding;
  private final gj.a_2 disposables = new gj.a_2();
  private UploadDraft item;

  public UploadViewHolder(View itemView) {
    super(itemView);
  }

  public final void bindCommon(UploadDraft item, final int position, UploadListItemBinding binding,
                             yj.b_2 favSelected,
                             yj.b_2 titleEdited, yj.b_2 titleFocused, yj.b_2 keyboardHidden,
                             yj.b_2 cancelUploadSelected, yj.b_2 swipeOpened) {

    this.item = item;
    this.binding = binding;

    // Removing the listener before setChecked stops a recycled row's old listener from firing and
    // reporting the restored state as a user toggle.
    binding.uploadFavButton.setOnCheckedChangeListener(null);
    binding.uploadFavButton.setChecked(item.isUploaded());
    binding.uploadFavButton.setOnCheckedChangeListener(
        (buttonView, isChecked) -> {
          favSelected.b(new SizeOption(position, isChecked));
        });
    bindProgress(item.getMaxSize(), item.getQuality(), item.isDeleted());

    binding.titleEditText.setText(item.getNote());
    binding.titleEditText.setOnEditorActionListener(
        (v, actionId, event) -> {
          if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Done clears focus and reports the text with the position; returning false still lets
            // the framework run its default action.
            binding.titleTextInput.clearFocus();
            titleEdited.b(new NumberedTitle(position, v.getText().toString()));
          }
          return false;
        });

    binding.titleEditText.setOnFocusChangeListener(
        (v, hasFocus) -> {
          if (hasFocus) {
            titleFocused.b(position);
          }
        });

    binding.titleEditText.setOnBackPressListener(
        new OnBackPressListener() {

          @Override
          public void onBackPressed() {
            keyboardHidden.b(BackPressedEvent.INSTANCE);
          }
        });

    binding.swipeToDeleteLayout.setOnClickListener(
        view -> {
          cancelUploadSelected.b(position);
        });

    // A recycled row may have been left open, so the swipe layout is shut without animation on
    // every bind.
    binding.swipeRevealLayout.close(false);

    Function1 onSwipeOpened = new SwipeOpenedListener(swipeOpened, position);
    // Values from openedEvents pass through SwipeOpenedListener, so only true values reach
    // swipeOpened.
    disposables.b(
        binding.swipeRevealLayout
            .openedEvents()
            .S(opened -> onSwipeOpened.invoke(opened)));

    setItemDisabled(item.isVisible());
  }

  public final void resetSwipeLayout() {
    if (binding.swipeRevealLayout.isOpened()) {
      binding.swipeRevealLayout.close(true);
    }
  }

  public final void clearSubscriptions() {
    disposables.d();
  }

  /**
   * The mapping is inverted: true sets the overlay to GONE, and false sets it to VISIBLE.
   */
  public final void setItemDisabled(boolean isDisabled) {
    binding.disableItemLayout.setVisibility(isDisabled ? View.GONE : View.VISIBLE);
  }

  public final void setFavorite(boolean isFav) {
    binding.uploadFavButton.setChecked(isFav);
  }

  public final void bindProgress(int size, int displaySize, boolean isComplete) {
    // Max is set before progress because ProgressBar clamps progress to the current max. For
    // example, size 50 with displaySize 100 gives a half bar and the running icon, while size 100
    // gives the done icon.
    binding.uploadProgress.setMax(displaySize);
    binding.uploadProgress.setProgress(size);

    // A true isComplete overrides the size check and always shows the gold drawable with the error
    // icon.
    if (isComplete) {
      binding.uploadProgressIcon.setImageResource(R.drawable.ic_upload_item_error);
      binding.uploadProgress.setProgressDrawable(
          ContextCompat.getDrawable(
              binding.getRoot().getContext(), R.drawable.upload_progress_gold));
    } else {
      binding.uploadProgress.setProgressDrawable(
          ContextCompat.getDrawable(
              binding.getRoot().getContext(), R.drawable.upload_progress_lavender));
      if (size >= displaySize) {
        binding.uploadProgressIcon.setImageResource(R.drawable.ic_upload_item_done);
      } else {
        binding.uploadProgressIcon.setImageResource(R.drawable.ic_upload_item_running);
      }
    }
  }
}
