// Stand-in for androidx.work.impl.model.WorkTagDao under the app.work package (getTagsByWorkSpecId = getTagsForWorkSpecId).
package app.work;

import java.util.List;

public interface WorkTagDao {
  void insert(WorkTag workTag);

  List getTagsByWorkSpecId(String workSpecId);
}
