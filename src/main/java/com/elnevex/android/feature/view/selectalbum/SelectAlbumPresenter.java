/*
 * Loads the child albums when a view attaches and shows them in two lists, with the loading state
 * on while the lists are built.
 */
package com.elnevex.android.feature.view.selectalbum;

import app.albums.AlbumRepository;
import app.base.BasePresenter;

import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.AlbumType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the child albums for selection: first those the user is a parent of, then the others.
 */
public class SelectAlbumPresenter extends BasePresenter<SelectAlbumPresenter.SelectAlbumView> {
  private final AlbumRepository albumRepository;

  public SelectAlbumPresenter(AlbumRepository albumRepository) {
    this.albumRepository = albumRepository;
  }

  @Override
  public void attachView(SelectAlbumView view) {
    super.attachView(view);
    view.setLoading(true);
    // Both lists are copied, so removeAll changes neither of the repository's results.
    List<Album> myAlbums = new ArrayList<>(albumRepository.getParentAlbumsOfType(AlbumType.CHILD));
    List<Album> otherAlbums = new ArrayList<>(albumRepository.getAlbumsByType(AlbumType.CHILD));
    // Removes from the other list every album equal to one of the user's parent albums, so each
    // album appears once. A parent list of [A] and an all-albums list of [A, B] give mine [A] and
    // others [B].
    otherAlbums.removeAll(myAlbums);
    view.showAlbums(myAlbums, otherAlbums);
    view.setLoading(false);
  }

  public interface SelectAlbumView {
    void setLoading(boolean loading);

    void showAlbums(List<Album> myAlbums, List<Album> otherAlbums);
  }
}
