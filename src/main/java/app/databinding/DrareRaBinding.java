/*
 * Binds the activity_family_circles layout to typed fields for a recycler view, a nested header
 * binding, a subtitle and a next button. Either inflate overload builds the tree and passes its
 * root to bind. bind checks each child in order and wraps the headerLayout view through
 * HeaderLayoutBinding. Only then does it call the private constructor, so a missing child yields
 * an exception naming its id, never a partial binding.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DrareRaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView drareRaRecyclerView;

  /**
   * Holds a binding built from the headerLayout child, not the raw view.
   */
  @NonNull
  public final HeaderLayoutBinding headerBinding;

  @NonNull
  public final MaterialTextView subtitleTextView;

  /**
   * Filled from the view with id view_next, so renaming this field does not change which id the
   * layout must carry.
   */
  @NonNull
  public final MaterialButton nextButton;

  private DrareRaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView drareRaRecyclerView, @NonNull HeaderLayoutBinding headerBinding,
      @NonNull MaterialTextView subtitleTextView, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.drareRaRecyclerView = drareRaRecyclerView;
    this.headerBinding = headerBinding;
    this.subtitleTextView = subtitleTextView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrareRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrareRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout parameters for the root. Attaching happens
    // below on request.
    View root = inflater.inflate(R.layout.activity_family_circles, parent, false);
    if (attachToParent) {
      // A true attachToParent assumes a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrareRaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.drareRaRecyclerView;
      RecyclerView drareRaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drareRaRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs only after the null check, so HeaderLayoutBinding.bind always receives an existing
      // view.
      HeaderLayoutBinding headerBinding = HeaderLayoutBinding.bind(headerView);

      id = R.id.subtitleTextView;
      MaterialTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // The id differs from the field name, so an error for a missing button names view_next, not
      // nextButton.
      id = R.id.view_next;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException even
      // after all four lookups pass.
      return new DrareRaBinding((LinearLayout) rootView, drareRaRecyclerView,
          headerBinding, subtitleTextView, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
