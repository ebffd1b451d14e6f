package com.elnevex.android.feature.view.selectalbum;

import app.albums.AlbumRepository;

/**
 * Supplies the album list's presenter and adapter; isMultiSelection comes from the view's
 * attributes.
 */
public class SelectAlbumListModule {
  private final boolean isMultiSelection;

  public SelectAlbumListModule(boolean isMultiSelection) {
    this.isMultiSelection = isMultiSelection;
  }

  public boolean isMultiSelection() {
    return isMultiSelection;
  }

  SelectAlbumPresenter providePresenter(AlbumRepository albumRepository) {
    return new SelectAlbumPresenter(albumRepository);
  }

  AlbumsListAdapter provideAdapter() {
    return new AlbumsListAdapter();
  }
}
