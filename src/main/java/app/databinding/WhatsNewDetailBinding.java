/*
 * Gives typed access to the what's-new detail screen: a progress bar, an included toolbar wrapped
 * in ToolbarBinding, a WhatsNewDetailViewPager, and a plain view, all under a FrameLayout root
 * that is also exposed as rootFrame. The inflate overloads load activity_whatsnew_detail_view,
 * optionally attach it, and call bind. bind checks the ids in a fixed order and builds the binding
 * only when each one was found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.ui.WhatsNewDetailViewPager;

public final class WhatsNewDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * This is the root itself, cast from rootView in bind, so it cannot be missing.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * This must be a WhatsNewDetailViewPager or a subclass. Another view class at id pager throws
   * ClassCastException where bind assigns it.
   */
  @NonNull
  public final WhatsNewDetailViewPager pager;

  @NonNull
  public final View touchDisabledView;

  private WhatsNewDetailBinding(@NonNull FrameLayout root, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding toolbar, @NonNull FrameLayout rootFrame,
      @NonNull WhatsNewDetailViewPager pager, @NonNull View touchDisabledView) {
    this.root = root;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.rootFrame = rootFrame;
    this.pager = pager;
    this.touchDisabledView = touchDisabledView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WhatsNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attachment, so the returned root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_whatsnew_detail_view, parent, false);
    // Attachment is done here rather than by the inflater, so the view is added exactly once. A
    // null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.detail_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.detail_progress);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.detail_toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // This is reached only once detail_toolbar was found, so its absence is reported under that
      // id.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The FrameLayout cast happens here, before the pager lookup. A root of another type throws
      // ClassCastException after the progress bar and toolbar were already found.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.pager;
      WhatsNewDetailViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.touchDisabledLayout;
      View touchDisabledView = ViewBindings.findChildViewById(rootView, R.id.touchDisabledLayout);
      if (touchDisabledView == null) {
        break missingId;
      }

      return new WhatsNewDetailBinding((FrameLayout) rootView, progressBar, binding_toolbar,
          rootFrame, pager, touchDisabledView);
    }
    // Example: progress bar and toolbar present but no pager leaves id at R.id.pager. The message
    // names that entry, and touchDisabledLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
