// Stand-in for androidx.work.impl.model.WorkTag under the app.work package: the entity's fields tag
// and workSpecId (the real class is final from work-runtime 2.9 on).
package app.work;

public class WorkTag {
  public final String tag;
  public final String workSpecId;

  public WorkTag(String tag, String workSpecId) {
    this.tag = tag;
    this.workSpecId = workSpecId;
  }
}
