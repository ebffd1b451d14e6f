/*
 * Writes the given presenter straight into the activity's presenter field, replacing any value
 * already there.
 */
package app.trackheight;

import com.elnevex.android.feature.upload.trackers.height.trackheight.TrackHeightActivity;
import com.elnevex.android.feature.upload.trackers.height.trackheight.TrackHeightPresenter;

public abstract class TrackHeightBinder {

    public static void injectPresenter(TrackHeightActivity activity, TrackHeightPresenter presenter) {
        activity.presenter = presenter;
    }
}
