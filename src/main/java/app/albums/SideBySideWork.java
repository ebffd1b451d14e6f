package app.albums;

public abstract class SideBySideWork {
   /**
    * clearSideBySide passes this name. It differs from the DorviTroWork name.
    */
   private static final String WORK_NAME = "SIDE_BY_SIDE_WORK";

   public static final String getWorkName() {
      return WORK_NAME;
   }
}
