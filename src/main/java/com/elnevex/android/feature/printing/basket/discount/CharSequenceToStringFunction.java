/*
 * Wraps CharSequence.toString as a one-argument function object, so it can be passed where a
 * Function1 is expected, as DiscountCodeActivity does for text changes.
 */
package com.elnevex.android.feature.printing.basket.discount;

import nk.Function1;

import ok.FunctionReferenceImpl;

final class CharSequenceToStringFunction extends FunctionReferenceImpl implements Function1 {
    public static final CharSequenceToStringFunction INSTANCE = new CharSequenceToStringFunction();

    CharSequenceToStringFunction() {
        super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a CharSequence fails this cast with ClassCastException.
        return toText((CharSequence) o);
    }

    public final String toText(CharSequence charSequence) {
        return charSequence.toString();
    }
}
