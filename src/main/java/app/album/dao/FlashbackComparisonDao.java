package app.album.dao;

import app.flashback.model.FlashbackComparison;
import app.itemstatus.ItemStatus;

import java.util.List;

/**
 * Same set of operations as DorviTroDaoImpl, typed for FlashbackComparison and filtered by
 * ItemStatus.
 */
public interface FlashbackComparisonDao {

  void insert(FlashbackComparison data);

  void insertAll(List<FlashbackComparison> data);

  List<FlashbackComparison> findByStatus(ItemStatus status, int limit);

  List<FlashbackComparison> getAll();

  FlashbackComparison findById(String id);

  void deleteAll();
}
