/*
 * Keeps a local album table in step with a remote album service and answers album queries from
 * that table. Create, edit, migrate and delete calls go out through RetrofitElneVexService with
 * the session id from UserPreferences, and each returned chain writes its result to the AlbumDao
 * from accountDao(). Edit and migrate carry over the stored visible flag, which stands for the
 * album being selected. fetchAlbums rebuilds the whole table from the server reply, works out
 * which albums end up selected, hands the titles of newly seen albums from other owners to
 * albumsRefreshSubject, and falls back to stored albums on failure. updateSelectedAlbums and the
 * getters read and rewrite the same table, and selectedAlbums caches the last ordered read of it.
 */
package app.albums;

import ak.TuplesKt;
import ak.Unit;

import bk.CollectionsKt;

import cj.l_2;
import cj.r_2;
import io.reactivex.SingleSource;

import com.elnevex.android.storage.AppDatabase;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.Stage;
import com.elnevex.network.retrofit.AlbumResponse;
import com.elnevex.network.retrofit.AlbumStatus;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.network.retrofit.PermissionRights;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import app.album.dao.AlbumDao;
import app.errorreport.ErrorReporter;
import app.styleable.BackPressedEvent;
import app.tracking.stage.StageTracker;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import nk.Function1;

import ok.Intrinsics;

import yj.a_2;
import yj.b_2;

public final class AlbumRepository {

    /**
     * Holds the result of the last getAllOrdered read, set by refreshSelectedAlbums and set to an
     * empty list by clearAlbums; it stays null until one of those runs.
     */
    private List selectedAlbums;
    private final RetrofitElneVexService retrofitService;
    private final AppDatabase appDatabase;
    private final UserPreferences userPreferences;
    private final StageTracker stageTracker;
    /**
     * updateSelectedAlbums hands BackPressedEvent.INSTANCE to this after it rewrites the
     * selection, and getAlbumsChangedObservable returns it.
     */
    private final b_2 albumsChangedSubject;
    /**
     * deleteAlbumLocally hands this the id of each removed album, but only after the local row is
     * gone and the selection is repaired; getDeletedAlbumIds returns it.
     */
    private final b_2 deletedAlbumIdsSubject;
    /**
     * Not final because resetRefreshSubject swaps in a new instance; fetchAlbums hands whichever
     * instance is current the list of invitation titles.
     */
    private a_2 albumsRefreshSubject;

    public AlbumRepository(RetrofitElneVexService retrofitElneVexService,
                           AppDatabase appDatabase,
                           UserPreferences userPreferences,
                           StageTracker stageTracker) {
        Intrinsics.checkNotNullParameter(retrofitElneVexService, "retrofitElneVexService");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(stageTracker, "stageTracker");

        this.retrofitService = retrofitElneVexService;
        this.appDatabase = appDatabase;
        this.userPreferences = userPreferences;
        this.stageTracker = stageTracker;
        b_2 changedSubject = b_2.q0();
        Intrinsics.checkNotNullExpressionValue(changedSubject, "create(...)");
        this.albumsChangedSubject = changedSubject;
        b_2 deletedSubject = b_2.q0();
        Intrinsics.checkNotNullExpressionValue(deletedSubject, "create(...)");
        this.deletedAlbumIdsSubject = deletedSubject;
        a_2 refreshSubject = a_2.q0();
        Intrinsics.checkNotNullExpressionValue(refreshSubject, "create(...)");
        this.albumsRefreshSubject = refreshSubject;
    }

    /**
     * This helper, like every other private static helper here that takes a Function1, just
     * invokes that function on the value and casts the result when there is one. The mapping
     * variants also reject a null value through checkNotNullParameter, while the consume variants
     * pass null through, so the real logic lives in the Function1 lambdas built in the public
     * methods.
     */
    private static final Album toAlbum(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Album) function1.invoke(obj);
    }

    private static final void consumeResult(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final Album toAlbumFromResponse(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Album) function1.invoke(obj);
    }

    private static final void consumeResultAgain(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Builds the stored entity from a network album: the raw permission code is wrapped in
     * PermissionRights, status and type go through their fromValue lookups, and the remaining
     * fields are copied as they are. The visible flag is not set here: edit and migrate copy it
     * from the stored row, fetchAlbums computes it, and createAlbum stores the entity as built.
     */
    private final Album toLocalAlbum(com.elnevex.network.retrofit.Album album) {
        return new Album(
                album.getAlbumId(),
                album.getTitle(),
                new PermissionRights(album.getPermissionCode()),
                AlbumStatus.Companion.fromValue(album.getStatus()),
                AlbumType.Companion.fromValue(album.getType()),
                album.getDateOfBirth(),
                album.getOwnerId(),
                album.getGestation()
        );
    }

    /**
     * Runs from the success step of the server delete, so it follows an accepted delete. It
     * removes the stored row, repairs the selection if none is left, and hands the id to
     * deletedAlbumIdsSubject last, so the table is already updated when the id is passed on.
     */
    private static final void deleteAlbumLocally(AlbumRepository albumRepository, String str, Object obj) {
        Intrinsics.checkNotNullParameter(albumRepository, "this$0");
        Intrinsics.checkNotNullParameter(str, "$albumId");

        // The row is looked up by id first because the DAO deletes by entity; delete receives
        // whatever getById returns for that id.
        Album byId = albumRepository.appDatabase.accountDao().getById(str);
        albumRepository.appDatabase.accountDao().delete(byId);
        // With no selected album left, child albums become selected
        if (albumRepository.appDatabase.accountDao().getAllOrdered().isEmpty()) {
            // Example: if A (CHILD) and B (PET) remain and neither is visible, A becomes visible
            // and B stays hidden, and insertAll writes both rows back.
            List<Album> listAll = albumRepository.appDatabase.accountDao().getAll();

            Iterator<Album> it = listAll.iterator();
            while (it.hasNext()) {
                Album next = it.next();
                next.setVisible(next.getType() == AlbumType.CHILD);
            }
            albumRepository.appDatabase.accountDao().insertAll(listAll);
        }

        albumRepository.deletedAlbumIdsSubject.b(str);
    }

    private static final void consumeError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final Album toEditedAlbum(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Album) function1.invoke(obj);
    }

    private static final void consumeEditedAlbum(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void consumeEditError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void consumeHasShared(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void consumeSharedResponse(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final List toAlbumList(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final Iterable toAlbumIterable(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Iterable) function1.invoke(obj);
    }

    private static final Album toFetchedAlbum(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Album) function1.invoke(obj);
    }

    /**
     * Collects ids in the order getAllAlbums returns them. fetchAlbums calls this before it clears
     * the table, so the ids describe the stored state from before the refresh.
     */
    private final List fetchAllAlbumIds() {
        List all = getAllAlbums();
        ArrayList arrayList = new ArrayList();
        Iterator it = all.iterator();
        while (it.hasNext()) {
            arrayList.add(((Album) it.next()).getAlbumIdValue());
        }
        return arrayList;
    }

    // Albums not stored before that are owned by another user
    private final List filterNewAlbums(List list, List list2) {
        // Works in three passes: it pairs each fetched album with its id, keeps the pairs whose id
        // is absent from list2, and then keeps those albums whose owner differs from the current
        // user id. Example: with stored ids {A} and fetched A, B (owned by the user) and C (owned
        // by someone else), the result is [C]. Fetched duplicates are each checked, so both copies
        // can appear.
        Iterable<Album> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Album album : iterable) {
            arrayList.add(TuplesKt.to(album.getAlbumIdValue(), album));
        }

        List albumInvitationList = new ArrayList();
        Collection pairListAlbumInvitation = new ArrayList();

        for (Object obj : (ArrayList) arrayList) {
            if (!list2.contains(((ak.l_2) obj).c())) {
                pairListAlbumInvitation.add(obj);
            }
        }

        if (!pairListAlbumInvitation.isEmpty()) {
            Iterable iterable2 = (Iterable) pairListAlbumInvitation;
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it = iterable2.iterator();
            while (it.hasNext()) {
                Album album2 = (Album) ((ak.l_2) it.next()).d();
                // Intrinsics.areEqual compares with equals and treats two nulls as equal, so an
                // album with a null owner counts as the user's own only when the stored user id is
                // also null.
                if (!Intrinsics.areEqual(album2.getOwnerId(), this.userPreferences.getUserId())) {
                    albumInvitationList.add(album2);
                }
                arrayList2.add(Unit.INSTANCE);
            }
        }
        return albumInvitationList;
    }

    private static final Album toMigratedAlbum(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Album) function1.invoke(obj);
    }

    private static final void consumeMigratedAlbum(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void consumeMigrateError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void consumeFetchedAlbums(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void consumeFetchError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final SingleSource toFallbackSingle(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    private static final void consumeStorageError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Empties both the cached selection and the stored table. A later fetchAlbums then sees no
     * stored ids and skips the invitation step as a first run.
     */
    public final void clearAlbums() {
        this.selectedAlbums = CollectionsKt.emptyList();
        this.appDatabase.accountDao().clear();
    }

    /**
     * Sends the title and date of birth with the current session id and maps the reply through
     * toLocalAlbum. It then inserts that entity with insertAll in the doOnSuccess step, so the
     * caller receives the same mapped entity that was stored.
     */
    public final r_2 createAlbum(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "dateOfBirth");
        RetrofitElneVexService retrofitElneVexService = this.retrofitService;
        String sessionId = this.userPreferences.getSessionId();
        // checkNotNullExpressionValue throws when getSessionId returns null, so no request is
        // built without a session id; every server method here repeats this check.
        Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
        r_2 createAlbum = retrofitElneVexService.createAlbum(sessionId, str, str2);

        Function1<com.elnevex.network.retrofit.Album, Album> toLocal = (com.elnevex.network.retrofit.Album album) -> {
            Intrinsics.checkNotNullParameter(album, "album");
            return toLocalAlbum(album);
        };

        r_2 albumSingle = createAlbum.map((response) -> {
            return AlbumRepository.toAlbumFromResponse(toLocal, response);
        });

        Function1<Album, Unit> saveAlbum = (album) -> {
            AlbumDao albumDao = this.appDatabase.accountDao();
            // checkNotNull throws on a null mapped album, so a null entity never reaches
            // insertAll.
            Intrinsics.checkNotNull(album);
            albumDao.insertAll(CollectionsKt.listOf(album));
            return Unit.INSTANCE;
        };

        r_2 result = albumSingle.doOnSuccess((album) -> {
            AlbumRepository.consumeResultAgain(saveAlbum, album);
        });

        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    /**
     * Follows the same path as createAlbum, but also sends the gestation value i through the
     * four-argument createAlbum call.
     */
    public final r_2 createAlbumWithGestation(String str, String str2, int i) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "dateOfBirth");
        RetrofitElneVexService retrofitElneVexService = this.retrofitService;
        String sessionId = this.userPreferences.getSessionId();
        Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
        r_2 createAlbum = retrofitElneVexService.createAlbum(sessionId, str, str2, i);
        Function1<com.elnevex.network.retrofit.Album, Album> toLocal = (com.elnevex.network.retrofit.Album album) -> {
            Intrinsics.checkNotNullParameter(album, "album");
            return toLocalAlbum(album);
        };

        r_2 albumSingle = createAlbum.map((album) -> {
            return AlbumRepository.toAlbum(toLocal, album);
        });

        Function1<Album, Unit> saveAlbum = (album) -> {
            AlbumDao albumDao = this.appDatabase.accountDao();
            Intrinsics.checkNotNull(album);
            albumDao.insertAll(CollectionsKt.listOf(album));
            return Unit.INSTANCE;
        };

        r_2 result = albumSingle.doOnSuccess((album) -> {
            AlbumRepository.consumeResult(saveAlbum, album);
        });

        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    /**
     * The local removal is attached through doOnSuccess rather than done here, so nothing changes
     * in the table until the server call yields a response. The error step passes the failure and
     * the album id to ul.a_2.e.
     */
    public final r_2 deleteAlbum(String str) {
        Intrinsics.checkNotNullParameter(str, "albumId");
        RetrofitElneVexService retrofitElneVexService = this.retrofitService;
        String sessionId = this.userPreferences.getSessionId();
        Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");

        // This holds the current instance so the static deleteAlbumLocally can be called from the
        // lambda.
        AlbumRepository albumRepository = this;
        r_2 delete = retrofitElneVexService.deleteAlbum(sessionId, str).doOnSuccess((response) -> {
            AlbumRepository.deleteAlbumLocally(albumRepository, str, response);
        });

        Function1<Throwable, Unit> consumer = (Throwable th) -> {
            ul.a_2.e(th, "Error editing album " + str);
            return Unit.INSTANCE;
        };
        r_2 result = delete.doOnError((th) -> {
            AlbumRepository.consumeError(consumer, th);
        });

        Intrinsics.checkNotNullExpressionValue(result, "doOnError(...)");
        return result;
    }

    /**
     * Sends the edit, maps the reply with toLocalAlbum and updates the stored row, keeping the
     * row's selection. The error step passes the failure and the new title str2 to ul.a_2.e.
     */
    public final r_2 editAlbum(String str, String str2, String str3, int i, String str4) {
        Intrinsics.checkNotNullParameter(str, "albumId");
        Intrinsics.checkNotNullParameter(str2, "title");
        Intrinsics.checkNotNullParameter(str3, "dateOfBirth");
        Intrinsics.checkNotNullParameter(str4, "type");

        RetrofitElneVexService retrofitElneVexService = this.retrofitService;
        String sessionId = this.userPreferences.getSessionId();
        Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
        r_2 editAlbum = retrofitElneVexService.editAlbum(sessionId, str, str2, str3, i, str4);

        Function1<com.elnevex.network.retrofit.Album, Album> toLocal = (com.elnevex.network.retrofit.Album album) -> {
            Intrinsics.checkNotNullParameter(album, "album");
            return toLocalAlbum(album);
        };
        r_2 editedAlbum = editAlbum.map((response) -> {
            return AlbumRepository.toEditedAlbum(toLocal, response);
        });

        Function1<Album, Unit> saveEditedAlbum = (album) -> {
            // The mapped reply carries no selection, so the stored row's flag is read by the
            // requested id str and copied over. Without this step, each edit would store whatever
            // visible value toLocalAlbum left on the entity.
            boolean isSelected = this.appDatabase.accountDao().getById(str).isVisible();
            album.setVisible(isSelected);
            AlbumDao albumDao = this.appDatabase.accountDao();
            Intrinsics.checkNotNull(album);
            albumDao.update(album);
            return Unit.INSTANCE;
        };

        r_2 resultSingle = editedAlbum.doOnSuccess((album) -> {
            AlbumRepository.consumeEditedAlbum(saveEditedAlbum, album);
        });

        Function1<Throwable, Unit> logError = (th) -> {
            ul.a_2.e(th, "Error editing album " + str2);
            return Unit.INSTANCE;
        };
        r_2 result = resultSingle.doOnError((th) -> {
            AlbumRepository.consumeEditError(logError, th);
        });

        Intrinsics.checkNotNullExpressionValue(result, "doOnError(...)");
        return result;
    }

    /**
     * Fetches an AlbumResponse and records hasShared. It then settles the invite-partner stage,
     * splits out the albums and maps each with toLocalAlbum. It collects them into one list,
     * recomputes the selection and replaces the table. The caller gets the fetched entities, or on
     * failure whatever selectFallback picks.
     */
    public final r_2 fetchAlbums() {
        RetrofitElneVexService retrofitElneVexService = this.retrofitService;
        String sessionId = this.userPreferences.getSessionId();
        Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
        r_2 albums = retrofitElneVexService.albums(sessionId);
        // hasShared is stored for every successful reply, before trackStageComplete reads the same
        // response in the next step.
        Function1<AlbumResponse, Unit> setUserHasShared = albumResponse -> {
            this.userPreferences.setUserHasShared(albumResponse.getHasShared());
            return Unit.INSTANCE;
        };
        r_2 resultSingle = albums.doOnSuccess(response -> {
            AlbumRepository.consumeHasShared(setUserHasShared, response);
        });

        Function1<AlbumResponse, Unit> trackStageComplete = (response) -> {
            // The flag is cleared before tracking, so one started invite flow reports one stage:
            // INVITE_COMPLETED when the reply says something was shared, INVITE_SKIPPED otherwise.
            // With the flag unset, nothing is tracked.
            if (this.userPreferences.isInvitePartnerFlowStarted()) {
                this.userPreferences.setInvitePartnerFlowStarted(false);
                if (response.getHasShared()) {
                    this.stageTracker.trackStage(Stage.INVITE_COMPLETED);
                } else {
                    this.stageTracker.trackStage(Stage.INVITE_SKIPPED);
                }
            }
            return Unit.INSTANCE;
        };

        r_2 resultSingleAgain = resultSingle.doOnSuccess((response) -> {
            AlbumRepository.consumeSharedResponse(trackStageComplete, response);
        });

        l_2 albumObservable = resultSingleAgain.toObservable();
        Function1<AlbumResponse, List<com.elnevex.network.retrofit.Album>> extractAlbums = (AlbumResponse albumResponse) -> {
            Intrinsics.checkNotNullParameter(albumResponse, "albumResponse");
            return albumResponse.getAlbums();
        };

        l_2 extractedAlbums = albumObservable.map((response) -> {
            return AlbumRepository.toAlbumList(extractAlbums, response);
        });

        Function1<List<com.elnevex.network.retrofit.Album>, Iterable> flattened = (albumList) -> {
            Intrinsics.checkNotNullParameter(albumList, "it");
            return albumList;
        };

        l_2 flatMap = extractedAlbums.flatMapIterable((list) -> {
            return AlbumRepository.toAlbumIterable(flattened, list);
        });
        Function1<com.elnevex.network.retrofit.Album, Album> toLocal = (com.elnevex.network.retrofit.Album album) -> {
            Intrinsics.checkNotNullParameter(album, "it");
            return toLocalAlbum(album);
        };
        // Each network album is converted on its own and toList gathers them in reply order. When
        // the reply holds no albums, updateDatabase receives an empty list and ends by leaving the
        // table empty.
        r_2 albumList = flatMap.map((response) -> {
            return AlbumRepository.toFetchedAlbum(toLocal, response);
        }).toList();

        // Order matters here. The stored ids, the stored selection (which also refreshes the
        // selectedAlbums cache) and, in the migration loop, the stored types are all read before
        // the clear at the end. That way every decision compares the reply with the table as it
        // was before the fetch.
        Function1<List, Unit> updateDatabase = (albumList2) -> {
            List allAlbumIds = fetchAllAlbumIds();
            List selectedAlbumIds = getSelectedAlbumIds();
            int albumSelectedCount = 0;

            // Keep the previous selection; albums not stored before are selected when they are child albums
            for (Object obj : albumList2) {
                Album album = (Album) obj;
                // Example: stored {A, B}, selected {A}; the reply holds A (CHILD), B (CHILD), C
                // (CHILD, new) and D (PET, new). A stays selected, B stays unselected, C is
                // selected as a new child, and D is not, so albumSelectedCount ends at 2. A
                // previously selected PET album drops out of the selection.
                if (selectedAlbumIds.contains(album.getAlbumIdValue())) {
                    album.setVisible(album.getType() == AlbumType.CHILD);
                } else {
                    boolean newAlbum = !allAlbumIds.contains(album.getAlbumIdValue());
                    album.setVisible(newAlbum && album.getType() == AlbumType.CHILD);
                }
                if (!album.isVisible()) {
                    continue;
                }
                albumSelectedCount++;
            }

            // Albums migrated from pet to child get selected
            Iterator it2 = albumList2.iterator();
            while (it2.hasNext()) {
                Album album2 = (Album) it2.next();
                // The stored type comes from getAlbum before the table is cleared, so this matches
                // albums that were PET in the table and arrive as CHILD. These are set visible
                // without raising albumSelectedCount, so when that count is zero the reset below
                // overrides them.
                if (allAlbumIds.contains(album2.getAlbumIdValue()) && album2.getType() == AlbumType.CHILD
                        && getAlbum(album2.getAlbumIdValue()).getType() == AlbumType.PET
                ) {
                    ul.a_2.a("MIGRATED ELNEVEX album %s autoselect!", album2.getTitleText());
                    album2.setVisible(true);
                }
            }

            // When the first pass selected nothing, every CHILD album becomes selected and every
            // other album unselected. For example, a reply holding only PET albums ends with none
            // selected.
            if (albumSelectedCount == 0) {
                Iterator it3 = albumList2.iterator();
                while (it3.hasNext()) {
                    Album album3 = (Album) it3.next();
                    album3.setVisible(album3.getType() == AlbumType.CHILD);
                }
            }

            // An empty stored table is treated as the first run, since every fetched album would
            // look new and would otherwise be reported as an invitation.
            if (!allAlbumIds.isEmpty()) {
                Intrinsics.checkNotNull(albumList2);
                List newAlbums = filterNewAlbums(albumList2, allAlbumIds);
                if (!((Collection) newAlbums).isEmpty()) {
                    Iterator it4 = newAlbums.iterator();
                    while (it4.hasNext()) {
                        ul.a_2.a("ALBUM invitation " + ((Album) it4.next()).getTitleText());
                    }
                    // The titles of new albums from other owners are collected in reply order and
                    // handed to albumsRefreshSubject in a single call, once per fetch that finds
                    // at least one.
                    a_2 refreshSubject = this.albumsRefreshSubject;
                    Iterable<Album> iterable = (Iterable<Album>) newAlbums;
                    Collection stringList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Album album4 : iterable) {
                        stringList.add(album4.getTitleText());
                    }
                    refreshSubject.b(stringList);
                }
            } else {
                ul.a_2.a("ALBUM invitation computation discarded because this is the first run");
            }

            // The table is cleared and rewritten with the whole reply, so stored albums missing
            // from the reply are dropped and each stored visible flag is the one computed above.
            this.appDatabase.accountDao().clear();
            AlbumDao albumDao = this.appDatabase.accountDao();
            Intrinsics.checkNotNull(albumList2);
            albumDao.insertAll(albumList2);
            return Unit.INSTANCE;
        };

        r_2 updateResult = albumList.doOnSuccess((response) -> {
            AlbumRepository.consumeFetchedAlbums(updateDatabase, response);
        });

        Function1<Throwable, Unit> logApiError = (Throwable throwable) -> {
            ul.a_2.e(throwable, "FETCH_ALBUM fetchAlbums: Error getting fetchAlbums from API");
            Intrinsics.checkNotNull(throwable);
            ErrorReporter.report(throwable);
            return Unit.INSTANCE;
        };

        // Failures from the API call and from updateDatabase are logged and reported through
        // ErrorReporter here, before selectFallback decides how to continue.
        r_2 fallbackResult = updateResult.doOnError((th2) -> {
            AlbumRepository.consumeFetchError(logApiError, th2);
        });

        // Falls back to the stored albums, except on connection errors with nothing stored
        Function1<Throwable, SingleSource> selectFallback = (throwable) -> {
            r_2 fallback;
            // Emptiness is judged with getAllIds, the same query getAllAlbums uses. Any other
            // exception type, including other IO failures, goes to observeAlbums whatever is
            // stored.
            if (throwable instanceof SocketTimeoutException
                    || throwable instanceof UnknownHostException) {

                if (this.appDatabase.accountDao().getAllIds().isEmpty()) {
                    ul.a_2.a("FETCH_ALBUM onErrorResumeNext connection error and albums EMPTY");
                    fallback = r_2.error(throwable);
                    Intrinsics.checkNotNull(fallback);
                } else {
                    ul.a_2.a("FETCH_ALBUM onErrorResumeNext connection error and albums not null");
                    fallback = this.appDatabase.accountDao().observeAlbums();
                }
            } else {
                ul.a_2.a("FETCH_ALBUM onErrorResumeNext error different from connection problem");
                fallback = this.appDatabase.accountDao().observeAlbums();
            }
            return fallback;
        };

        r_2 fallbackSingle = fallbackResult.onErrorResumeNext((th3) -> {
            return AlbumRepository.toFallbackSingle(selectFallback, th3);
        });

        Function1<Throwable, Unit> logStorageError = (Throwable throwable) -> {
            ul.a_2.e(throwable, " FETCH_ALBUM fetchAlbums: Error getting fetchAlbums from storage");
            Intrinsics.checkNotNull(throwable);
            ErrorReporter.report(throwable);
            return Unit.INSTANCE;
        };
        // This step sees the error passed on by r_2.error and any failure from observeAlbums, so a
        // connection failure with an empty table is reported twice: once as an API error and once
        // under the storage message.
        r_2 result = fallbackSingle.doOnError((th4) -> {
            AlbumRepository.consumeStorageError(logStorageError, th4);
        });

        Intrinsics.checkNotNullExpressionValue(result, "doOnError(...)");
        return result;
    }

    /**
     * Reads the stored row only; no server call is made.
     */
    public final Album getAlbum(String str) {
        Intrinsics.checkNotNullParameter(str, "albumId");
        return this.appDatabase.accountDao().getById(str);
    }

    public final l_2 getDeletedAlbumIds() {
        return this.deletedAlbumIdsSubject;
    }

    public final l_2 getAlbumsRefreshObservable() {
        return this.albumsRefreshSubject;
    }

    public final l_2 getAlbumsChangedObservable() {
        return this.albumsChangedSubject;
    }

    public final List getAllAlbums() {
        return this.appDatabase.accountDao().getAllIds();
    }

    public final List getAlbumsByType(AlbumType albumType) {
        Intrinsics.checkNotNullParameter(albumType, "type");
        return this.appDatabase.accountDao().getByType(albumType);
    }

    public final List getAlbumsByIdsAndType(List list, AlbumType albumType) {
        Intrinsics.checkNotNullParameter(list, "albumIds");
        Intrinsics.checkNotNullParameter(albumType, "albumType");
        return this.appDatabase.accountDao().getByIdsExcludingType(list, albumType);
    }

    public final List getAlbumsByIdsNotOfType(List list, AlbumType albumType) {
        Intrinsics.checkNotNullParameter(list, "albumIds");
        Intrinsics.checkNotNullParameter(albumType, "albumType");
        return this.appDatabase.accountDao().getByIdsAndType(list, albumType);
    }

    /**
     * Returns the cached list without reading the DAO; the result is null until
     * refreshSelectedAlbums or clearAlbums has run.
     */
    public final List getLastSelectedAlbums() {
        List<Album> list = this.selectedAlbums;
        if (list != null) {
            if (this.selectedAlbums == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lastSelectedAlbums");
                list = null;
            }
            return list;
        }

        return null;
    }

    /**
     * Each parent query here builds the parent permission set through PermissionRights.Companion
     * and passes it to the DAO. getParentAlbumsByType differs from this method by using
     * getSharedByRightsAndType.
     */
    public final List getParentAlbumsOfType(AlbumType albumType) {
        Intrinsics.checkNotNullParameter(albumType, "albumType");
        return this.appDatabase.accountDao().getByRightsAndType(PermissionRights.Companion.createPermissionRightsForParent(), albumType);
    }

    public final List getParentAlbums() {
        return this.appDatabase.accountDao().getByRights(PermissionRights.Companion.createPermissionRightsForParent());
    }

    public final List getParentAlbumsByType(AlbumType albumType) {
        Intrinsics.checkNotNullParameter(albumType, "albumType");
        return this.appDatabase.accountDao().getSharedByRightsAndType(PermissionRights.Companion.createPermissionRightsForParent(), albumType);
    }

    /**
     * Goes through refreshSelectedAlbums, so each call re-reads getAllOrdered and overwrites the
     * selectedAlbums cache as a side effect; the ids come in that query's order.
     */
    public final List getSelectedAlbumIds() {
        List selectedAlbums = refreshSelectedAlbums();
        ArrayList arrayList = new ArrayList();
        Iterator it = selectedAlbums.iterator();
        while (it.hasNext()) {
            arrayList.add(((Album) it.next()).getAlbumIdValue());
        }

        return arrayList;
    }

    public final List refreshSelectedAlbums() {
        this.selectedAlbums = this.appDatabase.accountDao().getAllOrdered();
        return this.selectedAlbums;
    }

    public final List getAlbumsByIds(List list) {
        Intrinsics.checkNotNullParameter(list, "albumIds");
        return this.appDatabase.accountDao().getByIds(list);
    }

    /**
     * Filters the full stored list in memory by canShare on each album's permission, keeping the
     * list order.
     */
    public final List getShareableAlbums() {
        List albumList = getAllAlbums();
        ArrayList shareableAlbumList = new ArrayList();
        for (Object obj : albumList) {
            if (((Album) obj).getPermission().canShare()) {
                shareableAlbumList.add(obj);
            }
        }

        return shareableAlbumList;
    }

    /**
     * Uses the same in-memory filter as getShareableAlbums, but tests canUpload instead.
     */
    public final List getUploadableAlbums() {
        List allAlbums = getAllAlbums();
        ArrayList uploadableAlbumList = new ArrayList();
        for (Object obj : allAlbums) {
            if (((Album) obj).getPermission().canUpload()) {
                uploadableAlbumList.add(obj);
            }
        }

        return uploadableAlbumList;
    }

    /**
     * Follows the same path as editAlbum: it sends albumId, type and subType, maps the reply with
     * toLocalAlbum, and updates the stored row while keeping its visible flag.
     */
    public final r_2 migrateAlbum(String albumId, String type, String subType) {
        Intrinsics.checkNotNullParameter(albumId, "albumId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subType, "subType");

        RetrofitElneVexService retrofitElneVexService = this.retrofitService;
        String sessionId = this.userPreferences.getSessionId();
        Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");

        r_2 migratedAlbumSingle = retrofitElneVexService.migrateAlbum(sessionId, albumId, type, subType);

        Function1<com.elnevex.network.retrofit.Album, Album> toLocal = (com.elnevex.network.retrofit.Album album) -> {
            Intrinsics.checkNotNullParameter(album, "album");
            return toLocalAlbum(album);
        };

        r_2 localAlbumSingle = migratedAlbumSingle.map((response) -> {
            return AlbumRepository.toMigratedAlbum(toLocal, response);
        });

        Function1<Album, Unit> saveAlbum = (album) -> {
            // The stored flag is read by albumId before update replaces the row, so the selection
            // survives the migration.
            boolean isSelected = this.appDatabase.accountDao().getById(albumId).isVisible();
            album.setVisible(isSelected);
            AlbumDao albumDao = this.appDatabase.accountDao();
            Intrinsics.checkNotNull(album);
            albumDao.update(album);
            return Unit.INSTANCE;
        };

        r_2 resultSingle = localAlbumSingle.doOnSuccess((response) -> {
            AlbumRepository.consumeMigratedAlbum(saveAlbum, response);
        });

        Function1<Throwable, Unit> logError = (th) -> {
            ul.a_2.e(th, "Error migrating album " + albumId);
            return Unit.INSTANCE;
        };
        r_2 result = resultSingle.doOnError((th) -> {
            AlbumRepository.consumeMigrateError(logError, th);
        });

        Intrinsics.checkNotNullExpressionValue(result, "doOnError(...)");
        return result;
    }

    /**
     * Replaces albumsRefreshSubject with a new a_2.q0() instance. Any caller still holding the
     * object that getAlbumsRefreshObservable returned earlier keeps the old instance, and later
     * fetchAlbums calls hand titles only to the new one.
     */
    public final void resetRefreshSubject() {
        a_2 refreshSubject = a_2.q0();
        Intrinsics.checkNotNullExpressionValue(refreshSubject, "create(...)");
        this.albumsRefreshSubject = refreshSubject;
    }

    /**
     * Rewrites the visible flag on every stored album, setting it true exactly when the album's id
     * is in the list. An empty list therefore clears the whole selection, and ids that are not
     * stored are ignored. insertAll writes every row back before albumsChangedSubject is handed
     * BackPressedEvent.INSTANCE.
     */
    public final void updateSelectedAlbums(List list) {
        Intrinsics.checkNotNullParameter(list, "idList");
        List albumList = this.appDatabase.accountDao().getAll();
        Iterator it = albumList.iterator();
        while (it.hasNext()) {
            Album album = (Album) it.next();
            album.setVisible(list.contains(album.getAlbumIdValue()));
        }

        this.appDatabase.accountDao().insertAll(albumList);
        this.albumsChangedSubject.b(BackPressedEvent.INSTANCE);
    }
}
