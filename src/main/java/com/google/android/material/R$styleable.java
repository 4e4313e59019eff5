/*
 * Holds fifty-one shared int arrays, named by single letters, that a static initializer fills
 * once; no code in this class reads or changes them afterwards. Each array is a fixed list of
 * distinct positive int constants in strictly ascending order. In every array, values below
 * seventeen million come before the much larger values near 2.13 billion, and several large values
 * recur in many arrays. There are no methods, so the only coupling is that the first access to any
 * field initializes the class, which builds all the arrays at once.
 */
package com.google.android.material;

/**
 * The class is abstract and has only static members, so it is not created with new. Callers reach
 * the arrays through the class name, and the first such access runs the static block below.
 */
public abstract class R$styleable {
    /**
     * Every field is static final with no initializer, so Java requires each one to be assigned
     * exactly once in the static block; leaving out or repeating an assignment there is a compile
     * error. Final fixes only the reference, so every reader holding an array sees the same
     * instance.
     */
    public static final int[] a;
    public static final int[] b;
    public static final int[] c;
    public static final int[] d;
    public static final int[] e;
    public static final int[] f;
    public static final int[] g;
    public static final int[] h;
    public static final int[] i;
    public static final int[] j;
    public static final int[] k;
    public static final int[] l;
    public static final int[] m;
    public static final int[] n;
    public static final int[] o;
    public static final int[] p;
    public static final int[] q;
    public static final int[] r;
    public static final int[] s;
    public static final int[] t;
    public static final int[] u;
    public static final int[] v;
    public static final int[] w;
    public static final int[] x;
    public static final int[] y;
    public static final int[] z;
    public static final int[] A;
    public static final int[] B;
    public static final int[] C;
    public static final int[] D;
    public static final int[] E;
    public static final int[] F;
    public static final int[] G;
    public static final int[] H;
    public static final int[] I;
    public static final int[] J;
    public static final int[] K;
    public static final int[] L;
    public static final int[] M;
    public static final int[] N;
    public static final int[] O;
    public static final int[] P;
    public static final int[] Q;
    public static final int[] R;
    public static final int[] S;
    public static final int[] T;
    public static final int[] U;
    public static final int[] V;
    public static final int[] W;
    public static final int[] X;
    public static final int[] Y;

    static {
        // The block runs once, when the class is initialized, and assigns the fields in
        // declaration order. Here a gets nine values: three below seventeen million, then six near
        // 2.13 billion, keeping the ascending order that every array in this block follows.
        a = new int[] {
            16842964, 
            16843919, 
            16844096, 
            2130969111, 
            2130969146, 
            2130969520, 
            2130969521, 
            2130969522, 
            2130970076
        };
        // b is three consecutive values, 2130969515 through 2130969517, and no other array here
        // contains any of them.
        b = new int[] {
            2130969515, 
            2130969516, 
            2130969517
        };
        // c has twenty-eight entries and no small values. Most of it is one run from 2130968673 to
        // 2130968690 that skips only 2130968679, and it ends with the pair 2130970375 and
        // 2130970376.
        c = new int[] {
            2130968650, 
            2130968663, 
            2130968673, 
            2130968674, 
            2130968675, 
            2130968676, 
            2130968677, 
            2130968678, 
            2130968680, 
            2130968681, 
            2130968682, 
            2130968683, 
            2130968684, 
            2130968685, 
            2130968686, 
            2130968687, 
            2130968688, 
            2130968689, 
            2130968690, 
            2130969341, 
            2130969342, 
            2130969427, 
            2130969657, 
            2130969663, 
            2130969768, 
            2130969770, 
            2130970375, 
            2130970376
        };
        // d starts with its single small value, 16843065, followed by seventeen large ones. Its
        // tail from 2130970386 to 2130970398 is not a full run, since 2130970389 to 2130970393 and
        // 2130970395 are absent.
        d = new int[] {
            16843065, 
            2130969324, 
            2130969366, 
            2130969369, 
            2130969374, 
            2130969693, 
            2130969990, 
            2130969992, 
            2130970292, 
            2130970295, 
            2130970312, 
            2130970386, 
            2130970387, 
            2130970388, 
            2130970394, 
            2130970396, 
            2130970397, 
            2130970398
        };
        // e ends with 2130969966 and 2130969977, a pair that also appears in f, h, n, v, w, y and
        // several arrays further down.
        e = new int[] {
            16843072, 
            2130968967, 
            2130969388, 
            2130969966, 
            2130969977
        };
        // f opens with the same three small values as Q, 16843039, 16843040 and 16843840, and also
        // shares 2130968671 and 2130968700 with Q.
        f = new int[] {
            16843039, 
            16843040, 
            16843840, 
            2130968671, 
            2130968697, 
            2130968700, 
            2130968701, 
            2130968702, 
            2130968703, 
            2130968704, 
            2130968705, 
            2130968706, 
            2130968708, 
            2130968709, 
            2130968710, 
            2130968711, 
            2130969300, 
            2130969590, 
            2130969591, 
            2130969592, 
            2130969787, 
            2130969789, 
            2130969790, 
            2130969794, 
            2130969966, 
            2130969977, 
            2130969989
        };
        // g is eleven consecutive values from 2130968769 to 2130968779, so its length equals the
        // width of that range plus one.
        g = new int[] {
            2130968769, 
            2130968770, 
            2130968771, 
            2130968772, 
            2130968773, 
            2130968774, 
            2130968775, 
            2130968776, 
            2130968777, 
            2130968778, 
            2130968779
        };
        // h is the second longest array, with forty-four entries: eight small values, then large
        // ones that include runs such as 2130968878 to 2130968884.
        h = new int[] {
            16842804, 
            16842901, 
            16842904, 
            16842923, 
            16843039, 
            16843087, 
            16843237, 
            16844144, 
            2130968834, 
            2130968835, 
            2130968839, 
            2130968840, 
            2130968843, 
            2130968844, 
            2130968845, 
            2130968847, 
            2130968848, 
            2130968849, 
            2130968850, 
            2130968851, 
            2130968852, 
            2130968853, 
            2130968858, 
            2130968859, 
            2130968860, 
            2130968862, 
            2130968878, 
            2130968879, 
            2130968880, 
            2130968881, 
            2130968882, 
            2130968883, 
            2130968884, 
            2130969132, 
            2130969260, 
            2130969325, 
            2130969345, 
            2130969350, 
            2130969884, 
            2130969966, 
            2130969977, 
            2130969998, 
            2130970207, 
            2130970222
        };
        // i shares 2130969963 and 2130970023 with y, and its first value 2130968833 sits just
        // below the 2130968834 that opens the large values of h.
        i = new int[] {
            2130968833, 
            2130968854, 
            2130968855, 
            2130968856, 
            2130969963, 
            2130970022, 
            2130970023
        };
        // The five values of j all lie between 2130969365 and 2130969373, interleaved with the
        // 2130969364 and 2130969371 held by s.
        j = new int[] {
            2130969365, 
            2130969368, 
            2130969370, 
            2130969372, 
            2130969373
        };
        k = new int[] {
            2130968874, 
            2130968877
        };
        l = new int[] {
            2130968875, 
            2130969626, 
            2130969964
        };
        // The first value of m, 2130968698, is also the only entry of o, so the two arrays overlap
        // in one value while remaining separate instances.
        m = new int[] {
            2130968698, 
            2130968699
        };
        // n has seventeen values, with its one small value, 16842766, first; that same small value
        // also leads w, y and X.
        n = new int[] {
            16842766, 
            2130968671, 
            2130968672, 
            2130968715, 
            2130969111, 
            2130969132, 
            2130969189, 
            2130969190, 
            2130969325, 
            2130969343, 
            2130969660, 
            2130969848, 
            2130969884, 
            2130969966, 
            2130969977, 
            2130969998, 
            2130970368
        };
        o = new int[] {
            2130968698
        };
        p = new int[] {
            2130969338, 
            2130969525
        };
        // q is nine consecutive values, 2130969240 through 2130969248.
        q = new int[] {
            2130969240, 
            2130969241, 
            2130969242, 
            2130969243, 
            2130969244, 
            2130969245, 
            2130969246, 
            2130969247, 
            2130969248
        };
        r = new int[] {
            16843017, 
            16843264, 
            2130969264
        };
        s = new int[] {
            2130969364, 
            2130969371, 
            2130970308, 
            2130970310, 
            2130970311
        };
        // t is four consecutive values from 2130968664 to 2130968667, followed by 2130968671,
        // which is also found in f, n, v, z, L, Q and R.
        t = new int[] {
            2130968664, 
            2130968665, 
            2130968666, 
            2130968667, 
            2130968671
        };
        u = new int[] {
            16843296, 
            16843916, 
            2130969103, 
            2130970017, 
            2130970018, 
            2130970019, 
            2130970020
        };
        // v has twenty-eight entries, seven of them small, including the run 16843191 to 16843194
        // that A also begins with.
        v = new int[] {
            16842964, 
            16843014, 
            16843191, 
            16843192, 
            16843193, 
            16843194, 
            16843237, 
            2130968671, 
            2130968672, 
            2130969021, 
            2130969111, 
            2130969344, 
            2130969346, 
            2130969348, 
            2130969349, 
            2130969351, 
            2130969352, 
            2130969778, 
            2130969884, 
            2130969956, 
            2130969957, 
            2130969958, 
            2130969959, 
            2130969966, 
            2130969977, 
            2130970080, 
            2130970081, 
            2130970275
        };
        // w and y have eight entries each and share five values: their first two, plus 2130969376,
        // 2130969966 and 2130969977. Each has three values the other lacks.
        w = new int[] {
            16842766, 
            16843027, 
            2130968749, 
            2130969376, 
            2130969779, 
            2130969783, 
            2130969966, 
            2130969977
        };
        x = new int[] {
            2130969513, 
            2130969514
        };
        y = new int[] {
            16842766, 
            16843027, 
            2130968832, 
            2130969376, 
            2130969963, 
            2130969966, 
            2130969977, 
            2130970023
        };
        // The only small value in z is 16843277, and z ends with three consecutive values,
        // 2130970414 to 2130970416.
        z = new int[] {
            16843277, 
            2130968671, 
            2130969053, 
            2130969054, 
            2130969055, 
            2130969056, 
            2130969765, 
            2130969862, 
            2130970414, 
            2130970415, 
            2130970416
        };
        // A starts with the four small values also found in v, then has six large values between
        // 2130969385 and 2130969413; 2130969413 also appears in L.
        A = new int[] {
            16843191, 
            16843192, 
            16843193, 
            16843194, 
            2130969385, 
            2130969399, 
            2130969400, 
            2130969407, 
            2130969408, 
            2130969413
        };
        // B and h share 16843237, 2130968834, 2130968839, 2130969884 and the pair 2130969966 and
        // 2130969977. B also holds 2130968836 to 2130968838, which fill the gap in the run of h.
        B = new int[] {
            16843237, 
            2130968764, 
            2130968834, 
            2130968836, 
            2130968837, 
            2130968838, 
            2130968839, 
            2130969884, 
            2130969966, 
            2130969977, 
            2130970068, 
            2130970080, 
            2130970081
        };
        // C ends with 2130969884 and 2130970370, and every value of E, including its first,
        // 2130968752, also appears in C.
        C = new int[] {
            16843015, 
            2130968741, 
            2130968743, 
            2130968745, 
            2130968746, 
            2130968752, 
            2130968825, 
            2130968841, 
            2130969134, 
            2130969141, 
            2130969884, 
            2130970370
        };
        D = new int[] {
            2130969072, 
            2130969077, 
            2130969078, 
            2130969080, 
            2130969429
        };
        E = new int[] {
            2130968752, 
            2130969884, 
            2130970370
        };
        // F holds just the recurring pair 2130969966 and 2130969977.
        F = new int[] {
            2130969966, 
            2130969977
        };
        G = new int[] {
            2130969049, 
            2130970079
        };
        H = new int[] {
            16843958, 
            16844144, 
            16844159, 
            2130969260, 
            2130969524
        };
        I = new int[] {
            16842804, 
            16844159, 
            2130969524
        };
        J = new int[] {
            2130969557, 
            2130969559, 
            2130969759, 
            2130969966, 
            2130969977, 
            2130970092, 
            2130970260
        };
        // K has twelve values, three of them small, and contains 2130969966 without the 2130969977
        // that accompanies it in most other arrays.
        K = new int[] {
            16843093, 
            16843097, 
            16843173, 
            2130969147, 
            2130969148, 
            2130969149, 
            2130969150, 
            2130969151, 
            2130969154, 
            2130969168, 
            2130969589, 
            2130969966
        };
        // L holds twenty-four large values and no small ones, most of them between 2130969383 and
        // 2130969426.
        L = new int[] {
            2130968615, 
            2130968671, 
            2130969111, 
            2130969339, 
            2130969340, 
            2130969347, 
            2130969383, 
            2130969384, 
            2130969386, 
            2130969389, 
            2130969391, 
            2130969392, 
            2130969396, 
            2130969397, 
            2130969398, 
            2130969410, 
            2130969411, 
            2130969412, 
            2130969413, 
            2130969422, 
            2130969423, 
            2130969426, 
            2130969667, 
            2130969686
        };
        // M, N, o, S, T and W each hold a single value. The value in M, 2130969626, also appears
        // in l, and the value in T, 2130970370, also closes C and E.
        M = new int[] {
            2130969626
        };
        N = new int[] {
            2130968707
        };
        // O is the ten values from 2130969016 to 2130969026 with 2130969021 left out; that missing
        // value appears in v instead.
        O = new int[] {
            2130969016, 
            2130969017, 
            2130969018, 
            2130969019, 
            2130969020, 
            2130969022, 
            2130969023, 
            2130969024, 
            2130969025, 
            2130969026
        };
        // P begins with seven consecutive values, 2130969002 to 2130969008, and ends with
        // 2130970080 and 2130970081, a pair also present in B and v.
        P = new int[] {
            2130969002, 
            2130969003, 
            2130969004, 
            2130969005, 
            2130969006, 
            2130969007, 
            2130969008, 
            2130969966, 
            2130969977, 
            2130970080, 
            2130970081
        };
        Q = new int[] {
            16843039, 
            16843040, 
            16843840, 
            2130968671, 
            2130968700, 
            2130969015, 
            2130969966, 
            2130969977
        };
        // The large values of R start at 2130968613, the smallest large value in any array here.
        R = new int[] {
            16843039, 
            2130968613, 
            2130968640, 
            2130968668, 
            2130968671, 
            2130968672, 
            2130969111, 
            2130969655, 
            2130969966, 
            2130969977
        };
        S = new int[] {
            2130970399
        };
        T = new int[] {
            2130970370
        };
        // U holds three small values and no large one, which makes it the only array in this block
        // without a large value.
        U = new int[] {
            16842754, 
            16842994, 
            16843087
        };
        // V is twenty-seven values from 2130970111 to 2130970139, consecutive except that
        // 2130970133 and 2130970136 are absent.
        V = new int[] {
            2130970111, 
            2130970112, 
            2130970113, 
            2130970114, 
            2130970115, 
            2130970116, 
            2130970117, 
            2130970118, 
            2130970119, 
            2130970120, 
            2130970121, 
            2130970122, 
            2130970123, 
            2130970124, 
            2130970125, 
            2130970126, 
            2130970127, 
            2130970128, 
            2130970129, 
            2130970130, 
            2130970131, 
            2130970132, 
            2130970134, 
            2130970135, 
            2130970137, 
            2130970138, 
            2130970139
        };
        W = new int[] {
            2130970212
        };
        // X is by far the longest array, with seventy-five entries: seven small values followed by
        // sixty-eight large ones grouped in short consecutive runs, such as 2130968723 to
        // 2130968733.
        X = new int[] {
            16842766, 
            16842906, 
            16843039, 
            16843071, 
            16843088, 
            16843095, 
            16843098, 
            2130968723, 
            2130968724, 
            2130968725, 
            2130968726, 
            2130968727, 
            2130968728, 
            2130968729, 
            2130968730, 
            2130968731, 
            2130968732, 
            2130968733, 
            2130969027, 
            2130969028, 
            2130969029, 
            2130969030, 
            2130969031, 
            2130969032, 
            2130969036, 
            2130969037, 
            2130969120, 
            2130969121, 
            2130969122, 
            2130969123, 
            2130969124, 
            2130969125, 
            2130969126, 
            2130969127, 
            2130969135, 
            2130969136, 
            2130969137, 
            2130969138, 
            2130969139, 
            2130969140, 
            2130969142, 
            2130969143, 
            2130969152, 
            2130969320, 
            2130969321, 
            2130969322, 
            2130969323, 
            2130969331, 
            2130969332, 
            2130969333, 
            2130969334, 
            2130969335, 
            2130969798, 
            2130969799, 
            2130969800, 
            2130969801, 
            2130969802, 
            2130969825, 
            2130969826, 
            2130969827, 
            2130969844, 
            2130969845, 
            2130969846, 
            2130969966, 
            2130969977, 
            2130970055, 
            2130970056, 
            2130970057, 
            2130970058, 
            2130970059, 
            2130970060, 
            2130970061, 
            2130970099, 
            2130970100, 
            2130970101
        };
        Y = new int[] {
            16842804, 
            2130969130, 
            2130969131
        };
    }
}
