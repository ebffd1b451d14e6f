/*
 * Declares one inject method that takes the TrackHeightActivity to inject into.
 */
package app.trackheight;

import com.elnevex.android.feature.upload.trackers.height.trackheight.TrackHeightActivity;

public interface TrackHeightInjector {
  void inject(TrackHeightActivity activity);
}
