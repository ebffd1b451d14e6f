/*
 * Gives typed access to a list item layout holding a download-all button, a child name text, two
 * subtitle texts and a divider. The only inflate overload takes a parent and an attach flag; it
 * builds R.layout.downloadall_item_layout and passes the root to bind. bind resolves the five
 * children by id in a fixed order and returns an instance only if all are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class DownloadAllItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the downloadAllItem prefix used by the resource ids, for example
   * downloadAllButton is found via downloadAllItemButton.
   */
  @NonNull
  public final AppCompatButton downloadAllButton;

  @NonNull
  public final AppCompatTextView childNameText;

  /**
   * Typed as plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView subtitleBottom;

  @NonNull
  public final AppCompatTextView subtitleTop;

  private DownloadAllItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton downloadAllButton, @NonNull AppCompatTextView childNameText,
      @NonNull View divider, @NonNull AppCompatTextView subtitleBottom,
      @NonNull AppCompatTextView subtitleTop) {
    this.rootView = rootView;
    this.downloadAllButton = downloadAllButton;
    this.childNameText = childNameText;
    this.divider = divider;
    this.subtitleBottom = subtitleBottom;
    this.subtitleTop = subtitleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. When attachToParent is
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.downloadall_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadAllItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookup order is button, name, divider, bottom subtitle, top subtitle. If both subtitles are
    // missing, downloadAllItemSubtitleBottom is reported because it is checked first.
    missingId: {
      id = R.id.downloadAllItemButton;
      AppCompatButton downloadAllButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadAllButton == null) {
        break missingId;
      }

      id = R.id.downloadAllItemChildNameText;
      AppCompatTextView childNameText = ViewBindings.findChildViewById(rootView, id);
      if (childNameText == null) {
        break missingId;
      }

      id = R.id.downloadAllItemDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.downloadAllItemSubtitleBottom;
      AppCompatTextView subtitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBottom == null) {
        break missingId;
      }

      id = R.id.downloadAllItemSubtitleTop;
      AppCompatTextView subtitleTop = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTop == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the item's top view is
      // another type.
      return new DownloadAllItemBinding((ConstraintLayout) rootView, downloadAllButton,
          childNameText, divider, subtitleBottom, subtitleTop);
    }
    // id holds the last resource tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
