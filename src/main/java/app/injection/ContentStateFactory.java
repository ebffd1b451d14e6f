package app.injection;

import content.edit.ContentState;

public final class ContentStateFactory implements bj.c_2 {
  private final AppComponent component;

  public ContentStateFactory(AppComponent component) {
    this.component = component;
  }

  public static ContentStateFactory create(AppComponent component) {
    return new ContentStateFactory(component);
  }

  /**
   * The ContentState comes from provideLogoutManager. The cast fails at runtime if that method
   * returns another type.
   */
  public static ContentState provideInstance(AppComponent component) {
    return (ContentState) bj.b_2.d(component.provideLogoutManager());
  }

  @Override public ContentState get() {
    return provideInstance(component);
  }
}
