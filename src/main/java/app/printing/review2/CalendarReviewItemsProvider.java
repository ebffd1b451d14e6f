/*
 * Supplies the calendar review page list by passing the module's 13 placeholders through b_2.d.
 */
package app.printing.review2;

import bj.b_2;
import bj.c_2;

import java.util.ArrayList;

public abstract  class CalendarReviewItemsProvider implements c_2 {
    public static ArrayList provideItems(CalendarReviewModule module) {
        return b_2.d(module.createPlaceholders());
    }
}
