/*
 * Binds a fragment layout with a LinearLayout root that holds a list, a card and a thumbnail image
 * view. inflate builds the tree and calls bind, which looks up the three children in order and
 * throws, naming the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class TagOneByOneBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Only a RecyclerView reference; bind sets no adapter or layout manager, so the caller must set
   * them before any items can show.
   */
  public final RecyclerView childrenRecyclerView;

  public final CardView imageCardView;

  public final SimpleDraweeView mediaThumbnail;

  private TagOneByOneBinding(LinearLayout rootView,
      RecyclerView childrenRecyclerView, CardView imageCardView,
      SimpleDraweeView mediaThumbnail) {
    this.rootView = rootView;
    this.childrenRecyclerView = childrenRecyclerView;
    this.imageCardView = imageCardView;
    this.mediaThumbnail = mediaThumbnail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists, so every caller decides explicitly whether the parent
   * receives the view.
   */
  public static TagOneByOneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tag_one_by_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagOneByOneBinding bind(View rootView) {
    // On a missing view, break out and report the id that was being looked up.
    int id;
    missingId: {
      id = R.id.childrenRecyclerView;
      RecyclerView childrenRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (childrenRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageCardView;
      CardView imageCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.mediaThumbnail;
      SimpleDraweeView mediaThumbnail = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (mediaThumbnail == null) {
        break missingId;
      }

      // The root is cast last, after all three lookups succeeded; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new TagOneByOneBinding((LinearLayout) rootView, childrenRecyclerView, imageCardView,
          mediaThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
