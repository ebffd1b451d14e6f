/*
 * Trims a typed name by moving the start past leading characters that the Intrinsics.h test
 * against 32 marks as blank, then moving the end back past blank trailing ones, and returns what
 * lies between. The presenter applies it to name inputs before matching.
 */
package com.elnevex.android.feature.settings.managechildren;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class NameTrimmer extends Lambda implements Function1 {
    public static final NameTrimmer instance = new NameTrimmer();

    public final String trim(String raw) {
        Intrinsics.f(raw, "obj");

        int length = raw.length() - 1;
        int index = 0;
        boolean trimLeft = false;

        // For "  ab " this gives index 2 and length 3, so "ab" is returned. An all-blank or empty
        // input ends with index past length and returns "".
        while (index <= length) {
            boolean isBlankChar;
            if (!trimLeft) {
                isBlankChar = Intrinsics.h(raw.charAt(index), 32) <= 0;
                if (!isBlankChar) {
                    trimLeft = true;
                } else {
                    index++;
                }
            }

            if (trimLeft) {
                isBlankChar = Intrinsics.h(raw.charAt(length), 32) <= 0;
                if (!isBlankChar) {
                    break;
                }
                length--;
            }
        }

        return raw.subSequence(index, length + 1).toString();
    }

    @Override
    public Object invoke(Object value) {
        return trim((String) value);
    }

    NameTrimmer() {
        super(1);
    }
}
