/*
 * Adapts CharSequence.toString as a one-argument Kotlin function, so one shared INSTANCE turns
 * each montage title input value into a String.
 */
package com.elnevex.android.feature.printing.review.montage.title;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TitleTextMapper extends FunctionReferenceImpl implements Function1 {
    public static final TitleTextMapper INSTANCE = new TitleTextMapper();

    TitleTextMapper() {
        // Arity 1, owner CharSequence, name and JVM signature describe the referenced toString to
        // Kotlin reflection.
        super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // The cast throws ClassCastException for input that is not a CharSequence, and asString
        // throws on null.
        return this.asString((CharSequence) p0);
    }

    public final String asString(CharSequence p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.toString();
    }
}
