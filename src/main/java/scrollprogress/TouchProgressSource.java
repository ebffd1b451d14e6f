/*
 * Adds to ScrollProgressSource a fraction computed from a touch MotionEvent.
 */
package scrollprogress;

import android.view.MotionEvent;

public interface TouchProgressSource extends ScrollProgressSource {
  float getTouchFraction(MotionEvent ev);
}
