/*
 * Access layer over AppDatabase.fileDao for TimelineItemEditState records. Each method null-checks
 * its arguments, forwards them unchanged to the matching DAO call and returns the result as is.
 */
package app.albums;

import com.elnevex.android.storage.AppDatabase;

import app.flashback.model.TimelineItemEditState;

import j1.u_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.itemstatus.ItemStatus;

public final class DorviTroDatabaseSource {
   private final AppDatabase appDatabase;

   public DorviTroDatabaseSource(AppDatabase appDatabase) {
      Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
      this.appDatabase = appDatabase;
   }

   /**
    * Passes the DorviTroWork name to u_2, then empties the fileDao table. It needs no Context,
    * unlike clearSideBySide.
    */
   public final void clearDorviTro() {
      u_2.f().c(DorviTroWork.getWorkName());
      this.appDatabase.fileDao().deleteAll();
   }

   public final List getAllDorviTro() {
      return this.appDatabase.fileDao().getAll();
   }

   /**
    * For an unknown id this returns whatever findById yields; no absence check is made here.
    */
   public final TimelineItemEditState getDorviTroById(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return this.appDatabase.fileDao().findById(id);
   }

   /**
    * The int is passed to findByStatus unchanged, and this class puts no bound on it.
    */
   public final List getDorviTroByStatus(ItemStatus itemStatus, int i) {
      Intrinsics.checkNotNullParameter(itemStatus, "status");
      return this.appDatabase.fileDao().findByStatus(itemStatus, i);
   }

   /**
    * The list goes to insertAll as given; an empty list is not treated specially here.
    */
   public final void insertAllDorviTro(List items) {
      Intrinsics.checkNotNullParameter(items, "items");
      this.appDatabase.fileDao().insertAll(items);
   }

   public final void insertDorviTro(TimelineItemEditState timelineItemEditState) {
      Intrinsics.checkNotNullParameter(timelineItemEditState, "item");
      this.appDatabase.fileDao().insert(timelineItemEditState);
   }
}
