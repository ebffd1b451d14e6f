/*
 * Binds a comment row of four text views under a ConstraintLayout root: the user name, a comma,
 * the comment itself and its time. inflate builds the row without attaching, optionally adds it to
 * the parent, and passes it to bind. bind checks the four ids in order and stops at the first
 * absent one, throwing a NullPointerException that carries its resource name. Otherwise it returns
 * a binding with every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class MyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commaText;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final AppCompatTextView commentTimeText;

  @NonNull
  public final AppCompatTextView userNameText;

  private MyCommentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView commaText,
      @NonNull AppCompatTextView commentText, @NonNull AppCompatTextView commentTimeText,
      @NonNull AppCompatTextView userNameText) {
    this.rootView = rootView;
    this.commaText = commaText;
    this.commentText = commentText;
    this.commentTimeText = commentTimeText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload here, so callers always state parent and attachToParent.
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static MyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order (commaText, commentText, commentTimeText, userNameText) decides which id is
   * named when several are absent. The last value assigned to id before the break is the one
   * reported.
   */
  @NonNull
  public static MyCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.commaText;
      AppCompatTextView commaText = ViewBindings.findChildViewById(rootView, R.id.commaText);
      if (commaText == null) {
        break missingId;
      }

      id = R.id.commentText;
      AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, R.id.commentText);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentTimeText;
      AppCompatTextView commentTimeText = ViewBindings.findChildViewById(rootView, R.id.commentTimeText);
      if (commentTimeText == null) {
        break missingId;
      }

      id = R.id.userNameText;
      AppCompatTextView userNameText = ViewBindings.findChildViewById(rootView, R.id.userNameText);
      if (userNameText == null) {
        break missingId;
      }

      return new MyCommentBinding((ConstraintLayout) rootView, commaText, commentText,
          commentTimeText, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
