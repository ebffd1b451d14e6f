/*
 * View binding for activity_montage_title: inflate builds the layout without a parent, and the
 * constructor finds the toolbar, title input, counter line and close button once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.databinding.ToolbarBinding3;

import com.elnevex.android.R;

/**
 * View binding of activity_montage_title: the montage title, its counter line and the close button.
 */
public final class ActivityMontageTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  public final ToolbarBinding3 toolbarLayout;
  public final EditText titleInput;
  public final TextView subtitle;
  public final Button closeButton;

  private ActivityMontageTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The toolbar is an included layout, so its own binding class binds its children.
    toolbarLayout = ToolbarBinding3.bind(rootView.findViewById(R.id.toolbarLayout));
    titleInput = rootView.findViewById(R.id.titleInput);
    subtitle = rootView.findViewById(R.id.subtitle);
    closeButton = rootView.findViewById(R.id.closeButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMontageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_montage_title, null, false);
    // The cast needs a LinearLayout at the layout's root, and the caller must attach the returned
    // root itself.
    return new ActivityMontageTitleBinding((LinearLayout) root);
  }
}
