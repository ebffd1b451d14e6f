/*
 * Binds the activity_add_child layout to typed fields so callers reach its views without lookups
 * of their own. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by id, wraps the headerLayout view in a HeaderLayoutBinding, and calls
 * the private constructor only after every lookup succeeds. A single missing view ends the process
 * with an exception, so no half-filled binding is ever returned. Every field is final and set
 * once, so an instance keeps referring to the tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class AddChildBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed root to LinearLayout, so a root of another class
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView detailsLabel;

  @NonNull
  public final TextInputEditText childNameEditText;

  @NonNull
  public final TextInputLayout childNameTextInput;

  @NonNull
  public final TextInputEditText dobEditText;

  @NonNull
  public final TextInputLayout dobTextInput;

  @NonNull
  public final TextInputEditText gestationEditText;

  @NonNull
  public final TextInputLayout gestationTextInput;

  /**
   * Holds a binding built from the headerLayout child, not the view itself.
   */
  @NonNull
  public final HeaderLayoutBinding headerBinding;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Typed only as View, so the lookup accepts any view class that carries this id. The same holds
   * for weightViewTop.
   */
  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches it only when every
   * argument has been found.
   */
  private AddChildBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView detailsLabel, @NonNull TextInputEditText childNameEditText,
      @NonNull TextInputLayout childNameTextInput, @NonNull TextInputEditText dobEditText,
      @NonNull TextInputLayout dobTextInput, @NonNull TextInputEditText gestationEditText,
      @NonNull TextInputLayout gestationTextInput, @NonNull HeaderLayoutBinding headerBinding,
      @NonNull MaterialButton nextButton, @NonNull View weightViewBottom,
      @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.detailsLabel = detailsLabel;
    this.childNameEditText = childNameEditText;
    this.childNameTextInput = childNameTextInput;
    this.dobEditText = dobEditText;
    this.dobTextInput = dobTextInput;
    this.gestationEditText = gestationEditText;
    this.gestationTextInput = gestationTextInput;
    this.headerBinding = headerBinding;
    this.nextButton = nextButton;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the root and nothing
   * is attached.
   */
  @NonNull
  public static AddChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout parameters for the root.
    // Attaching is done by hand below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_add_child, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddChildBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is set before each one, so after a break it holds
      // the first id not found. For example, if only dobEditText is absent, the three earlier
      // lookups succeed, id becomes R.id.dobEditText, and the message ends with its name, ending
      // in id/dobEditText.
      id = R.id.addChildDetailsLabel;
      MaterialTextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.childNameEditText;
      TextInputEditText childNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (childNameEditText == null) {
        break missingId;
      }

      id = R.id.childNameTextInput;
      TextInputLayout childNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (childNameTextInput == null) {
        break missingId;
      }

      id = R.id.dobEditText;
      TextInputEditText dobEditText = ViewBindings.findChildViewById(rootView, id);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.dobTextInput;
      TextInputLayout dobTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dobTextInput == null) {
        break missingId;
      }

      id = R.id.gestationEditText;
      TextInputEditText gestationEditText = ViewBindings.findChildViewById(rootView, id);
      if (gestationEditText == null) {
        break missingId;
      }

      id = R.id.gestationTextInput;
      TextInputLayout gestationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (gestationTextInput == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Reached only once headerView is known to be non-null, so HeaderLayoutBinding.bind never
      // receives null from here.
      HeaderLayoutBinding headerBinding = HeaderLayoutBinding.bind(headerView);

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.weightViewBottom;
      View weightViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (weightViewBottom == null) {
        break missingId;
      }

      id = R.id.weightViewTop;
      View weightViewTop = ViewBindings.findChildViewById(rootView, id);
      if (weightViewTop == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups succeeded. The cast still assumes the top view
      // is a LinearLayout.
      return new AddChildBinding((LinearLayout) rootView, detailsLabel, childNameEditText,
          childNameTextInput, dobEditText, dobTextInput, gestationEditText, gestationTextInput,
          headerBinding, nextButton, weightViewBottom, weightViewTop);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the error names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
