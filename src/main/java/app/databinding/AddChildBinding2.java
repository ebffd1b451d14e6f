/*
 * Wraps an already inflated view tree with a ConstraintLayout root and exposes five of its
 * descendants as typed, non-null fields. The static bind method is the only way to get an
 * instance. It looks up each child by id, casts the root, and passes everything to the private
 * constructor. There is no inflate method here, so callers must inflate the layout themselves and
 * hand its root to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;

public final class AddChildBinding2 implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addChildButton;

  @NonNull
  public final ConstraintLayout checkHuplyLayout;

  @NonNull
  public final AppCompatTextView checkHuplyTextView;

  @NonNull
  public final AppCompatImageView happyBabyImageView;

  @NonNull
  public final AppCompatImageView logoImageView;

  private AddChildBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addChildButton, @NonNull ConstraintLayout checkHuplyLayout,
      @NonNull AppCompatTextView checkHuplyTextView, @NonNull AppCompatImageView happyBabyImageView,
      @NonNull AppCompatImageView logoImageView) {
    this.rootView = rootView;
    this.addChildButton = addChildButton;
    this.checkHuplyLayout = checkHuplyLayout;
    this.checkHuplyTextView = checkHuplyTextView;
    this.happyBabyImageView = happyBabyImageView;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddChildBinding2 bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still names the
    // view that was not found. For example, if only happyBabyImageView is absent, the three
    // earlier lookups succeed, the message names happyBabyImageView, and logoImageView is never
    // searched.
    missingId: {
      id = R.id.addChildButton;
      MaterialButton addChildButton = ViewBindings.findChildViewById(rootView, id);
      if (addChildButton == null) {
        break missingId;
      }

      id = R.id.checkHuplyLayout;
      ConstraintLayout checkHuplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkHuplyLayout == null) {
        break missingId;
      }

      id = R.id.checkHuplyTextView;
      AppCompatTextView checkHuplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkHuplyTextView == null) {
        break missingId;
      }

      id = R.id.happyBabyImageView;
      AppCompatImageView happyBabyImageView = ViewBindings.findChildViewById(rootView, id);
      if (happyBabyImageView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The cast assumes the passed root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new AddChildBinding2((ConstraintLayout) rootView, addChildButton, checkHuplyLayout,
          checkHuplyTextView, happyBabyImageView, logoImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
