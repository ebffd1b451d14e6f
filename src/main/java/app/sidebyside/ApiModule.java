/*
 * Builds the values the side-by-side factories hand out: a new yyyy-MM-dd DateTimeFormatter on
 * each call, and the result of c_2.a for options assembled through the e_2.a_2 builder.
 */
package app.sidebyside;

import mi.c_2;
import mi.d_2;
import mi.e_2;

import ok.Intrinsics;

import org.threeten.bp.format.DateTimeFormatter;

public final class ApiModule {

    public final DateTimeFormatter provideDateFormatter() {
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        Intrinsics.e(ofPattern, "ofPattern(...)");
        return ofPattern;
    }

    public final d_2 provideApiClient() {
        e_2 options = new e_2.a_2()
                .d(2)
                .c(1)
                .b(1)
                .a();
        Intrinsics.e(options, "build(...)");
        d_2 client = c_2.a(options);
        Intrinsics.e(client, "getClient(...)");
        return client;
    }
}
