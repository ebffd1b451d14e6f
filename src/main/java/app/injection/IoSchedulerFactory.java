/*
 * Supplies the value of AppModule.provideIoScheduler, typed cj.q_2 and passed through bj.b_2.d on
 * each get() call; only the module is needed.
 */
package app.injection;

public final class IoSchedulerFactory implements bj.c_2 {
  private final AppModule component;

  public IoSchedulerFactory(AppModule component) {
    this.component = component;
  }

  public static IoSchedulerFactory create(AppModule component) {
    return new IoSchedulerFactory(component);
  }

  public static cj.q_2 provideInstance(AppModule component) {
    return bj.b_2.d(component.provideIoScheduler());
  }

  @Override public cj.q_2 get() {
    return provideInstance(component);
  }
}
