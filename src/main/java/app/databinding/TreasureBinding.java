/*
 * Binds fragment_treasure, a FrameLayout root with a text view, an image view, a ConstraintLayout,
 * a RecyclerView, and an included view wrapped in its own SingleRootBinding. inflate creates the
 * tree and calls bind. bind looks up the five descendants in a fixed order and throws at the first
 * missing one. When all five are present, it builds the instance through the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class TreasureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView feedRefreshTextView;

  @NonNull
  public final AppCompatImageView parrotImage;

  @NonNull
  public final ConstraintLayout treasureFeedRefreshInfo;

  @NonNull
  public final RecyclerView treasureRecyclerView;

  /**
   * Holds the nested SingleRootBinding built around the viewLoadingIndicator view, so that view is
   * reached through this object and not as a plain View field.
   */
  @NonNull
  public final SingleRootBinding viewLoadingIndicator;

  /**
   * Private, so every instance comes from bind with all five descendants found and the indicator
   * already wrapped.
   */
  private TreasureBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView feedRefreshTextView, @NonNull AppCompatImageView parrotImage,
      @NonNull ConstraintLayout treasureFeedRefreshInfo,
      @NonNull RecyclerView treasureRecyclerView,
      @NonNull SingleRootBinding viewLoadingIndicator) {
    this.rootView = rootView;
    this.feedRefreshTextView = feedRefreshTextView;
    this.parrotImage = parrotImage;
    this.treasureFeedRefreshInfo = treasureFeedRefreshInfo;
    this.treasureRecyclerView = treasureRecyclerView;
    this.viewLoadingIndicator = viewLoadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, and the attach is done by addView below. attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is updated before each lookup, so the break always reports the first view not found. For
    // example, if treasureRecyclerView is absent, the three earlier lookups succeed, id equals
    // R.id.treasureRecyclerView, and viewLoadingIndicator is never searched.
    missingId: {
      id = R.id.feedRefreshTextView;
      AppCompatTextView feedRefreshTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedRefreshTextView == null) {
        break missingId;
      }

      id = R.id.parrotImage;
      AppCompatImageView parrotImage = ViewBindings.findChildViewById(rootView, id);
      if (parrotImage == null) {
        break missingId;
      }

      id = R.id.treasureFeedRefreshInfo;
      ConstraintLayout treasureFeedRefreshInfo = ViewBindings.findChildViewById(rootView, id);
      if (treasureFeedRefreshInfo == null) {
        break missingId;
      }

      id = R.id.treasureRecyclerView;
      RecyclerView treasureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (treasureRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewLoadingIndicator;
      // Looked up as a plain View because it is only used to build the nested binding below.
      View viewLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingIndicator == null) {
        break missingId;
      }
      // Runs only after the null check has passed. Anything SingleRootBinding.bind throws
      // propagates out of bind directly instead of through the missingId message.
      SingleRootBinding binding_viewLoadingIndicator = SingleRootBinding.bind(viewLoadingIndicator);

      // The cast requires the root to be a FrameLayout; the last argument is the nested binding,
      // not the raw indicator view.
      return new TreasureBinding((FrameLayout) rootView, feedRefreshTextView, parrotImage,
          treasureFeedRefreshInfo, treasureRecyclerView, binding_viewLoadingIndicator);
    }
    // Resolves the id left by the break into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
