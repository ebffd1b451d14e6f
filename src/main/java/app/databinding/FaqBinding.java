/*
 * Binds the activity_faq layout to typed fields for an email button, a FAQ button, a description
 * text and a nested header binding. The inflate overloads build the tree without attaching it
 * through the inflater and pass the root to bind. bind checks the four children in a fixed order
 * and constructs the binding only after all are found; otherwise it throws, naming the first id
 * that was missing.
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
import com.google.android.material.textview.MaterialTextView;

public final class FaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton emailButton;

  @NonNull
  public final MaterialButton faqButton;

  @NonNull
  public final MaterialTextView faqDescription;

  /**
   * Holds a binding made from the headerLayout child rather than the view itself.
   */
  @NonNull
  public final HeaderLayoutBinding headerBinding;

  private FaqBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton emailButton,
      @NonNull MaterialButton faqButton, @NonNull MaterialTextView faqDescription,
      @NonNull HeaderLayoutBinding headerBinding) {
    this.rootView = rootView;
    this.emailButton = emailButton;
    this.faqButton = faqButton;
    this.faqDescription = faqDescription;
    this.headerBinding = headerBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. Attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.emailButton;
      MaterialButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.faqButton;
      MaterialButton faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.faqDescription;
      MaterialTextView faqDescription = ViewBindings.findChildViewById(rootView, id);
      if (faqDescription == null) {
        break missingId;
      }

      // Checked last, so a tree missing both faqDescription and headerLayout reports only
      // faqDescription.
      id = R.id.headerLayout;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Reached only with a non-null headerView, so the nested bind never receives null from this
      // path.
      HeaderLayoutBinding headerBinding = HeaderLayoutBinding.bind(headerView);

      // The root must be a LinearLayout for this cast to succeed.
      return new FaqBinding((LinearLayout) rootView, emailButton, faqButton, faqDescription,
          headerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
