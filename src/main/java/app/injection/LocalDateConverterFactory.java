/*
 * Supplies the LocalDateConverter returned by AppModule.provideLocalDateConverter, passed through
 * bj.b_2.d each time get() runs. The factory holds no providers, only the module reference given
 * to create or the constructor.
 */
package app.injection;

import com.elnevex.network.converter.LocalDateConverter;

public final class LocalDateConverterFactory implements bj.c_2 {
  private final AppModule component;

  public LocalDateConverterFactory(AppModule component) {
    this.component = component;
  }

  public static LocalDateConverterFactory create(AppModule component) {
    return new LocalDateConverterFactory(component);
  }

  public static LocalDateConverter provideInstance(AppModule component) {
    return bj.b_2.d(component.provideLocalDateConverter());
  }

  @Override public LocalDateConverter get() {
    return provideInstance(component);
  }
}
