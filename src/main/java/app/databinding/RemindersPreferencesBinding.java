/*
 * Binds the reminder-settings screen under a LinearLayout root: a nested header binding, a
 * description text, a nested divider binding and a RecyclerView for the entries. The one-argument
 * inflate supplies no parent. The three-argument one inflates without attaching and hands the root
 * to bind. bind resolves the four children in order, wrapping the header and divider views in
 * their own bindings, before building the object. A missing child ends the lookup with a
 * NullPointerException naming its id.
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
import com.google.android.material.textview.MaterialTextView;

public final class RemindersPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final MaterialTextView remindersPreferencesDescription;

  @NonNull
  public final DividerBinding remindersPreferencesDivider;

  @NonNull
  public final RecyclerView remindersPreferencesRecyclerView;

  private RemindersPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderLayoutBinding headerLayout,
      @NonNull MaterialTextView remindersPreferencesDescription,
      @NonNull DividerBinding remindersPreferencesDivider,
      @NonNull RecyclerView remindersPreferencesRecyclerView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.remindersPreferencesDescription = remindersPreferencesDescription;
    this.remindersPreferencesDivider = remindersPreferencesDivider;
    this.remindersPreferencesRecyclerView = remindersPreferencesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindersPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindersPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reminders_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindersPreferencesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup. If headerLayout and the description are found but
    // remindersPreferencesDivider is not, the break leaves id at the divider's id and the message
    // names it.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.remindersPreferencesDescription;
      MaterialTextView remindersPreferencesDescription = ViewBindings.findChildViewById(rootView, R.id.remindersPreferencesDescription);
      if (remindersPreferencesDescription == null) {
        break missingId;
      }

      id = R.id.remindersPreferencesDivider;
      View remindersPreferencesDivider = ViewBindings.findChildViewById(rootView, R.id.remindersPreferencesDivider);
      if (remindersPreferencesDivider == null) {
        break missingId;
      }
      // The divider is wrapped in DividerBinding rather than kept as a plain View, so callers
      // reach it as a binding.
      DividerBinding binding_remindersPreferencesDivider = DividerBinding.bind(remindersPreferencesDivider);

      id = R.id.remindersPreferencesRecyclerView;
      RecyclerView remindersPreferencesRecyclerView = ViewBindings.findChildViewById(rootView, R.id.remindersPreferencesRecyclerView);
      if (remindersPreferencesRecyclerView == null) {
        break missingId;
      }

      return new RemindersPreferencesBinding((LinearLayout) rootView, binding_headerLayout,
          remindersPreferencesDescription, binding_remindersPreferencesDivider,
          remindersPreferencesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
