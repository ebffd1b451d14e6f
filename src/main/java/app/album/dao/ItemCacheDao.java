/*
 * Declares the storage operations for cached transformation entries, which are read back by a key
 * and can be cleared.
 */
package app.album.dao;

import app.flashback.model.Transformation2;
import app.flashback.model.TransformationElement2;
import app.flashback.model.TransformationWithElements;

import java.util.List;

public interface ItemCacheDao {
  List<TransformationWithElements> getByKey(String key);

  void deleteAll();

  void insert(Transformation2 transformation);

  void insertAll(List<TransformationElement2> elements);

  void clearCache();
}
