package app.albums;

public abstract class DorviTroWork {
   /**
    * clearDorviTro passes this name. It differs from the SideBySideWork name.
    */
   private static final String WORK_NAME = "REMEMBER_THIS_WORK";

   public static final String getWorkName() {
      return WORK_NAME;
   }
}
