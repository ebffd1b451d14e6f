/*
 * Three named h0_2 marker constants, each compared by identity rather than content.
 */
package cl;

import dl.h0_2;

public abstract class h_2 {
    public static final h0_2 a = new h0_2("NULL");

    public static final h0_2 b = new h0_2("UNINITIALIZED");

    public static final h0_2 c = new h0_2("DONE");
}
