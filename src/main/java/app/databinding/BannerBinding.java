package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds an already inflated banner layout; there is no inflate method here, so the caller must
 * supply a root that is a ConstraintLayout.
 */
public final class BannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton bannerButton;

  private BannerBinding(ConstraintLayout rootView, MaterialButton bannerButton) {
    this.rootView = rootView;
    this.bannerButton = bannerButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BannerBinding bind(View rootView) {
    int id = R.id.bannerButton;
    MaterialButton bannerButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (bannerButton != null) {
      return new BannerBinding((ConstraintLayout) rootView, bannerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
