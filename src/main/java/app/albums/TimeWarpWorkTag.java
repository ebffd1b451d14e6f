/*
 * Holds the fixed tag string for time warp work, read through getWorkTag.
 */
package app.albums;

public abstract class TimeWarpWorkTag {
   private static final String WORK_TAG = "TIME_WARP_WORK";

   public static final String getWorkTag() {
      return WORK_TAG;
   }
}
