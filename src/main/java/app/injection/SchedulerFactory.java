package app.injection;

import bj.Factory;
import bj.Preconditions;
import cj.Scheduler;

public final class SchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public SchedulerFactory(AppModule module) {
    this.module = module;
  }

  public static SchedulerFactory create(AppModule module) {
    return new SchedulerFactory(module);
  }

  /**
   * Each get() asks the module again for provideMainThreadScheduler. No instance is held in this
   * class.
   */
  public static Scheduler provideScheduler(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMainThreadScheduler());
  }

  @Override
  public Scheduler get() {
    return provideScheduler(module);
  }
}
