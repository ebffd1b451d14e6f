/*
 * Supplies the ContentState that AppModule.provideLogoutManager returns, passed through bj.b_2.d
 * on each get() call and needing nothing but the module.
 */
package app.injection;

import content.edit.ContentState;

public final class ContentStateFactory implements bj.c_2 {
  private final AppModule component;

  public ContentStateFactory(AppModule component) {
    this.component = component;
  }

  public static ContentStateFactory create(AppModule component) {
    return new ContentStateFactory(component);
  }

  public static ContentState provideInstance(AppModule component) {
    return bj.b_2.d(component.provideLogoutManager());
  }

  @Override public ContentState get() {
    return provideInstance(component);
  }
}
