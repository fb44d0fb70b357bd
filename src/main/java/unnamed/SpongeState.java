/*
 * Declares a final class holding only package-private long fields, with no constructor body,
 * methods or initialisers, so every field starts at zero and only code in package unnamed can read
 * or set them.
 */
package unnamed;

final class SpongeState {
    /**
     * Fields are listed in string order of their names, not numeric order: capitals come before
     * lower case, so Z precedes a, and lane100 to lane107 precede lane11.
     */
    long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P;
    long Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB, aC, aD, aE;
    long aF, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV;
    long aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al;
    long am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, b, bA;
    long bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ;
    long bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg;
    long bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw;
    long bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, ca, cb, cc, cd, ce;
    long cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu;
    long cv, cw, cx, cy, cz, d, e, f, g, h, i, j, k, l, lane01, lane02;
    /**
     * Being separate fields rather than an array, they cannot be reached by index; code must name
     * each one it reads or writes.
     */
    long lane03, lane04, lane05, lane06, lane07, lane08, lane09, lane10, lane100, lane101, lane102, lane103, lane104, lane105, lane106, lane107;
    long lane108, lane109, lane11, lane110, lane111, lane112, lane113, lane114, lane115, lane116, lane117, lane118, lane119, lane12, lane120, lane121;
    long lane122, lane123, lane124, lane125, lane126, lane127, lane128, lane129, lane13, lane130, lane131, lane132, lane133, lane134, lane135, lane136;
    long lane137, lane138, lane139, lane14, lane140, lane141, lane142, lane143, lane144, lane145, lane146, lane147, lane148, lane149, lane15, lane150;
    long lane151, lane152, lane153, lane154, lane155, lane156, lane157, lane158, lane159, lane16, lane160, lane161, lane162, lane163, lane164, lane165;
    long lane166, lane167, lane168, lane169, lane17, lane170, lane171, lane172, lane173, lane174, lane175, lane18, lane19, lane20, lane21, lane22;
    long lane23, lane24, lane25, lane26, lane27, lane28, lane29, lane30, lane31, lane32, lane33, lane34, lane35, lane36, lane37, lane38;
    long lane39, lane40, lane41, lane42, lane43, lane44, lane45, lane46, lane47, lane48, lane49, lane50, lane51, lane52, lane53, lane54;
    long lane55, lane56, lane57, lane58, lane59, lane60, lane61, lane62, lane63, lane64, lane65, lane66, lane67, lane68, lane69, lane70;
    long lane71, lane72, lane73, lane74, lane75, lane76, lane77, lane78, lane79, lane80, lane81, lane82, lane83, lane84, lane85, lane86;
    long lane87, lane88, lane89, lane90, lane91, lane92, lane93, lane94, lane95, lane96, lane97, lane98, lane99, m, n, o;
    /**
     * The x series follows the same string order, so x10 and x100 sit between x1 and x2; look a
     * field up by its exact name.
     */
    long p, q, r, s, t, u, v, w, x, x0, x1, x10, x100, x101, x102, x103;
    long x104, x105, x106, x107, x108, x11, x110, x111, x112, x113, x114, x115, x116, x117, x118, x119;
    long x120, x121, x122, x123, x124, x125, x126, x127, x128, x129, x13, x130, x131, x132, x133, x134;
    long x135, x136, x137, x138, x139, x14, x140, x141, x142, x143, x144, x145, x146, x147, x149, x15;
    long x150, x151, x152, x153, x154, x155, x157, x158, x159, x16, x160, x161, x162, x163, x164, x17;
    long x18, x19, x2, x20, x21, x22, x23, x24, x25, x26, x27, x28, x29, x3, x31, x32;
    long x33, x34, x35, x36, x37, x38, x39, x4, x40, x41, x42, x44, x45, x47, x48, x49;
    long x5, x50, x52, x53, x54, x56, x57, x58, x59, x6, x60, x61, x62, x63, x64, x65;
    long x66, x67, x68, x69, x7, x70, x71, x72, x73, x74, x75, x76, x77, x78, x79, x8;
    long x80, x81, x82, x84, x85, x86, x87, x88, x89, x9, x91, x92, x93, x94, x95, x96;
    long x97, x98, x99, y, z;
}
