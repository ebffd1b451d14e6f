/*
 * Declares the operations for recording album ids, listing them, and clearing them all.
 */
package app.album.dao;

import app.flashback.model.FlashbackAlbum;

import java.util.List;

public interface TimeWarpUsedAlbumDaoContract {

  void insert(FlashbackAlbum flashbackAlbum);

  List<FlashbackAlbum> getAll();

  void deleteAll();
}
