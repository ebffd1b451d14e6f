package scrollprogress;

import androidx.recyclerview.widget.RecyclerView;

import geometry.FloatPair;

public class VerticalScrollProgress extends TouchProgressBase{

  private float lastFraction = 0;

  public VerticalScrollProgress(FloatPair bounds) {
    super(bounds);
  }

  @Override
  public float getOffsetFraction(RecyclerView v, int oldScrollY) {
    // Offset over scrollable distance (range minus extent); e.g. offset 300, range 1300, extent
    // 700 gives 0.5. When range does not exceed extent there is nothing to scroll and the
    // fraction is 0.
    float scrollable = (float) v.computeVerticalScrollRange() - v.computeVerticalScrollExtent();
    float v_fraction = scrollable > 0 ? v.computeVerticalScrollOffset() / scrollable : 0;
    // A zero oldScrollY takes the new fraction as is and resets the baseline.
    if (oldScrollY == 0) {
      lastFraction = v_fraction;
      return lastFraction;
    }

    // Keep the previous fraction when it moves against the scroll direction
    if (oldScrollY > 0) {
      // A lastFraction of 0 counts as no baseline yet, so the new value is always accepted.
      if (v_fraction< lastFraction && lastFraction != 0) {
        return lastFraction;
      } else {
        lastFraction = v_fraction;
        return lastFraction;
      }
    } else {
      if (v_fraction > lastFraction && lastFraction != 0) {
        return lastFraction;
      } else {
        lastFraction = v_fraction;
        return lastFraction;
      }
    }
  }
}
