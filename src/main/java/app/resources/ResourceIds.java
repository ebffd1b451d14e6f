/*
 * Holds two kinds of static lookup data: int constants that give zero-based positions, and int
 * arrays of ids. Nothing here pairs a position with an array. The reading code picks an ATTRS_
 * array and an INDEX_ value and indexes it, and it gets ArrayIndexOutOfBoundsException when the
 * value is not below that array's length. The INDEX_ values are compile-time constants, while the
 * arrays are created during class initialization. The class declares no methods, and nothing in it
 * writes to the fields after they are set.
 */
package app.resources;

/**
 * Attribute id arrays for styled attributes, and the positions of single
 * attributes within those arrays.
 */
public abstract class ResourceIds {

    /**
     * Each INDEX_ field is a constant variable, so javac copies its value into every class that
     * reads it, and reading it does not initialize this class. After a value here changes, those
     * readers keep the old number until they are recompiled. A value is legal only for arrays
     * longer than it: 16 works on ATTRS_a, whose 29 ids fill positions 0 to 28, but ATTRS_t6 has
     * exactly 16 ids, so position 16 there would throw.
     */
    public static final int INDEX_A0 = 16;
    public static final int INDEX_A1 = 10;
    public static final int INDEX_A2 = 1;
    public static final int INDEX_A3 = 9;
    public static final int INDEX_A6 = 6;
    public static final int INDEX_A7 = 42;
    public static final int INDEX_B0 = 17;
    public static final int INDEX_B1 = 11;
    public static final int INDEX_B2 = 2;
    /**
     * Zero is valid for every non-empty array here but not for ATTRS_d, which has no elements.
     * Many INDEX_ constants hold 0, and repeated values across constants are normal, so a value
     * alone does not tell which constant it came from.
     */
    public static final int INDEX_B5 = 0;
    public static final int INDEX_B6 = 7;
    public static final int INDEX_B7 = 43;
    public static final int INDEX_C0 = 18;
    public static final int INDEX_C1 = 12;
    /**
     * From INDEX_C3 and INDEX_C4 down to INDEX_L3 and INDEX_L4, the suffix-3 and suffix-4
     * constants hold the same values pairwise, 0 through 9. INDEX_M4 then reaches 10 with no
     * INDEX_M3 beside it, while INDEX_U3 and INDEX_V3 take 10 and 11 in the suffix-3 set.
     */
    public static final int INDEX_C3 = 0;
    public static final int INDEX_C4 = 0;
    public static final int INDEX_C5 = 1;
    public static final int INDEX_C6 = 8;
    public static final int INDEX_C7 = 44;
    /**
     * INDEX_D through INDEX_J count 0 to 6, one step per letter. A separate run starts at INDEX_P
     * and reaches 10 at INDEX_Z, and INDEX_N stands alone at 0. Position 6 needs an array of at
     * least 7 ids.
     */
    public static final int INDEX_D = 0;
    public static final int INDEX_D0 = 19;
    public static final int INDEX_D1 = 13;
    public static final int INDEX_D3 = 1;
    public static final int INDEX_D4 = 1;
    public static final int INDEX_D5 = 2;
    public static final int INDEX_D6 = 9;
    public static final int INDEX_D7 = 45;
    public static final int INDEX_E = 1;
    public static final int INDEX_E0 = 20;
    public static final int INDEX_E1 = 14;
    public static final int INDEX_E3 = 2;
    public static final int INDEX_E4 = 2;
    public static final int INDEX_E5 = 3;
    public static final int INDEX_E6 = 10;
    public static final int INDEX_E7 = 46;
    public static final int INDEX_F = 2;
    public static final int INDEX_F0 = 21;
    public static final int INDEX_F1 = 15;
    public static final int INDEX_F3 = 3;
    public static final int INDEX_F4 = 3;
    public static final int INDEX_F5 = 4;
    /**
     * INDEX_E6 holds 10, this holds 12, and INDEX_G6 holds 14. In the suffix-6 set, 11 appears
     * only as INDEX_V6 and INDEX_e6, and 13 only as INDEX_X6 and INDEX_g6.
     */
    public static final int INDEX_F6 = 12;
    public static final int INDEX_F7 = 47;
    public static final int INDEX_G = 3;
    public static final int INDEX_G0 = 22;
    public static final int INDEX_G1 = 16;
    public static final int INDEX_G3 = 4;
    public static final int INDEX_G4 = 4;
    public static final int INDEX_G5 = 5;
    public static final int INDEX_G6 = 14;
    public static final int INDEX_G7 = 48;
    public static final int INDEX_H = 4;
    public static final int INDEX_H0 = 23;
    public static final int INDEX_H1 = 17;
    public static final int INDEX_H3 = 5;
    public static final int INDEX_H4 = 5;
    public static final int INDEX_H5 = 6;
    public static final int INDEX_H7 = 49;
    public static final int INDEX_I = 5;
    public static final int INDEX_I0 = 24;
    public static final int INDEX_I1 = 18;
    public static final int INDEX_I3 = 6;
    public static final int INDEX_I4 = 6;
    public static final int INDEX_I5 = 7;
    public static final int INDEX_I6 = 0;
    public static final int INDEX_I7 = 50;
    public static final int INDEX_J = 6;
    public static final int INDEX_J0 = 25;
    public static final int INDEX_J1 = 19;
    public static final int INDEX_J3 = 7;
    public static final int INDEX_J4 = 7;
    public static final int INDEX_J7 = 51;
    public static final int INDEX_K0 = 26;
    public static final int INDEX_K3 = 8;
    public static final int INDEX_K4 = 8;
    /**
     * Holds 0 like INDEX_I6, so on any one array both read the same element. The suffix-6 run that
     * starts here climbs one per letter, from INDEX_L6 = 1 through INDEX_Z6 = 15.
     */
    public static final int INDEX_K6 = 0;
    public static final int INDEX_K7 = 52;
    public static final int INDEX_L0 = 27;
    public static final int INDEX_L1 = 0;
    public static final int INDEX_L3 = 9;
    public static final int INDEX_L4 = 9;
    public static final int INDEX_L6 = 1;
    public static final int INDEX_L7 = 53;
    public static final int INDEX_M0 = 28;
    public static final int INDEX_M1 = 1;
    public static final int INDEX_M4 = 10;
    public static final int INDEX_M6 = 2;
    public static final int INDEX_M7 = 54;
    public static final int INDEX_N = 0;
    public static final int INDEX_N0 = 29;
    public static final int INDEX_N3 = 0;
    public static final int INDEX_N6 = 3;
    /**
     * INDEX_M7 holds 54 and this holds 57. No suffix-7 constant holds 55 or 56, so those two
     * positions of any array are not named in this set.
     */
    public static final int INDEX_N7 = 57;
    public static final int INDEX_O0 = 30;
    public static final int INDEX_O3 = 1;
    public static final int INDEX_O6 = 4;
    public static final int INDEX_O7 = 58;
    public static final int INDEX_P = 0;
    public static final int INDEX_P0 = 31;
    public static final int INDEX_P3 = 2;
    public static final int INDEX_P6 = 5;
    public static final int INDEX_P7 = 59;
    public static final int INDEX_Q = 1;
    public static final int INDEX_Q0 = 32;
    public static final int INDEX_Q3 = 3;
    public static final int INDEX_Q5 = 0;
    public static final int INDEX_Q6 = 6;
    public static final int INDEX_Q7 = 60;
    public static final int INDEX_R = 2;
    public static final int INDEX_R0 = 33;
    public static final int INDEX_R3 = 4;
    public static final int INDEX_R6 = 7;
    public static final int INDEX_R7 = 61;
    public static final int INDEX_S = 3;
    public static final int INDEX_S0 = 34;
    public static final int INDEX_S3 = 5;
    public static final int INDEX_S6 = 8;
    public static final int INDEX_S7 = 62;
    public static final int INDEX_T = 4;
    public static final int INDEX_T0 = 35;
    public static final int INDEX_T2 = 0;
    public static final int INDEX_T3 = 6;
    public static final int INDEX_T5 = 0;
    public static final int INDEX_T6 = 9;
    public static final int INDEX_T7 = 63;
    public static final int INDEX_U = 5;
    public static final int INDEX_U0 = 36;
    public static final int INDEX_U3 = 10;
    public static final int INDEX_U5 = 1;
    public static final int INDEX_U6 = 10;
    /**
     * 64 is the largest value any INDEX_ constant holds. It is in range for ATTRS_J6 (65 ids),
     * ATTRS_L2 (67) and the arrays of more than a hundred ids such as ATTRS_B, and out of range
     * for every shorter array.
     */
    public static final int INDEX_U7 = 64;
    public static final int INDEX_V = 6;
    public static final int INDEX_V0 = 37;
    public static final int INDEX_V2 = 0;
    public static final int INDEX_V3 = 11;
    public static final int INDEX_V4 = 0;
    public static final int INDEX_V5 = 2;
    public static final int INDEX_V6 = 11;
    public static final int INDEX_W = 7;
    /**
     * The suffix-0 run from INDEX_A0 = 16 climbs by one per letter but goes from 37 at INDEX_V0
     * straight to 39 here, so no suffix-0 constant holds 38.
     */
    public static final int INDEX_W0 = 39;
    public static final int INDEX_W2 = 1;
    public static final int INDEX_W5 = 3;
    public static final int INDEX_W6 = 12;
    /**
     * The suffix-7 set restarts here: INDEX_W7, INDEX_X7 and INDEX_Y7 hold 0 to 2, INDEX_a7 picks
     * up at 16, and no suffix-7 constant holds 3 through 15.
     */
    public static final int INDEX_W7 = 0;
    public static final int INDEX_X = 8;
    public static final int INDEX_X0 = 40;
    public static final int INDEX_X2 = 2;
    public static final int INDEX_X3 = 0;
    public static final int INDEX_X5 = 4;
    public static final int INDEX_X6 = 13;
    public static final int INDEX_X7 = 1;
    public static final int INDEX_Y = 9;
    public static final int INDEX_Y0 = 41;
    public static final int INDEX_Y2 = 3;
    public static final int INDEX_Y3 = 1;
    public static final int INDEX_Y5 = 5;
    public static final int INDEX_Y6 = 14;
    public static final int INDEX_Y7 = 2;
    /**
     * Reading position 10 needs an array of at least 11 elements. ATTRS_K has 9 ids and would
     * throw, while ATTRS_L has 11 and would return its last id, 2130969303.
     */
    public static final int INDEX_Z = 10;
    public static final int INDEX_Z1 = 0;
    public static final int INDEX_Z2 = 4;
    public static final int INDEX_Z5 = 6;
    public static final int INDEX_Z6 = 15;
    /**
     * Values with the same suffix can collide. INDEX_a0 and INDEX_v0 both hold 11, and INDEX_f0
     * and INDEX_A0 both hold 16, because the lowercase suffix-0 constants form two runs: a0 to f0
     * give 11 to 16, and k0 to z0 give 0 to 15.
     */
    public static final int INDEX_a0 = 11;
    public static final int INDEX_a1 = 0;
    public static final int INDEX_a2 = 1;
    public static final int INDEX_a3 = 5;
    public static final int INDEX_a4 = 0;
    public static final int INDEX_a6 = 7;
    public static final int INDEX_a7 = 16;
    public static final int INDEX_b0 = 12;
    public static final int INDEX_b1 = 1;
    public static final int INDEX_b3 = 6;
    public static final int INDEX_b4 = 1;
    public static final int INDEX_b5 = 0;
    public static final int INDEX_b6 = 8;
    public static final int INDEX_b7 = 17;
    public static final int INDEX_c0 = 13;
    public static final int INDEX_c1 = 2;
    public static final int INDEX_c2 = 0;
    public static final int INDEX_c3 = 7;
    public static final int INDEX_c6 = 9;
    public static final int INDEX_c7 = 18;
    public static final int INDEX_d0 = 14;
    public static final int INDEX_d1 = 3;
    public static final int INDEX_d2 = 1;
    public static final int INDEX_d3 = 8;
    public static final int INDEX_d4 = 0;
    public static final int INDEX_d6 = 10;
    public static final int INDEX_d7 = 19;
    public static final int INDEX_e0 = 15;
    public static final int INDEX_e1 = 4;
    public static final int INDEX_e2 = 2;
    public static final int INDEX_e3 = 9;
    public static final int INDEX_e4 = 1;
    public static final int INDEX_e5 = 0;
    public static final int INDEX_e6 = 11;
    public static final int INDEX_e7 = 20;
    public static final int INDEX_f0 = 16;
    public static final int INDEX_f1 = 5;
    public static final int INDEX_f2 = 3;
    public static final int INDEX_f3 = 10;
    public static final int INDEX_f5 = 1;
    public static final int INDEX_f6 = 12;
    public static final int INDEX_f7 = 21;
    public static final int INDEX_g1 = 6;
    public static final int INDEX_g2 = 4;
    public static final int INDEX_g3 = 11;
    public static final int INDEX_g4 = 0;
    public static final int INDEX_g5 = 2;
    public static final int INDEX_g6 = 13;
    public static final int INDEX_g7 = 22;
    public static final int INDEX_h2 = 5;
    public static final int INDEX_h3 = 12;
    public static final int INDEX_h4 = 1;
    public static final int INDEX_h5 = 3;
    public static final int INDEX_h6 = 14;
    public static final int INDEX_h7 = 23;
    public static final int INDEX_i0 = 3;
    public static final int INDEX_i2 = 6;
    public static final int INDEX_i3 = 13;
    public static final int INDEX_i4 = 2;
    public static final int INDEX_i5 = 4;
    public static final int INDEX_i6 = 15;
    public static final int INDEX_i7 = 24;
    public static final int INDEX_j1 = 0;
    public static final int INDEX_j2 = 7;
    public static final int INDEX_j3 = 14;
    public static final int INDEX_j5 = 5;
    public static final int INDEX_j6 = 16;
    public static final int INDEX_j7 = 25;
    public static final int INDEX_k0 = 0;
    public static final int INDEX_k1 = 1;
    /**
     * Jumps from 7 at INDEX_j2 to 13, so no suffix-2 constant holds 8 to 12. INDEX_p2 later skips
     * 18 and 19 after INDEX_o2 = 17.
     */
    public static final int INDEX_k2 = 13;
    public static final int INDEX_k3 = 15;
    public static final int INDEX_k4 = 0;
    public static final int INDEX_k5 = 6;
    public static final int INDEX_k6 = 17;
    public static final int INDEX_k7 = 26;
    /**
     * INDEX_l through INDEX_s count 0 to 7, and INDEX_v and INDEX_w restart at 0 and 1.
     */
    public static final int INDEX_l = 0;
    public static final int INDEX_l0 = 1;
    public static final int INDEX_l2 = 14;
    public static final int INDEX_l3 = 16;
    public static final int INDEX_l4 = 1;
    public static final int INDEX_l5 = 7;
    public static final int INDEX_l6 = 18;
    public static final int INDEX_l7 = 27;
    public static final int INDEX_m = 1;
    public static final int INDEX_m0 = 2;
    public static final int INDEX_m1 = 0;
    public static final int INDEX_m2 = 15;
    /**
     * INDEX_l3 holds 16 and this holds 19, so no suffix-3 constant holds 17 or 18.
     */
    public static final int INDEX_m3 = 19;
    public static final int INDEX_m4 = 2;
    public static final int INDEX_m5 = 8;
    public static final int INDEX_m6 = 19;
    public static final int INDEX_m7 = 28;
    public static final int INDEX_n = 2;
    public static final int INDEX_n0 = 3;
    public static final int INDEX_n1 = 1;
    public static final int INDEX_n2 = 16;
    public static final int INDEX_n3 = 20;
    public static final int INDEX_n5 = 9;
    public static final int INDEX_n6 = 20;
    public static final int INDEX_n7 = 29;
    public static final int INDEX_o = 3;
    public static final int INDEX_o0 = 4;
    public static final int INDEX_o1 = 2;
    public static final int INDEX_o2 = 17;
    public static final int INDEX_o6 = 21;
    public static final int INDEX_o7 = 30;
    public static final int INDEX_p = 4;
    public static final int INDEX_p0 = 5;
    public static final int INDEX_p2 = 20;
    public static final int INDEX_p3 = 0;
    public static final int INDEX_p4 = 0;
    public static final int INDEX_p5 = 0;
    public static final int INDEX_p6 = 22;
    public static final int INDEX_p7 = 31;
    public static final int INDEX_q = 5;
    public static final int INDEX_q0 = 6;
    public static final int INDEX_q1 = 0;
    public static final int INDEX_q2 = 21;
    public static final int INDEX_q3 = 1;
    public static final int INDEX_q4 = 1;
    public static final int INDEX_q5 = 1;
    public static final int INDEX_q6 = 23;
    public static final int INDEX_q7 = 32;
    public static final int INDEX_r = 6;
    public static final int INDEX_r0 = 7;
    public static final int INDEX_r1 = 1;
    public static final int INDEX_r3 = 2;
    public static final int INDEX_r4 = 2;
    public static final int INDEX_r5 = 2;
    public static final int INDEX_r6 = 24;
    public static final int INDEX_r7 = 33;
    public static final int INDEX_s = 7;
    public static final int INDEX_s0 = 8;
    public static final int INDEX_s1 = 2;
    public static final int INDEX_s2 = 0;
    public static final int INDEX_s5 = 3;
    public static final int INDEX_s6 = 25;
    public static final int INDEX_s7 = 34;
    public static final int INDEX_t0 = 9;
    public static final int INDEX_t1 = 3;
    public static final int INDEX_t3 = 1;
    public static final int INDEX_t5 = 4;
    public static final int INDEX_t7 = 35;
    public static final int INDEX_u0 = 10;
    public static final int INDEX_u1 = 4;
    public static final int INDEX_u2 = 0;
    public static final int INDEX_u3 = 2;
    public static final int INDEX_u5 = 5;
    public static final int INDEX_u6 = 0;
    public static final int INDEX_u7 = 36;
    public static final int INDEX_v = 0;
    public static final int INDEX_v0 = 11;
    public static final int INDEX_v1 = 5;
    public static final int INDEX_v2 = 1;
    public static final int INDEX_v3 = 3;
    public static final int INDEX_v5 = 6;
    public static final int INDEX_v6 = 1;
    public static final int INDEX_v7 = 37;
    public static final int INDEX_w = 1;
    public static final int INDEX_w0 = 12;
    public static final int INDEX_w1 = 6;
    public static final int INDEX_w3 = 4;
    public static final int INDEX_w5 = 9;
    public static final int INDEX_w6 = 2;
    public static final int INDEX_w7 = 38;
    public static final int INDEX_x0 = 13;
    public static final int INDEX_x1 = 7;
    public static final int INDEX_x3 = 6;
    public static final int INDEX_x5 = 10;
    public static final int INDEX_x6 = 3;
    public static final int INDEX_x7 = 39;
    public static final int INDEX_y0 = 14;
    public static final int INDEX_y1 = 8;
    public static final int INDEX_y3 = 7;
    public static final int INDEX_y6 = 4;
    public static final int INDEX_y7 = 40;
    public static final int INDEX_z0 = 15;
    public static final int INDEX_z1 = 9;
    public static final int INDEX_z2 = 0;
    public static final int INDEX_z3 = 8;
    public static final int INDEX_z6 = 5;
    /**
     * Completes the lowercase suffix-7 run, which goes from 16 at INDEX_a7 up to 41 here and which
     * INDEX_A7 continues at 42.
     */
    public static final int INDEX_z7 = 41;

    /**
     * An array initializer is not a constant expression, so each ATTRS_ array is built once while
     * the class initializes, and every reader receives that same object rather than a copy. The
     * final modifier fixes only which array the field refers to; an element written through it
     * would be seen by every other reader. This one holds 29 ids, so positions 0 through 28 are in
     * range.
     */
    public static final int[] ATTRS_a = {2130968647, 2130968655, 2130968656, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968852, 2130968877, 2130968878, 2130968905, 2130969005, 2130969012, 2130969021, 2130969022, 2130969025, 2130969039, 2130969059, 2130969181, 2130969278, 2130969335, 2130969361, 2130969362, 2130969490, 2130969494, 2130969593, 2130969605};
    /**
     * Only position 0 exists. The same id also leads ATTRS_U1 and ATTRS_N2, so position 0 names it
     * in all three arrays.
     */
    public static final int[] ATTRS_b = {16842931};
    public static final int[] ATTRS_c = {16843071};
    /**
     * Length is 0, so every position, 0 included, throws ArrayIndexOutOfBoundsException, and a
     * for-each loop over it does nothing. Each array creation makes its own object, so == against
     * another empty array gives false, while Arrays.equals gives true.
     */
    public static final int[] ATTRS_d = new int[0];
    /**
     * Shares ids with ATTRS_a but not their positions: 2130969494 is element 4 here and element 26
     * there, so a position worked out for one array cannot be reused on the other.
     */
    public static final int[] ATTRS_e = {2130968647, 2130968655, 2130968769, 2130969005, 2130969494, 2130969605};
    public static final int[] ATTRS_f = {2130968928, 2130969045};
    public static final int[] ATTRS_g = {16842994, 2130968707, 2130968708, 2130969170, 2130969171, 2130969274, 2130969442, 2130969454};
    /**
     * Has the same six ids, in the same order, as ATTRS_L5, yet the two fields hold separate
     * arrays: == between them is false and Arrays.equals is true. A change to one leaves the other
     * unchanged.
     */
    public static final int[] ATTRS_h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * The id 16843161 sits at position 1 here, at position 0 in ATTRS_j, and is the only element
     * of ATTRS_M5, so where an id sits depends on the array it is read from.
     */
    public static final int[] ATTRS_i = {16842960, 16843161};
    public static final int[] ATTRS_j = {16843161, 16843849, 16843850, 16843851};
    public static final int[] ATTRS_k = {16842964, 16843919, 16844096, 2130968905, 2130968929, 2130969160, 2130969161, 2130969484};
    public static final int[] ATTRS_t = {2130969477, 2130969478, 2130969480, 2130969481};
    public static final int[] ATTRS_u = {2130969157, 2130969158};
    public static final int[] ATTRS_x = {16843033, 2130969468, 2130969591, 2130969592};
    public static final int[] ATTRS_y = {16843074, 2130969586, 2130969587, 2130969588};
    public static final int[] ATTRS_z = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Twenty-one ids, positions 0 to 20. Both this array and ATTRS_t6 contain 2130968983,
     * 2130968993, 2130969542 and 2130969570, but at different places: 2130969542 is element 19
     * here and element 14 in ATTRS_t6.
     */
    public static final int[] ATTRS_A = {16842804, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968887, 2130968888, 2130968889, 2130968890, 2130968892, 2130968893, 2130968894, 2130968895, 2130968961, 2130968983, 2130968993, 2130969084, 2130969163, 2130969542, 2130969570};
    /**
     * Holds more than a hundred ids, so every INDEX_ value shown, up to 64, is in range for it.
     */
    public static final int[] ATTRS_B = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968612, 2130968619, 2130968620, 2130968621, 2130968622, 2130968639, 2130968680, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968710, 2130968711, 2130968724, 2130968733, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968790, 2130968791, 2130968798, 2130968822, 2130968868, 2130968873, 2130968874, 2130968879, 2130968881, 2130968897, 2130968898, 2130968901, 2130968902, 2130968904, 2130969021, 2130969037, 2130969166, 2130969167, 2130969168, 2130969169, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969307, 2130969308, 2130969309, 2130969334, 2130969336, 2130969366, 2130969368, 2130969369, 2130969370, 2130969418, 2130969421, 2130969423, 2130969424, 2130969465, 2130969466, 2130969507, 2130969553, 2130969555, 2130969556, 2130969557, 2130969559, 2130969560, 2130969561, 2130969562, 2130969565, 2130969566, 2130969607, 2130969608, 2130969609, 2130969610, 2130969645, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664};
    public static final int[] ATTRS_C = {2130968648, 2130968659, 2130968661, 2130969023, 2130969232, 2130969285, 2130969643};
    public static final int[] ATTRS_K = {16843065, 2130969010, 2130969040, 2130969243, 2130969434, 2130969436, 2130969620, 2130969623, 2130969625};
    public static final int[] ATTRS_L = {2130968657, 2130968905, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130969013, 2130969300, 2130969302, 2130969303};
    public static final int[] ATTRS_M = {2130969054};
    public static final int[] ATTRS_O = {16843039, 16843840, 2130968657, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968676, 2130968677, 2130968678, 2130969000, 2130969300, 2130969302, 2130969303, 2130969306, 2130969427, 2130969430};
    public static final int[] ATTRS_g0 = {2130968626};
    public static final int[] ATTRS_h0 = {16843071, 16843072, 2130968714, 2130968715, 2130968716, 2130968718, 2130968719, 2130968720, 2130968813, 2130968814, 2130968816, 2130968817, 2130968819};
    public static final int[] ATTRS_j0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968727, 2130968728, 2130968731, 2130968732, 2130968734, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968749, 2130968750, 2130968751, 2130968753, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968918, 2130969011, 2130969026, 2130969031, 2130969389, 2130969427, 2130969430, 2130969438, 2130969567, 2130969571};
    public static final int[] ATTRS_Z0 = {2130968726, 2130968745, 2130968746, 2130968747, 2130969425, 2130969455, 2130969457};
    public static final int[] ATTRS_h1 = {2130969041, 2130969043, 2130969044};
    public static final int[] ATTRS_i1 = {2130968758, 2130968761};
    public static final int[] ATTRS_l1 = {2130968759, 2130969224, 2130969426};
    public static final int[] ATTRS_p1 = {2130968773, 2130968774, 2130968820, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968940, 2130968995, 2130969235, 2130969408, 2130969410, 2130969485, 2130969593, 2130969595, 2130969596, 2130969606};
    public static final int[] ATTRS_K1 = {2130969093, 2130969094};
    public static final int[] ATTRS_N1 = {16843173, 16843551, 16844359, 2130968627, 2130969080};
    public static final int[] ATTRS_O1 = {16843015, 2130968705, 2130968712, 2130968713};
    /**
     * Compared with ATTRS_S1, this array lacks 16843189, 16843190 and 2130968867 and adds
     * 2130969646 at the end. The two agree up to 16843072, element 12; after that, positions
     * drift. For example, 16843551 is element 13 here but element 15 in ATTRS_S1, so an index
     * taken from one array misreads the other.
     */
    public static final int[] ATTRS_P1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968665, 2130968666, 2130968667, 2130968722, 2130968803, 2130968886, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969268, 2130969269, 2130969315, 2130969323, 2130969629, 2130969631, 2130969646};
    public static final int[] ATTRS_Q1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968665, 2130968666, 2130968667, 2130968722, 2130968800, 2130968803, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130969086, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969156};
    public static final int[] ATTRS_R1 = {2130968805, 2130969329};
    /**
     * Ends with 2130969631 rather than 2130969646, and with its three extra ids it is two elements
     * longer than ATTRS_P1. Because 2130968867 sits between 2130968803 and 2130968886, every id
     * from 2130968886 onward lies three places later here than in ATTRS_P1.
     */
    public static final int[] ATTRS_S1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968665, 2130968666, 2130968667, 2130968722, 2130968803, 2130968867, 2130968886, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969268, 2130969269, 2130969315, 2130969323, 2130969629, 2130969631};
    public static final int[] ATTRS_T1 = {2130969079, 2130969483};
    public static final int[] ATTRS_U1 = {16842931, 2130969089, 2130969090, 2130969092, 2130969137, 2130969147, 2130969148};
    public static final int[] ATTRS_V1 = {2130968638, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968853, 2130968854};
    public static final int[] ATTRS_W1 = {2130968636, 2130968637, 2130968662, 2130968776, 2130968891, 2130968999, 2130969464, 2130969574};
    public static final int[] ATTRS_X1 = {2130968772, 2130968905, 2130968938, 2130969011, 2130969438, 2130969452};
    /**
     * Element 0 here, 2130968668, is also the only element of ATTRS_r2, so position 0 picks the
     * same id from both.
     */
    public static final int[] ATTRS_Y1 = {2130968668, 2130968669};
    public static final int[] ATTRS_b2 = {16842766, 2130968657, 2130968658, 2130968679, 2130968905, 2130968918, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130969011, 2130969024, 2130969234, 2130969357, 2130969389, 2130969427, 2130969430, 2130969438, 2130969638};
    public static final int[] ATTRS_r2 = {2130968668};
    public static final int[] ATTRS_t2 = {2130969068, 2130969164};
    public static final int[] ATTRS_w2 = {2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991};
    public static final int[] ATTRS_x2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968982, 2130968992, 2130968993, 2130968994, 2130969636};
    public static final int[] ATTRS_y2 = {16843017, 16843264, 2130968996};
    public static final int[] ATTRS_C2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_D2 = {16843173, 16844052};
    public static final int[] ATTRS_E2 = {2130968629, 2130968698, 2130968821, 2130968843, 2130969297, 2130969390, 2130969396, 2130969406, 2130969648};
    public static final int[] ATTRS_F2 = {2130969300, 2130969302, 2130969303, 2130969306};
    /**
     * Eighteen ids. ATTRS_H2 and ATTRS_J2 begin like this array but without 16843552 and 16843553,
     * so 16843554 is element 3 here and element 1 in both of those.
     */
    public static final int[] ATTRS_G2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968845, 2130968998, 2130969268, 2130969270, 2130969629, 2130969631};
    /**
     * Twenty ids, and the first sixteen match ATTRS_J2 exactly. The last four are offset by one:
     * this array runs 2130969650 to 2130969653 while ATTRS_J2 runs 2130969649 to 2130969652, so
     * position 16 gives 2130969650 here and 2130969649 there.
     */
    public static final int[] ATTRS_H2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968845, 2130968998, 2130969268, 2130969270, 2130969629, 2130969631, 2130969650, 2130969651, 2130969652, 2130969653};
    public static final int[] ATTRS_I2 = {2130968845, 2130968886, 2130968998, 2130969077, 2130969270, 2130969315, 2130969317, 2130969318, 2130969319, 2130969320, 2130969458, 2130969629};
    /**
     * Same length as ATTRS_H2, so any position from 0 to 19 is in range for both, even though
     * positions 16 to 19 hold different ids.
     */
    public static final int[] ATTRS_J2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968845, 2130968998, 2130969268, 2130969270, 2130969629, 2130969631, 2130969649, 2130969650, 2130969651, 2130969652};
    public static final int[] ATTRS_K2 = {2130968998, 2130969270, 2130969271, 2130969272, 2130969287, 2130969289, 2130969290, 2130969633, 2130969634, 2130969635};
    /**
     * Sixty-seven ids, positions 0 to 66. Unlike ATTRS_P1, ATTRS_Q1 and ATTRS_S1, it omits
     * 2130969126, so 2130969127 directly follows 2130969125 here.
     */
    public static final int[] ATTRS_L2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968665, 2130968666, 2130968667, 2130968722, 2130968803, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969233, 2130969237, 2130969242, 2130969246};
    public static final int[] ATTRS_M2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968878, 2130968880, 2130969238, 2130969437};
    public static final int[] ATTRS_N2 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_O2 = {2130969038, 2130969042};
    public static final int[] ATTRS_P2 = {16843436, 16843437};
    public static final int[] ATTRS_Q2 = {2130968650, 2130968651, 2130968652, 2130968653};
    public static final int[] ATTRS_R2 = {2130969201, 2130969202, 2130969203, 2130969204, 2130969205};
    public static final int[] ATTRS_S2 = {16843296};
    public static final int[] ATTRS_U2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968657, 2130968658, 2130968830, 2130968905, 2130969025, 2130969027, 2130969028, 2130969029, 2130969032, 2130969033, 2130969389, 2130969427, 2130969430, 2130969486, 2130969487};
    public static final int[] ATTRS_o3 = {2130968725, 2130969425, 2130969457};
    public static final int[] ATTRS_s3 = {16843277, 2130968855, 2130968856, 2130968857, 2130968858, 2130969284, 2130969367, 2130969665, 2130969666, 2130969667};
    /**
     * 16843191 to 16843194 fill positions 0 to 3 here and positions 1 to 4 in ATTRS_U2, one place
     * apart.
     */
    public static final int[] ATTRS_B3 = {16843191, 16843192, 16843193, 16843194, 2130969052, 2130969061, 2130969062, 2130969069, 2130969070, 2130969074};
    public static final int[] ATTRS_M3 = {16843237, 2130968717, 2130968727, 2130968729, 2130968730, 2130968731, 2130969389, 2130969427, 2130969430, 2130969479, 2130969486, 2130969487};
    /**
     * Holds the same two ids as ATTRS_Z3, in a separate array object. ATTRS_P5 holds only the
     * second of them, so that id is position 1 here and position 0 there.
     */
    public static final int[] ATTRS_W3 = {2130968712, 2130969639};
    public static final int[] ATTRS_Z3 = {2130968712, 2130969639};
    /**
     * The pair 2130969427, 2130969430 also appears, adjacent and in this order, inside ATTRS_O,
     * ATTRS_j0, ATTRS_b2, ATTRS_U2, ATTRS_M3, ATTRS_O4, ATTRS_o5 and ATTRS_J6.
     */
    public static final int[] ATTRS_c4 = {2130969427, 2130969430};
    /**
     * Differs from ATTRS_j4 only at position 0; positions 1 and 2 hold the same ids in both.
     */
    public static final int[] ATTRS_f4 = {16843958, 16844159, 2130969163};
    public static final int[] ATTRS_j4 = {16842804, 16844159, 2130969163};
    public static final int[] ATTRS_n4 = {2130968760, 2130969078};
    public static final int[] ATTRS_o4 = {2130969277, 2130969491, 2130969594};
    public static final int[] ATTRS_s4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_t4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968628, 2130968806, 2130969032, 2130969033, 2130969286, 2130969435, 2130969612};
    public static final int[] ATTRS_u4 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969355, 2130969488};
    public static final int[] ATTRS_v4 = {2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252};
    public static final int[] ATTRS_w4 = {2130968630, 2130968886, 2130969267, 2130969269, 2130969315, 2130969629};
    public static final int[] ATTRS_x4 = {2130969288, 2130969291};
    public static final int[] ATTRS_y4 = {2130968634, 2130968844, 2130969086, 2130969253, 2130969268, 2130969439};
    public static final int[] ATTRS_z4 = {2130968859, 2130969087};
    public static final int[] ATTRS_A4 = {2130969539, 2130969540, 2130969541};
    public static final int[] ATTRS_B4 = {2130968657, 2130968905, 2130969051, 2130969056, 2130969057, 2130969060, 2130969072, 2130969073, 2130969074, 2130969083, 2130969239};
    public static final int[] ATTRS_N4 = {2130969004, 2130969240};
    public static final int[] ATTRS_O4 = {16842964, 16842973, 16843039, 2130968905, 2130969004, 2130969051, 2130969053, 2130969055, 2130969056, 2130969057, 2130969058, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969071, 2130969074, 2130969239, 2130969427, 2130969430};
    public static final int[] ATTRS_P4 = {2130968757, 2130969538};
    public static final int[] ATTRS_Q4 = {2130968882, 2130968884, 2130968885, 2130969162, 2130969229, 2130969236, 2130969273, 2130969282, 2130969292, 2130969615, 2130969616, 2130969617};
    public static final int[] ATTRS_R4 = {16843126, 16843465, 2130969296};
    public static final int[] ATTRS_S4 = {2130969476};
    public static final int[] ATTRS_T4 = {16842972, 16843551, 2130969126, 2130969268, 2130969646};
    public static final int[] ATTRS_U4 = {2130969224};
    public static final int[] ATTRS_W4 = {2130969244, 2130969642};
    public static final int[] ATTRS_X4 = {2130969299, 2130969305};
    public static final int[] ATTRS_Y4 = {16842948, 16842987, 16842993, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130969088, 2130969380, 2130969463, 2130969469};
    public static final int[] ATTRS_Z4 = {2130969047};
    public static final int[] ATTRS_a5 = {2130968675};
    public static final int[] ATTRS_c5 = {16842970, 16843039, 16843296, 16843364, 2130968762, 2130968799, 2130968860, 2130969001, 2130969034, 2130969085, 2130969363, 2130969364, 2130969416, 2130969417, 2130969489, 2130969498, 2130969647};
    public static final int[] ATTRS_d5 = {2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835};
    public static final int[] ATTRS_o5 = {2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130969427, 2130969430, 2130969486, 2130969487};
    public static final int[] ATTRS_y5 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969002, 2130969003, 2130969081, 2130969082, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969583, 2130969584, 2130969585, 2130969589, 2130969620, 2130969621, 2130969622, 2130969624};
    public static final int[] ATTRS_z5 = {2130969460, 2130969461, 2130969462};
    public static final int[] ATTRS_A5 = {16843039, 2130968610, 2130968631, 2130968654, 2130968657, 2130968658, 2130968905, 2130969230};
    public static final int[] ATTRS_J5 = {16842930, 16843126, 16843131, 16843362, 2130969335};
    public static final int[] ATTRS_K5 = {16842960, 2130968804};
    /**
     * Six ids, positions 0 to 5. It matches ATTRS_h element for element but is a separate array.
     */
    public static final int[] ATTRS_L5 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_M5 = {16843161};
    public static final int[] ATTRS_N5 = {2130968861};
    /**
     * Fourteen ids, positions 0 to 13. 16843074 opens ATTRS_y but sits at position 2 here.
     */
    public static final int[] ATTRS_O5 = {16843044, 16843045, 16843074, 2130969441, 2130969467, 2130969503, 2130969504, 2130969508, 2130969580, 2130969581, 2130969582, 2130969619, 2130969626, 2130969627};
    public static final int[] ATTRS_P5 = {2130969639};
    public static final int[] ATTRS_R5 = {16842754, 16842994, 16843087};
    /**
     * Twenty-six ids: 2130969511 to 2130969533 in unbroken steps, then 2130969535 to 2130969537.
     * Because 2130969534 is absent, the last three ids sit one position lower than an unbroken
     * count would place them.
     */
    public static final int[] ATTRS_S5 = {2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969535, 2130969536, 2130969537};
    public static final int[] ATTRS_t6 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968983, 2130968993, 2130969542, 2130969570};
    public static final int[] ATTRS_H6 = {2130969568};
    /**
     * Holds exactly 65 ids, so 2130969497 at position 64 is the last element and position 65
     * throws.
     */
    public static final int[] ATTRS_J6 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968930, 2130969006, 2130969007, 2130969008, 2130969009, 2130969017, 2130969018, 2130969019, 2130969020, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969326, 2130969327, 2130969328, 2130969352, 2130969353, 2130969354, 2130969427, 2130969430, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969495, 2130969496, 2130969497};
    public static final int[] ATTRS_V7 = {16842804, 2130968916, 2130968917};
    /**
     * Includes 2130968807 through 2130968812 at positions 5 to 10, while ATTRS_a holds the same
     * six ids at positions 3 to 8.
     */
    public static final int[] ATTRS_Z7 = {16842927, 16843072, 2130968706, 2130968770, 2130968771, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130969181, 2130969182, 2130969231, 2130969239, 2130969275, 2130969276, 2130969335, 2130969490, 2130969492, 2130969493, 2130969593, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604};
    public static final int[] ATTRS_a8 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968657};
    public static final int[] ATTRS_b8 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
    public static final int[] ATTRS_c8 = {16842960, 2130968645, 2130968801, 2130968802, 2130968900, 2130969087, 2130969265, 2130969315, 2130969470, 2130969628, 2130969630};
    public static final int[] ATTRS_d8 = {2130968804, 2130969372, 2130969373, 2130969374, 2130969375};
    public static final int[] ATTRS_e8 = {16842752, 16842970, 2130969301, 2130969304, 2130969572};
    public static final int[] ATTRS_f8 = {16842964, 2130968657, 2130968658};
    /**
     * Its single id, 16842948, is also element 0 of ATTRS_P1, ATTRS_Q1, ATTRS_S1, ATTRS_L2 and
     * ATTRS_Y4, but element 1 of ATTRS_M2.
     */
    public static final int[] ATTRS_g8 = {16842948};
    /**
     * Three ids, positions 0 to 2. 16842994 is element 1 here, element 0 of ATTRS_g and element 1
     * of ATTRS_R5.
     */
    public static final int[] ATTRS_h8 = {16842960, 16842994, 16842995};
}
