/*
 * Supplies the EventBus returned by AppModule.getBus(), passed through the not-null check on every
 * get().
 */
package app.injection;

import bj.Factory;
import bj.Preconditions;
import yi.EventBus;

public final class NotifierFactory implements Factory<EventBus> {
  private final AppModule module;

  public NotifierFactory(AppModule module) {
    this.module = module;
  }

  public static NotifierFactory create(AppModule module) {
    return new NotifierFactory(module);
  }

  /**
   * Nothing is built here: whatever getBus returns is handed on, so whether consumers share one
   * bus depends on the module.
   */
  public static EventBus provideNotifier(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.getBus());
  }

  @Override
  public EventBus get() {
    return provideNotifier(module);
  }
}
