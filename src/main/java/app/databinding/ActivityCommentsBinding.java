/*
 * Holds typed references to the views of the comments screen layout, so callers reach them without
 * repeated lookups. Instances come only from bind, which both inflate overloads call after
 * inflating R.layout.activity_comments. bind looks up each required child by id in a fixed order
 * and hands them all to the private constructor. If any required view is absent, bind stops at the
 * first one and throws a NullPointerException naming its resource, so a binding object exists only
 * when every field is set. The root must be a ConstraintLayout, because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.transformations.TransformationsLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every public field is final and assigned once in the constructor, so the references stay tied to
 * the one inflated hierarchy they were found in; each new inflate or bind call yields a separate
 * set.
 */
public final class ActivityCommentsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower ConstraintLayout type
   * instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addNewCommentLayout;

  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final TextInputLayout commentTextInput;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView heartIcon;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final ConstraintLayout likesContainer;

  @NonNull
  public final MaterialTextView likesLabel;

  @NonNull
  public final MaterialTextView likesTextView;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final SimpleDraweeView mediaThumbnail;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView storyPreview;

  @NonNull
  public final TransformationsLayout transformationsLayout;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addNewCommentLayout, @NonNull TextInputEditText commentEditText,
      @NonNull TextInputLayout commentTextInput, @NonNull RecyclerView commentsRecyclerView,
      @NonNull View divider, @NonNull AppCompatImageView heartIcon,
      @NonNull CardView imageCardView, @NonNull ConstraintLayout likesContainer,
      @NonNull MaterialTextView likesLabel, @NonNull MaterialTextView likesTextView,
      @NonNull ContentLoadingProgressBar loadingProgress, @NonNull SimpleDraweeView mediaThumbnail,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialTextView storyPreview,
      @NonNull TransformationsLayout transformationsLayout) {
    this.rootView = rootView;
    this.addNewCommentLayout = addNewCommentLayout;
    this.commentEditText = commentEditText;
    this.commentTextInput = commentTextInput;
    this.commentsRecyclerView = commentsRecyclerView;
    this.divider = divider;
    this.heartIcon = heartIcon;
    this.imageCardView = imageCardView;
    this.likesContainer = likesContainer;
    this.likesLabel = likesLabel;
    this.likesTextView = likesTextView;
    this.loadingProgress = loadingProgress;
    this.mediaThumbnail = mediaThumbnail;
    this.nestedScrollView = nestedScrollView;
    this.storyPreview = storyPreview;
    this.transformationsLayout = transformationsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * returned detached; the caller must add getRoot to a hierarchy or set it as content.
   */
  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build the root's layout
    // parameters from that parent, while the attach itself is deferred to the step below.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view. Children are found with ViewBindings.findChildViewById,
   * which searches below rootView rather than matching rootView itself.
   */
  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if commentEditText is absent, the block stops at the second check and the message
    // names R.id.commentEditText.
    missingId: {
      id = R.id.addNewCommentLayout;
      LinearLayout addNewCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommentLayout == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      TextInputEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentTextInput;
      TextInputLayout commentTextInput = ViewBindings.findChildViewById(rootView, id);
      if (commentTextInput == null) {
        break missingId;
      }

      id = R.id.commentsRecyclerView;
      RecyclerView commentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heartIcon;
      AppCompatImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.imageCardView;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.likesContainer;
      ConstraintLayout likesContainer = ViewBindings.findChildViewById(rootView, id);
      if (likesContainer == null) {
        break missingId;
      }

      id = R.id.likesLabel;
      MaterialTextView likesLabel = ViewBindings.findChildViewById(rootView, id);
      if (likesLabel == null) {
        break missingId;
      }

      id = R.id.likesTextView;
      MaterialTextView likesTextView = ViewBindings.findChildViewById(rootView, id);
      if (likesTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.mediaThumbnail;
      SimpleDraweeView mediaThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (mediaThumbnail == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.storyPreview;
      MaterialTextView storyPreview = ViewBindings.findChildViewById(rootView, id);
      if (storyPreview == null) {
        break missingId;
      }

      id = R.id.transformationsLayout;
      TransformationsLayout transformationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (transformationsLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityCommentsBinding((ConstraintLayout) rootView, addNewCommentLayout,
          commentEditText, commentTextInput, commentsRecyclerView, divider, heartIcon, imageCardView,
          likesContainer, likesLabel, likesTextView, loadingProgress, mediaThumbnail,
          nestedScrollView, storyPreview, transformationsLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
