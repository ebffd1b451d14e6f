/*
 * Reads and writes flashbacks through the flashbackDao of the given AppDatabase. Each method asks
 * the database for the DAO again rather than keeping it. Reads return a flashback together with
 * its items, or just the flashback rows. Writes store the flashback row and then its items.
 * Deletes remove items before their flashback. reset also cancels the tagged background work.
 */
package app.albums;

import android.content.Context;

import androidx.work.WorkManager;

import com.elnevex.android.storage.AppDatabase;

import app.flashback.model.Flashback;
import app.flashback.model.FlashbackItem;
import app.flashback.model.FlashbackWithItems;
import app.processing.status.ProcessingStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored flashbacks and their items, kept through the flashbackDao of AppDatabase.
 */
public final class FlashbackRepository {
  private final AppDatabase appDatabase;

  public FlashbackRepository(AppDatabase appDatabase) {
    this.appDatabase = appDatabase;
  }

  public List<FlashbackWithItems> getFlashbacksWithItems(ProcessingStatus status) {
    return appDatabase.flashbackDao().getByStatus(status);
  }

  /**
   * Unwraps the rows that getFlashbacksWithItems returns and keeps their order. A status with no
   * matches gives an empty list.
   */
  public List<Flashback> getFlashbacks(ProcessingStatus status) {
    List<Flashback> flashbacks = new ArrayList<>();
    for (FlashbackWithItems flashbackWithItems : getFlashbacksWithItems(status)) {
      flashbacks.add(flashbackWithItems.getFlashback());
    }
    return flashbacks;
  }

  public List<FlashbackWithItems> getAllFlashbacks() {
    return appDatabase.flashbackDao().getAll();
  }

  /**
   * The flashback items showing the given content.
   */
  public List<FlashbackItem> getFlashbackItems(String contentId) {
    return appDatabase.flashbackDao().getItemsByContentId(contentId);
  }

  public void insertFlashbacks(List<FlashbackWithItems> flashbacks) {
    // For each entry, the flashback row is written before its items. An empty list writes nothing.
    for (FlashbackWithItems flashbackWithItems : flashbacks) {
      appDatabase.flashbackDao().insertFlashback(flashbackWithItems.getFlashback());
      appDatabase.flashbackDao().insertItems(flashbackWithItems.getItems());
    }
  }

  /**
   * Writes the flashback row again; its items are left as they are.
   */
  public void updateFlashback(FlashbackWithItems flashbackWithItems) {
    appDatabase.flashbackDao().insertFlashback(flashbackWithItems.getFlashback());
  }

  public void deleteFlashback(String flashbackId) {
    // Removes the flashback's items by its id first, then the flashback row itself.
    appDatabase.flashbackDao().deleteItemsByFlashbackId(flashbackId);
    appDatabase.flashbackDao().deleteFlashback(flashbackId);
  }

  /**
   * Cancels the flashback work, then empties both flashback tables.
   */
  public void reset(Context context) {
    // Cancels all WorkManager work tagged with FlashbackConstants.getFlashbackWork() before either
    // table is emptied.
    WorkManager.getInstance(context).cancelAllWorkByTag(FlashbackConstants.getFlashbackWork());
    appDatabase.flashbackDao().deleteAll();
    appDatabase.flashbackDao().clear();
  }
}
