package app.albums;

public abstract class TimeWarpWorkTag {
   /**
    * The unique work name of the time warp work, which clearTimeWarps cancels. It differs from the
    * other gems' names.
    */
   private static final String WORK_TAG = "TIME_WARP_WORK";

   public static final String getWorkTag() {
      return WORK_TAG;
   }
}
