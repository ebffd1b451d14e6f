package app.upload.model;

/**
 * ALL is the "all photos" entry at the top of the folder list; GALLERY_FOLDER is one media-store
 * bucket.
 */
public enum FolderType {
  ALL,
  GALLERY_FOLDER
}
