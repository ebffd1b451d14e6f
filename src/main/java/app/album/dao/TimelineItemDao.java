/*
 * Declares timeline item lookups: by item, album or id, by week, day and month ranges with
 * optional date bounds or a row limit, and through caller-built SupportSQLiteQuery objects. A
 * caller-built query can be returned as TimelineItem records, as a raw Cursor, or through
 * observeTimeline. The interface also declares inserts and a full delete.
 */
package app.album.dao;

import android.database.Cursor;

import com.elnevex.android.storage.entities.TimelineItem;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface TimelineItemDao {

  List<TimelineItem> getByItemId(String itemId);

  List<TimelineItem> getByAlbumId(String albumId);

  TimelineItem getById(String id);

  List<TimelineItem> getByFilters(String albumId, String startWeek, String endWeek, int minDay, int maxDay, int minMonth, int maxMonth, long date);

  List<TimelineItem> getByPeriodRange(String startWeek, String endWeek, int minDay, int maxDay, int minMonth, int maxMonth, long minDate, long maxDate);

  List<TimelineItem> getByPeriod(String startWeek, String endWeek, int minDay, int maxDay, int minMonth, int maxMonth);

  List<TimelineItem> getByRange(String startWeek, String endWeek, int minDay, int maxDay, int minMonth, int maxMonth, int limit);

  cj.r_2 observeTimeline(SupportSQLiteQuery query);

  List<TimelineItem> getByQuery(SupportSQLiteQuery query);

  Cursor queryTimeline(SupportSQLiteQuery query);

  void insert(TimelineItem timelineItem);

  void insertAll(List<TimelineItem> timelineItem);

  void deleteAll();
}
