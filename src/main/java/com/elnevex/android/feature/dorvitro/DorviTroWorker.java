/*
 * Background job that picks one past-year photo to feature. It first marks every stored item USED.
 * It then gathers images whose time falls in the week after this calendar day in each earlier
 * year, and ranks them by favourite plus comment count, then by time. It stores the first one that
 * was not used before and belongs to one of the chosen albums. Outcomes go to UserPreferences:
 * either the no-result flag or the date of the pick.
 */
package com.elnevex.android.feature.dorvitro;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.network.retrofit.AlbumType;

import app.download.ServerConfig;

import app.itemstatus.ItemStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.flashback.model.TimelineItemEditState;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Period;
import org.threeten.bp.ZoneOffset;

import app.albums.AlbumRepository;
import app.albums.DorviTroDatabaseSource;
import app.albums.TimelineRepository;

public final class DorviTroWorker extends Worker {

    public TimelineRepository timelineRepository;

    public AlbumRepository albumRepository;

    public DorviTroDatabaseSource dorviTroRepository;

    public UserPreferences userPreferences;

    public DorviTroWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        DorviTroWorkerComponent.builder()
                .appComponent(ElneVexApplication.getApplicationComponent())
                .build()
                .injectDorviTroWorker(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A stop before starting returns success and changes nothing, unlike the face-detection
        // worker, which returns failure.
        if (isStopped()) return Result.success();

        ul.a_2.a("RTHIS worker started");

        // All previously stored items become USED and are written back before the search, so this
        // happens even when nothing new is found.
        final List<TimelineItemEditState> dorviTroItems = getDorviTroRepository().getAllDorviTro();
        for (TimelineItemEditState dorviTroItem : dorviTroItems) {
            dorviTroItem.setItemState(ItemStatus.USED);
        }
        getDorviTroRepository().insertAllDorviTro(dorviTroItems);

        final List<TimelineItem> allImages = getTimelineRepository().findAllImages();
        if (allImages.isEmpty()) {
            ul.a_2.a("RTHIS nothing found");
            getUserPreferences().setNoDorviTroFound(true);
            return Result.success();
        }

        final List<TimelineItem> results = new ArrayList<>();
        // The loop bound is the time of the last image in the list, in the same milliseconds as
        // the window bounds computed below.
        final long firstImageTime = allImages.get(allImages.size() - 1).getTimeValue();
        int yearsAgo = 1;
        // Collect the images of the week starting on this day in each past year, back to the oldest image
        for (LocalDateTime date = yearsAgoEndOfDay(yearsAgo); date
                .toEpochSecond(ZoneOffset.UTC) * 1000 > firstImageTime; date = yearsAgoEndOfDay(++yearsAgo)
        ) {
            // The window runs from 23:59 of that past day to one week later. If the last image's
            // time lies two and a half years back, the loop queries years 1 and 2 and stops at 3,
            // whose end of day is not after that time.
            final List<TimelineItem> itemsInTimeFrame = getTimelineRepository().findImagesBetween(
                    date.toEpochSecond(ZoneOffset.UTC) * 1000,
                    date.plus(Period.ofWeeks(1)).toEpochSecond(ZoneOffset.UTC) * 1000
            );
            results.addAll(itemsInTimeFrame);
        }

        if (results.isEmpty()) {
            ul.a_2.a("RTHIS nothing found");
            // Unlike the empty-library case above, this path also sets the last date to an empty
            // string.
            getUserPreferences().setLastDorviTroDate("");
            getUserPreferences().setNoDorviTroFound(true);
            return Result.success();
        }

        // Sorting is ascending by these keys. Scores 9 and 4 become -9 and -4, so the score-9 item
        // comes first; equal scores fall back to the smaller time value.
        final Function1[] keys = new Function1[]{PopularityKey.INSTANCE, TimestampKey.INSTANCE};
        final List<TimelineItem> sortedResults = CollectionsKt.sortedWith(results, ComparisonsKt.compareBy(keys));
        for (TimelineItem item : sortedResults) {
            ul.a_2.a(
                    "RTHIS photo %s favCount %d commentCount %d time %d",
                    buildPhotoUri(item),
                    item.getFavouriteCount(),
                    item.getCommentCount(),
                    item.getTimeValue()
            );
        }

        // Content ids of the items read at the start, so a photo picked by an earlier run is
        // skipped.
        final List<String> usedPhotos =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dorviTroItems, 10));
        for (TimelineItemEditState dorviTroItem : dorviTroItems) {
            usedPhotos.add(dorviTroItem.getTimelineItem().getContentIdValue());
        }

        // Treasure albums from the preferences win when any are set; otherwise the ids of all
        // CHILD albums are used.
        final Collection<String> treasureAlbums = getUserPreferences().getTreasureAlbums();
        final Collection<String> dradaVelIds;
        if (treasureAlbums.isEmpty()) {
            final List<Album> childAlbums = getAlbumRepository().getAlbumsByType(AlbumType.CHILD);
            final List<String> childAlbumIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childAlbums, 10));
            for (Album album : childAlbums) {
                childAlbumIds.add(album.getAlbumId());
            }
            dradaVelIds = childAlbumIds;
        } else {
            dradaVelIds = treasureAlbums;
        }

        for (TimelineItem item : sortedResults) {
            // The album id string is split on commas with no limit, so "a,b" yields a and b, and
            // each is compared as an exact string.
            final List<String> itemAlbumIds = StringsKt.split(item.getAlbumIds(), new String[]{","}, false, 0);
            // The first sorted item that was not used before and shares an album id with that set
            // wins. At most one item is stored per run.
            if (!usedPhotos.contains(item.getContentIdValue())
                    && !CollectionsKt.intersect(itemAlbumIds, CollectionsKt.toSet(dradaVelIds)).isEmpty()
            ) {
                getDorviTroRepository().insertDorviTro(new TimelineItemEditState(item));
                getUserPreferences().setLastDorviTroDate(formatToday());
                return Result.success();
            }
        }

        return Result.success();
    }

    private Uri buildPhotoUri(TimelineItem item) {
        // Used only for the log line above. It swaps 706_ for 1536_ in the item URL and prefixes
        // the cloud base URL.
        return Uri.parse(ServerConfig.getCloudBaseUrl() + StringsKt.replace(item.getUrl(), "706_", "1536_", false));
    }

    private String formatToday() {
        final LocalDate today = LocalDate.now();
        // Fields are joined without zero padding, so month 3 and day 7 end in -3-7.
        final String formattedToday = today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth();
        ul.a_2.a("RTHIS date %s", formattedToday);
        return formattedToday;
    }

    private LocalDateTime yearsAgoEndOfDay(int yearsAgo) {
        // Gives 23:59 on the same calendar day the given number of years back.
        return LocalDate.now().minus(Period.ofYears(yearsAgo)).atTime(23, 59);
    }

    public AlbumRepository getAlbumRepository() {
        return albumRepository;
    }

    public DorviTroDatabaseSource getDorviTroRepository() {
        return dorviTroRepository;
    }

    public TimelineRepository getTimelineRepository() {
        return timelineRepository;
    }

    public UserPreferences getUserPreferences() {
        return userPreferences;
    }
}
