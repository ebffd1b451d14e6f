/*
 * Declares the storage contract for Album records: bulk insert, single update and delete, a full
 * clear, and reads that filter by id list, PermissionRights, AlbumType or combinations of them,
 * plus observeAlbums returning a cj.r_2.
 */
package app.album.dao;

import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.network.retrofit.PermissionRights;

import java.util.List;

public interface AlbumDao {

  void insertAll(List<Album> albums);

  void delete(Album album);

  List<Album> getAll();

  List<Album> getAllOrdered();

  /**
   * getAllIds still returns full Album objects, not bare strings, so callers read ids from them.
   */
  List<Album> getAllIds();

  List<Album> getByRights(PermissionRights rights);

  List<Album> getSharedByRightsAndType(PermissionRights rights, AlbumType type);

  List<Album> getByIds(List<String> ids);

  List<Album> getByIdsExcludingType(List<String> ids, AlbumType type);

  List<Album> getByRightsAndType(PermissionRights rights, AlbumType type);

  List<Album> getByType(AlbumType type);

  List<Album> getByIdsAndType(List<String> ids, AlbumType type);

  Album getById(String id);

  void update(Album album);

  void clear();

  cj.r_2 observeAlbums();
}
