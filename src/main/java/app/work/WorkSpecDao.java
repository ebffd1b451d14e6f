/*
 * Declares lookups, counts and updates over stored work specs: by id, name, state, tag and
 * schedule time, plus insertion, deletion and setting state, output and period start time. The
 * list-returning methods are raw-typed, so callers cast each element.
 */
package app.work;

import java.util.List;

import workstatus.WorkStatus;

public interface WorkSpecDao {
   List getAllWorkSpecs();

   List getInputsForId(String id);

   List getRunningWorkSpecs();

   List getUnfinishedIds(String id);

   List getWorkSpecsByName(String name);

   List getWorkSpecsByState(int state);

   List getWorkSpecsByLimit(int limit);

   List getWorkSpecsScheduledAfter(long start);

   List getDependentIds(String id);

   WorkStatus.State getStateById(String id);

   WorkSpec getWorkSpecById(String workSpecId);

   void deleteWorkSpec(String id);

   void insertWorkSpec(WorkSpec workSpec);

   boolean hasUnfinishedWork();

   int countAllWorkSpecs();

   int countWorkSpecsByName(String name);

   int countWorkSpecsByTag(String tag);

   void setOutput(String id, androidx.work.b_2 output);

   void setPeriodStartTime(String workSpecId, long periodStartTime);

   int updatePeriodStartTime(String workSpecId, long startTimeInMillis);

   /**
    * Applies one state to every id passed; as varargs it also accepts a call with no ids.
    */
   int updateStateByIds(WorkStatus.State state, String... ids);
}
