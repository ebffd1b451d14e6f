/*
 * Keeps the transformations album bookkeeping in UserPreferences in step with the fetched
 * applications, as TimelineInteractor does for albums, but builds no state. loadTransformations
 * fetches from the stored transformations mtime and attaches TransformationsRefresher. The
 * refresher records a new mtime and compares the transformations album list with the fully
 * downloaded set. When they differ, it either adopts the current list, if nothing is new, or
 * requests applications for the new albums. TransformationsAlbumsApplier then marks the list as
 * downloaded. The caller gets the first request with the refresher attached.
 */
package app.timeline3;

import ak.t_2;

import app.albums.AlbumRepository;
import app.albums.TransformationRepository;
import app.util.DateUtils;

import cj.r_2;

import com.elnevex.android.storage.UserPreferences;

import ij.d_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ok.l_2;
import ok.m_2;

import ul.a_2;

public final class TransformationsInteractor {
    private final TransformationRepository transformationsRepository;
    private final AlbumRepository albumRepository;
    /**
     * Holds the transformations album list, its fully downloaded set and the transformations
     * mtime, which are read and written by the refresher and the applier.
     */
    private final UserPreferences userPreferences;

    public TransformationsInteractor(TransformationRepository transformationsRepository, AlbumRepository albumRepository, UserPreferences userPreferences) {
        l_2.f(transformationsRepository, "transformationsRepository");
        l_2.f(albumRepository, "albumRepository");
        l_2.f(userPreferences, "userPreferences");
        this.transformationsRepository = transformationsRepository;
        this.albumRepository = albumRepository;
        this.userPreferences = userPreferences;
    }

    /**
     * Used by TransformationsRefresher; forwards to computeAlbumsChanged.
     */
    public static final boolean albumsChanged(TransformationsInteractor interactor, Collection transformationsAlbums, Collection transformationsFullDownloadedAlbums) {
        return interactor.computeAlbumsChanged(transformationsAlbums, transformationsFullDownloadedAlbums);
    }

    /**
     * Used by TransformationsRefresher; forwards to collectNewAlbums.
     */
    public static final List newAlbums(TransformationsInteractor interactor, Collection transformationsAlbums, Collection transformationsFullDownloadedAlbums) {
        return interactor.collectNewAlbums(transformationsAlbums, transformationsFullDownloadedAlbums);
    }

    public static final TransformationRepository getTransformationsRepository(TransformationsInteractor interactor) {
        return interactor.transformationsRepository;
    }

    public static final UserPreferences getUserPreferences(TransformationsInteractor interactor) {
        return interactor.userPreferences;
    }

    // True when the transformations albums differ from the fully downloaded ones
    private final boolean computeAlbumsChanged(Collection<String> transformationsAlbums, Collection<String> transformationsFullDownloadedAlbums) {
        boolean changed;
        // The lists are unchanged only when their sizes match and every album is in the downloaded
        // set. [X,Y] against [Y,X] gives false, while [X] against [X,Y] gives true from the sizes
        // alone.
        if (transformationsAlbums.size() == transformationsFullDownloadedAlbums.size()) {
            changed = false;

            for (String album : transformationsAlbums) {
                if (!transformationsFullDownloadedAlbums.contains(album)) {
                    changed = true;
                    break;
                }
            }
        } else {
            changed = true;
        }

        return changed;
    }

    private final List<String> collectNewAlbums(Collection<String> transformationsAlbums, Collection<String> transformationsFullDownloadedAlbums) {
        // Unlike the timeline version, there is no album type check, so every album missing from
        // the downloaded set counts, in list order. For example, [X,Y,Z] with [Y] downloaded gives
        // [X,Z]. The result is empty only when every album is already downloaded.
        List<String> albums = new ArrayList<>();

        for (String album : transformationsAlbums) {
            if (!transformationsFullDownloadedAlbums.contains(album)) {
                albums.add(album);
            }
        }

        return albums;
    }

    /**
     * Calls invoke on the refresher and drops its return value; used for the h step in
     * loadTransformations.
     */
    private static final void invokeConsumer(nk.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        function.invoke(value);
    }

    public final r_2<List> loadTransformations() {
        kotlin.jvm.internal.Ref.ObjectRef now = new kotlin.jvm.internal.Ref.ObjectRef();
        // The time read before the request, held in an ObjectRef for TransformationsRefresher,
        // which stores it as the next mtime.
        now.element = DateUtils.nowIso8601();
        // Passes the transformations mtime last stored by the refresher, or null when none is
        // stored yet.
        r_2 transformationsRequest = this.transformationsRepository.fetchApplications(this.userPreferences.getTransformationsMtime());

        final class TransformationsRefresher extends m_2 implements nk.l_2 {
            TransformationsRefresher() {
                super(1);
            }

            /**
             * Each invokeOn adapter calls invoke on the given object; they differ only in which
             * step of the new-albums chain uses them.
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

            public final void refreshAlbums(List transformations) {
                // Without a stored mtime, all current albums count as fully downloaded
                if (TransformationsInteractor.getUserPreferences(TransformationsInteractor.this).getTransformationsMtime() == null) {
                    TransformationsInteractor.getUserPreferences(TransformationsInteractor.this).setTransformationsFullDownloadedAlbums(TransformationsInteractor.getUserPreferences(TransformationsInteractor.this).getTransformationsAlbums());
                }

                // Must stay after the null check, which could otherwise never see null. As a
                // result, only the first refresh marks all current albums downloaded, which makes
                // albumsChanged false and skips the extra request.
                TransformationsInteractor.getUserPreferences(TransformationsInteractor.this).setTransformationsMtime((String) now.element);
                TransformationsInteractor interactor = TransformationsInteractor.this;
                Collection transformationsAlbums = TransformationsInteractor.getUserPreferences(interactor).getTransformationsAlbums();
                l_2.e(transformationsAlbums, "getTransformationsAlbums(...)");
                Collection fullDownloadedAlbums = TransformationsInteractor.getUserPreferences(TransformationsInteractor.this).getTransformationsFullDownloadedAlbums();
                l_2.e(fullDownloadedAlbums, "getTransformationsFullDownloadedAlbums(...)");
                // True on additions or removals since the downloaded set was last written. Both
                // lists are read again from preferences before each use below.
                if (TransformationsInteractor.albumsChanged(interactor, transformationsAlbums, fullDownloadedAlbums)) {
                    transformationsAlbums = TransformationsInteractor.getUserPreferences(interactor).getTransformationsAlbums();
                    l_2.e(transformationsAlbums, "getTransformationsAlbums(...)");
                    fullDownloadedAlbums = TransformationsInteractor.getUserPreferences(TransformationsInteractor.this).getTransformationsFullDownloadedAlbums();
                    l_2.e(fullDownloadedAlbums, "getTransformationsFullDownloadedAlbums(...)");
                    // An empty result means no album is missing from the downloaded set, so the
                    // change is a removal. Example: albums [X] and downloaded [X,Y] give [], so
                    // the downloaded set becomes [X] with no request.
                    if (TransformationsInteractor.newAlbums(interactor, transformationsAlbums, fullDownloadedAlbums).isEmpty()) {
                        TransformationsInteractor.getUserPreferences(TransformationsInteractor.this).setTransformationsFullDownloadedAlbums(TransformationsInteractor.getUserPreferences(TransformationsInteractor.this).getTransformationsAlbums());
                        a_2.a("TRANSFORMATIONS some album has been deleted");
                    } else {
                        TransformationRepository repository = TransformationsInteractor.getTransformationsRepository(TransformationsInteractor.this);
                        transformationsAlbums = TransformationsInteractor.getUserPreferences(interactor).getTransformationsAlbums();
                        l_2.e(transformationsAlbums, "getTransformationsAlbums(...)");
                        fullDownloadedAlbums = TransformationsInteractor.getUserPreferences(TransformationsInteractor.this).getTransformationsFullDownloadedAlbums();
                        l_2.e(fullDownloadedAlbums, "getTransformationsFullDownloadedAlbums(...)");
                        r_2 newAlbumsRequest = repository.fetchApplicationsForAlbums(TransformationsInteractor.newAlbums(interactor, transformationsAlbums, fullDownloadedAlbums));
                        // Captures the transformations album list at this moment. When it runs,
                        // that list, not the fetched data, becomes the downloaded set.
                        nk.l_2 albumsApplier = new TransformationsAlbumsApplier(TransformationsInteractor.this);
                        r_2 withApplier = newAlbumsRequest.h(value -> invokeOnSuccess(albumsApplier, value));
                        nk.l_2 errorLogger = FullTransformationsErrorLogger.INSTANCE;
                        // Only the applier writes the downloaded set in this chain. If it does not
                        // run, the next refresh finds the same new albums and requests them again.
                        r_2 withErrorLogger = withApplier.f(value -> invokeOnError(errorLogger, value));
                        nk.l_2 ignoredConsumer = IgnoredTransformationsConsumer.INSTANCE;
                        d_2 resultConsumer = value -> invokeOnResult(ignoredConsumer, value);
                        nk.l_2 managedErrorLogger = ManagedTransformationsErrorLogger.INSTANCE;
                        // The final result goes to IgnoredTransformationsConsumer, which drops it,
                        // and a failure goes to ManagedTransformationsErrorLogger.
                        withErrorLogger.r(resultConsumer, value -> invokeOnFailure(managedErrorLogger, value));
                    }
                }

            }
        }

        nk.l_2 refresher = new TransformationsRefresher();
        // Returned as is, so callers get the first request with the refresher attached and no
        // mapping to a state, unlike loadTimeline.
        r_2 transformationsWithRefresh = transformationsRequest.h(value -> invokeConsumer(refresher, value));
        l_2.e(transformationsWithRefresh, "doOnSuccess(...)");
        return transformationsWithRefresh;
    }


}
