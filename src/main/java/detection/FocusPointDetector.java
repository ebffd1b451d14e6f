package detection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import app.download.ServerConfig;
import app.ui.layout.ItemLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetector;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import yj.b_2;

/**
 * Finds where the faces are in an image and reports that point through the result subject, as an
 * ItemLayout whose width and height are the point's x and y in fractions of the image size. An
 * image without faces, or one that cannot be loaded, is reported as an error.
 *
 * Runs on the worker's thread: the image is loaded synchronously, so detect must not be called on
 * the main thread.
 */
public final class FocusPointDetector {

    private final FaceDetector faceDetector;
    private final Context context;
    private b_2 resultSubject;

    public FocusPointDetector(FaceDetector faceDetector, Context context) {
        Intrinsics.checkNotNullParameter(faceDetector, "faceDetector");
        Intrinsics.checkNotNullParameter(context, "context");
        this.faceDetector = faceDetector;
        this.context = context;
    }

    /**
     * The subject that receives the result of the next detect call.
     */
    public final void setResultSubject(b_2 resultSubject) {
        Intrinsics.checkNotNullParameter(resultSubject, "resultSubject");
        this.resultSubject = resultSubject;
    }

    public final void setSubject(b_2 subject) {
        setResultSubject(subject);
    }

    public final void detectFaces(String path) {
        detect(path);
    }

    /**
     * The path is the timeline item's path on the server, loaded under the cloud base URL as the
     * timeline's pictures are. Throws if no result subject was set first.
     */
    public final void detect(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        final b_2 subject = resultSubject;
        if (subject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultSubject");
            return;
        }
        final FutureTarget<Bitmap> target =
                Glide.with(context).asBitmap().load(ServerConfig.getCloudBaseUrl() + path).submit();
        final Bitmap bitmap;
        try {
            bitmap = target.get();
        } catch (Exception e) {
            Glide.with(context).clear(target);
            subject.onError(e);
            return;
        }
        faceDetector.process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener(faces -> onFaces(subject, faces, bitmap.getWidth(), bitmap.getHeight()))
                .addOnFailureListener(subject::onError)
                .addOnCompleteListener(task -> Glide.with(context).clear(target));
    }

    /**
     * The focus point is the centre of the box around all faces.
     */
    private static void onFaces(b_2 subject, List<Face> faces, int imageWidth, int imageHeight) {
        if (faces.isEmpty() || imageWidth <= 0 || imageHeight <= 0) {
            subject.onError(new IllegalStateException("No face found"));
            return;
        }
        Rect bounds = new Rect(faces.get(0).getBoundingBox());
        for (Face face : faces) {
            bounds.union(face.getBoundingBox());
        }
        subject.onNext(new ItemLayout(bounds.exactCenterX() / imageWidth, bounds.exactCenterY() / imageHeight,
                faces.get(0).getBoundingBox().width(), faces.size()));
    }
}
