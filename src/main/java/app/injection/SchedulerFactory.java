/*
 * Supplies the q_2 value returned by AppModule.provideMainThreadScheduler(), passed through the
 * not-null check on each get().
 */
package app.injection;

import bj.Factory;
import bj.Preconditions;
import cj.q_2;

public final class SchedulerFactory implements Factory<q_2> {
  private final AppModule module;

  public SchedulerFactory(AppModule module) {
    this.module = module;
  }

  public static SchedulerFactory create(AppModule module) {
    return new SchedulerFactory(module);
  }

  /**
   * Takes no dependencies, so only the module decides whether the same object comes back each
   * time.
   */
  public static q_2 provideScheduler(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMainThreadScheduler());
  }

  @Override
  public q_2 get() {
    return provideScheduler(module);
  }
}
