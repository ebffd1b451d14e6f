/*
 * Wraps an already-inflated view tree whose root is a LinearLayout and keeps typed, final
 * references to fourteen of its descendants, found by id. Instances come only from the static bind
 * method. It looks each id up in a fixed order and passes every view to the constructor when all
 * lookups succeed. Otherwise the first missing view ends the method with a NullPointerException
 * naming that id. There is no inflate method, so callers inflate the layout themselves and pass
 * its root in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class AccountDetailsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this exact instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView emailLabel;

  @NonNull
  public final MaterialTextView emailText;

  @NonNull
  public final AppCompatImageView nicknameArrow;

  @NonNull
  public final MaterialTextView nicknameHint;

  @NonNull
  public final MaterialTextView nicknameLabel;

  @NonNull
  public final ConstraintLayout nicknameLayout;

  @NonNull
  public final MaterialTextView nicknameText;

  @NonNull
  public final FrameLayout nicknameTextLayout;

  @NonNull
  public final AppCompatImageView relationshipArrow;

  @NonNull
  public final MaterialTextView relationshipHint;

  @NonNull
  public final MaterialTextView relationshipLabel;

  @NonNull
  public final ConstraintLayout relationshipLayout;

  @NonNull
  public final MaterialTextView relationshipText;

  @NonNull
  public final FrameLayout relationshipTextLayout;

  /**
   * Private, so instances exist only through bind, which has already null-checked every argument;
   * the constructor only stores them.
   */
  private AccountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView emailLabel, @NonNull MaterialTextView emailText,
      @NonNull AppCompatImageView nicknameArrow, @NonNull MaterialTextView nicknameHint,
      @NonNull MaterialTextView nicknameLabel, @NonNull ConstraintLayout nicknameLayout,
      @NonNull MaterialTextView nicknameText, @NonNull FrameLayout nicknameTextLayout,
      @NonNull AppCompatImageView relationshipArrow,
      @NonNull MaterialTextView relationshipHint, @NonNull MaterialTextView relationshipLabel,
      @NonNull ConstraintLayout relationshipLayout, @NonNull MaterialTextView relationshipText,
      @NonNull FrameLayout relationshipTextLayout) {
    this.rootView = rootView;
    this.emailLabel = emailLabel;
    this.emailText = emailText;
    this.nicknameArrow = nicknameArrow;
    this.nicknameHint = nicknameHint;
    this.nicknameLabel = nicknameLabel;
    this.nicknameLayout = nicknameLayout;
    this.nicknameText = nicknameText;
    this.nicknameTextLayout = nicknameTextLayout;
    this.relationshipArrow = relationshipArrow;
    this.relationshipHint = relationshipHint;
    this.relationshipLabel = relationshipLabel;
    this.relationshipLayout = relationshipLayout;
    this.relationshipText = relationshipText;
    this.relationshipTextLayout = relationshipTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return at its end and
    // falling through to the error path with id still holding the id that failed.
    missingId: {
      id = R.id.emailLabel;
      // findChildViewById searches among rootView's descendants and returns null when none has
      // this id. The generic result takes the declared type, so a view of a different class under
      // this id fails with ClassCastException instead.
      MaterialTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailText;
      MaterialTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; if nicknameArrow and relationshipText were both absent, the message would name
      // nicknameArrow.
      id = R.id.nicknameArrow;
      AppCompatImageView nicknameArrow = ViewBindings.findChildViewById(rootView, id);
      if (nicknameArrow == null) {
        break missingId;
      }

      id = R.id.nicknameHint;
      MaterialTextView nicknameHint = ViewBindings.findChildViewById(rootView, id);
      if (nicknameHint == null) {
        break missingId;
      }

      id = R.id.nicknameLabel;
      MaterialTextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = R.id.nicknameLayout;
      ConstraintLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.nicknameText;
      MaterialTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.nicknameTextLayout;
      FrameLayout nicknameTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextLayout == null) {
        break missingId;
      }

      id = R.id.relationshipArrow;
      AppCompatImageView relationshipArrow = ViewBindings.findChildViewById(rootView, id);
      if (relationshipArrow == null) {
        break missingId;
      }

      id = R.id.relationshipHint;
      MaterialTextView relationshipHint = ViewBindings.findChildViewById(rootView, id);
      if (relationshipHint == null) {
        break missingId;
      }

      id = R.id.relationshipLabel;
      MaterialTextView relationshipLabel = ViewBindings.findChildViewById(rootView, id);
      if (relationshipLabel == null) {
        break missingId;
      }

      id = R.id.relationshipLayout;
      ConstraintLayout relationshipLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationshipLayout == null) {
        break missingId;
      }

      id = R.id.relationshipText;
      MaterialTextView relationshipText = ViewBindings.findChildViewById(rootView, id);
      if (relationshipText == null) {
        break missingId;
      }

      id = R.id.relationshipTextLayout;
      FrameLayout relationshipTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationshipTextLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The LinearLayout cast comes
      // last, so a root of another type fails with ClassCastException only after every child was
      // found.
      return new AccountDetailsBinding((LinearLayout) rootView, emailLabel, emailText, nicknameArrow,
          nicknameHint, nicknameLabel, nicknameLayout, nicknameText, nicknameTextLayout,
          relationshipArrow, relationshipHint, relationshipLabel, relationshipLayout,
          relationshipText, relationshipTextLayout);
    }
    // getResourceName turns the failed id into its full resource name; a missing emailText, for
    // instance, gives a message ending in the package:id/emailText form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
