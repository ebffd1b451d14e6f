/*
 * Binds one single-line ClickableName row, mirroring the double-line holder but without the second
 * line. R sets the name, a letter placeholder avatar colored by the adapter, the arrow and the
 * badge, and wires row and delete taps to send the bound position into the given b_2 fields. With
 * swiping enabled, it closes the row instantly, clears the earlier subscription in disposables and
 * subscribes to openedEvents again, so only this bind's position is reported. V animates an open
 * row closed.
 */
package app.bravebex;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ClickableNameItemBinding;
import app.letter.LetterDrawable;

import cj.l_2;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.listitems.ClickableName;

import yj.b_2;

public final class NameViewHolder extends RecyclerView.ViewHolder {
  private final ClickableNameItemBinding binding;
  /**
   * Holds the current swipe subscription so that the next swipe-enabled bind can release it.
   */
  private final gj.a_2 disposables = new gj.a_2();

  public NameViewHolder(
      ClickableNameItemBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }

  public final void R(
      ClickableName clickableName,
      int position,
      int color,
      b_2 nameSelected,
      boolean showCheckmark,
      boolean swipeEnabled,
      b_2 deleteSelected,
      b_2 swipeOpened
  ) {
    Intrinsics.checkNotNullParameter(clickableName, "clickableName");
    Intrinsics.checkNotNullParameter(nameSelected, "nameSelected");
    Intrinsics.checkNotNullParameter(deleteSelected, "deleteSelected");
    Intrinsics.checkNotNullParameter(swipeOpened, "swipeOpened");
    binding.nameLayout.setOnClickListener(view -> {
      nameSelected.b(position);
    });
    binding.name.setText(clickableName.getName());
    GenericDraweeHierarchy hierarchy = binding.avatar.getHierarchy();
    Context context = binding.getRoot().getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    // An empty name throws here, because the avatar needs a first character.
    char charAt = clickableName.getName().charAt(0);
    hierarchy.setPlaceholderImage(new LetterDrawable(context, charAt, color));
    // INVISIBLE keeps the arrow's layout space whether or not it is shown.
    binding.arrow.setVisibility(showCheckmark ? View.VISIBLE : View.INVISIBLE);
    if (clickableName.getIconRes() != null) {
      binding.badge.setImageResource(clickableName.getIconRes());
    } else {
      // Clearing is needed because a reused holder may still show the previous item's badge.
      binding.badge.setImageDrawable(null);
    }
    if (!swipeEnabled) {
      binding.getRoot().setSwipeLocked(true);
    } else {
      binding.getRoot().setSwipeLocked(false);
      binding.swipeToDeleteLayout.setOnClickListener(view -> {
        deleteSelected.b(position);
      });
      // Closing without animation resets any open state left over from the row's previous item.
      binding.getRoot().close(false);
      l_2 observable = binding.getRoot().openedEvents();
      // Reports the position once the row has been swiped open.
      final Function1 swipeCallback = new Function1() {
        public final void onSwipeChanged(Boolean swiped) {
          // Throws on a null event instead of failing later while unboxing.
          Intrinsics.checkNotNull(swiped);
          if (swiped) {
            swipeOpened.b(position);
          }
        }

        @Override
        public Object invoke(Object o) {
          onSwipeChanged((Boolean) o);
          return Unit.INSTANCE;
        }
      };
      // The previous bind's subscription is released, so only this position is reported.
      disposables.d();
      disposables.b(observable.S(o -> {
        swipeCallback.invoke(o);
      }));
    }
  }

  public final void V() {
    if (binding.getRoot().isOpened()) {
      binding.getRoot().close(true);
    }
  }
}
