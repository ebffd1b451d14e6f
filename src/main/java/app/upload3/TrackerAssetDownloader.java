/*
 * Provides the height and weight tracker images as AssetFile values through emitters created by
 * r_2.d. For each image, the emitter takes the first transformation definition with the matching
 * id from UserPreferences and compares its asset URL with the URL saved after the last successful
 * download. When needed, it calls downloadAsset to stream the image into a fixed cache file.
 * Success emits the file name, URI and current byte length. A failed download emits
 * UnknownHostException when NetworkUtils reports no connection, and a plain Throwable otherwise.
 */
package app.upload3;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.errorreport.CrashlyticsLogger;

import app.upload.model.AssetFile;

import app.util.NetworkUtils;

import cj.r_2;
import cj.s_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.TransformationDefinition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import ok.Intrinsics;

import ul.a_2;

/**
 * Keeps the height and weight tracker images in the app cache, served through FileProvider URIs. A
 * download happens when the configured asset URL changes or the cached image is empty.
 */
public final class TrackerAssetDownloader {
    private final Context context;
    private final UserPreferences userPreferences;

    public TrackerAssetDownloader(UserPreferences userPreferences, Context context) {
        Intrinsics.f(userPreferences, "userPreferences");
        Intrinsics.f(context, "context");
        this.userPreferences = userPreferences;
        this.context = context;
    }

    private final File getImageCacheDirectory() {
        // The subdirectory name comes from a string resource; FileProvider.getUriForFile rejects
        // files outside the provider's configured paths, so this directory has to be one of them.
        return new File(this.context.getCacheDir(), this.context.getString(R.string.elnevex_fileprovider_cache_image_dir));
    }

    private final File getCacheFile(String fileName) {
        File directory = this.getImageCacheDirectory();
        // The result of mkdirs is ignored, so an existing directory is fine and the File is
        // returned either way.
        directory.mkdirs();
        return new File(directory, fileName);
    }

    private static final void emitHeightAsset(TrackerAssetDownloader downloader, s_2 emitter) throws FileNotFoundException {
        Intrinsics.f(downloader, "this$0");
        Intrinsics.f(emitter, "emitter");
        // The fixed name means every download overwrites the same cached file.
        File heightAssetFile = downloader.getCacheFile("heightTrackerAsset.jpg");
        Uri heightAssetUri = downloader.getUriForFile(heightAssetFile);
        List<TransformationDefinition> heightAsset = new ArrayList<>();
        for (TransformationDefinition definition : downloader.userPreferences.getTransformationDefinitions().getTransformation()) {
            if (Intrinsics.a(definition.getId(), "Height")) {
                heightAsset.add(definition);
            }
        }
        // Only the first definition with id Height is used; if none exists, get(0) throws
        // IndexOutOfBoundsException before anything is emitted.
        String heightAssetUrl = heightAsset.get(0).getAssetUrl();
        String fileName;
        // Download again when the configured asset has changed or the cached file is empty
        if (!Intrinsics.a(downloader.userPreferences.getHeightAssetUrl(), heightAssetUrl) || heightAssetFile.length() == 0L) {
            Intrinsics.c(heightAssetUri);
            if (downloader.downloadAsset(heightAssetUrl, heightAssetUri)) {
                // The URL is saved only after a successful copy, so after a failed download the
                // saved URL still differs and the next call tries again.
                downloader.userPreferences.setHeightAssetUrl(heightAssetUrl);
                fileName = "heightTrackerAsset.jpg";
                // The length is read after the copy, so it reflects the bytes just written.
                long contentLength = heightAssetFile.length();
                emitter.onSuccess(new AssetFile(fileName, heightAssetUri, contentLength));
            } else if (NetworkUtils.isOnline(downloader.context)) {
                emitter.onError(new Throwable());
            } else {
                emitter.onError(new UnknownHostException());
            }
        } else {
            // Example: the saved URL equals the definition's URL and the file holds 2048 bytes, so
            // the cached file is emitted with length 2048 and no download happens.
            Intrinsics.c(heightAssetUri);
            fileName = "heightTrackerAsset.jpg";
            long contentLength = heightAssetFile.length();
            emitter.onSuccess(new AssetFile(fileName, heightAssetUri, contentLength));
        }

    }

    private final Uri getUriForFile(File file) {
        // The authority string resource has to match the app's declared FileProvider, or
        // getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(this.context, this.context.getString(R.string.elnevex_fileprovider_authority), file);
    }

    /**
     * Same flow as emitHeightAsset, using the Weight definition, weightTrackerAsset.jpg and the
     * saved weight asset URL.
     */
    private static final void emitWeightAsset(TrackerAssetDownloader downloader, s_2 emitter) throws FileNotFoundException {
        Intrinsics.f(downloader, "this$0");
        Intrinsics.f(emitter, "emitter");
        File weightAssetFile = downloader.getCacheFile("weightTrackerAsset.jpg");
        Uri weightAssetUri = downloader.getUriForFile(weightAssetFile);
        List<TransformationDefinition> weightAsset = new ArrayList<>();
        for (TransformationDefinition definition : downloader.userPreferences.getTransformationDefinitions().getTransformation()) {
            if (Intrinsics.a(definition.getId(), "Weight")) {
                weightAsset.add(definition);
            }
        }

        String weightAssetUrl = weightAsset.get(0).getAssetUrl();
        // Download again when the configured asset has changed or the cached file is empty
        if (!Intrinsics.a(downloader.userPreferences.getWeightAssetUrl(), weightAssetUrl) || weightAssetFile.length() == 0L) {
            Intrinsics.c(weightAssetUri);
            if (downloader.downloadAsset(weightAssetUrl, weightAssetUri)) {
                downloader.userPreferences.setWeightAssetUrl(weightAssetUrl);
                String fileName = "weightTrackerAsset.jpg";
                long contentLength = weightAssetFile.length();
                emitter.onSuccess(new AssetFile(fileName, weightAssetUri, contentLength));
            } else if (NetworkUtils.isOnline(downloader.context)) {
                emitter.onError(new Throwable());
            } else {
                emitter.onError(new UnknownHostException());
            }
        } else {
            Intrinsics.c(weightAssetUri);
            String fileName = "weightTrackerAsset.jpg";
            long contentLength = weightAssetFile.length();
            emitter.onSuccess(new AssetFile(fileName, weightAssetUri, contentLength));
        }

    }

    // Copies the asset at the URL into the file behind the URI; false when anything fails
    private final boolean downloadAsset(String assetUrl, Uri fileUri) throws FileNotFoundException {
        boolean downloaded = true;
        a_2.a("TRACKER DOWNLOADING asset %s", assetUrl);
        // If the resolver cannot open the URI, the FileNotFoundException it throws is outside the
        // try blocks and propagates to the caller instead of returning false.
        OutputStream localOutputStream = this.context.getContentResolver().openOutputStream(fileUri);
        if (localOutputStream == null) {
            return false;
        }
        InputStream assetInputStream = null;
        try {
            try {
                assetInputStream = (new URL(assetUrl)).openStream();
                byte[] buffer = new byte[4096];
                int read;
                // Copies in 4096-byte chunks until read returns no more bytes, flushing after each
                // write; a 10000-byte asset is written as 4096, 4096 and 1808 bytes.
                while ((read = assetInputStream.read(buffer, 0, 4096)) > 0) {
                    localOutputStream.write(buffer, 0, read);
                    localOutputStream.flush();
                }
            } catch (FileNotFoundException e) {
                // This catch has to come before the IOException one because FileNotFoundException
                // is a subclass; URL.openStream raises it for HTTP resources the server reports as
                // missing.
                e.printStackTrace();
                CrashlyticsLogger.recordException(e);
                downloaded = false;
            } catch (IOException e) {
                CrashlyticsLogger.recordException(e);
                e.printStackTrace();
                downloaded = false;
            } finally {
                // Both streams are closed in finally; an IOException from close reaches the outer
                // catch, which returns false even if the copy itself finished.
                localOutputStream.close();
                if (assetInputStream != null) {
                    assetInputStream.close();
                }
            }
        } catch (IOException e) {
            CrashlyticsLogger.recordException(e);
            e.printStackTrace();
            return false;
        }
        return downloaded;
    }

    public final r_2 getHeightAsset() {
        // Each call creates a new source bound to this instance; the download check happens inside
        // the lambda passed to r_2.d, not here.
        return r_2.d(emitter -> emitHeightAsset(TrackerAssetDownloader.this, emitter));
    }

    public final r_2 getWeightAsset() {
        return r_2.d(emitter -> emitWeightAsset(TrackerAssetDownloader.this, emitter));
    }

}
