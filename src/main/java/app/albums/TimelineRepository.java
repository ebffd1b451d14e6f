/*
 * Reads and writes timeline items in the local database, builds raw SQL for filtered timeline and
 * fast-scroll queries, and downloads remote timeline pages into that database. Each remote fetch
 * converts its items with convertNetworkItem, inserts the batch, then pushes
 * BackPressedEvent.INSTANCE on a subject that callers watch through an observe method. The
 * in-memory fields hold the last timeline, fast-scroll map and dorviTro list this class was given
 * or loaded; resetCache empties the first two and deletes every stored row. Both the list query
 * and the per-date count query use buildTimelineWhereClause, so they filter the same rows.
 */
package app.albums;

import android.database.Cursor;

import bk.CollectionsKt;
import bk.MapsKt;

import cj.l_2;
import cj.r_2;

import app.album.dao.TimelineItemDao;

import app.styleable.BackPressedEvent;

import a1.SimpleSQLiteQuery;

import com.elnevex.android.model.timeline.TimelineItemType;
import com.elnevex.android.model.timeline.TimelineStatus;
import com.elnevex.android.storage.AppDatabase;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.network.retrofit.FaceStatus;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import logging.Logger;

import app.util.DateUtils;

import yj.b_2;

public final class TimelineRepository {

    public TimelineRepository(RetrofitElneVexService retrofitElneVexService,
        AppDatabase appDatabase, UserPreferences userPreferences) {
        retrofitService = retrofitElneVexService;
        this.appDatabase = appDatabase;
        this.userPreferences = userPreferences;
    }

    private final RetrofitElneVexService retrofitService;
    private final AppDatabase appDatabase;
    private final UserPreferences userPreferences;
    /**
     * Signalled only by fetchDorviTroTimeline when it ran without a cursor; read through
     * observeTimeWarp.
     */
    private final b_2<BackPressedEvent> timeWarpSubject = b_2.create();
    /**
     * Signalled by setTimeline whenever a non-empty list is stored; read through
     * observeTimelineUpdates.
     */
    private final b_2<BackPressedEvent> timelineSubject = b_2.create();
    /**
     * Set by setTimeline and replaced with an empty list by resetCache, so getTimeline returns
     * null only before either of those calls.
     */
    private List<TimelineItem> lastLoadedTimeline;
    private List<TimelineItem> lastLoadedDorviTroTimeline;
    /**
     * Written by setFastScrollSupportData and emptied by resetCache; observeTimelineFromQuery
     * computes a fresh map but never stores it here.
     */
    private Map<String, Integer> lastLoadedFastScrollSupportData;
    /**
     * Signalled after fetchTimelineByAlbums has inserted a downloaded page; read through
     * observeRemoteTimelineAdded.
     */
    private final b_2<BackPressedEvent> remoteTimelineAddedSubject =
        b_2.create();

    /**
     * Both branches return the field, so this is null before any set or reset and an empty map
     * right after resetCache.
     */
    public Map<String, Integer> getFastScrollSupportData() {
        if (lastLoadedFastScrollSupportData != null) {
            return lastLoadedFastScrollSupportData;
        }
        return null;
    }

    /**
     * Null until loadDorviTroTimeline has run; resetCache does not clear this list.
     */
    public List<TimelineItem> getDorviTroTimeline() {
        if (lastLoadedDorviTroTimeline != null) {
            return lastLoadedDorviTroTimeline;
        }
        return null;
    }

    public List<TimelineItem> getTimeline() {
        if (lastLoadedTimeline != null) {
            return lastLoadedTimeline;
        }
        return null;
    }

    public List<TimelineItem> getTimelineForAlbum(String albumId) {
        // Wraps the id in % signs, the SQL LIKE wildcard, the same way the album filters below
        // match an id anywhere inside albumIds.
        return appDatabase.settingsDao().getByItemId("%" + albumId + "%");
    }

    /**
     * The scan runs inside the emitter callback and reports the index of the first item whose
     * content id equals contentId. If none matches it reports 0, so a missing id and one at the
     * top give the same result; ids [a, b, b] searched for b give 1.
     */
    public r_2<Integer> observeIndexOfContent(List<TimelineItem> timeline, String contentId) {
        r_2<Integer> observable = r_2.create(emitter -> {
            for (int i = 0; i < timeline.size(); i++) {
                TimelineItem item = timeline.get(i);
                String currentContentId = item.getContentIdValue();
                if (currentContentId.equals(contentId)) {
                    emitter.onSuccess(i);
                    return;
                }
            }
            emitter.onSuccess(0);
        });
        return observable;
    }

    /**
     * The database is read at call time, not inside the emitter, and the list is cached in
     * lastLoadedDorviTroTimeline; the returned value only hands that cached list to the emitter.
     * The OK status value is what is passed to getByAlbumId.
     */
    public r_2<List<TimelineItem>> loadDorviTroTimeline() {
        lastLoadedDorviTroTimeline =
            appDatabase.settingsDao().getByAlbumId(TimelineStatus.OK.getStatus());
        return r_2.create(emitter -> emitter.onSuccess(lastLoadedDorviTroTimeline));
    }

    public r_2<List<TimelineItem>> observeTimelineQuery(List<String> filteredAlbumIds,
        boolean favouritesOnly, boolean bornOnly, boolean includeTransformations,
        List<TimelineItemType> mediaFilter, boolean okOnly) {

        StringBuilder query = buildTimelineWhereClause(filteredAlbumIds, favouritesOnly, bornOnly,
            includeTransformations, mediaFilter, okOnly);

        // The WHERE body begins with a space, so this prefix needs no trailing one; rows come
        // newest first by time.
        query.insert(0, "SELECT * FROM timelineItem WHERE");

        query.append(" ORDER BY time desc ");

        Logger.log("TIMELINE_QUERY " + query);

        final TimelineItemDao settingsDao = appDatabase.settingsDao();

        return settingsDao.observeTimeline(new SimpleSQLiteQuery(query.toString()));
    }

    /**
     * Builds an IN list of quoted ids, so [x, y] gives originalId IN ('x','y'), and drops rows
     * whose status is DELETED or FAIL. Each id has its single quotes doubled so it stays inside
     * its literal.
     */
    public List<TimelineItem> findTimelineByOriginalIds(List<String> originalIds) {
        StringBuilder query = new StringBuilder(1024);

        query.append("SELECT * FROM timelineItem WHERE originalId IN (");

        for (String originalId : originalIds) {
            query.append("'").append(escapeSqlLiteral(originalId, "'")).append("'").append(",");
        }

        //strip last comma
        if (!originalIds.isEmpty()) {
            query.deleteCharAt(query.length() - 1);
        }

        query.append(")")
            .append(" AND status != '")
            .append(TimelineStatus.DELETED.getStatus())
            .append("'")
            .append(" AND status != '")
            .append(TimelineStatus.FAIL.getStatus())
            .append("'");

        final TimelineItemDao settingsDao = appDatabase.settingsDao();

        return settingsDao.getByQuery(new SimpleSQLiteQuery(query.toString()));
    }

    public l_2<BackPressedEvent> observeTimeWarp() {
        return timeWarpSubject;
    }

    public l_2<Map<String, Integer>> observeTimelineFromQuery(
        List<String> filteredAlbumIds,
        boolean favouritesOnly,
        boolean bornOnly,
        boolean includeTransformations,
        List<TimelineItemType> mediaFilter,
        boolean okOnly) {

        // The fast-scroll query is handed to fromCallable inside this lambda rather than called
        // directly by this method. Its map is not cached; for getFastScrollSupportData to return
        // it, it must be passed to setFastScrollSupportData.
        l_2<Map<String, Integer>> timeline = l_2.fromCallable(() -> {
            final Map<String, Integer> fastScrollSupportData;
            fastScrollSupportData = queryFastScrollData(filteredAlbumIds, favouritesOnly, bornOnly,
                includeTransformations, mediaFilter, okOnly);

            return fastScrollSupportData;
        });

        return timeline;
    }

    /**
     * Filters on album ids as buildTimelineWhereClause does, including the albumIds = 0 fallback
     * for an empty list. It then keeps only OK image rows of the given date whose transformations,
     * timeWarp, dorviTro and sideBySide values are all 0.
     */
    public List<TimelineItem> findImagesByDate(List<String> filteredAlbumIds, String date) {
        StringBuilder query = new StringBuilder(512);

        query.append("SELECT * FROM timelineItem WHERE");

        // The OR-joined LIKE terms sit in one pair of parentheses so the AND conditions after them
        // apply to the whole group.
        if (!filteredAlbumIds.isEmpty()) {
            boolean first = true;
            for (String albumId : filteredAlbumIds) {
                if (!first) {
                    query.append(" OR ");
                } else {
                    query.append(" ( ");
                }
                query.append(" albumIds LIKE \"%")
                    .append(escapeSqlLiteral(albumId, "\""))
                    .append("%\"");
                first = false;
            }
            query.append(" ) ");
        } else {
            query.append(" ( albumIds = 0 ) ");
        }

        query.append(" AND date = '")
            .append(escapeSqlLiteral(date, "'"))
            .append("' AND status = '")
            .append(TimelineStatus.OK.getStatus())
            .append("' AND type = '")
            .append(TimelineItemType.IMAGE.getType())
            .append("' AND transformations = 0")
            .append(" AND timeWarp = 0")
            .append(" AND dorviTro = 0")
            .append(" AND sideBySide = 0");

        final TimelineItemDao settingsDao = appDatabase.settingsDao();

        return settingsDao.getByQuery(new SimpleSQLiteQuery(query.toString()));
    }

    public l_2<BackPressedEvent> observeRemoteTimelineAdded() {
        return remoteTimelineAddedSubject;
    }

    public TimelineItem findTimelineItem(String contentId) {
        return appDatabase.settingsDao().getById(contentId);
    }

    public List<TimelineItem> findAllImages() {
        // findImagesBetween, findFirstImage and findImageInAlbumSince repeat these type, status
        // and zero arguments and add only their own bounds, so a change to the image filter must
        // be made in all four.
        return appDatabase.settingsDao()
            .getByPeriod(TimelineItemType.IMAGE.getType(), TimelineStatus.OK.getStatus(), 0, 0, 0, 0);
    }

    public List<TimelineItem> findImagesBetween(long startDate, long endDate) {
        return appDatabase.settingsDao().getByPeriodRange(TimelineItemType.IMAGE.getType(),
            TimelineStatus.OK.getStatus(), 0, 0, 0, 0, startDate, endDate);
    }

    public List<TimelineItem> findFirstImage() {
        return appDatabase.settingsDao().getByRange(TimelineItemType.IMAGE.getType(),
            TimelineStatus.OK.getStatus(), 0, 0, 0, 0, 1);
    }

    public List<TimelineItem> findImageInAlbumSince(String albumId, long since) {
        return appDatabase.settingsDao().getByFilters(TimelineItemType.IMAGE.getType(),
            TimelineStatus.OK.getStatus(), albumId, 0, 0, 0, 0, since);
    }

    public l_2<BackPressedEvent> observeTimelineUpdates() {
        return timelineSubject;
    }

    /**
     * Besides what resetCache clears, this also sets the stored timeline mtime to null, which
     * resetCache alone leaves in place.
     */
    public void clearTimelineCache() {
        resetCache();
        userPreferences.setTimelineMtime(null);
    }

    /**
     * Builds the shared WHERE body for the timeline and fast-scroll queries; it starts with a
     * space and ends by closing the type group when one was opened.
     */
    private StringBuilder buildTimelineWhereClause(List<String> filteredAlbumIds,
        boolean favouritesOnly, boolean bornOnly, boolean includeTransformations,
        List<TimelineItemType> mediaFilter, boolean okOnly) {
        StringBuilder whereClause = new StringBuilder(512);

        // Ids [a, b] give ( albumIds LIKE "%a%" OR albumIds LIKE "%b%" ), each id with double
        // quotes doubled; an empty list falls back to albumIds = 0.
        if (!filteredAlbumIds.isEmpty()) {
            boolean first = true;
            for (String albumId : filteredAlbumIds) {
                if (!first) {
                    whereClause.append(" OR ");
                } else {
                    whereClause.append(" ( ");
                }
                whereClause.append(" albumIds LIKE \"%")
                    .append(escapeSqlLiteral(albumId, "\""))
                    .append("%\"");
                first = false;
            }
            whereClause.append(" ) ");
        } else {
            whereClause.append(" ( albumIds = 0 ) ");
        }

        // Born items pass the favourites filter even when they are not marked favourite.
        if (favouritesOnly) {
            whereClause.append(" AND ")
                .append("( isFavourite = ")
                .append(favouritesOnly ? "1" : "0")
                .append(" OR type = \"born\")");
        }

        // okOnly keeps only OK rows; otherwise the only rows excluded are those whose status is
        // the literal "d".
        if (okOnly) {
            whereClause.append(" AND status = '")
                .append(TimelineStatus.OK.getStatus())
                .append("' ");
        } else {
            whereClause.append(" AND status != \"d\" ");
        }

        // firstFilter stays true while the shared type group is unopened. Born, each media type
        // and the transformations case join that group with OR, and it is closed once at the end.
        boolean firstFilter = true;

        if (bornOnly) {
            whereClause.append(" AND (type = 'born'");
            firstFilter = false;
        }

        //media filter
        for (TimelineItemType timelineItemType : mediaFilter) {
            if (firstFilter) {
                whereClause.append(" AND (");
            } else {
                whereClause.append(" OR ");
            }
            // Images without transformations are the default unless includeTransformations is set.
            // AND binds tighter than OR in SQL, so this pair stays one alternative within the
            // group.
            if (timelineItemType == TimelineItemType.IMAGE && !includeTransformations) {
                whereClause.append("type = '")
                    .append(timelineItemType.getType())
                    .append("' AND transformations = 0");
            } else {
                whereClause.append("type = '").append(timelineItemType.getType()).append("'");
            }

            firstFilter = false;
        }

        // When transformations are wanted but IMAGE is not in mediaFilter, transformed images are
        // added as one more alternative. With an empty mediaFilter and bornOnly false this yields
        // AND (type = '<image type>' AND transformations = 1).
        if (!mediaFilter.contains(TimelineItemType.IMAGE) && includeTransformations) {
            whereClause.append(firstFilter ? " AND (" : " OR ")
                .append("type = '")
                .append(TimelineItemType.IMAGE.getType())
                .append("' AND transformations = 1");
            firstFilter = false;
        }

        // Closes the group only if something opened it. With bornOnly false, an empty mediaFilter
        // and includeTransformations false, no type condition is added at all.
        if (!firstFilter) {
            whereClause.append(")");
        }

        return whereClause;
    }

    // Doubles the quote character so a value cannot close the SQL literal it is placed in
    private static String escapeSqlLiteral(String value, String quote) {
        // String.valueOf turns null into the text null rather than throwing; with quote ' the
        // value it's becomes it''s.
        return String.valueOf(value).replace(quote, quote + quote);
    }

    private Map<String, Integer> queryFastScrollData(List<String> filteredAlbumIds,
        boolean favouritesOnly, boolean bornOnly, boolean includeTransformations,
        List<TimelineItemType> mediaFilter, boolean okOnly) {
        StringBuilder query = buildTimelineWhereClause(filteredAlbumIds, favouritesOnly, bornOnly,
            includeTransformations, mediaFilter, okOnly);

        // Counts rows per date with the same filters as observeTimelineQuery, so each count equals
        // how many rows that date adds to the list.
        query.insert(0, "SELECT date, COUNT (date) FROM timelineItem WHERE");

        query.append(" GROUP BY date ");

        query.append(" ORDER BY time desc ");

        Logger.log("TIMELINE_QUERY FOR FAST SCROLL" + query);

        return readFastScrollSections(query);
    }

    // Maps each section date to the position of its first item in the timeline
    private LinkedHashMap<String, Integer> readFastScrollSections(StringBuilder query) {
        Cursor cursor = appDatabase.settingsDao().queryTimeline(new SimpleSQLiteQuery(query.toString()));

        // index is the running total of rows before the current date group; sectionCount feeds
        // only the log line.
        int sectionCount = 0;
        int index = 0;

        String previousSectionDate = "";

        // On an empty result the cursor reports isAfterLast straight away, so the loop never runs
        // and an empty map is returned.
        cursor.moveToFirst();

        LinkedHashMap<String, Integer> fastScrollData = new LinkedHashMap<>();

        while (!cursor.isAfterLast()) {

            //date
            String dateText = cursor.getString(0);
            int daySections = cursor.getInt(1);

            String sectionDate = DateUtils.formatMonthYear(dateText);

            // Consecutive dates that formatMonthYear maps to the same text share one entry at the
            // position of the first. Counts 3 and 2 for two dates of one month, then 4 for the
            // next month, give the first month 0 and the next month 5.
            if (!previousSectionDate.equals(sectionDate)) {
                // The map keeps insertion order; if a text comes back after a different one, put
                // overwrites its position but keeps its original place in the order.
                fastScrollData.put(sectionDate, index);
                Logger.log(
                    "FAST_SCROLL added date " + sectionDate + " section " + sectionCount
                        + " in position " + index);
                previousSectionDate = sectionDate;
                sectionCount++;
            }

            index += daySections;
            cursor.moveToNext();
        }

        cursor.close();

        return fastScrollData;
    }

    public void setFastScrollSupportData(Map<String, Integer> fastScrollSupportData) {
        lastLoadedFastScrollSupportData = fastScrollSupportData;
    }

    /**
     * Must not be null, since isEmpty is called on it; an empty list is stored but sends no update
     * to timelineSubject.
     */
    public void setTimeline(List<TimelineItem> lastLoadedTimeline) {
        this.lastLoadedTimeline = lastLoadedTimeline;
        if (!lastLoadedTimeline.isEmpty()) {
            timelineSubject.onNext(BackPressedEvent.INSTANCE);
        }
    }

    public void saveTimelineItem(TimelineItem timelineItem) {
        appDatabase.settingsDao().insert(timelineItem);
    }

    /**
     * Reads the row, changes its status and writes it back through insert; an unknown contentId
     * does nothing.
     */
    public void updateStatus(String contentId, TimelineStatus newStatus) {
        TimelineItem item = appDatabase.settingsDao().getById(contentId);
        if (item != null) {
            item.setStatus(newStatus.getStatus());
            appDatabase.settingsDao().insert(item);
        }
    }

    /**
     * Rows already DELETED or OK keep their status; only rows in any other state take newStatus,
     * and an unknown contentId does nothing.
     */
    public void updateStatusExceptDeleted(String contentId, TimelineStatus newStatus) {
        TimelineItem item = appDatabase.settingsDao().getById(contentId);
        if (item != null) {
            if (!item.getStatus().equals(TimelineStatus.DELETED.getStatus())
                && !item.getStatus().equals(TimelineStatus.OK.getStatus())) {
                item.setStatus(newStatus.getStatus());
                appDatabase.settingsDao().insert(item);
            }
        }
    }

    public void saveTimelineItems(List<TimelineItem> timelineItems) {
        appDatabase.settingsDao().insertAll(timelineItems);
    }

    /**
     * Stores empty collections rather than null, so getTimeline and getFastScrollSupportData
     * return empty values after a reset; deleteAll also removes the stored rows.
     */
    public void resetCache() {
        lastLoadedTimeline = CollectionsKt.emptyList();
        lastLoadedFastScrollSupportData = MapsKt.emptyMap();
        appDatabase.settingsDao().deleteAll();
    }

    /**
     * Requests a page with a null cursor and the given album ids, takes its contents list,
     * flattens it item by item, converts each with convertNetworkItem and gathers the results into
     * one list. Only after that list succeeds are the items inserted and
     * remoteTimelineAddedSubject signalled, once per page.
     */
    public r_2<List<TimelineItem>> fetchTimelineByAlbums(int start, int count, List<String> includedAlbumIds) {
        return retrofitService.timeline(userPreferences.getSessionId(), start, count, null,
                includedAlbumIds)
            .toObservable()
            .map(ContentsSelector.INSTANCE::invoke)
            .flatMapIterable(ListToIterable.INSTANCE::invoke)
            .map(it -> convertNetworkItem(it))
            .toList()
            .doOnSuccess(items -> {
                appDatabase.settingsDao().insertAll(items);
                remoteTimelineAddedSubject.onNext(BackPressedEvent.INSTANCE);

                Logger.log("TIMELINE items added to db for newly added fetchAlbums " + items.size());
            });
    }

    /**
     * Arguments must follow the entity constructor's order; the date is kept as its toString text,
     * postedTime as epoch milliseconds, and faceStatus is mapped through
     * FaceStatus.Companion.fromValue.
     */
    private TimelineItem convertNetworkItem(com.elnevex.network.retrofit.TimelineItem item) {
        return new TimelineItem(item.getContentId(), item.getAlbumIds(),
            item.getDate().toString(), item.getPostedTime().toEpochMilli(),
            item.getOrientation(), item.getAspectRatioHeight(), item.getAspectRatioWidth(),
            item.getType(), item.getUrl(), item.isOwner(), item.getBackgroundColour(),
            item.getNote(), item.getCommentCount(), item.getFavouriteCount(),
            item.isFavourite(), item.getStatus(), item.getOriginalFileId(), item.getTimeWarp(),
            item.getVideoMemory(), item.getDorviTro(), item.getSideBySide(),
            FaceStatus.Companion.fromValue(item.getFaceStatus()), item.getTransformations()
        );
    }

    /**
     * Fetches a page with no album filter and saves the response's CHILD album ids in preferences.
     * It then converts and stores the items as fetchTimelineByAlbums does; a null cursor marks the
     * first page and signals timeWarpSubject.
     */
    public r_2<List<TimelineItem>> fetchDorviTroTimeline(int start, int count,
        String cursor) {
        return retrofitService.timeline(userPreferences.getSessionId(),
                start,
                count,
                cursor,
                null)
            .doOnSuccess(remoteTimelineResponse -> {

                // Keeps only album ids whose account row has type CHILD; each id costs one
                // accountDao lookup inside the success callback.
                userPreferences.setTimelineAlbums(
                    remoteTimelineResponse.getAlbums()
                        .stream()
                        .filter(id -> appDatabase.accountDao().getById(id).getType()
                                == AlbumType.CHILD
                        ).collect(
                            Collectors.toList()));
            })
            .toObservable()
            .map(RemoteContentsSelector.INSTANCE::invoke)
            .flatMapIterable(RemoteListToIterable.INSTANCE::invoke)
            .map(it -> convertNetworkItem(it))
            .toList()
            .doOnSuccess(items -> {
                appDatabase.settingsDao().insertAll(items);
                Logger.log("TR_ TIMELINE items added to db " + items.size());

                // Only a page requested without a cursor signals time warp, so pages fetched with
                // a cursor do not repeat the notification.
                if (cursor == null) {
                    Logger.log(
                        "TW timeline downloaded for the first time - notifying time warp");
                    timeWarpSubject.onNext(
                        BackPressedEvent.INSTANCE);
                }
            });
    }
}
