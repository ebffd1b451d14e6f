/*
 * Holds one compile-time int constant, which is inlined into every caller that reads it.
 */
package com.elnevex.network.retrofit;

public final class PrintErrorKt {
    public static final int PRINT_PERMISSION_MISSING_ERROR_CODE = 3403;
}
