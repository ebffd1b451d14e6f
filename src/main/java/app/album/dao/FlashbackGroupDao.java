package app.album.dao;

import app.flashback.model.TimelineItemEditState;
import app.itemstatus.ItemStatus;

import java.util.List;

/**
 * Entries are looked up by media id, and getRecent filters by ItemStatus with a caller-given
 * limit.
 */
public interface FlashbackGroupDao {

  void insertAll(List<TimelineItemEditState> timelineItems);

  TimelineItemEditState getById(String mediaId);

  List<TimelineItemEditState> getAll();

  List<TimelineItemEditState> getRecent(ItemStatus status, int limit);

  void clear();

  void insert(TimelineItemEditState timelineItemEditState);
}
