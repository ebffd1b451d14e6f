package app.album.dao;

import app.flashback.model.TimelineItemEditState;
import app.itemstatus.ItemStatus;

import java.util.List;

/**
 * Entries are looked up by media id, and findByStatus filters by ItemStatus with a caller-given
 * limit.
 */
public interface FlashbackGroupDao {

  void insertAll(List<TimelineItemEditState> timelineItems);

  TimelineItemEditState findById(String mediaId);

  List<TimelineItemEditState> getAll();

  List<TimelineItemEditState> findByStatus(ItemStatus status, int limit);

  void deleteAll();

  void insert(TimelineItemEditState timelineItemEditState);
}
