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
    // 700 gives 0.5. When range equals extent the float division by zero yields NaN or infinity,
    // not an exception.
    float v_fraction = v.computeVerticalScrollOffset() / ((float) v.computeVerticalScrollRange() - v.computeVerticalScrollExtent());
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
