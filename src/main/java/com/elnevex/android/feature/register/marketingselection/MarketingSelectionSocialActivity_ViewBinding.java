/*
 * Binds four fields of the marketing screen by view id and clears them again. The constructor
 * fails at once if a required view is missing or has the wrong type. unbind nulls the fields and
 * forgets the target.
 */
package com.elnevex.android.feature.register.marketingselection;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;

public class MarketingSelectionSocialActivity_ViewBinding implements Unbinder {
  private MarketingSelectionSocialActivity target;

  public MarketingSelectionSocialActivity_ViewBinding(MarketingSelectionSocialActivity target, View view) {
    this.target = target;

    target.loadingIndicatorView = Utils.findRequiredView(view, R.id.view_loading_indicator, "field 'loadingIndicatorView'");
    target.nextView = Utils.findRequiredView(view, R.id.view_next, "field 'nextView'");
    target.marketingCheckbox = Utils.findRequiredViewAsType(view, R.id.marketing_selection_checkbox, "field 'marketingCheckbox'", AppCompatCheckBox.class);
    target.title = Utils.findRequiredViewAsType(view, R.id.onboardingTitle, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingSelectionSocialActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes this instance unusable even if a field assignment below fails.
    this.target = null;

    target.loadingIndicatorView = null;
    target.nextView = null;
    target.marketingCheckbox = null;
    target.title = null;
  }
}
