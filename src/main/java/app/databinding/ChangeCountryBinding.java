/*
 * Binds the country-change screen: a list of countries, title and description texts, a world image
 * and a nested toolbar binding, all under a ConstraintLayout root. The one-argument inflate
 * delegates to the three-argument one with no parent, which inflates the layout and hands its root
 * to bind. bind resolves every child by id and throws with the name of the first one missing. Only
 * after all are found does it build the binding with all fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class ChangeCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final MaterialTextView descriptionTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final ToolbarBinding3 toolbarLayout;

  @NonNull
  public final AppCompatImageView worldImageView;

  private ChangeCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countriesRecyclerView, @NonNull MaterialTextView descriptionTextView,
      @NonNull MaterialTextView titleTextView, @NonNull ToolbarBinding3 toolbarLayout,
      @NonNull AppCompatImageView worldImageView) {
    this.rootView = rootView;
    this.countriesRecyclerView = countriesRecyclerView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
    this.worldImageView = worldImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout parameters from a container
    // and is never added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; attachment, when asked for,
    // happens on the next lines through addView.
    View root = inflater.inflate(R.layout.activity_change_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeCountryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path below, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.countriesRecyclerView;
      RecyclerView countriesRecyclerView = ViewBindings.findChildViewById(rootView, R.id.countriesRecyclerView);
      if (countriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // toolbarLayout is found as a plain View and then wrapped by ToolbarBinding3.bind; the field
      // keeps that wrapper, not the View.
      ToolbarBinding3 binding_toolbarLayout = ToolbarBinding3.bind(toolbarLayout);

      id = R.id.worldImageView;
      AppCompatImageView worldImageView = ViewBindings.findChildViewById(rootView, R.id.worldImageView);
      if (worldImageView == null) {
        break missingId;
      }

      return new ChangeCountryBinding((ConstraintLayout) rootView, countriesRecyclerView,
          descriptionTextView, titleTextView, binding_toolbarLayout, worldImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
