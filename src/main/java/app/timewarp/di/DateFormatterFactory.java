/*
 * Provides the module's year-month-day DateTimeFormatter after passing it through Preconditions.d.
 */
package app.timewarp.di;

import bj.Factory;
import bj.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

public abstract class DateFormatterFactory implements Factory {

    public static DateTimeFormatter provideDateFormatter(TimeWarpModule module) {
        return Preconditions.d(module.provideDateFormatter());
    }
}
