/*
 * Inflates or wraps the one-by-one tagging screen and holds its pager, its bottom button container
 * and its upload button as typed fields. Every inflate call ends in bind, which looks up each
 * child below the root in order. If one is absent, bind throws, naming the first absent id, before
 * any binding exists; only a complete set of children produces an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityTagOneByOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout pagerBottomButtonContainer;

  @NonNull
  public final ViewPager2 tagOneByOneViewPager;

  @NonNull
  public final MaterialButton uploadButton;

  private ActivityTagOneByOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout pagerBottomButtonContainer, @NonNull ViewPager2 tagOneByOneViewPager,
      @NonNull MaterialButton uploadButton) {
    this.rootView = rootView;
    this.pagerBottomButtonContainer = pagerBottomButtonContainer;
    this.tagOneByOneViewPager = tagOneByOneViewPager;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagOneByOneBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a detached root with no parent; the caller adds getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagOneByOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tag_one_by_one, parent, false);
    if (attachToParent) {
      // The parent is nullable in the signature but must be non-null whenever attachToParent is
      // true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagOneByOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pagerBottomButtonContainer;
      // A view with this id but of another class, such as a LinearLayout, fails the cast with
      // ClassCastException instead of breaking out.
      FrameLayout pagerBottomButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pagerBottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.tagOneByOneViewPager;
      ViewPager2 tagOneByOneViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (tagOneByOneViewPager == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      MaterialButton uploadButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException, not as the missing-view message.
      return new ActivityTagOneByOneBinding((ConstraintLayout) rootView, pagerBottomButtonContainer,
          tagOneByOneViewPager, uploadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
