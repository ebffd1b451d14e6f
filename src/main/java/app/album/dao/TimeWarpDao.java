/*
 * Declares the stored operations for TimeWarp records: reading all, by id or by processing status
 * (optionally capped), inserting, and clearing.
 */
package app.album.dao;

import com.elnevex.android.storage.entities.TimeWarp;

import app.states.ProcessingStatus;

import java.util.List;

public interface TimeWarpDao {

  List<TimeWarp> getAll();

  TimeWarp getById(String id);

  void insert(TimeWarp timeWarp);

  void insertAll(List<TimeWarp> timeWarp);

  List<TimeWarp> getByStatus(ProcessingStatus status);

  List<TimeWarp> getByStatusLimited(ProcessingStatus status, int limit);

  void deleteAll();
}
