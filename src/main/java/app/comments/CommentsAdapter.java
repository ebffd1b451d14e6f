/*
 * Backs a RecyclerView of Comment2 items and picks one of two row layouts per comment from its
 * isRead flag. onCreateViewHolder inflates the binding and holder for that layout, and
 * onBindViewHolder casts to the same holder type and fills it in. Every holder reports long
 * presses into one subject that callers reach through getCommentLongPressObservable. The whole
 * list is swapped by setComments, which forces a full refresh.
 */
package app.comments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;

import java.util.List;

import app.databinding.MyCommentBinding;
import app.databinding.OtherCommentBinding;

import kotlin.jvm.internal.Intrinsics;

import cj.l_2;

import yj.b_2;

import app.content.Comment2;

public final class CommentsAdapter extends RecyclerView.Adapter {

  private List<Comment2> comments;
  /**
   * Created once in the constructor and handed to every holder on each bind, so all long presses
   * over the adapter's lifetime arrive on this one object.
   */
  private final b_2 commentLongPressSubject;

  public CommentsAdapter(List<Comment2> comments) {
    Intrinsics.checkNotNullParameter(comments, "comments");
    this.comments = comments;
    b_2 create = b_2.q0();
    Intrinsics.checkNotNullExpressionValue(create, "create(...)");
    this.commentLongPressSubject = create;
  }

  public final l_2 getCommentLongPressObservable() {
    return commentLongPressSubject;
  }

  public final void setComments(List<Comment2> items) {
    Intrinsics.checkNotNullParameter(items, "items");
    comments = items;
    // No diff is computed, so every visible row is rebound after a swap.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return comments.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The layout resource id doubles as the view type, which lets onCreateViewHolder compare
    // viewType with it directly.
    return (comments.get(position)).isRead()
        ? R.layout.my_comment_layout
        : R.layout.other_comment_layout;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Uses the same isRead test as getItemViewType, so the holder created for this position's view
    // type is the one cast here.
    if (comments.get(position).isRead()) {
      ((MyCommentViewHolder) holder).bind(
          comments.get(position), position, commentLongPressSubject);
    } else {
      ((OtherCommentViewHolder) holder).bind(
          comments.get(position), position, commentLongPressSubject);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    RecyclerView.ViewHolder holder;
    // Any viewType other than my_comment_layout gets the other-comment binding and holder.
    if (viewType == R.layout.my_comment_layout) {
      MyCommentBinding binding = MyCommentBinding.inflate(
          LayoutInflater.from(parent.getContext()),
          parent,
          false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      holder = new MyCommentViewHolder(binding);
    } else {
      OtherCommentBinding binding = OtherCommentBinding.inflate(
          LayoutInflater.from(parent.getContext()),
          parent,
          false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      holder = new OtherCommentViewHolder(binding);
    }
    return holder;
  }
}
