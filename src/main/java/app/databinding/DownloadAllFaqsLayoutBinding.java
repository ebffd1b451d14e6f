/*
 * Binds the download_all_faqs_layout, a ConstraintLayout holding a button, a text view and a
 * divider view, to typed fields. The only inflate overload takes a parent and an attach flag,
 * inflates detached, and then calls bind. bind looks up the three views by id in order and throws
 * NullPointerException naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;

public final class DownloadAllFaqsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton downloadAllFaqsButton;

  @NonNull
  public final AppCompatTextView downloadAllFaqsText;

  @NonNull
  public final View downloadAllFaqsTopDivider;

  private DownloadAllFaqsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton downloadAllFaqsButton,
      @NonNull AppCompatTextView downloadAllFaqsText,
      @NonNull View downloadAllFaqsTopDivider) {
    this.rootView = rootView;
    this.downloadAllFaqsButton = downloadAllFaqsButton;
    this.downloadAllFaqsText = downloadAllFaqsText;
    this.downloadAllFaqsTopDivider = downloadAllFaqsTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload; pass a null parent with attachToParent false to inflate
   * without a parent. A true attachToParent requires parent to be non-null.
   */
  @NonNull
  public static DownloadAllFaqsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_all_faqs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadAllFaqsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both the button and the text are missing, the exception names
      // downloadAllFaqsButton.
      id = R.id.downloadAllFaqsButton;
      MaterialButton downloadAllFaqsButton = ViewBindings.findChildViewById(rootView, R.id.downloadAllFaqsButton);
      if (downloadAllFaqsButton == null) {
        break missingId;
      }

      id = R.id.downloadAllFaqsText;
      AppCompatTextView downloadAllFaqsText = ViewBindings.findChildViewById(rootView, R.id.downloadAllFaqsText);
      if (downloadAllFaqsText == null) {
        break missingId;
      }

      id = R.id.downloadAllFaqsTopDivider;
      View downloadAllFaqsTopDivider = ViewBindings.findChildViewById(rootView, R.id.downloadAllFaqsTopDivider);
      if (downloadAllFaqsTopDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root has another type.
      return new DownloadAllFaqsLayoutBinding((ConstraintLayout) rootView, downloadAllFaqsButton,
          downloadAllFaqsText, downloadAllFaqsTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
