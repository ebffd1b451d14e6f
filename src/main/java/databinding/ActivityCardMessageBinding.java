/*
 * View binding for activity_card_message: inflate builds the layout and the constructor finds
 * every child once by id. The card message screen then reads its toolbar, two labelled message
 * fields, their counters and the confirm button from public fields.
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
 * View binding of activity_card_message: the card's top and bottom message, each with its label
 * and counter, and the confirm button.
 */
public final class ActivityCardMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  public final ToolbarBinding3 toolbarLayout;
  public final MessageLabelBinding topLabelLayout;
  public final MessageLabelBinding bottomLabelLayout;
  public final EditText topEditText;
  public final EditText bottomEditText;
  public final TextView topLimitCounter;
  public final TextView bottomLimitCounter;
  public final Button confirmButton;

  private ActivityCardMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    toolbarLayout = ToolbarBinding3.bind(rootView.findViewById(R.id.toolbarLayout));
    // Each label section goes through MessageLabelBinding.bind, which needs the included view to
    // be a TextView.
    topLabelLayout = MessageLabelBinding.bind(rootView.findViewById(R.id.topLabelLayout));
    bottomLabelLayout = MessageLabelBinding.bind(rootView.findViewById(R.id.bottomLabelLayout));
    topEditText = rootView.findViewById(R.id.topEditText);
    bottomEditText = rootView.findViewById(R.id.bottomEditText);
    topLimitCounter = rootView.findViewById(R.id.topLimitCounter);
    bottomLimitCounter = rootView.findViewById(R.id.bottomLimitCounter);
    // An id missing from the layout leaves its field null, since findViewById returns null.
    confirmButton = rootView.findViewById(R.id.confirmButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so nothing is attached until the caller sets the root as content.
    View root = inflater.inflate(R.layout.activity_card_message, null, false);
    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityCardMessageBinding((LinearLayout) root);
  }
}
