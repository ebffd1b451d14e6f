package app.injection;

import bj.Factory;
import bj.Preconditions;
import yi.b_2;

public final class NotifierFactory implements Factory<b_2> {
  private final AppModule module;

  public NotifierFactory(AppModule module) {
    this.module = module;
  }

  public static NotifierFactory create(AppModule module) {
    return new NotifierFactory(module);
  }

  /**
   * The EventBus comes from getBus on the module. Each get() asks again, and none is kept here.
   */
  public static b_2 provideNotifier(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.getBus());
  }

  @Override
  public b_2 get() {
    return provideNotifier(module);
  }
}
