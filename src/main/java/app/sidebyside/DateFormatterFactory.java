/*
 * Adapts ApiModule.provideDateFormatter to the Factory interface. get delegates to the static
 * provideDateFormatter, which callers holding only a module can also use, and which passes the
 * module's formatter through Preconditions.d.
 */
package app.sidebyside;

import bj.Factory;
import bj.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

public final class DateFormatterFactory implements Factory<DateTimeFormatter> {
  private final ApiModule module;

  public DateFormatterFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    return provideDateFormatter(module);
  }

  public static DateFormatterFactory create(ApiModule module) {
    return new DateFormatterFactory(module);
  }

  public static DateTimeFormatter provideDateFormatter(ApiModule instance) {
    return Preconditions.d(instance.provideDateFormatter());
  }
}
