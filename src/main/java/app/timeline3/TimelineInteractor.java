/*
 * Loads the timeline and keeps the album bookkeeping in UserPreferences in step with it.
 * loadTimeline fetches from the stored mtime and attaches TimelineRefresher. The refresher records
 * a new mtime and compares the timeline album list with the fully downloaded set. When they
 * differ, it either adopts the current list, if nothing new needs fetching, or starts a second
 * request for the new non-PET albums. The fetched list is then mapped through l to
 * getTimelineWithFastScroll, which pairs each timeline with its fast scroll data through
 * buildTimelineData. That step stores the pair in TimelineRepository, and getCachedTimeline reads
 * the stored pair back.
 */
package app.timeline3;

import ak.t_2;

import app.albums.AlbumRepository;
import app.albums.TimelineRepository;
import app.timeline2.TimelineState;
import app.util.DateUtils;

import cj.o_2;
import cj.r_2;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.AlbumType;

import ij.d_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import ok.l_2;
import ok.m_2;

import ul.a_2;

public final class TimelineInteractor {
    private final TimelineRepository timelineRepository;
    private final AlbumRepository albumRepository;
    /**
     * Shared with TimelineRefresher and TimelineAlbumsApplier. It holds the timeline album list,
     * the fully downloaded set, the timeline mtime and the filters read by
     * getTimelineWithFastScroll.
     */
    private final UserPreferences userPreferences;

    public TimelineInteractor(TimelineRepository timelineRepository, AlbumRepository albumRepository, UserPreferences userPreferences) {
        l_2.f(timelineRepository, "timelineRepository");
        l_2.f(albumRepository, "albumRepository");
        l_2.f(userPreferences, "userPreferences");
        this.timelineRepository = timelineRepository;
        this.albumRepository = albumRepository;
        this.userPreferences = userPreferences;
    }

    /**
     * Called by the pairing lambda in getTimelineWithFastScroll; each call stores the pair in
     * timelineRepository as well as building the state.
     */
    public static TimelineState buildTimelineData(TimelineInteractor interactor, boolean fastScrollEnabled, List timeline, Map fastScrollSupportData) {
        return toTimelineState(interactor, fastScrollEnabled, timeline, fastScrollSupportData);
    }

    /**
     * Used by TimelineRefresher; forwards to computeAlbumsChanged with no logic of its own.
     */
    public static final boolean albumsChanged(TimelineInteractor interactor, Collection timelineAlbums, Collection timelineFullDownloadedAlbums) {
        return interactor.computeAlbumsChanged(timelineAlbums, timelineFullDownloadedAlbums);
    }

    /**
     * Used by TimelineRefresher; forwards to collectNewAlbums, so each call repeats the album
     * repository lookups.
     */
    public static final List newAlbums(TimelineInteractor interactor, Collection timelineAlbums, Collection timelineFullDownloadedAlbums) {
        return interactor.collectNewAlbums(timelineAlbums, timelineFullDownloadedAlbums);
    }

    public static final TimelineRepository getTimelineRepository(TimelineInteractor interactor) {
        return interactor.timelineRepository;
    }

    /**
     * Read by TimelineRefresher and by TimelineAlbumsApplier's constructor, and both write the
     * downloaded album set through it.
     */
    public static final UserPreferences getUserPreferences(TimelineInteractor interactor) {
        return interactor.userPreferences;
    }

    // True when the timeline albums differ from the fully downloaded ones
    private final boolean computeAlbumsChanged(Collection<String> timelineAlbums, Collection<String> timelineFullDownloadedAlbums) {
        boolean changed;
        // The lists are unchanged only when their sizes match and every timeline album is in the
        // downloaded set. [A,B] against [B,A] gives false, and [A,B] against [A,C] gives true at
        // B. A size difference, such as [A] against [A,B], gives true without scanning.
        if (timelineAlbums.size() == timelineFullDownloadedAlbums.size()) {
            changed = false;

            for (String album : timelineAlbums) {
                if (!timelineFullDownloadedAlbums.contains(album)) {
                    changed = true;
                    break;
                }
            }
        } else {
            changed = true;
        }

        return changed;
    }

    private final List<String> collectNewAlbums(Collection<String> timelineAlbums, Collection<String> timelineFullDownloadedAlbums) {
        // Keeps timeline order and collects albums not yet fully downloaded whose type is not PET.
        // getAlbum runs only for undownloaded albums, because contains is checked first. Example:
        // timeline [A,B,C], downloaded [A], with C a PET album, gives [B]. The result is also
        // empty when every new album is PET.
        List<String> albums = new ArrayList<>();

        for (String album : timelineAlbums) {
            if (!timelineFullDownloadedAlbums.contains(album) && this.albumRepository.getAlbum(album).getType() != AlbumType.PET) {
                albums.add(album);
            }
        }

        return albums;
    }

    private final TimelineState saveAndBuild(List timelineItems, Map fastScrollSupportData, boolean fastScrollEnabled) {
        // Writes both values before building the state, so getCachedTimeline later returns the
        // last pair built here.
        this.timelineRepository.setTimeline(timelineItems);
        this.timelineRepository.setFastScrollSupportData(fastScrollSupportData);
        return new TimelineState(timelineItems, fastScrollSupportData, fastScrollEnabled);
    }

    /**
     * Calls invoke on the given object and drops its return value; used for the h step in
     * loadTimeline.
     */
    private static final void invokeConsumer(nk.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Like invokeConsumer, but returns invoke's result cast to o_2 for the l step in loadTimeline.
     */
    private static final o_2 invokeFunction(nk.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (o_2) function.invoke(value);
    }

    private static final TimelineState toTimelineState(TimelineInteractor interactor, boolean fastScrollEnabled, List timeline, Map fastScrollSupportData) {
        l_2.f(interactor, "this$0");
        l_2.f(timeline, "timeline");
        l_2.f(fastScrollSupportData, "fastScrollSupportData");
        // Only reorders the arguments for saveAndBuild; the interactor is passed explicitly
        // because this method is static.
        return interactor.saveAndBuild(timeline, fastScrollSupportData, fastScrollEnabled);
    }

    public final TimelineState getCachedTimeline() {
        // Returns null unless both the stored timeline and the fast scroll data exist.
        // fastScrollEnabled is always false here, unlike the states built by
        // getTimelineWithFastScroll.
        if (this.timelineRepository.getTimeline() != null && this.timelineRepository.getFastScrollSupportData() != null) {
            List timeline = this.timelineRepository.getTimeline();
            l_2.c(timeline);
            Map fastScrollSupportData = this.timelineRepository.getFastScrollSupportData();
            l_2.c(fastScrollSupportData);
            return new TimelineState(timeline, fastScrollSupportData, false);
        } else {
            return null;
        }
    }

    public final cj.l_2<TimelineState> loadTimeline() {
        kotlin.jvm.internal.Ref.ObjectRef now = new kotlin.jvm.internal.Ref.ObjectRef();
        // Read before the request is issued and held in an ObjectRef so that TimelineRefresher can
        // read it. The refresher stores it as the mtime the next loadTimeline call passes on.
        now.element = DateUtils.nowIso8601();
        // The third argument is the mtime last stored by the refresher, or null when none has been
        // stored yet.
        r_2 timelineRequest = this.timelineRepository.fetchDorviTroTimeline(100000, 1, this.userPreferences.getTimelineMtime());
        // Runs on the first request's value through h and updates the album bookkeeping in
        // UserPreferences. It starts a second request when new albums need downloading.
        final class TimelineRefresher extends m_2 implements nk.l_2 {
            TimelineRefresher() {
                super(1);
            }

            /**
             * The four invokeOn adapters each call invoke on the given object; they differ only in
             * which step of the new-albums chain uses them.
             */
            private static final void invokeOnSuccess(nk.l_2 function, Object value) {
                l_2.f(function, "$tmp0");
                function.invoke(value);
            }

            private static final void invokeOnError(nk.l_2 function, Object value) {
                l_2.f(function, "$tmp0");
                function.invoke(value);
            }

            private static final void invokeOnResult(nk.l_2 function, Object value) {
                l_2.f(function, "$tmp0");
                function.invoke(value);
            }

            private static final void invokeOnFailure(nk.l_2 function, Object value) {
                l_2.f(function, "$tmp0");
                function.invoke(value);
            }

            @Override
            public Object invoke(Object p1) {
                refreshAlbums((List) p1);
                return t_2.a;
            }

            public final void refreshAlbums(List timelineItems) {
                // Without a stored mtime, all current albums count as fully downloaded
                if (TimelineInteractor.getUserPreferences(TimelineInteractor.this).getTimelineMtime() == null) {
                    TimelineInteractor.getUserPreferences(TimelineInteractor.this).setTimelineFullDownloadedAlbums(TimelineInteractor.getUserPreferences(TimelineInteractor.this).getTimelineAlbums());
                }

                // Must stay after the null check above, because once set the mtime is no longer
                // null. On a first load, all albums are marked downloaded and albumsChanged then
                // returns false, so no extra request is made. The stored time is the one read
                // before the request.
                TimelineInteractor.getUserPreferences(TimelineInteractor.this).setTimelineMtime((String) now.element);
                TimelineInteractor interactor = TimelineInteractor.this;
                Collection timelineAlbums = TimelineInteractor.getUserPreferences(interactor).getTimelineAlbums();
                l_2.e(timelineAlbums, "getTimelineAlbums(...)");
                Collection fullDownloadedAlbums = TimelineInteractor.getUserPreferences(TimelineInteractor.this).getTimelineFullDownloadedAlbums();
                l_2.e(fullDownloadedAlbums, "getTimelineFullDownloadedAlbums(...)");
                // Fires when albums were added or removed since the downloaded set was last
                // written. Both lists are read again from preferences before each use below.
                if (TimelineInteractor.albumsChanged(interactor, timelineAlbums, fullDownloadedAlbums)) {
                    timelineAlbums = TimelineInteractor.getUserPreferences(interactor).getTimelineAlbums();
                    l_2.e(timelineAlbums, "getTimelineAlbums(...)");
                    fullDownloadedAlbums = TimelineInteractor.getUserPreferences(TimelineInteractor.this).getTimelineFullDownloadedAlbums();
                    l_2.e(fullDownloadedAlbums, "getTimelineFullDownloadedAlbums(...)");
                    // An empty result covers removals and additions that are all PET albums, and
                    // either way the downloaded set is replaced by the current list with no
                    // request. Example: albums [A] and downloaded [A,B] give changed true and new
                    // [], so the downloaded set becomes [A].
                    if (TimelineInteractor.newAlbums(interactor, timelineAlbums, fullDownloadedAlbums).isEmpty()) {
                        TimelineInteractor.getUserPreferences(TimelineInteractor.this).setTimelineFullDownloadedAlbums(TimelineInteractor.getUserPreferences(TimelineInteractor.this).getTimelineAlbums());
                        a_2.a("TIMELINE some album has been deleted");
                    } else {
                        TimelineRepository repository = TimelineInteractor.getTimelineRepository(TimelineInteractor.this);
                        timelineAlbums = TimelineInteractor.getUserPreferences(interactor).getTimelineAlbums();
                        l_2.e(timelineAlbums, "getTimelineAlbums(...)");
                        fullDownloadedAlbums = TimelineInteractor.getUserPreferences(TimelineInteractor.this).getTimelineFullDownloadedAlbums();
                        l_2.e(fullDownloadedAlbums, "getTimelineFullDownloadedAlbums(...)");
                        // Requests only the new non-PET albums; the first two arguments match
                        // those of the first request.
                        r_2 newAlbumsRequest = repository.fetchTimelineByAlbums(100000, 1, TimelineInteractor.newAlbums(interactor, timelineAlbums, fullDownloadedAlbums));
                        // Built here, so it captures the timeline album list at this moment. When
                        // it runs, that whole list, not the fetched one, becomes the downloaded
                        // set.
                        nk.l_2 albumsApplier = new TimelineAlbumsApplier(TimelineInteractor.this);
                        r_2 withApplier = newAlbumsRequest.h(value -> invokeOnSuccess(albumsApplier, value));
                        nk.l_2 errorLogger = FullTimelineErrorLogger.INSTANCE;
                        // Only the applier writes the downloaded set in this chain. If it does not
                        // run, the set keeps its old value, so the next refresh sees the same
                        // difference and requests these albums again.
                        r_2 withErrorLogger = withApplier.f(value -> invokeOnError(errorLogger, value));
                        nk.l_2 ignoredConsumer = IgnoredAlbumsConsumer.INSTANCE;
                        d_2 resultConsumer = value -> invokeOnResult(ignoredConsumer, value);
                        nk.l_2 managedErrorLogger = ManagedErrorLogger.INSTANCE;
                        // The final result goes to IgnoredAlbumsConsumer, which drops it, and a
                        // failure goes to ManagedErrorLogger.
                        withErrorLogger.r(resultConsumer, value -> invokeOnFailure(managedErrorLogger, value));
                    }
                }

            }
        }

        nk.l_2 refresher = new TimelineRefresher();
        // Attaches TimelineRefresher to the first request; the mapper below is applied to what
        // this step produces.
        r_2 timelineWithRefresh = timelineRequest.h(value -> invokeConsumer(refresher, value));
        final class TimelineWithFastScrollMapper extends m_2 implements nk.l_2 {
            TimelineWithFastScrollMapper() {
                super(1);
            }

            /**
             * The state comes from local repository queries, and the fetched items only decide the
             * flag. A non-empty list enables fast scroll, while an empty fetch gives states with
             * fastScrollEnabled false.
             */
            public final o_2 map(List timelineItems) {
                l_2.f(timelineItems, "timelineItems");
                return TimelineInteractor.this.getTimelineWithFastScroll(!timelineItems.isEmpty());
            }

            @Override
            public Object invoke(Object p1) {
                return this.map((List) p1);
            }
        }

        nk.l_2 mapper = new TimelineWithFastScrollMapper();
        cj.l_2 timeline = timelineWithRefresh.l(value -> invokeFunction(mapper, value));
        l_2.e(timeline, "flatMapObservable(...)");
        return timeline;
    }

    /**
     * Returns observeTimeWarp's result unchanged; the next two methods likewise each forward to
     * one repository method.
     */
    public final cj.l_2 observeTreasureRequests() {
        return timelineRepository.observeTimeWarp();
    }

    public final cj.l_2 observeFlashbackRequests() {
        return timelineRepository.observeRemoteTimelineAdded();
    }

    public final cj.l_2 observeTransformationsRequests() {
        return timelineRepository.observeTimelineUpdates();
    }

    /**
     * Both repository calls take the same filters: selected albums, the fav filter, true, the
     * transformations filter, the media types and false. Each pair they yield is saved through
     * buildTimelineData, so the cache read by getCachedTimeline follows the latest pair.
     */
    public final cj.l_2<TimelineState> getTimelineWithFastScroll(boolean fastScrollEnabled) {
        a_2.a("TIMELINE getTimelineWithFastScroll");
        List albumIds = this.albumRepository.getSelectedAlbumIds();
        List mediaTypes = this.userPreferences.getTimelineMediaFilter();
        l_2.c(mediaTypes);
        cj.l_2 timelineQuery = this.timelineRepository.observeTimelineQuery(albumIds
                , this.userPreferences.isTimelineFavFilter()
                , true
                , this.userPreferences.isTimelineTransformationsFilter()
                , mediaTypes, false).u();
        TimelineRepository repository = this.timelineRepository;
        l_2.c(mediaTypes);
        o_2 timelineFromQuery = repository.observeTimelineFromQuery(albumIds
                , this.userPreferences.isTimelineFavFilter()
                , true
                , this.userPreferences.isTimelineTransformationsFilter()
                , mediaTypes
                , false);

        cj.l_2 timelineData = cj.l_2.m0(timelineQuery, timelineFromQuery, (timeline, fastScrollSupportData) -> buildTimelineData(this, fastScrollEnabled, (List) timeline, (Map) fastScrollSupportData));
        l_2.e(timelineData, "zip(...)");
        return timelineData;
    }

}
