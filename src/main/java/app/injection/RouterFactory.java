/*
 * Supplies a ContentObservable from PresentationModule.provideRouter, which constructs a new
 * ImportStatusNotifier on each call, so every get() starts from a separate notifier.
 */
package app.injection;

import content.edit.ContentObservable;

public final class RouterFactory implements bj.c_2 {
  private final PresentationModule module;

  public RouterFactory(PresentationModule module) {
    this.module = module;
  }

  public static RouterFactory create(PresentationModule module) {
    return new RouterFactory(module);
  }

  public static ContentObservable provideInstance(PresentationModule module) {
    return bj.b_2.d(module.provideRouter());
  }

  @Override public ContentObservable get() {
    return provideInstance(module);
  }
}
