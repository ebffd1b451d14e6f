/*
 * Builds the day's set of time warps as a WorkManager job, each warp being a pair of timeline
 * items from one album. doWork first marks every stored warp GARBAGE and then runs up to
 * getMaxTimeWarps() rounds. Each round shuffles the candidate albums and records each visited
 * album as a FlashbackAlbum, so later rounds prefer others. For an album it samples random items
 * dated since the album's date of birth, pairs them, filters and scores the pairs, and keeps one
 * from the top of the ranking. The kept warps are saved together at the end; if there are none,
 * the no-warps flag is set instead.
 */
package com.elnevex.android.feature.timewarp;

import ak.l_2;
import ak.TuplesKt;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import bk.ArraysKt;
import bk.CollectionsKt;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimeWarp;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.network.retrofit.Config;

import app.albums.AlbumRepository;
import app.albums.TimeWarpStore;
import app.albums.TimelineRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.flashback.model.FlashbackAlbum;

import ok.Intrinsics;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rk.Random;

import tk.IntProgression;
import tk.RangesKt;

import app.timewarp.di.TimeWarpModule;

import logging.Logger2;

import app.states.ProcessingStatus;

public final class TimeWarpWorker extends Worker {

    /**
     * Filled by inject(this) in the constructor; doWork reads them only through the getters, so
     * they must be set before WorkManager calls doWork.
     */
    public UserPreferences userPreferences;
    public AlbumRepository albumRepository;
    public TimelineRepository timelineRepository;
    public TimeWarpStore timeWarpRepository;
    public Random randomizer;
    public DateTimeFormatter dobDateFormatter;

    /**
     * Tuning constants: selectionRatio sets how many items are sampled per album, scatterRatio how
     * many top-scored warps the final pick is drawn from, the two weights go to computeScore, and
     * dayFraction sets the minimum gap as a share of the album's time span.
     */
    private final double selectionRatio = 0.1;
    private final double scatterRatio = 0.3;
    private final double faceWeight = 0.3;
    private final double distanceWeight = 0.7;
    private final double dayFraction = 0.1;

    public static final Companion Companion = new Companion();

    public TimeWarpWorker(
            Context context,
            WorkerParameters workerParams
    ) {
        // Injection runs right after super, so every repository field is populated before doWork
        // can run.
        super(context, workerParams);
        TimeWarpComponent.builder()
                         .timeWarpModule(new TimeWarpModule())
                         .build()
                         .inject(this);
    }

    public static final class Companion {
        private Companion() {}
    }


    /**
     * Falls back to 3 rounds when no config is stored; a zero or negative limit makes doWork run
     * no rounds and set the no-warps flag, after the old warps have already been marked GARBAGE.
     */
    private int getMaxTimeWarps() {
        Config config = getUserPreferences().getConfig();
        return (config != null) ? config.getTimewarpMax() : 3;
    }

    /**
     * Only logs; doWork checks isStopped once before starting, so rounds already under way run to
     * the end.
     */
    @Override
    public void onStopped() {
        super.onStopped();
        Logger2.log("TW TimeWarpWorker on stopped");
    }

    @Override
    public Result doWork() {


        // A job stopped before it starts returns failure without touching the stored warps; this
        // is the only failure path.
        if(isStopped()) return Result.failure();

        // Reassigned per album from that album's candidates, so scores are relative within one
        // album only.
        double minFace, maxFace;
        double minDistance, maxDistance;
        double weightFace     = faceWeight;
        double weightDistance = distanceWeight;
        ArrayList<TimeWarp> timeWarps = new ArrayList<>();
        int totalTimeWarpsPerDay = getMaxTimeWarps();


        // ids of the time warps already stored
        List<TimeWarp> storedTimeWarps = getTimeWarpRepository().getAllTimeWarps();
        List<String> storedTimeWarpIds = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(storedTimeWarps, 10));
        for (TimeWarp warp : storedTimeWarps) {
            storedTimeWarpIds.add(warp.getId());
        }
        // Mutable copy seeded with the ids stored before this run; each chosen result is appended
        // below, so a pair already stored or picked in an earlier round is never offered again.
        List<String> usedTimeWarps = CollectionsKt.toMutableList(storedTimeWarpIds);

        // mark the current set of time warps in the datastore as garbage
        List<TimeWarp> warpList = getTimeWarpRepository().getAllTimeWarps();
        // Done before any new warp is computed, so if no round yields a result the old warps stay
        // marked GARBAGE and only the no-warps flag is set.
        for(TimeWarp warp: warpList) {
            warp.setStatus(ProcessingStatus.GARBAGE);
        }
        getTimeWarpRepository().saveTimeWarps(warpList);



        // Each round adds at most one warp, through the break after a result; a round that finds
        // nothing or throws adds none, so fewer than the limit may be saved.
        for(int i=0; i<totalTimeWarpsPerDay; i++) {

            //   ----- user logged out during the computation -----
            if (!getUserPreferences().isLoggedIn()) {
                Logger2.log("TW Worker user logged out during computation");
                // Skips only this round, not the loop, so every remaining round logs and skips as
                // well while logged out.
                continue;
            }

            // An IllegalStateException from any repository call ends only the current round; the
            // catch below just logs it.
            try {


                Logger2.log("TW item %d out of %d", i, totalTimeWarpsPerDay);

                //  find the albums selected by the user
                java.util.Collection<String> selectedAlbums = getUserPreferences().getTreasureAlbums();
                List<Album> userSelectedAlbums = new ArrayList<>();
                // Each id is looked up twice, once for the log and once for the list; the list
                // only decides below whether the user made a selection.
                for (String album : selectedAlbums) {
                    Logger2.log("TW_ALBUM album selected by user %s", getAlbumRepository().getAlbum(album).getTitleText());
                    userSelectedAlbums.add(getAlbumRepository().getAlbum(album));
                }

                // fetch the albums already used to create the flashback
                List<FlashbackAlbum> usedFlashbackAlbums = getTimeWarpRepository().getAllTimelineItems();
                List<String> flashbackAlbums = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(usedFlashbackAlbums, 10));
                // Album ids recorded by saveTimelineItem in earlier rounds or runs; they drive the
                // unused and used split below.
                for (FlashbackAlbum flashbackAlbum : usedFlashbackAlbums) {
                    flashbackAlbums.add(flashbackAlbum.getAlbumId());
                }

                // log the albums already used
                for (String album : flashbackAlbums) {
                    Logger2.log("TW_ALBUM album already used %s", getAlbumRepository().getAlbum(album).getTitleText());
                }

                List<Album> albums = null;
                List<Album> newAlbums = null;

                // With a user selection, the selected ids not yet used, limited to
                // AlbumType.CHILD; e.g. selected {a,b,c} and used {b} give a and c here and b in
                // newAlbums below.
                if (userSelectedAlbums.size() > 0) {
                    albums = getAlbumRepository().getAlbumsByIdsAndType(
                            CollectionsKt.minus(selectedAlbums, CollectionsKt.toSet(flashbackAlbums)),
                            AlbumType.CHILD);
                } else {
                    albums = getAlbumRepository().getAlbumsByIdsNotOfType(flashbackAlbums, AlbumType.CHILD);
                }

                // display unused albums
                for(Album alb: albums) {
                    Logger2.log("TW_ALBUM unused albums %s", alb.getTitleText());
                }

                // The complement of the list above: albums already used, which are still tried
                // after the unused ones in the combined list.
                if (userSelectedAlbums.size() > 0) {
                    newAlbums = getAlbumRepository().getAlbumsByIdsAndType(
                            CollectionsKt.toList(CollectionsKt.intersect(selectedAlbums, CollectionsKt.toSet(flashbackAlbums))),
                            AlbumType.CHILD);
                } else {
                    newAlbums = getAlbumRepository().getAlbumsByIdsAndType(flashbackAlbums, AlbumType.CHILD);
                }


                // combine unused albums and already used albums, each in random order
                List<Album> unusedAlbums = CollectionsKt.plus(
                                            CollectionsKt.shuffled(albums),
                                            CollectionsKt.shuffled(newAlbums)
                                            );
                // clear timelineItems when all albums are used
                if(albums.isEmpty())  {
                    // Once nothing unused remains, the record of used albums is cleared so later
                    // rounds and runs treat every album as unused again; this round still walks
                    // the used albums from newAlbums.
                    Logger2.log("TW all album used... clearing time warp albums");
                    getTimeWarpRepository().clearTimelineItems();
                }

                for(Album alb: unusedAlbums) {

                    // After the limit is reached, the remaining albums are passed over one by one
                    // without breaking out; nothing else happens for them.
                    if(!(timeWarps.size() < totalTimeWarpsPerDay)) {
                        Logger2.log("TW_MAX reached");
                        continue;
                    }

                    Logger2.log("TW_ALBUM searching time warps for album %s " , alb.getTitleText());
                    List<TimelineItem> tItems = null;
                    long timeGapOffset = 0;



                    // Saved before the search, so this album counts as used in the next round even
                    // when it yields no warp.
                    FlashbackAlbum flashbackAlbum = new FlashbackAlbum(alb.getAlbumIdValue());
                    getTimeWarpRepository().saveTimelineItem(flashbackAlbum);

                    // The date of birth is parsed with the injected formatter and taken as local
                    // midnight at the device's current offset; e.g. at +02:00 that is 22:00 UTC
                    // the previous day. Only items from that instant on, in epoch milliseconds,
                    // are searched.
                    Instant instant = LocalDate.parse(alb.getDateOfBirth(), getDobDateFormatter())
                            .atTime(0, 0, 0)
                            .toInstant(OffsetDateTime.now().getOffset());

                    tItems = getTimelineRepository().findImageInAlbumSince(alb.getAlbumIdValue(), instant.toEpochMilli());

                    if (!tItems.isEmpty()) {
                        // Times are divided by 1000, treating them as milliseconds, and the span
                        // is taken between the first and last items returned.
                        long oldestItemEpoch = CollectionsKt.first(tItems).getTimeValue() / 1000;
                        long latestItemEpoch = CollectionsKt.last(tItems).getTimeValue() / 1000;
                        long age = latestItemEpoch - oldestItemEpoch;
                        // The minimum gap is a tenth of that span, truncated to whole days: a
                        // 200-day span gives 1,728,000 seconds, or 20 days, so only pairs more
                        // than 20 days apart pass below. With no items the offset stays 0.
                        long maxAgeValue = (long) (age * dayFraction);
                        timeGapOffset = Duration.ofSeconds(maxAgeValue).toDays();
                    }

                    Logger2.log("TW timeline size %d", tItems.size());

                    // At least 2 items are sampled so that a pair can form; e.g. 35 items give
                    // max(3,2)=3 and 100 items give 10.
                    int countTreasure = Math.max((int) (tItems.size() * selectionRatio), 2);

                    // At least 1: 3 sampled items give max(0,1)=1, and 10 give max(3,1)=3.
                    int countScatter = Math.max((int) (countTreasure * scatterRatio), 1);

                    Logger2.log("TW selection count %d and scattering count %d", countTreasure, countScatter);

                    List<TimelineItem> treasureItems = new ArrayList<>();
                    // pick random timeline items
                    int itemCount = tItems.size();
                    // Capped at the item count. With one item a single index is drawn and no pair
                    // forms; with zero items the loop never calls nextInt(0).
                    int indexCount = Math.min(countTreasure, tItems.size());
                    int[] treasureIndexes = new int[indexCount];
                    // Indexes are drawn with replacement, so the same item may be picked twice;
                    // such a pair shares a content id and is dropped by the check below.
                    for (int index = 0; index < indexCount; index++) {
                        treasureIndexes[index] = getRandomizer().nextInt(itemCount);
                    }
                    for(int index: ArraysKt.asList(treasureIndexes)) {
                        treasureItems.add(tItems.get(index));
                    }

                    Logger2.log("TW %d timeline items selected for %s ", treasureItems.size(), alb.getTitleText());

                    //   ----- first iteration - collect the time warps -----

                    List<TimeWarp> albumTimeWarps = new ArrayList<>();

                    // pairs of consecutive selected items
                    IntProgression len = RangesKt.step(RangesKt.until(0, treasureItems.size()-1), 2);




                    // The progression is 0,2,4,... below size-1, so items are paired
                    // (0,1),(2,3),...; with 5 sampled items the pairs are (0,1) and (2,3) and item
                    // 4 is unused. With fewer than 2 items the range is empty.
                    int first = len.getFirst();
                    int last = len.getLast();
                    int step = len.getStep();
                    // Walks the progression by hand from first to last, stopping when first equals
                    // last; the guard rejects an empty range before any get.
                    if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                        while (true) {
                            TimelineItem oldItem = treasureItems.get(first);
                            TimelineItem recentItem = treasureItems.get(first + 1);
                            // Sorting the two items by time makes oldItem the earlier one,
                            // whatever order the random indexes came in.
                            List<TimelineItem> sortedItem = CollectionsKt.sortedWith(
                                    TuplesKt.toList(new l_2<>(oldItem, recentItem)),
                                    new TimelineItemTimeComparator()
                            );
                            oldItem = sortedItem.get(0);
                            recentItem = sortedItem.get(1);

                            TimeWarp timeWarp = new TimeWarp(oldItem, recentItem, alb);


                            String itemId = timeWarp.getId();
                            // The gap is truncated to whole days so it is compared with
                            // timeGapOffset in the same unit; e.g. 20.9 days counts as 20 and
                            // fails a 20-day offset.
                            long diffValue = Duration.ofSeconds((long) timeWarp.getTimeGapSeconds())
                                                 .toDays();

                            // A pair is kept only if its id is neither stored nor already chosen,
                            // its two items differ in content id, and its gap exceeds the offset.
                            if (
                                    !usedTimeWarps.contains(itemId) &&
                                    !Intrinsics.areEqual(recentItem.getContentIdValue(),
                                                oldItem.getContentIdValue()) &&
                                    diffValue > timeGapOffset) {
                                albumTimeWarps.add(timeWarp);
                            }
                            if (first != last) {
                                first += step;
                            } else {
                                break;
                            }
                        }
                    }



                    Logger2.log("TW %d time warps created for album %s", albumTimeWarps.size() ,alb.getTitleText());


                    //   ----- second iteration -----
                    if (albumTimeWarps.isEmpty()) {
                        Logger2.log("TW skip %s and move to next album", alb.getTitleText());
                        // Albums with no surviving pair are passed over, and the round moves to
                        // the next album in the shuffled list; this one is already recorded as
                        // used.
                        continue;
                    }

                    // get the distance min and max
                    Iterator<TimeWarp> iterator = albumTimeWarps.iterator();
                    // The list has at least one element here, so the first next() always returns a
                    // warp; the strict comparisons keep the first of equal values.
                    TimeWarp minDistanceWarp = iterator.next();
                    double minDistanceValue = minDistanceWarp.getTimeGapSeconds();
                    while (iterator.hasNext()) {
                        TimeWarp warp = iterator.next();
                        double value = warp.getTimeGapSeconds();
                        if (Double.compare(minDistanceValue, value) > 0) {
                            minDistanceWarp = warp;
                            minDistanceValue = value;
                        }
                    }
                    minDistance = minDistanceWarp.getTimeGapSeconds();

                    iterator = albumTimeWarps.iterator();
                    TimeWarp maxDistanceWarp = iterator.next();
                    double maxDistanceValue = maxDistanceWarp.getTimeGapSeconds();
                    while (iterator.hasNext()) {
                        TimeWarp warp = iterator.next();
                        double value = warp.getTimeGapSeconds();
                        if (Double.compare(maxDistanceValue, value) < 0) {
                            maxDistanceWarp = warp;
                            maxDistanceValue = value;
                        }
                    }
                    maxDistance = maxDistanceWarp.getTimeGapSeconds();

                    // get the face min and max
                    iterator = albumTimeWarps.iterator();
                    TimeWarp minFaceWarp = iterator.next();
                    double minFaceValue = minFaceWarp.getFaceWeight();
                    while (iterator.hasNext()) {
                        TimeWarp warp = iterator.next();
                        double value = warp.getFaceWeight();
                        if (Double.compare(minFaceValue, value) > 0) {
                            minFaceWarp = warp;
                            minFaceValue = value;
                        }
                    }
                    minFace = minFaceWarp.getFaceWeight();

                    iterator = albumTimeWarps.iterator();
                    TimeWarp maxFaceWarp = iterator.next();
                    double maxFaceValue = maxFaceWarp.getFaceWeight();
                    while (iterator.hasNext()) {
                        TimeWarp warp = iterator.next();
                        double value = warp.getFaceWeight();
                        if (Double.compare(maxFaceValue, value) < 0) {
                            maxFaceWarp = warp;
                            maxFaceValue = value;
                        }
                    }
                    maxFace = maxFaceWarp.getFaceWeight();

                    // pair of min and max attributes [face and distance]
                    l_2<Double, Double> rangeDistance =
                            new l_2<>(minDistance, maxDistance);
                    l_2<Double, Double> rangeFace =
                            new l_2<>(minFace, maxFace);



                    Logger2.log("TW current time warps selection min face = %f, max face = %f, min distance = %f, max distance = %f",
                            rangeFace.getFirst(),
                            rangeFace.getSecond(),
                            rangeDistance.getFirst(),
                            rangeDistance.getSecond()
                    );


                    // computes the score value for each time warps
                    for(TimeWarp timeWarp: albumTimeWarps) {
                        // Each score uses the fixed weights of 0.3 for faces and 0.7 for distance
                        // with this album's own ranges, so scores are compared only within one
                        // album.
                        timeWarp.computeScore(weightFace, weightDistance, rangeDistance, rangeFace);
                    }

                    // sort the time warps based on score
                    if (albumTimeWarps.size() > 1){
                        CollectionsKt.sortWith(
                                albumTimeWarps,
                                new TimeWarpFaceComparator()
                        );
                    }


                    // apply scatter effect to the time warps


                    countScatter = Math.min(countScatter, albumTimeWarps.size() );
                    // countScatter is at least 1 and the list is non-empty, so this view holds
                    // between 1 and countScatter top warps; e.g. 5 candidates and countScatter 3
                    // keep the top three.
                    List<TimeWarp> scatteredList = albumTimeWarps.subList(0, countScatter);

                    // A random pick among the top candidates, rather than always the best, makes
                    // repeated runs vary.
                    int randomIndex = getRandomizer().nextInt(scatteredList.size());
                    TimeWarp result = scatteredList.get(randomIndex);


                    Logger2.log("TW insert time warp with value = %f, where face value = %f, distance value = %f" , result.getScore(), result.getFaceWeight(), result.getTimeGapSeconds());
                    Logger2.log("TW oldItem url %s " , result.getOldItem().getUrl() );
                    Logger2.log("TW recentItem url %s", result.getRecentItem().getUrl() );
                    timeWarps.add(result);
                    // Recording the id stops later rounds of this run from choosing the same pair.
                    usedTimeWarps.add(result.getId());

                    // one time warp per round
                    break;
                }
            } catch(IllegalStateException e) {
                // The round ends without a result, and the loop goes on to the next round.
                Logger2.log("TW Worker exception to access database - user logged out during computation?");
            }
        }

        // store the result in the database

        if(timeWarps.size() > 0) {
            // Saved once after all rounds, next to the earlier warps already marked GARBAGE.
            getTimeWarpRepository().saveTimeWarps(timeWarps);
        } else {
            Logger2.log("TW no time warps found");
            // Set when no round produced a warp; success is returned in both branches.
            getUserPreferences().setNoTimeWarpsFound(true);
        }

        return Result.success();
    }

    public final AlbumRepository getAlbumRepository() {
        return albumRepository;
    }

    public final DateTimeFormatter getDobDateFormatter() {
        return dobDateFormatter;
    }

    public final Random getRandomizer() {
        return randomizer;
    }

    public final TimeWarpStore getTimeWarpRepository() {
        return timeWarpRepository;
    }

    public final TimelineRepository getTimelineRepository() {
        return timelineRepository;
    }

    public final UserPreferences getUserPreferences() {
        return userPreferences;
    }
}
