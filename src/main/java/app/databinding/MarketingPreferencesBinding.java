/*
 * Inflates the marketing preferences layout and binds its header, description text, divider and
 * list into final fields under a LinearLayout root. Both inflate overloads end in bind, which
 * looks the children up by id in a fixed order. The header and divider are wrapped in their own
 * binding classes as soon as their views are found. A child that is not found stops binding, and
 * an exception names its resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class MarketingPreferencesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HeaderLayoutBinding headerLayout;

  public final MaterialTextView marketingPreferencesDescription;

  public final DividerBinding marketingPreferencesDivider;

  public final RecyclerView marketingPreferencesRecyclerView;

  private MarketingPreferencesBinding(LinearLayout rootView, HeaderLayoutBinding headerLayout,
      MaterialTextView marketingPreferencesDescription, DividerBinding marketingPreferencesDivider,
      RecyclerView marketingPreferencesRecyclerView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.marketingPreferencesDescription = marketingPreferencesDescription;
    this.marketingPreferencesDivider = marketingPreferencesDivider;
    this.marketingPreferencesRecyclerView = marketingPreferencesRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MarketingPreferencesBinding inflate(LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  public static MarketingPreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself and bind always
    // receives it; attaching is done with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_marketing_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MarketingPreferencesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is wrapped before the remaining lookups, so its binding runs even if a later
      // child turns out to be missing.
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.marketingPreferencesDescription;
      MaterialTextView marketingPreferencesDescription = ViewBindings.findChildViewById(rootView, id);
      if (marketingPreferencesDescription == null) {
        break missingId;
      }

      id = R.id.marketingPreferencesDivider;
      View marketingPreferencesDivider = ViewBindings.findChildViewById(rootView, id);
      if (marketingPreferencesDivider == null) {
        break missingId;
      }
      DividerBinding binding_marketingPreferencesDivider = DividerBinding.bind(marketingPreferencesDivider);

      id = R.id.marketingPreferencesRecyclerView;
      RecyclerView marketingPreferencesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketingPreferencesRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found.
      return new MarketingPreferencesBinding((LinearLayout) rootView, binding_headerLayout, marketingPreferencesDescription, binding_marketingPreferencesDivider, marketingPreferencesRecyclerView);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
