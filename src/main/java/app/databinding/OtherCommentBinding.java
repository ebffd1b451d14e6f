/*
 * Wraps the four text views of a comment row, for the comma, body, time and user name, under a
 * ConstraintLayout root. inflate creates the row unattached, optionally adds it to a parent, and
 * calls bind, which finds each text view by id and throws naming the first missing one. There are
 * no nested bindings, so only this layout's own ids can make bind fail.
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

public final class OtherCommentBinding implements ViewBinding {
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

  private OtherCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commaText, @NonNull AppCompatTextView commentText,
      @NonNull AppCompatTextView commentTimeText, @NonNull AppCompatTextView userNameText) {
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

  @NonNull
  public static OtherCommentBinding bind(@NonNull View rootView) {
    int id;
    // If commaText and userNameText are both missing, the break happens at commaText, so only that
    // id appears in the message.
    missingId: {
      id = R.id.commaText;
      AppCompatTextView commaText = ViewBindings.findChildViewById(rootView, id);
      if (commaText == null) {
        break missingId;
      }

      id = R.id.commentText;
      AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentTimeText;
      AppCompatTextView commentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (commentTimeText == null) {
        break missingId;
      }

      id = R.id.userNameText;
      AppCompatTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout throws ClassCastException here.
      return new OtherCommentBinding((ConstraintLayout) rootView, commaText, commentText,
          commentTimeText, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OtherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false keeps the returned view as
    // the row root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.other_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
