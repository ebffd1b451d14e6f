// Stand-in for androidx.work.impl.model.WorkTag under the app.work package: the real WorkTag (fields tag, workSpecId).
package app.work;

public class WorkTag extends androidx.work.impl.model.WorkTag {
  public WorkTag(String tag, String workSpecId) {
    super(tag, workSpecId);
  }
}
