/*
 * Access layer over AppDatabase.timelineDao for FlashbackComparison records. Each method
 * null-checks its arguments, forwards them unchanged to the matching DAO call and returns the
 * result as is.
 */
package app.albums;

import android.content.Context;

import com.elnevex.android.storage.AppDatabase;

import app.flashback.model.FlashbackComparison;

import j1.u_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.itemstatus.ItemStatus;

public final class SideBySideDatabaseSource {
   private final AppDatabase appDatabase;

   public SideBySideDatabaseSource(AppDatabase appDatabase) {
      Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
      this.appDatabase = appDatabase;
   }

   /**
    * The context goes to u_2.g, which is handed the SideBySideWork name before the timeline table
    * is emptied. A null context throws before either step.
    */
   public final void clearSideBySide(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      u_2.g(context).c(SideBySideWork.getWorkName());
      this.appDatabase.timelineDao().deleteAll();
   }

   public final List getAllSideBySide() {
      return this.appDatabase.timelineDao().getAll();
   }

   /**
    * For an unknown id this returns whatever findById yields; no absence check is made here.
    */
   public final FlashbackComparison getSideBySideById(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return this.appDatabase.timelineDao().findById(id);
   }

   /**
    * The int is passed to findByStatus unchanged, and this class puts no bound on it.
    */
   public final List getSideBySideByStatus(ItemStatus itemStatus, int i) {
      Intrinsics.checkNotNullParameter(itemStatus, "status");
      return this.appDatabase.timelineDao().findByStatus(itemStatus, i);
   }

   public final void insertAllSideBySide(List sideBySideList) {
      Intrinsics.checkNotNullParameter(sideBySideList, "sideBySideList");
      this.appDatabase.timelineDao().insertAll(sideBySideList);
   }

   public final void insertSideBySide(FlashbackComparison flashbackComparison) {
      Intrinsics.checkNotNullParameter(flashbackComparison, "sideBySide");
      this.appDatabase.timelineDao().insert(flashbackComparison);
   }
}
