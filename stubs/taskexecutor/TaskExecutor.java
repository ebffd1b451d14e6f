// Stand-in for androidx.work.impl.utils.taskexecutor.TaskExecutor under the taskexecutor package: the real interface.
package taskexecutor;

public interface TaskExecutor extends androidx.work.impl.utils.taskexecutor.TaskExecutor {
}
