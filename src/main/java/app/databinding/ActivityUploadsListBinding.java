/*
 * Inflates or binds the activity_uploads_list layout and exposes its one RecyclerView beside the
 * root ConstraintLayout. Both inflate overloads end in bind, which looks the list up by id and
 * either builds the holder or throws naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class ActivityUploadsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView uploadsListRecyclerView;

  private ActivityUploadsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView uploadsListRecyclerView) {
    this.rootView = rootView;
    this.uploadsListRecyclerView = uploadsListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; only the addView below does, so attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.activity_uploads_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.uploadsListRecyclerView;
      // The only required child. If it is absent, id still holds R.id.uploadsListRecyclerView and
      // the message names that resource.
      RecyclerView uploadsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadsListRecyclerView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout, even when the list was found.
      return new ActivityUploadsListBinding((ConstraintLayout) rootView, uploadsListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
