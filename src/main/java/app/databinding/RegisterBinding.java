/*
 * Binds the registration screen: a first-name and a surname text input under an included header, a
 * next button, an included loading indicator and two plain views. inflate builds the tree from its
 * layout and passes the root to bind. bind finds every child by id in a fixed order and wraps the
 * two included layouts in their own binding types. It either returns the complete set or throws,
 * naming the first missing id. Fields never change after construction, so a binding stays tied to
 * the tree it was created from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegisterBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final HeaderLayoutBinding header;

  /**
   * Each name has two references, a TextInputEditText and a TextInputLayout, under separate ids;
   * both must exist for bind to succeed.
   */
  public final TextInputEditText textinputFirstname;

  public final TextInputLayout textinputLayoutFirstname;

  public final TextInputLayout textinputLayoutSurname;

  public final TextInputEditText textinputSurname;

  /**
   * Wrapped as SingleFrameBinding here, whereas the home binding wraps a view with the same
   * view_loading_indicator id as SingleRootBinding.
   */
  public final SingleFrameBinding viewLoadingIndicator;

  public final MaterialButton viewNext;

  /**
   * Both weight views are typed as plain View, so their lookups apply no cast.
   */
  public final View weightViewBottom;

  public final View weightViewTop;

  private RegisterBinding(FrameLayout rootView, HeaderLayoutBinding header,
      TextInputEditText textinputFirstname,
      TextInputLayout textinputLayoutFirstname,
      TextInputLayout textinputLayoutSurname,
      TextInputEditText textinputSurname,
      SingleFrameBinding viewLoadingIndicator, MaterialButton viewNext,
      View weightViewBottom, View weightViewTop) {
    this.rootView = rootView;
    this.header = header;
    this.textinputFirstname = textinputFirstname;
    this.textinputLayoutFirstname = textinputLayoutFirstname;
    this.textinputLayoutSurname = textinputLayoutSurname;
    this.textinputSurname = textinputSurname;
    this.viewLoadingIndicator = viewLoadingIndicator;
    this.viewNext = viewNext;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegisterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RegisterBinding bind(View rootView) {
    // On a missing view, break out and report the id that was being looked up.
    int id;
    missingId: {
      // Looked up under headerLayout, while the field is named header.
      id = R.id.headerLayout;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.textinput_firstname;
      TextInputEditText textinputFirstname = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textinputFirstname == null) {
        break missingId;
      }

      id = R.id.textinput_layout_firstname;
      TextInputLayout textinputLayoutFirstname = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textinputLayoutFirstname == null) {
        break missingId;
      }

      id = R.id.textinput_layout_surname;
      TextInputLayout textinputLayoutSurname = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textinputLayoutSurname == null) {
        break missingId;
      }

      id = R.id.textinput_surname;
      TextInputEditText textinputSurname = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textinputSurname == null) {
        break missingId;
      }

      id = R.id.view_loading_indicator;
      View viewLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingIndicator == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before view_next and the two weight views are checked; a
      // later missing id still throws after this wrapping.
      SingleFrameBinding binding_viewLoadingIndicator = SingleFrameBinding.bind(viewLoadingIndicator
          );

      id = R.id.view_next;
      MaterialButton viewNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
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

      // Reached only when all nine lookups succeed; the root is cast to FrameLayout last, so a
      // root of another type fails here with ClassCastException.
      return new RegisterBinding((FrameLayout) rootView, binding_header, textinputFirstname,
          textinputLayoutFirstname, textinputLayoutSurname, textinputSurname,
          binding_viewLoadingIndicator, viewNext, weightViewBottom, weightViewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
