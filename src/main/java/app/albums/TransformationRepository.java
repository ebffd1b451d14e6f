/*
 * Keeps transformation entries for content items in step between the remote service and the local
 * database, and answers queries over the stored copies. The fetch methods request applications by
 * content id or by album ids and unpack each reply into its items. buildTransformationItems turns
 * each item into entries, and these are gathered into one list and written to syncDao in a success
 * callback, with one update signal per stored entry. Definitions fetched from the service are kept
 * in preferences, and getEnabledTypeNames reads them back to decide which stored entries count as
 * enabled. Every service call uses the session id read from preferences when the method is called.
 */
package app.albums;

import ak.Unit;

import bk.CollectionsKt;

import cj.l_2;
import cj.r_2;

import com.elnevex.android.storage.AppDatabase;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.network.retrofit.RetrofitElneVexService;
import com.elnevex.network.retrofit.Transformation;
import com.elnevex.network.retrofit.TransformationApplication;
import com.elnevex.network.retrofit.TransformationApplicationElement;
import com.elnevex.network.retrofit.TransformationApplicationsResponse;
import com.elnevex.network.retrofit.TransformationDefinition;
import com.elnevex.network.retrofit.TransformationDefinitionsResponse;
import com.elnevex.network.retrofit.TransformationElement;
import com.elnevex.network.retrofit.TransformationItemResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.flashback.model.Transformation2;
import app.flashback.model.TransformationElement2;
import app.flashback.model.TransformationWithElements;

import ok.Intrinsics;
import ok.Lambda;

import app.tracking.types.LabelOverlayType;
import app.tracking.types.MeasureUnit;
import app.tracking.types.ProgressType;

import app.labels.TransformationLabel;

import app.styleable.BackPressedEvent;

import nk.Function1;

public final class TransformationRepository {

    private final RetrofitElneVexService service;
    private final AppDatabase database;
    private final UserPreferences preferences;
    private final AlbumRepository albumRepository;
    /**
     * This is the object handed out by observeUpdates. Each entry stored by a fetch sends
     * BackPressedEvent.INSTANCE through b. saveItem and editTransformation send nothing.
     */
    private final yj.a_2 updates;

    public TransformationRepository(RetrofitElneVexService retrofitElneVexService,
                                    AppDatabase appDatabase,
                                    UserPreferences userPreferences,
                                    AlbumRepository albumRepository) {
        Intrinsics.checkNotNullParameter(retrofitElneVexService, "retrofitElneVexService");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(albumRepository, "albumRepository");

        this.service = retrofitElneVexService;
        this.database = appDatabase;
        this.preferences = userPreferences;
        this.albumRepository = albumRepository;

        // It is created once here, so every caller of observeUpdates shares this same instance for
        // the repository's lifetime.
        yj.a_2 create = yj.a_2.q0();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.updates = create;
    }

    /**
     * These adapt the Function1 callbacks to the plain lambdas the chain accepts. The result is
     * discarded because these callbacks only act by side effect.
     */
    private static final void fetchDefinitions$lambda$7(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void fetchDefinitions$lambda$8(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * These static accessors let helper classes outside this class body reach private members.
     * NewAlbumItemsSaver reaches database and updates through them, and DefinitionsSaver reaches
     * preferences.
     */
    public static final List access$buildTransformationItems(TransformationRepository $this, TransformationItemResponse response) {
        return $this.buildTransformationItems(response);
    }

    public static final AlbumRepository access$getAlbumRepository$p(TransformationRepository $this) {
        return $this.albumRepository;
    }

    public static final AppDatabase access$getDatabase$p(TransformationRepository $this) {
        return $this.database;
    }

    public static final yj.a_2 access$getUpdates$p(TransformationRepository $this) {
        return $this.updates;
    }

    public static final UserPreferences access$getPreferences$p(TransformationRepository $this) {
        return $this.preferences;
    }

    /**
     * Asks for applications of one content id with no album filter. On success it saves child
     * album ids, unpacks the items, expands each item into entries and collects them into a single
     * list. Every entry is stored in the final success callback.
     */
    public final r_2<List<TransformationWithElements>> fetchApplications(String contentId) {
        RetrofitElneVexService retrofitElneVexService = this.service;
        String sessionId = this.preferences.getSessionId();
        Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
        r_2<TransformationApplicationsResponse> transformationApplications = retrofitElneVexService.getTransformationApplications(sessionId, contentId, null);
        // Stores the ids of all child albums in the preferences
        final class ChildAlbumIdsSaver extends Lambda implements Function1<TransformationApplicationsResponse, Unit> {
            ChildAlbumIdsSaver() {
                super(1);
            }

            @Override
            public Unit invoke(TransformationApplicationsResponse transformationApplicationsResponse) {
                // The response argument is never read; the saved ids come only from
                // albumRepository. For example, albums A (CHILD), B (another type) and C (CHILD)
                // save A's id and C's id, in album order.
                UserPreferences userPreferences = TransformationRepository.this.preferences;
                Iterable albums = TransformationRepository.this.albumRepository.getAllAlbums();
                ArrayList arrayList = new ArrayList();
                for (Object album : albums) {
                    if (((Album) album).getType() == AlbumType.CHILD) {
                        arrayList.add(album);
                    }
                }
                // The list is presized from the filtered albums, and the ids keep the same order
                // as those albums.
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    collection.add(((Album) iterator.next()).getAlbumId());
                }
                userPreferences.setTransformationsAlbums(collection);
                return Unit.INSTANCE;
            }
        }
        final Function1 function1 = new ChildAlbumIdsSaver();
        // This callback is attached to the raw reply, ahead of the map step, so it runs even when
        // the reply carries no items.
        r_2<TransformationApplicationsResponse> doOnSuccess = transformationApplications.doOnSuccess(obj -> fetchApplications$lambda$4(function1, obj));
        final Function1 function12 = ApplicationsItemsFunction.INSTANCE;
        l_2 map = doOnSuccess.toObservable().map(obj -> fetchApplications$lambda$5(function12, obj));
        final Function1 function13 = ItemListIterable.INSTANCE;
        l_2 flatMapIterable = map.flatMapIterable(obj -> fetchApplications$lambda$6(function13, obj));
        final class ItemsBuilder extends Lambda implements Function1<TransformationItemResponse, Iterable<TransformationWithElements>> {
            ItemsBuilder() {
                super(1);
            }

            @Override
            public Iterable<TransformationWithElements> invoke(TransformationItemResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return TransformationRepository.this.buildTransformationItems(it);
            }
        }
        final Function1 function14 = new ItemsBuilder();
        // Each item expands to zero or more entries through buildTransformationItems, and toList
        // gathers all of them, across every item, into the one list returned. For example, two
        // items yielding 2 and 0 valid entries produce a list of 2.
        r_2<List<TransformationWithElements>> list = flatMapIterable.flatMapIterable(obj -> fetchApplications$lambda$7(function14, obj)).toList();
        final class ItemsSaver extends Lambda implements Function1<List<TransformationWithElements>, Unit> {
            ItemsSaver() {
                super(1);
            }

            @Override
            public Unit invoke(List<TransformationWithElements> list2) {
                // For each entry the transformation row is written before its elements, followed
                // by one update signal. An empty list writes and signals nothing.
                for (TransformationWithElements transformationWithElements : list2) {
                    TransformationRepository.this.database.syncDao().insert(transformationWithElements.getTransformation());
                    TransformationRepository.this.database.syncDao().insertAll(transformationWithElements.getElements());
                    TransformationRepository.this.updates.b(BackPressedEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
        final Function1 function15 = new ItemsSaver();
        r_2<List<TransformationWithElements>> doOnSuccess2 = list.doOnSuccess(obj -> fetchApplications$lambda$8(function15, obj));
        Intrinsics.checkNotNullExpressionValue(doOnSuccess2, "doOnSuccess(...)");
        return doOnSuccess2;
    }

    private static final void fetchApplications$lambda$4(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * These bridges check the argument for null and cast the Function1 result to the List or
     * Iterable type that the next step of the chain expects.
     */
    private static final List fetchApplications$lambda$5(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    private static final Iterable fetchApplications$lambda$6(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Iterable) function1.invoke(p0);
    }

    private static final Iterable fetchApplications$lambda$7(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Iterable) function1.invoke(p0);
    }

    private static final void fetchApplications$lambda$8(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * These are the same bridges for fetchApplicationsForAlbums, numbered in the order of its
     * steps.
     */
    private static final List fetchApplicationsForAlbums$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    private static final Iterable fetchApplicationsForAlbums$lambda$1(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Iterable) function1.invoke(p0);
    }

    private static final Iterable fetchApplicationsForAlbums$lambda$2(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Iterable) function1.invoke(p0);
    }

    private static final void fetchApplicationsForAlbums$lambda$3(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Turns one response item into stored entries. An application is kept only when its id names a
     * MeasureUnit and its type names a ProgressType. These checks come before the valueOf calls,
     * which therefore only receive accepted names. Every kept entry takes the item's content id
     * and stock image value.
     */
    private final List<TransformationWithElements> buildTransformationItems(TransformationItemResponse transformationItemResponse) {
        List<TransformationWithElements> arrayList = new ArrayList<>();
        for (TransformationApplication transformationApplication : transformationItemResponse.getTransformation()) {
            if (MeasureUnit.Companion.isValidMeasureUnit(transformationApplication.getId()) &&
                    ProgressType.Companion.isValidProgressType(transformationApplication.getType())) {
                Transformation2 transformation2 = new Transformation2(
                        transformationItemResponse.getContentId(),
                        MeasureUnit.valueOf(transformationApplication.getId()),
                        transformationItemResponse.getStockImage(),
                        ProgressType.valueOf(transformationApplication.getType()),
                        transformationApplication.getCanvasWidth(),
                        transformationApplication.getCanvasHeight()
                );
                List<TransformationElement2> arrayList2 = new ArrayList<>();
                // This key ties elements to their transformation: the content id followed directly
                // by the enum name. For example, content id "c1" with Weight gives "c1Weight".
                String str = transformation2.getContentId() + transformation2.getTransformationId().name();
                for (TransformationApplicationElement transformationApplicationElement : transformationApplication.getElements()) {
                    LabelOverlayType overlayType = labelOverlayTypeOrNull(transformationApplicationElement.getType());
                    // An element whose type matches no LabelOverlayType is dropped silently. Its
                    // entry is still kept, even if it ends up with no elements.
                    if (overlayType == null) {
                        continue;
                    }
                    arrayList2.add(
                            new TransformationElement2(
                                    str,
                                    transformationApplicationElement.getIndex(),
                                    overlayType,
                                    transformationApplicationElement.getXPosition(),
                                    transformationApplicationElement.getYPosition(),
                                    transformationApplicationElement.getWidth(),
                                    transformationApplicationElement.getHeight(),
                                    transformationApplicationElement.getRotation(),
                                    transformationApplicationElement.getScale(),
                                    transformationApplicationElement.getText(),
                                    transformationApplicationElement.getUnit(),
                                    transformationApplicationElement.getFont(),
                                    transformationApplicationElement.getFontSize(),
                                    transformationApplicationElement.getUrl()
                            )
                    );
                }
                TransformationWithElements transformationWithElements = new TransformationWithElements(transformation2, arrayList2);
                arrayList.add(transformationWithElements);
            }
        }
        return arrayList;
    }

    /**
     * Matches exact, case-sensitive constant names. Unlike Enum.valueOf, it returns null for an
     * unknown name instead of throwing. A null name matches nothing, because equals(null) is
     * false.
     */
    private static LabelOverlayType labelOverlayTypeOrNull(String name) {
        for (LabelOverlayType type : LabelOverlayType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Reads the definitions that fetchDefinitions stored in preferences. It returns, in stored
     * order, the ids of those that are both available and enabled; failing either flag leaves a
     * definition out.
     */
    private final List<String> getEnabledTypeNames() {
        Iterable<TransformationDefinition> transformation = this.preferences.getTransformationDefinitions().getTransformation();
        ArrayList<TransformationDefinition> arrayList = new ArrayList<>();
        for (TransformationDefinition transformationDefinition : transformation) {
            TransformationDefinition transformationDefinition2 = transformationDefinition;
            if (transformationDefinition2.isAvailable() && transformationDefinition2.isEnabled()) {
                arrayList.add(transformationDefinition);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (TransformationDefinition transformationDefinition3 : arrayList) {
            arrayList2.add(transformationDefinition3.getId());
        }
        return arrayList2;
    }

    /**
     * Runs the same pipeline as fetchApplications, but asks for the given album ids with no
     * content id. It has no child-album step, and it stores entries through NewAlbumItemsSaver,
     * which also passes the album and entry counts to a_2.a.
     */
    public final r_2<List<TransformationWithElements>> fetchApplicationsForAlbums(List<String> albumIds) {
        Intrinsics.checkNotNullParameter(albumIds, "albumIds");
        RetrofitElneVexService retrofitElneVexService = this.service;
        String sessionId = this.preferences.getSessionId();
        Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
        r_2<TransformationApplicationsResponse> transformationApplications = retrofitElneVexService.getTransformationApplications(sessionId, null, albumIds);
        final Function1 function1 = ApplicationsItemsMapper.INSTANCE;
        l_2 map = transformationApplications.toObservable().map(obj -> fetchApplicationsForAlbums$lambda$0(function1, obj));
        final Function1 function12 = ItemListIterable2.INSTANCE;
        l_2 flatMapIterable = map.flatMapIterable(obj -> fetchApplicationsForAlbums$lambda$1(function12, obj));
        final class AlbumItemsBuilder extends Lambda implements Function1<TransformationItemResponse, Iterable<TransformationWithElements>> {
            AlbumItemsBuilder() {
                super(1);
            }

            @Override
            public Iterable<TransformationWithElements> invoke(TransformationItemResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return TransformationRepository.this.buildTransformationItems(it);
            }
        }
        final Function1 function13 = new AlbumItemsBuilder();
        r_2<List<TransformationWithElements>> list = flatMapIterable.flatMapIterable(obj -> fetchApplicationsForAlbums$lambda$2(function13, obj)).toList();
        // albumIds is captured only for the count that the saver passes on.
        final Function1 function14 = new NewAlbumItemsSaver(albumIds, this);
        r_2<List<TransformationWithElements>> doOnSuccess = list.doOnSuccess(obj -> fetchApplicationsForAlbums$lambda$3(function14, obj));
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "doOnSuccess(...)");
        return doOnSuccess;
    }

    /**
     * Requests the definitions list. On success it replaces the definitions stored in preferences,
     * which changes what getEnabledTypeNames and every enabled-based query return afterwards.
     * Errors are handed to TransformationErrorLogger.
     */
    public final r_2<TransformationDefinitionsResponse> fetchDefinitions() {
        RetrofitElneVexService retrofitElneVexService = this.service;
        String sessionId = this.preferences.getSessionId();
        Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
        r_2<TransformationDefinitionsResponse> transformationDefinitions = retrofitElneVexService.getTransformationDefinitions(sessionId);
        final class DefinitionsSaver extends Lambda implements Function1<TransformationDefinitionsResponse, Unit> {
            DefinitionsSaver() {
                super(1);
            }

            @Override
            public Unit invoke(TransformationDefinitionsResponse transformationDefinitionsResponse) {
                TransformationRepository.access$getPreferences$p(TransformationRepository.this).setTransformationDefinitions(transformationDefinitionsResponse);
                ul.a_2.a("Get transformation success");
                return Unit.INSTANCE;
            }
        }
        final Function1 function1 = new DefinitionsSaver();
        r_2<TransformationDefinitionsResponse> doOnSuccess = transformationDefinitions.doOnSuccess(obj -> fetchDefinitions$lambda$7(function1, obj));
        final Function1 function12 = TransformationErrorLogger.INSTANCE;
        r_2<TransformationDefinitionsResponse> doOnError = doOnSuccess.doOnError(obj -> fetchDefinitions$lambda$8(function12, obj));
        Intrinsics.checkNotNullExpressionValue(doOnError, "doOnError(...)");
        return doOnError;
    }

    /**
     * Reads every stored entry for the content id straight from syncDao, with no enabled
     * filtering. hasStockImage, the label finders and getEnabledItems build on it.
     */
    public final List<TransformationWithElements> getItemsForContent(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        return this.database.syncDao().getByKey(contentId);
    }

    public final l_2<BackPressedEvent> observeUpdates() {
        return this.updates;
    }

    /**
     * Keeps only the stored entries whose transformation id name appears among the enabled
     * definition ids. With no definitions stored, or none enabled, the result is empty. For
     * example, enabled ids [Weight] keep a Weight entry and drop a Height one.
     */
    public final List<TransformationWithElements> getEnabledItems(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Iterable itemsForContent = getItemsForContent(contentId);
        ArrayList arrayList = new ArrayList();
        Iterator it = itemsForContent.iterator();
        while (it.hasNext()) {
            TransformationWithElements transformationWithElements = (TransformationWithElements) it.next();
            if (this.getEnabledTypeNames().contains(transformationWithElements.getTransformation().getTransformationId().name())) {
                arrayList.add(transformationWithElements);
            }
        }
        return arrayList;
    }

    /**
     * Returns true once any enabled Weight or Height entry has at least one element of type label.
     * Other measure units are ignored, even when they carry labels.
     */
    public final boolean hasLabel(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Iterable enabledItems = getEnabledItems(contentId);
        Iterator it = enabledItems.iterator();
        while (it.hasNext()) {
            TransformationWithElements transformationWithElements = (TransformationWithElements) it.next();
            if (transformationWithElements.getTransformation().getTransformationId() == MeasureUnit.Weight || transformationWithElements.getTransformation().getTransformationId() == MeasureUnit.Height) {
                Iterator it2 = transformationWithElements.getElements().iterator();
                while (it2.hasNext()) {
                    if (((TransformationElement2) it2.next()).getType() == LabelOverlayType.label) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final boolean hasStockImage(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        List itemsForContent = getItemsForContent(contentId);
        // Only the first stored entry decides the result, and an empty result gives false.
        return !itemsForContent.isEmpty() && ((TransformationWithElements) itemsForContent.get(0)).getTransformation().isStockImage();
    }

    /**
     * Returns the first label element of the first Weight entry, in stored order, or null if there
     * is none. Unlike hasLabel, it does not consult the enabled definitions. The found element is
     * expected to carry non-null text and unit, which the two checks test.
     */
    public final TransformationLabel findWeightLabel(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        List itemsForContent = getItemsForContent(contentId);
        Iterator it = itemsForContent.iterator();
        while (it.hasNext()) {
            TransformationWithElements transformationWithElements = (TransformationWithElements) it.next();
            if (transformationWithElements.getTransformation().getTransformationId() == MeasureUnit.Weight) {
                Iterator it2 = transformationWithElements.getElements().iterator();
                while (it2.hasNext()) {
                    TransformationElement2 transformationElement2 = (TransformationElement2) it2.next();
                    if (transformationElement2.getType() == LabelOverlayType.label) {
                        String text = transformationElement2.getText();
                        Intrinsics.checkNotNull(text);
                        String unit = transformationElement2.getUnit();
                        Intrinsics.checkNotNull(unit);
                        return new TransformationLabel(
                                text,
                                unit,
                                MeasureUnit.Weight
                        );
                    }
                }
            }
        }
        return null;
    }

    /**
     * Mirrors findWeightLabel for Height entries, with the same first-match order, the same null
     * result and the same non-null checks on text and unit.
     */
    public final TransformationLabel findHeightLabel(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        List itemsForContent = getItemsForContent(contentId);
        Iterator it = itemsForContent.iterator();
        while (it.hasNext()) {
            TransformationWithElements transformationWithElements = (TransformationWithElements) it.next();
            if (transformationWithElements.getTransformation().getTransformationId() == MeasureUnit.Height) {
                Iterator it2 = transformationWithElements.getElements().iterator();
                while (it2.hasNext()) {
                    TransformationElement2 transformationElement2 = (TransformationElement2) it2.next();
                    if (transformationElement2.getType() == LabelOverlayType.label) {
                        String text = transformationElement2.getText();
                        Intrinsics.checkNotNull(text);
                        String unit = transformationElement2.getUnit();
                        Intrinsics.checkNotNull(unit);
                        return new TransformationLabel(
                                text,
                                unit,
                                MeasureUnit.Height
                        );
                    }
                }
            }
        }
        return null;
    }

    public final boolean hasWeightEnabled() {
        // These literal strings are compared with definition ids. getEnabledItems compares those
        // same ids with MeasureUnit.name(), so "Weight" and "Height" line up with those constant
        // names.
        return getEnabledTypeNames().contains("Weight");
    }

    public final boolean hasHeightEnabled() {
        return getEnabledTypeNames().contains("Height");
    }

    public final void clearTransformations() {
        // The DAO cache is cleared first, and then all stored transformation data is deleted.
        this.database.syncDao().clearCache();
        this.database.syncDao().deleteAll();
    }

    /**
     * Writes the transformation row and then its elements. Unlike the fetch savers, it sends no
     * update signal.
     */
    public final void saveItem(TransformationWithElements transformationWithElements) {
        Intrinsics.checkNotNullParameter(transformationWithElements, "transformationWithElements");
        this.database.syncDao().insert(transformationWithElements.getTransformation());
        this.database.syncDao().insertAll(transformationWithElements.getElements());
    }

    /**
     * Sends one transformation named by the measure unit: element 0 with no value, and element 1
     * carrying the value and unit. The local rewrite runs in the success callback attached to the
     * service reply.
     */
    public final r_2<Object> editTransformation(final String contentId, final String value, final String unit, final MeasureUnit transformationId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(transformationId, "transformationId");
        List arrayList = new ArrayList();
        TransformationElement transformationElement = new TransformationElement(0);
        TransformationElement transformationElement2 = new TransformationElement(1, value, unit);
        TransformationElement[] transformationElementArr = {transformationElement, transformationElement2};
        final Transformation transformation = new Transformation(transformationId.name(), transformationElementArr);
        arrayList.add(transformation);
        RetrofitElneVexService retrofitElneVexService = this.service;
        String sessionId = this.preferences.getSessionId();
        Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
        r_2 editTransformations = retrofitElneVexService.editTransformations(sessionId, contentId, CollectionsKt.listOf(transformation));
        r_2<Object> doOnSuccess = editTransformations.doOnSuccess(obj -> editTransformation$lambda$0(this, contentId, transformation, value, unit, obj));
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "doOnSuccess(...)");
        return doOnSuccess;
    }

    // Writes the new value and unit into the stored label elements, then saves every stored item of the content
    private static final void editTransformation$lambda$0(TransformationRepository this$0, String $contentId, Transformation $transformation, String $value, String $unit, Object obj) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($contentId, "$contentId");
        Intrinsics.checkNotNullParameter($transformation, "$transformation");
        Intrinsics.checkNotNullParameter($value, "$value");
        Intrinsics.checkNotNullParameter($unit, "$unit");
        Iterable<TransformationWithElements> findByContentId = this$0.database.syncDao().getByKey($contentId);
        for (TransformationWithElements transformationWithElements : findByContentId) {
            // The transformation id is the MeasureUnit name set when the request was built, so
            // valueOf turns it back into the same constant for this comparison.
            if (transformationWithElements.getTransformation().getTransformationId() == MeasureUnit.valueOf($transformation.getTransformationId())) {
                Iterator it = transformationWithElements.getElements().iterator();
                while (it.hasNext()) {
                    TransformationElement2 transformationElement2 = (TransformationElement2) it.next();
                    // Every label element of a matching entry is given the value and unit, not
                    // only the first one. The changes are made on the loaded objects and reach the
                    // database only through the saveItem loop below.
                    if (transformationElement2.getType() == LabelOverlayType.label) {
                        transformationElement2.setText($value);
                        transformationElement2.setUnit($unit);
                    }
                }
            }
        }
        for (TransformationWithElements transformationWithElements2 : findByContentId) {
            this$0.saveItem(transformationWithElements2);
        }
    }
}
