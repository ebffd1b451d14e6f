package com.elnevex.android.feature.upload.gallery;

import app.albums.MediaPicker;
import app.base.BasePresenter;

import com.elnevex.android.feature.upload.domain.model.Folder;

/**
 * Shows the picker for one folder. The selection and loaded items live in the shared MediaPicker
 * while the gallery is open, so the preview screen sees them; they are dropped when it closes so
 * the next folder starts afresh.
 */
public final class GalleryPresenter extends BasePresenter<GalleryPresenter.GalleryView> {

  private final MediaPicker mediaPicker;
  private final Folder folder;

  public GalleryPresenter(MediaPicker mediaPicker, Folder folder) {
    this.mediaPicker = mediaPicker;
    this.folder = folder;
  }

  @Override
  public void attachView(GalleryView view) {
    super.attachView(view);
    view.showFolder(folder);
  }

  public void onClose() {
    mediaPicker.clearSelection();
  }

  public interface GalleryView {
    void showFolder(Folder folder);
  }
}
