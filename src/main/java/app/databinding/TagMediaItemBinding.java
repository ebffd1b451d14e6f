/*
 * Binds a layout rooted at a LinearLayout and holds a RecyclerView, an included divider wrapped as
 * DividerTitleBinding, an inner LinearLayout and an upload button. Both inflate overloads create
 * the tree from activity_tag_media_item and hand it to bind. bind resolves the four ids in order
 * and returns only when all are present. No adapter or layout manager is attached to the
 * RecyclerView here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;

public final class TagMediaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childrenRecyclerView;

  @NonNull
  public final DividerTitleBinding tagMediaItemDivider;

  @NonNull
  public final LinearLayout tagOneByOneLayout;

  @NonNull
  public final MaterialButton uploadButton;

  private TagMediaItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childrenRecyclerView, @NonNull DividerTitleBinding tagMediaItemDivider,
      @NonNull LinearLayout tagOneByOneLayout, @NonNull MaterialButton uploadButton) {
    this.rootView = rootView;
    this.childrenRecyclerView = childrenRecyclerView;
    this.tagMediaItemDivider = tagMediaItemDivider;
    this.tagOneByOneLayout = tagOneByOneLayout;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root starts without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_tag_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagMediaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so on a null result the message after this block names
    // that view.
    missingId: {
      id = R.id.childrenRecyclerView;
      RecyclerView childrenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childrenRecyclerView == null) {
        break missingId;
      }

      id = R.id.tagMediaItemDivider;
      View tagMediaItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (tagMediaItemDivider == null) {
        break missingId;
      }
      // The divider is included as a separate layout. DividerTitleBinding.bind resolves its
      // children, and any failure there occurs before tagOneByOneLayout and uploadButton are
      // checked.
      DividerTitleBinding binding_tagMediaItemDivider = DividerTitleBinding.bind(tagMediaItemDivider);

      id = R.id.tagOneByOneLayout;
      LinearLayout tagOneByOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagOneByOneLayout == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      MaterialButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new TagMediaItemBinding((LinearLayout) rootView, childrenRecyclerView,
          binding_tagMediaItemDivider, tagOneByOneLayout, uploadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
