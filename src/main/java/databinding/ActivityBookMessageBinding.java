/*
 * View binding for activity_book_message: inflate builds the layout, and the private constructor
 * looks up each child once by id. It wraps the toolbar and the two label sections in their own
 * bindings, so callers reach every view through public fields.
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
 * View binding of activity_book_message: the book's top and bottom text, their counters, a label
 * above and a hint below them, and the close button.
 */
public final class ActivityBookMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  public final ToolbarBinding3 toolbarLayout;
  public final MessageLabelBinding titleLayout;
  public final MessageLabelBinding hintLayout;
  public final EditText topTextInput;
  public final EditText bottomTextInput;
  public final TextView topLimitCounter;
  public final TextView bottomLimitCounter;
  public final Button closeButton;

  private ActivityBookMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    toolbarLayout = ToolbarBinding3.bind(rootView.findViewById(R.id.toolbarLayout));
    // MessageLabelBinding.bind casts the found view to TextView, so the included label must have a
    // TextView at its root.
    titleLayout = MessageLabelBinding.bind(rootView.findViewById(R.id.titleLayout));
    hintLayout = MessageLabelBinding.bind(rootView.findViewById(R.id.hintLayout));
    // findViewById returns null when the id is not in the layout, and the field then holds null.
    topTextInput = rootView.findViewById(R.id.topTextInput);
    bottomTextInput = rootView.findViewById(R.id.bottomTextInput);
    topLimitCounter = rootView.findViewById(R.id.topLimitCounter);
    bottomLimitCounter = rootView.findViewById(R.id.bottomLimitCounter);
    closeButton = rootView.findViewById(R.id.closeButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root is not attached anywhere; the caller must
    // add it, for example with setContentView.
    View root = inflater.inflate(R.layout.activity_book_message, null, false);
    return new ActivityBookMessageBinding((LinearLayout) root);
  }
}
