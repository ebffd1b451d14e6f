/*
 * Declares storage for flashbacks and their items: each is inserted separately, flashbacks are
 * read with their items by status match or mismatch, and deletes work by flashback id, by content
 * id lookup, or wholesale.
 */
package app.album.dao;

import app.flashback.model.Flashback;
import app.flashback.model.FlashbackItem;
import app.flashback.model.FlashbackWithItems;
import app.processing.status.ProcessingStatus;

import java.util.List;

public interface FlashbackDao {

  void insertFlashback(Flashback flashback);

  void insertItems(List<FlashbackItem> items);

  List<FlashbackWithItems> getByStatus(ProcessingStatus processingStatus);

  List<FlashbackWithItems> getByStatusNot(ProcessingStatus processingStatus);

  List<FlashbackWithItems> getAll();

  void deleteFlashback(String id);

  void deleteItemsByFlashbackId(String id);

  void deleteAll();

  void clear();

  List<FlashbackItem> getItemsByContentId(String id);
}
