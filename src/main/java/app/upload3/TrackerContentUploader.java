/*
 * Registers a tracker image with the server and records it locally. uploadTrackerImage builds a
 * one-item CreateContentRequest carrying the image URI, tagged date-time, album id, byte length
 * and a transformation with the measured value and unit, then sends it with createBulkContent. The
 * callback given to h stores the response items in three forms: upload items that are saved and
 * enqueued on UploadManager, pending timeline items, and one transformation with overlay and label
 * elements for the first item. The callback given to f reports quota errors to UploadManager, and
 * ThrowableToSingle is passed to p.
 */
package app.upload3;

import bk.n_2;

import cj.r_2;
import io.reactivex.SingleSource;

import com.elnevex.android.feature.upload.storagelimiterror.domain.model.StorageLimitError;
import com.elnevex.android.feature.upload.storagelimiterror.domain.model.StorageLimitErrorType;
import com.elnevex.android.model.timeline.TimelineStatus;
import com.elnevex.android.model.upload.UploadProvider;
import com.elnevex.android.model.upload.UploadStatus;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.android.storage.entities.UploadItem;
import com.elnevex.network.exception.AssociateOverQuotaException;
import com.elnevex.network.exception.OwnerOverQuotaException;
import com.elnevex.android.model.content.ContentType;
import com.elnevex.network.retrofit.CreateContentRequest;
import com.elnevex.network.retrofit.CreateContentResponse;
import com.elnevex.network.retrofit.FaceStatus;
import com.elnevex.network.retrofit.Transformation;
import com.elnevex.network.retrofit.TransformationDefinition;
import com.elnevex.network.retrofit.TransformationDefinitionElement;
import com.elnevex.network.retrofit.TransformationElement;
import com.elnevex.network.retrofit.UploadItemRequest;
import com.elnevex.network.retrofit.UploadItemResponse;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;
import app.albums.UploadStore;

import app.flashback.model.Transformation2;
import app.flashback.model.TransformationElement2;
import app.flashback.model.TransformationWithElements;

import app.tracking.types.LabelOverlayType;
import app.tracking.types.MeasureUnit;
import app.tracking.types.ProgressType;

import app.upload.model.AssetFile;

import app.upload4.UploadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ok.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rk.c_2;

import ul.a_2;

import app.util.Joiner;

public final class TrackerContentUploader {

    private final AlbumRepository albumRepository;
    private final TimelineRepository timelineRepository;
    private final TransformationRepository transformationsRepository;
    private final ApiService elneVexRepository;
    private final UploadStore uploadRepository;
    private final UploadManager uploadManager;
    private final UserPreferences userPreferences;

    public TrackerContentUploader(ApiService elneVexRepository, TimelineRepository timelineRepository,
                                  TransformationRepository transformationsRepository,
                                  UploadStore uploadRepository, UploadManager uploadManager,
                                  AlbumRepository albumRepository, UserPreferences userPreference) {
        Intrinsics.f(elneVexRepository, "elneVexRepository");
        Intrinsics.f(timelineRepository, "timelineRepository");
        Intrinsics.f(transformationsRepository, "transformationsRepository");
        Intrinsics.f(uploadRepository, "uploadRepository");
        Intrinsics.f(uploadManager, "uploadManager");
        Intrinsics.f(albumRepository, "albumRepository");
        Intrinsics.f(userPreference, "userPreference");
        this.elneVexRepository = elneVexRepository;
        this.timelineRepository = timelineRepository;
        this.transformationsRepository = transformationsRepository;
        this.uploadRepository = uploadRepository;
        this.uploadManager = uploadManager;
        this.albumRepository = albumRepository;
        this.userPreferences = userPreference;
    }

    private CreateContentRequest buildCreateContentRequest(AssetFile stockImage,
                                                           LocalDate taggedDate, String destinationAlbumId, String value, String unit, MeasureUnit transformationId) {
        // The tagged day gets the current local time and the system zone. A call at 14:05 in a
        // UTC+02:00 zone yields a string with time 14:05 and offset +02:00, including any fraction
        // of a second from LocalTime.now.
        String taggedDateString = taggedDate.atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);

        List<UploadItemRequest> uploadItemRequests = new ArrayList<>();
        // The destination album id is the caller's childId. The single Transformation is named
        // after the MeasureUnit constant and has element index 0 with no value and index 1
        // carrying value and unit.
        uploadItemRequests.add(new UploadItemRequest(ContentType.IMAGE.getType(),
            stockImage.getUri().toString(), taggedDateString, stockImage.getName(),
            destinationAlbumId, stockImage.getLength(), new Transformation[]{
                new Transformation(transformationId.name(), new TransformationElement[]{new TransformationElement(0), new TransformationElement(1, value, unit)})
            }, true));

        return new CreateContentRequest(1, uploadItemRequests);
    }

    /**
     * The content id, provider and type go to the constructor; the other response fields are
     * copied through setters exactly as paired here, and the status comes from the caller.
     */
    private final UploadItem toUploadItem(UploadItemResponse response, UploadStatus status) {
        String contentId = response.getContentId();
        UploadProvider provider = UploadProvider.fromValue(response.getProvider());
        ContentType type = ContentType.Companion.fromValue(response.getType());
        UploadItem item = new UploadItem(contentId, provider, type);
        item.setUploadUrl(response.getOrigId());
        item.setLocalPath(response.getObj());
        item.setStartTime(response.getSize());
        item.setMimeType(response.getDtime());
        item.setRemoteUrl(response.getNote());
        item.setThumbnailUrl(response.getOrigThumb());
        item.setStatus(status);
        return item;
    }

    /**
     * Produces one UploadItem per response, in response order, all with the same status; an empty
     * list gives an empty result.
     */
    private final List toUploadItems(List responses, UploadStatus status) {
        ArrayList uploadItems = new ArrayList<>();
        for (UploadItemResponse response : (List<UploadItemResponse>) responses) {
            uploadItems.add(toUploadItem(response, status));
        }
        return uploadItems;
    }

    private final List toTimelineItems(List responses, MeasureUnit transformationId) {
        ArrayList timelineItems = new ArrayList<>();
        for (UploadItemResponse response : (List<UploadItemResponse>) responses) {
            // Parsing requires dtime in ISO offset form and throws DateTimeParseException
            // otherwise.
            ZonedDateTime dateTime = ZonedDateTime.parse(response.getDtime(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            // Local wall-clock time of the item stored as if it were UTC
            long timestamp = dateTime.toLocalDateTime().atOffset(ZoneOffset.UTC).toInstant().toEpochMilli();
            // Example: a dtime of 10:00 at offset +02:00 gives a timestamp for 10:00 UTC, two
            // hours after the real instant, and the date comes from that same local wall-clock
            // day.
            String date = dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            List<TransformationDefinition> definitions = new ArrayList<>();
            for (TransformationDefinition definition : userPreferences.getTransformationDefinitions().getTransformation()) {
                if (Intrinsics.a(definition.getId(), transformationId.name())) {
                    definitions.add(definition);
                }
            }
            // The definition lookup is repeated for each response; get(0) throws
            // IndexOutOfBoundsException when no definition has the MeasureUnit's name as its id.
            TransformationDefinition definition = definitions.get(0);
            // Album ids are joined with commas, so [a1, a2] becomes "a1,a2".
            String albumIds = Joiner.on(",").join((Iterable) response.getAlbumIds());
            String type = response.getType().toLowerCase(Locale.ROOT);
            String status = TimelineStatus.PENDING.toString();
            // Canvas height and width are narrowed to int. Each item starts with PENDING status
            // and FaceStatus.FACE_NOT_PROCESSED, and the response's original id is passed in two
            // positions.
            timelineItems.add(new TimelineItem(response.getContentId(), albumIds, date, timestamp, Integer.valueOf(0),
                    (int) definition.getCanvasHeight(), (int) definition.getCanvasWidth(), type, response.getOrigId(), true,
                    "", "", 0, 0, false, status, response.getOrigId(), 0, 0, 0, 0, FaceStatus.FACE_NOT_PROCESSED, 1));
        }
        return timelineItems;
    }

    /**
     * Uses the first definition matching the MeasureUnit's name, and within it the first element
     * of type overlay and the first of type label; get(0) throws if any of these is missing.
     */
    private final TransformationWithElements toTransformation(UploadItemResponse response, MeasureUnit transformationId,
                                                              String value, String unit) {
        List<TransformationDefinition> definitions = new ArrayList<>();
        for (TransformationDefinition definition : userPreferences.getTransformationDefinitions().getTransformation()) {
            if (Intrinsics.a(definition.getId(), transformationId.name())) {
                definitions.add(definition);
            }
        }
        TransformationDefinition definition = definitions.get(0);
        List<TransformationDefinitionElement> overlayElements = new ArrayList<>();
        for (TransformationDefinitionElement element : definition.getElements()) {
            if (Intrinsics.a(element.getType(), "overlay")) {
                overlayElements.add(element);
            }
        }
        TransformationDefinitionElement overlayElement = overlayElements.get(0);
        List<TransformationDefinitionElement> labelElements = new ArrayList<>();
        for (TransformationDefinitionElement element : definition.getElements()) {
            if (Intrinsics.a(element.getType(), "label")) {
                labelElements.add(element);
            }
        }
        TransformationDefinitionElement labelElement = labelElements.get(0);
        // The transformation is keyed by the content id and takes its canvas size from the
        // definition.
        Transformation2 transformation = new Transformation2(response.getContentId(), transformationId, true,
                ProgressType.tracker, definition.getCanvasWidth(), definition.getCanvasHeight());
        // Overlay and label share one id, the content id followed by the enum name, and are told
        // apart by index and type.
        TransformationElement2 overlay = new TransformationElement2(response.getContentId() + transformationId.name(),
                overlayElement.getIndex(), LabelOverlayType.overlay, overlayElement.getXPosition(),
                overlayElement.getYPosition(), overlayElement.getWidth(), overlayElement.getHeight(),
                overlayElement.getRotation(), overlayElement.getScale(), null, null, null, null, overlayElement.getUrl());
        // The overlay keeps the definition's image URL and no text; the label gets the measured
        // value and unit with the definition's font and size, and no URL.
        TransformationElement2 label = new TransformationElement2(response.getContentId() + transformationId.name(),
                labelElement.getIndex(), LabelOverlayType.label, labelElement.getXPosition(),
                labelElement.getYPosition(), labelElement.getWidth(), labelElement.getHeight(),
                labelElement.getRotation(), labelElement.getScale(), value, unit, labelElement.getFont(),
                labelElement.getFontSize(), null);
        // The two elements are passed to n_2.g in overlay, label order.
        return new TransformationWithElements(transformation, n_2.g(new TransformationElement2[]{overlay, label}));
    }

    public final r_2 uploadTrackerImage(AssetFile stockImage, LocalDate taggedDate, String childId, String value, String unit, MeasureUnit transformationId) {
        Intrinsics.f(stockImage, "stockImage");
        Intrinsics.f(taggedDate, "taggedDate");
        Intrinsics.f(childId, "childId");
        Intrinsics.f(value, "value");
        Intrinsics.f(unit, "unit");
        Intrinsics.f(transformationId, "transformationId");
        // childId serves both as the destination album id in the request and as the key for the
        // album title on a quota error.
        CreateContentRequest createContentRequest = buildCreateContentRequest(stockImage, taggedDate, childId, value, unit, transformationId);
        return elneVexRepository.createBulkContent(createContentRequest, UploadProvider.ANDROID_PROVIDER.getProvider()).h(result -> {
            CreateContentResponse response = (CreateContentResponse) result;
            a_2.a("Create tracker success");
            // If UploadManager reports it is paused, reconnectUploads is called before the new
            // items are queued.
            if (uploadManager.isPaused()) {
                uploadManager.reconnectUploads();
            }
            List uploadItems = toUploadItems(response.getUploadItems(), UploadStatus.READY_TO_UPLOAD);
            // The items are saved to the upload store before being enqueued, so the queued items
            // already exist there; the same list object is used for both.
            uploadRepository.saveItems(uploadItems);
            uploadManager.emitUploadProgress();
            uploadManager.enqueueUploads(uploadItems);
            // Timeline items are built from the same response list, so each uploaded item gets a
            // timeline entry with the same content id.
            timelineRepository.saveTimelineItems(toTimelineItems(response.getUploadItems(), transformationId));
            // Only the first response item receives a transformation; get(0) throws on an empty
            // response list.
            transformationsRepository.saveItem(toTransformation(response.getUploadItems().get(0),
                    transformationId, value, unit));
        }).f(error -> {
            Throwable throwable = (Throwable) error;
            // The associate quota error carries the album title for childId, childId itself and an
            // int from c_2.c.nextInt(); the owner quota error carries only its type and such an
            // int. Other errors are not reported here.
            if (throwable instanceof AssociateOverQuotaException) {
                uploadManager.onStorageLimitError(new StorageLimitError(StorageLimitErrorType.ERROR_ASSOCIATE_OVER_QUOTA,
                        albumRepository.getAlbum(childId).getTitle(), childId, c_2.c.nextInt()));
            } else if (throwable instanceof OwnerOverQuotaException) {
                uploadManager.onStorageLimitError(new StorageLimitError(StorageLimitErrorType.ERROR_OWNER_OVER_QUOTA,
                        c_2.c.nextInt()));
            }
        }).p(error -> (SingleSource) ThrowableToSingle.INSTANCE.invoke(error));
    }
}
