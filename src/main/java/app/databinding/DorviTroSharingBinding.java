/*
 * Binds the sharing layout that combines a logo, a border image, an image container frame and a
 * text view. inflate builds the tree from remember_this_sharing_layout, optionally adds it to a
 * parent, and hands the root to bind. bind resolves the four children in order and throws with the
 * name of the first id that cannot be found. Callers then read the fields directly; nothing in the
 * class changes them after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class DorviTroSharingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its id: bind looks this view up under logoImageView.
   */
  public final AppCompatImageView logo;

  public final AppCompatImageView dorviTroSharingBorder;

  /**
   * Typed as FrameLayout, a ViewGroup, so child views can be added to or removed from it through
   * this reference.
   */
  public final FrameLayout dorviTroSharingImageContainer;

  public final AppCompatTextView dorviTroYearsAgoSharing;

  private DorviTroSharingBinding(ConstraintLayout rootView,
      AppCompatImageView logo, AppCompatImageView dorviTroSharingBorder,
      FrameLayout dorviTroSharingImageContainer,
      AppCompatTextView dorviTroYearsAgoSharing) {
    this.rootView = rootView;
    this.logo = logo;
    this.dorviTroSharingBorder = dorviTroSharingBorder;
    this.dorviTroSharingImageContainer = dorviTroSharingImageContainer;
    this.dorviTroYearsAgoSharing = dorviTroYearsAgoSharing;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the tree is returned detached, with no layout params from a parent and no
   * addView call.
   */
  public static DorviTroSharingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DorviTroSharingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remember_this_sharing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DorviTroSharingBinding bind(View rootView) {
    // On a missing view, break out and report the id that was being looked up.
    int id;
    missingId: {
      id = R.id.logoImageView;
      AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.dorviTroSharingBorder;
      AppCompatImageView dorviTroSharingBorder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dorviTroSharingBorder == null) {
        break missingId;
      }

      id = R.id.dorviTroSharingImageContainer;
      FrameLayout dorviTroSharingImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dorviTroSharingImageContainer == null) {
        break missingId;
      }

      id = R.id.dorviTroYearsAgoSharing;
      AppCompatTextView dorviTroYearsAgoSharing = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dorviTroYearsAgoSharing == null) {
        break missingId;
      }

      return new DorviTroSharingBinding((ConstraintLayout) rootView, logo,
          dorviTroSharingBorder, dorviTroSharingImageContainer, dorviTroYearsAgoSharing
          );
    }
    // Reached only through a break, when one lookup returned null; a successful run returns inside
    // the block and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
