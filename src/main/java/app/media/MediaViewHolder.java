/*
 * Base holder that shows an item's selection by toggling a badge and scaling a given view between
 * full size and 80 percent.
 */
package app.media;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ok.Intrinsics;

public abstract class MediaViewHolder extends RecyclerView.ViewHolder {

   public MediaViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
   }

   /**
    * Both animations start from fixed values, not from the view's current scale, so repeating the
    * same state replays the full shrink or grow.
    */
   private void animatePress(long animationDuration, View viewToResize) {
      AnimatorSet resizeAnim = new AnimatorSet();
      ObjectAnimator oaY = ObjectAnimator.ofFloat(viewToResize, "scaleY", 1.f, 0.8f);
      ObjectAnimator oaX = ObjectAnimator.ofFloat(viewToResize, "scaleX", 1.f, 0.8f);
      resizeAnim.playTogether(oaX, oaY);
      resizeAnim.setDuration(animationDuration);
      resizeAnim.start();
   }

   private void animateRelease(long animationDuration, View viewToResize) {
      AnimatorSet resizeAnim = new AnimatorSet();
      ObjectAnimator oaY = ObjectAnimator.ofFloat(viewToResize, "scaleY", 0.8f, 1.f);
      ObjectAnimator oaX = ObjectAnimator.ofFloat(viewToResize, "scaleX", 0.8f, 1.f);
      resizeAnim.playTogether(oaX, oaY);
      resizeAnim.setDuration(animationDuration);
      resizeAnim.start();
   }

   /**
    * When selected, the badge is visible and the view shrinks from 1.0 to 0.8. When unselected,
    * the badge is gone and the view grows from 0.8 back to 1.0. A duration of 0 puts the view
    * straight at the end scale, which is how a full bind restores state without visible motion.
    */
   public final void updateSelection(boolean selected, long animationDuration, View viewToResize,
                                     ImageView badgeSelected) {
      Intrinsics.checkNotNullParameter(viewToResize, "viewToResize");
      Intrinsics.checkNotNullParameter(badgeSelected, "badgeSelected");
      badgeSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
      if (selected) {
         animatePress(animationDuration, viewToResize);
      } else if (!selected) {
         animateRelease(animationDuration, viewToResize);
      }
   }
}
