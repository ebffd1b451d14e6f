/*
 * Wraps the binding for one row of my_comment_layout and copies the comment's text, user name and
 * time into its views. Binding also installs a long-press listener on the row root that passes the
 * row position to the adapter's shared commentLongPressed object.
 */
package app.comments;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MyCommentBinding;

import kotlin.jvm.internal.Intrinsics;

import yj.b_2;

import app.content.Comment2;

public final class MyCommentViewHolder extends RecyclerView.ViewHolder {

  private final MyCommentBinding binding;

  public MyCommentViewHolder(MyCommentBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }

  public final void bind(Comment2 comment, final int position, final b_2 commentLongPressed) {
    Intrinsics.checkNotNullParameter(comment, "comment");
    Intrinsics.checkNotNullParameter(commentLongPressed, "commentLongPressed");
    binding.commentText.setText(comment.getText());
    binding.userNameText.setText(comment.getUserName());
    binding.commentTimeText.setText(comment.getTime());

    // A new listener replaces the old one on every bind, so a recycled view reports the position
    // from its latest bind; returning true consumes the long press.
    binding.getRoot().setOnLongClickListener(view -> {
      commentLongPressed.b(position);
      return true;
    });
  }
}
