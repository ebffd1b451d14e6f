/*
 * Binds the downloadall_header_layout, a ConstraintLayout with a title text view and a subtitle
 * text view. inflate creates the tree from that layout and passes the root to bind. bind finds
 * both text views by id, subtitle first, and throws NullPointerException naming the first id it
 * cannot find.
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

public final class DownloadAllHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView downloadAllHeaderSubtitle;

  @NonNull
  public final AppCompatTextView downloadAllHeaderTitle;

  private DownloadAllHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView downloadAllHeaderSubtitle,
      @NonNull AppCompatTextView downloadAllHeaderTitle) {
    this.rootView = rootView;
    this.downloadAllHeaderSubtitle = downloadAllHeaderSubtitle;
    this.downloadAllHeaderTitle = downloadAllHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as this layout's root; a true
   * attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static DownloadAllHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.downloadall_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadAllHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is looked up before the title, so with both missing the message names
      // downloadAllHeaderSubtitle.
      id = R.id.downloadAllHeaderSubtitle;
      AppCompatTextView downloadAllHeaderSubtitle = ViewBindings.findChildViewById(rootView, R.id.downloadAllHeaderSubtitle);
      if (downloadAllHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.downloadAllHeaderTitle;
      AppCompatTextView downloadAllHeaderTitle = ViewBindings.findChildViewById(rootView, R.id.downloadAllHeaderTitle);
      if (downloadAllHeaderTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DownloadAllHeaderLayoutBinding((ConstraintLayout) rootView,
          downloadAllHeaderSubtitle, downloadAllHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
