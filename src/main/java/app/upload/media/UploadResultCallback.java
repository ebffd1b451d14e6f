/*
 * Receives the finished UploadBatch. MediaUploadTask calls it from onPostExecute on the main
 * thread.
 */
package app.upload.media;

public interface UploadResultCallback {
  void onResultsReady(UploadBatch uploadBatch);
}
