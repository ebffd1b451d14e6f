/*
 * Contract for turning a RecyclerView's scroll state and an oldScrollY value into a progress
 * fraction.
 */
package scrollprogress;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollProgressSource {
  float getOffsetFraction(RecyclerView v, int oldScrollY);
}
