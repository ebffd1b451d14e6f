package app.album.dao;

import app.flashback.model.Transformation2;

import java.util.List;

/**
 * Transformation2 entries are looked up by a string key, and one key may return several.
 */
public interface ItemCacheDao {
  List<Transformation2> getByKey(String key);

  void deleteAll();

  void insert(Transformation2 transformation);

  void insertAll(List<Transformation2> transformations);

  void clearCache();
}
