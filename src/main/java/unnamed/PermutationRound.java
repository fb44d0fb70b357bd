/*
 * Applies one fixed Boolean circuit to the words held in a shared state object. Every step
 * combines two fields with AND, OR, XOR or AND-NOT and assigns the result back to a field. The
 * constructor keeps a reference to that object, and permute rewrites its fields in one
 * straight-line pass with no loops, branches or indexing. The same fields act as inputs, scratch
 * space and results, so the outcome depends on the exact order of the assignments. Other code
 * holding the same state object sees the new words after each call, and calling permute again runs
 * the round on those words.
 */
package unnamed;

final class PermutationRound implements Permutation {
  /**
   * The round reads and writes this object's fields directly and never makes a copy. If the
   * reference is null, the first field read in permute throws a NullPointerException, because no
   * earlier step touches it.
   */
  private SpongeState state;

  /**
   * The reference is stored without a null check or copy. One state object can therefore be
   * filled, driven by this round, and read by other code between calls.
   */
  PermutationRound(final SpongeState state) {
    this.state = state;
  }

  // One bitsliced round that rewrites the shared state words in place; both buffers are left untouched.
  @Override
  public final void permute(final byte[] input, final byte[] output) {
// Only &, |, ^ and ~ appear in the round, so bit i of every result depends only on bit i of its
// operands. Each bit position runs the same circuit on its own, and nothing can carry or overflow.
// Example with four-bit lanes: x29 = 1100 and x45 = 1010 give x29 & ~x45 = 1100 & 0101 = 0100.
this.state.x118 = this.state.x29 & (~this.state.x45);
this.state.x149 = (this.state.x118 ^ this.state.x149);
this.state.x118 = this.state.x53 | this.state.x45;
this.state.x118 = this.state.x103 ^ this.state.x118;
this.state.x88 = this.state.x45 ^ this.state.x29;
this.state.x141 = this.state.x88 ^ this.state.x53;
this.state.x77 = this.state.x88 & (~this.state.x53);
this.state.x139 = this.state.x45 & this.state.x29;
this.state.x140 = this.state.x139 & (~this.state.x53);
this.state.x140 = this.state.x139 ^ this.state.x140;
this.state.x159 = this.state.x53 | this.state.x139;
this.state.x159 = this.state.x103 ^ this.state.x159;
this.state.x112 = this.state.x53 | this.state.x139;
// x104 equals x29 & ~x45, because x139 = x45 & x29. Example: x29 = 1100 and x45 = 1010 give x139 =
// 1000, and 1100 & 0111 = 0100.
this.state.x104 = this.state.x29 & (~this.state.x139);
this.state.x67 = this.state.x53 | this.state.x104;
this.state.x67 = this.state.x103 ^ this.state.x67;
this.state.x164 = this.state.x139 & (~this.state.x53);
this.state.x164 = this.state.x45 ^ this.state.x164;
this.state.x129 = this.state.x139 & (~this.state.x53);
this.state.x129 = this.state.x29 ^ this.state.x129;
this.state.x82 = (~this.state.x34) & this.state.x82;
this.state.x82 = this.state.x99 ^ this.state.x82;
this.state.x72 = this.state.x34 | this.state.x72;
this.state.x72 = this.state.x100 ^ this.state.x72;
this.state.x72 = this.state.x50 & (~this.state.x72);
this.state.x72 = this.state.x82 ^ this.state.x72;
this.state.x7 = this.state.x72 ^ this.state.x7;
this.state.x72 = this.state.x26 & this.state.x34;
this.state.x72 = this.state.x2 ^ this.state.x72;
this.state.x133 = this.state.x72 ^ this.state.x133;
this.state.x73 = this.state.x133 ^ this.state.x73;
this.state.x85 = this.state.x73 ^ this.state.x85;
this.state.x25 = this.state.x85 ^ this.state.x25;
// Now that x25 is final for this stretch, the chain words are reused for masks of x25 and x17. x85
// = x17 & ~x25, and x73 and x133 both start as x25 | x17.
this.state.x85 = (~this.state.x25) & this.state.x17;
this.state.x73 = this.state.x25 | this.state.x17;
this.state.x133 = this.state.x25 | this.state.x17;
this.state.x133 = this.state.x17 ^ this.state.x133;
this.state.x133 = this.state.x33 & (~this.state.x133);
this.state.x133 = (~this.state.x9) & this.state.x133;
this.state.x106 = this.state.x25 | this.state.x106;
this.state.x117 = (~this.state.x34) & this.state.x117;
this.state.x117 = this.state.x155 ^ this.state.x117;
this.state.x132 = this.state.x117 ^ this.state.x132;
this.state.x57 = this.state.x132 ^ this.state.x57;
this.state.x132 = this.state.x57 & this.state.x41;
this.state.x147 = this.state.x132 ^ this.state.x147;
this.state.x147 = this.state.x3 | this.state.x147;
this.state.x147 = this.state.x57 ^ this.state.x147;
this.state.x117 = this.state.x33 & this.state.x132;
this.state.x117 = this.state.x132 ^ this.state.x117;
this.state.x102 = this.state.x117 ^ this.state.x102;
this.state.x102 = this.state.x25 | this.state.x102;
this.state.x117 = this.state.x41 & (~this.state.x132);
this.state.x155 = (~this.state.x117) & this.state.x33;
this.state.x72 = (~this.state.x117) & this.state.x33;
this.state.x72 = (~this.state.x72) & this.state.x3;
this.state.x82 = this.state.x33 ^ this.state.x117;
this.state.x100 = (~this.state.x57) & this.state.x41;
this.state.x100 = this.state.x33 & this.state.x100;
this.state.x99 = (~this.state.x100) & this.state.x3;
this.state.x119 = this.state.x57 ^ this.state.x119;
this.state.x74 = this.state.x119 | this.state.x3;
this.state.x74 = this.state.x25 | this.state.x74;
this.state.x74 = this.state.x119 ^ this.state.x74;
this.state.x74 = this.state.x49 | this.state.x74;
this.state.x119 = this.state.x33 & this.state.x57;
this.state.x56 = (~this.state.x3) & this.state.x119;
this.state.x124 = (~this.state.x41) & this.state.x57;
this.state.x154 = this.state.x124 ^ this.state.x154;
this.state.x124 = this.state.x3 & this.state.x154;
this.state.x124 = this.state.x25 | this.state.x124;
this.state.x138 = this.state.x57 | this.state.x41;
this.state.x66 = this.state.x138 ^ this.state.x66;
this.state.x72 = this.state.x66 ^ this.state.x72;
this.state.x102 = this.state.x72 ^ this.state.x102;
this.state.x99 = this.state.x138 ^ this.state.x99;
this.state.x99 = (~this.state.x25) & this.state.x99;
this.state.x72 = this.state.x3 & (~this.state.x57);
this.state.x66 = this.state.x57 ^ this.state.x41;
this.state.x81 = this.state.x33 & this.state.x66;
this.state.x81 = this.state.x117 ^ this.state.x81;
this.state.x81 = this.state.x3 & (~this.state.x81);
this.state.x81 = this.state.x119 ^ this.state.x81;
this.state.x81 = (~this.state.x25) & this.state.x81;
this.state.x81 = this.state.x56 ^ this.state.x81;
this.state.x81 = this.state.x49 | this.state.x81;
this.state.x81 = this.state.x102 ^ this.state.x81;
this.state.x105 = this.state.x81 ^ this.state.x105;
this.state.x143 = this.state.x66 ^ this.state.x143;
this.state.x143 = this.state.x3 ^ this.state.x143;
this.state.x155 = this.state.x66 ^ this.state.x155;
this.state.x155 = (~this.state.x3) & this.state.x155;
this.state.x155 = this.state.x82 ^ this.state.x155;
this.state.x106 = this.state.x155 ^ this.state.x106;
this.state.x155 = this.state.x3 & this.state.x66;
this.state.x155 = this.state.x82 ^ this.state.x155;
this.state.x99 = this.state.x155 ^ this.state.x99;
this.state.x155 = this.state.x33 & this.state.x66;
this.state.x155 = this.state.x132 ^ this.state.x155;
this.state.x155 = this.state.x3 | this.state.x155;
this.state.x155 = this.state.x154 ^ this.state.x155;
this.state.x124 = this.state.x155 ^ this.state.x124;
this.state.x124 = (~this.state.x49) & this.state.x124;
this.state.x124 = this.state.x106 ^ this.state.x124;
this.state.x0 = this.state.x124 ^ this.state.x0;
this.state.x124 = (~this.state.x66) & this.state.x33;
this.state.x124 = this.state.x138 ^ this.state.x124;
this.state.x124 = this.state.x3 | this.state.x124;
this.state.x124 = this.state.x100 ^ this.state.x124;
this.state.x124 = (~this.state.x25) & this.state.x124;
this.state.x124 = this.state.x143 ^ this.state.x124;
this.state.x74 = this.state.x124 ^ this.state.x74;
this.state.x14 = this.state.x74 ^ this.state.x14;
this.state.x144 = this.state.x66 ^ this.state.x144;
this.state.x72 = this.state.x144 ^ this.state.x72;
this.state.x72 = this.state.x25 | this.state.x72;
this.state.x72 = this.state.x147 ^ this.state.x72;
this.state.x72 = this.state.x49 | this.state.x72;
this.state.x72 = this.state.x99 ^ this.state.x72;
this.state.x36 = this.state.x72 ^ this.state.x36;
this.state.x72 = this.state.x6 | this.state.x36;
this.state.x59 = this.state.x130 | this.state.x59;
this.state.x59 = this.state.x18 ^ this.state.x59;
this.state.x48 = this.state.x59 ^ this.state.x48;
this.state.x70 = this.state.x48 & this.state.x70;
this.state.x70 = this.state.x123 ^ this.state.x70;
this.state.x150 = this.state.x48 & (~this.state.x150);
this.state.x150 = this.state.x122 ^ this.state.x150;
this.state.x150 = (~this.state.x86) & this.state.x150;
this.state.x131 = this.state.x48 & (~this.state.x131);
this.state.x131 = this.state.x153 ^ this.state.x131;
this.state.x93 = this.state.x48 & (~this.state.x93);
this.state.x93 = this.state.x114 ^ this.state.x93;
this.state.x93 = this.state.x86 | this.state.x93;
this.state.x93 = this.state.x70 ^ this.state.x93;
this.state.x37 = this.state.x93 ^ this.state.x37;
this.state.x93 = this.state.x37 | this.state.x103;
this.state.x93 = this.state.x157 ^ this.state.x93;
this.state.x93 = this.state.x7 & (~this.state.x93);
this.state.x141 = this.state.x141 ^ this.state.x37;
this.state.x157 = this.state.x37 & (~this.state.x146);
this.state.x157 = this.state.x140 ^ this.state.x157;
this.state.x70 = this.state.x157 & this.state.x7;
this.state.x70 = this.state.x157 ^ this.state.x70;
this.state.x70 = this.state.x61 & (~this.state.x70);
this.state.x112 = this.state.x37 | this.state.x112;
this.state.x112 = this.state.x77 ^ this.state.x112;
this.state.x112 = this.state.x7 & this.state.x112;
this.state.x159 = this.state.x159 & (~this.state.x37);
this.state.x159 = this.state.x89 ^ this.state.x159;
this.state.x159 = this.state.x7 & (~this.state.x159);
this.state.x118 = this.state.x37 & (~this.state.x118);
this.state.x118 = this.state.x146 ^ this.state.x118;
this.state.x159 = this.state.x118 ^ this.state.x159;
this.state.x158 = this.state.x158 & (~this.state.x37);
this.state.x158 = this.state.x53 ^ this.state.x158;
this.state.x93 = this.state.x158 ^ this.state.x93;
this.state.x93 = this.state.x61 & this.state.x93;
this.state.x140 = this.state.x140 & (~this.state.x37);
this.state.x140 = this.state.x139 ^ this.state.x140;
this.state.x140 = this.state.x7 & (~this.state.x140);
this.state.x140 = this.state.x141 ^ this.state.x140;
this.state.x93 = this.state.x140 ^ this.state.x93;
this.state.x2 = this.state.x93 ^ this.state.x2;
this.state.x93 = this.state.x135 | this.state.x2;
this.state.x140 = this.state.x135 | this.state.x2;
this.state.x141 = this.state.x135 & (~this.state.x2);
this.state.x158 = this.state.x135 | this.state.x2;
this.state.x118 = this.state.x2 | this.state.x135;
this.state.x118 = this.state.x135 ^ this.state.x118;
this.state.x103 = this.state.x37 | this.state.x103;
this.state.x103 = this.state.x149 ^ this.state.x103;
this.state.x67 = this.state.x37 | this.state.x67;
this.state.x67 = this.state.x146 ^ this.state.x67;
this.state.x112 = this.state.x67 ^ this.state.x112;
this.state.x67 = this.state.x21 & (~this.state.x37);
this.state.x146 = this.state.x146 & (~this.state.x37);
this.state.x146 = this.state.x164 ^ this.state.x146;
this.state.x164 = this.state.x37 | this.state.x5;
this.state.x149 = this.state.x21 & this.state.x164;
this.state.x89 = this.state.x21 & this.state.x164;
this.state.x164 = this.state.x164 & (~this.state.x5);
this.state.x149 = this.state.x164 ^ this.state.x149;
this.state.x149 = this.state.x29 & (~this.state.x149);
this.state.x164 = (~this.state.x37) & this.state.x21;
this.state.x157 = this.state.x21 & this.state.x37;
this.state.x114 = (~this.state.x37) & this.state.x5;
this.state.x89 = this.state.x114 ^ this.state.x89;
this.state.x101 = this.state.x89 ^ this.state.x101;
this.state.x101 = this.state.x84 & this.state.x101;
this.state.x114 = this.state.x21 & this.state.x114;
this.state.x114 = this.state.x5 ^ this.state.x114;
this.state.x89 = this.state.x37 & this.state.x5;
this.state.x157 = this.state.x89 ^ this.state.x157;
this.state.x157 = this.state.x29 & (~this.state.x157);
this.state.x157 = this.state.x114 ^ this.state.x157;
this.state.x153 = this.state.x21 & this.state.x89;
this.state.x153 = this.state.x29 & (~this.state.x153);
this.state.x153 = this.state.x120 ^ this.state.x153;
this.state.x101 = this.state.x153 ^ this.state.x101;
this.state.x153 = this.state.x101 | this.state.x121;
this.state.x101 = this.state.x121 & this.state.x101;
this.state.x120 = (~this.state.x89) & this.state.x21;
this.state.x120 = this.state.x29 & (~this.state.x120);
this.state.x122 = (~this.state.x89) & this.state.x21;
this.state.x122 = this.state.x37 ^ this.state.x122;
this.state.x96 = this.state.x122 ^ this.state.x96;
this.state.x96 = this.state.x84 & (~this.state.x96);
this.state.x164 = this.state.x89 ^ this.state.x164;
this.state.x122 = this.state.x29 & this.state.x164;
this.state.x122 = this.state.x114 ^ this.state.x122;
this.state.x122 = this.state.x84 & (~this.state.x122);
this.state.x164 = this.state.x29 & this.state.x164;
this.state.x89 = (~this.state.x89) & this.state.x5;
this.state.x67 = this.state.x89 ^ this.state.x67;
this.state.x164 = this.state.x67 ^ this.state.x164;
this.state.x164 = this.state.x84 & (~this.state.x164);
this.state.x164 = this.state.x157 ^ this.state.x164;
this.state.x89 = (~this.state.x89) & this.state.x21;
this.state.x89 = this.state.x37 ^ this.state.x89;
this.state.x149 = this.state.x89 ^ this.state.x149;
this.state.x96 = this.state.x149 ^ this.state.x96;
this.state.x149 = this.state.x96 | this.state.x121;
this.state.x149 = this.state.x164 ^ this.state.x149;
this.state.x149 = this.state.x48 ^ this.state.x149;
this.state.x158 = (~this.state.x158) & this.state.x149;
this.state.x96 = this.state.x121 & this.state.x96;
this.state.x96 = this.state.x164 ^ this.state.x96;
this.state.x34 = this.state.x96 ^ this.state.x34;
this.state.x96 = this.state.x118 & (~this.state.x34);
this.state.x120 = this.state.x89 ^ this.state.x120;
this.state.x122 = this.state.x120 ^ this.state.x122;
this.state.x101 = this.state.x122 ^ this.state.x101;
this.state.x52 = this.state.x101 ^ this.state.x52;
this.state.x153 = this.state.x122 ^ this.state.x153;
this.state.x62 = this.state.x153 ^ this.state.x62;
this.state.x153 = this.state.x62 & (~this.state.x0);
this.state.x153 = this.state.x0 ^ this.state.x153;
this.state.x122 = this.state.x62 & this.state.x0;
this.state.x88 = this.state.x37 | this.state.x88;
this.state.x88 = this.state.x129 ^ this.state.x88;
this.state.x88 = this.state.x7 & (~this.state.x88);
this.state.x88 = this.state.x146 ^ this.state.x88;
this.state.x70 = this.state.x88 ^ this.state.x70;
this.state.x22 = this.state.x70 ^ this.state.x22;
this.state.x98 = this.state.x37 | this.state.x98;
this.state.x98 = this.state.x77 ^ this.state.x98;
this.state.x98 = this.state.x7 & (~this.state.x98);
this.state.x98 = this.state.x104 ^ this.state.x98;
this.state.x98 = this.state.x61 & (~this.state.x98);
this.state.x98 = this.state.x112 ^ this.state.x98;
this.state.x4 = this.state.x98 ^ this.state.x4;
this.state.x98 = this.state.x4 & this.state.x20;
this.state.x112 = this.state.x20 & (~this.state.x98);
this.state.x104 = this.state.x4 & (~this.state.x20);
this.state.x77 = this.state.x104 & (~this.state.x36);
this.state.x70 = this.state.x20 & (~this.state.x4);
this.state.x88 = this.state.x36 & this.state.x70;
this.state.x146 = this.state.x4 ^ this.state.x20;
this.state.x129 = this.state.x20 | this.state.x4;
this.state.x101 = this.state.x129 & (~this.state.x20);
this.state.x139 = this.state.x37 | this.state.x139;
this.state.x139 = this.state.x113 ^ this.state.x139;
this.state.x139 = this.state.x139 & this.state.x7;
this.state.x139 = this.state.x103 ^ this.state.x139;
this.state.x139 = this.state.x139 & this.state.x61;
this.state.x139 = this.state.x159 ^ this.state.x139;
this.state.x16 = this.state.x139 ^ this.state.x16;
this.state.x107 = this.state.x48 & (~this.state.x107);
this.state.x107 = this.state.x13 ^ this.state.x107;
this.state.x107 = this.state.x86 | this.state.x107;
this.state.x111 = this.state.x48 & this.state.x111;
this.state.x111 = this.state.x110 ^ this.state.x111;
this.state.x150 = this.state.x111 ^ this.state.x150;
this.state.x15 = this.state.x150 ^ this.state.x15;
this.state.x150 = this.state.x15 ^ this.state.x39;
this.state.x111 = this.state.x150 & this.state.x31;
this.state.x111 = this.state.x151 ^ this.state.x111;
this.state.x71 = this.state.x111 ^ this.state.x71;
this.state.x111 = this.state.x15 & (~this.state.x61);
this.state.x151 = this.state.x61 | this.state.x111;
this.state.x151 = (~this.state.x39) & this.state.x151;
this.state.x110 = (~this.state.x39) & this.state.x111;
this.state.x110 = this.state.x111 ^ this.state.x110;
this.state.x110 = this.state.x31 & this.state.x110;
this.state.x13 = this.state.x111 ^ this.state.x39;
this.state.x13 = this.state.x31 & this.state.x13;
this.state.x111 = this.state.x39 | this.state.x111;
this.state.x139 = this.state.x15 ^ this.state.x61;
this.state.x136 = this.state.x139 ^ this.state.x136;
this.state.x159 = this.state.x15 & (~this.state.x39);
this.state.x68 = this.state.x159 ^ this.state.x68;
this.state.x68 = (~this.state.x23) & this.state.x68;
this.state.x159 = this.state.x15 & (~this.state.x39);
this.state.x159 = this.state.x139 ^ this.state.x159;
this.state.x159 = this.state.x31 & this.state.x159;
this.state.x159 = this.state.x151 ^ this.state.x159;
this.state.x159 = this.state.x23 | this.state.x159;
this.state.x151 = this.state.x15 | this.state.x61;
this.state.x103 = this.state.x31 & (~this.state.x151);
this.state.x103 = this.state.x150 ^ this.state.x103;
this.state.x79 = this.state.x103 ^ this.state.x79;
this.state.x151 = this.state.x39 | this.state.x151;
this.state.x151 = this.state.x15 ^ this.state.x151;
this.state.x103 = this.state.x61 & (~this.state.x15);
this.state.x150 = this.state.x61 & (~this.state.x103);
this.state.x150 = this.state.x39 | this.state.x150;
this.state.x150 = this.state.x103 ^ this.state.x150;
this.state.x150 = this.state.x31 & this.state.x150;
this.state.x150 = this.state.x139 ^ this.state.x150;
this.state.x160 = this.state.x150 ^ this.state.x160;
this.state.x76 = this.state.x103 ^ this.state.x76;
this.state.x76 = (~this.state.x23) & this.state.x76;
this.state.x76 = this.state.x110 ^ this.state.x76;
this.state.x76 = this.state.x7 & (~this.state.x76);
this.state.x76 = this.state.x79 ^ this.state.x76;
this.state.x32 = this.state.x76 ^ this.state.x32;
this.state.x76 = (~this.state.x16) & this.state.x32;
this.state.x79 = (~this.state.x76) & this.state.x32;
this.state.x110 = this.state.x32 | this.state.x0;
this.state.x150 = this.state.x16 & this.state.x32;
this.state.x139 = this.state.x150 & this.state.x0;
this.state.x113 = this.state.x16 | this.state.x32;
this.state.x120 = (~this.state.x32) & this.state.x16;
this.state.x89 = this.state.x120 | this.state.x32;
this.state.x164 = this.state.x16 ^ this.state.x32;
this.state.x157 = this.state.x0 | this.state.x164;
this.state.x103 = this.state.x39 | this.state.x103;
this.state.x13 = this.state.x103 ^ this.state.x13;
this.state.x142 = this.state.x13 ^ this.state.x142;
this.state.x142 = this.state.x7 & this.state.x142;
this.state.x142 = this.state.x160 ^ this.state.x142;
this.state.x50 = this.state.x142 ^ this.state.x50;
this.state.x142 = this.state.x15 & this.state.x61;
this.state.x111 = this.state.x142 ^ this.state.x111;
this.state.x111 = this.state.x31 | this.state.x111;
this.state.x111 = this.state.x128 ^ this.state.x111;
this.state.x94 = this.state.x111 ^ this.state.x94;
this.state.x94 = this.state.x7 & this.state.x94;
this.state.x94 = this.state.x71 ^ this.state.x94;
this.state.x28 = this.state.x94 ^ this.state.x28;
this.state.x94 = this.state.x28 | this.state.x6;
this.state.x94 = this.state.x36 & (~this.state.x94);
this.state.x71 = this.state.x28 | this.state.x36;
this.state.x111 = this.state.x28 | this.state.x6;
this.state.x128 = (~this.state.x28) & this.state.x6;
this.state.x160 = this.state.x128 & (~this.state.x36);
this.state.x128 = (~this.state.x36) & this.state.x128;
this.state.x13 = (~this.state.x28) & this.state.x6;
this.state.x142 = (~this.state.x39) & this.state.x142;
this.state.x103 = this.state.x142 & this.state.x31;
this.state.x103 = this.state.x136 ^ this.state.x103;
this.state.x68 = this.state.x103 ^ this.state.x68;
this.state.x68 = this.state.x7 & (~this.state.x68);
this.state.x142 = (~this.state.x142) & this.state.x31;
this.state.x142 = this.state.x151 ^ this.state.x142;
this.state.x159 = this.state.x142 ^ this.state.x159;
this.state.x68 = this.state.x159 ^ this.state.x68;
this.state.x54 = this.state.x68 ^ this.state.x54;
this.state.x68 = this.state.x54 & (~this.state.x0);
this.state.x115 = this.state.x48 & (~this.state.x115);
this.state.x115 = this.state.x95 ^ this.state.x115;
this.state.x107 = this.state.x115 ^ this.state.x107;
this.state.x19 = this.state.x107 ^ this.state.x19;
this.state.x107 = this.state.x3 & (~this.state.x19);
this.state.x107 = this.state.x134 ^ this.state.x107;
this.state.x107 = (~this.state.x11) & this.state.x107;
this.state.x162 = this.state.x19 | this.state.x162;
this.state.x162 = this.state.x91 ^ this.state.x162;
this.state.x162 = this.state.x11 ^ this.state.x162;
this.state.x115 = this.state.x92 & (~this.state.x19);
this.state.x115 = this.state.x116 ^ this.state.x115;
this.state.x95 = this.state.x91 | this.state.x19;
this.state.x95 = this.state.x3 ^ this.state.x95;
this.state.x108 = this.state.x95 ^ this.state.x108;
this.state.x95 = this.state.x35 & (~this.state.x19);
this.state.x95 = this.state.x92 ^ this.state.x95;
this.state.x95 = this.state.x11 & this.state.x95;
this.state.x159 = this.state.x35 | this.state.x19;
this.state.x159 = this.state.x91 ^ this.state.x159;
this.state.x159 = this.state.x11 | this.state.x159;
this.state.x142 = this.state.x35 | this.state.x19;
this.state.x151 = this.state.x116 ^ this.state.x19;
this.state.x151 = this.state.x11 & (~this.state.x151);
this.state.x151 = this.state.x142 ^ this.state.x151;
this.state.x151 = this.state.x57 | this.state.x151;
this.state.x142 = this.state.x3 & (~this.state.x19);
this.state.x142 = this.state.x11 | this.state.x142;
this.state.x103 = this.state.x134 & (~this.state.x19);
this.state.x103 = this.state.x134 ^ this.state.x103;
this.state.x126 = this.state.x103 ^ this.state.x126;
this.state.x126 = this.state.x57 | this.state.x126;
this.state.x107 = this.state.x103 ^ this.state.x107;
this.state.x107 = this.state.x57 | this.state.x107;
this.state.x95 = this.state.x103 ^ this.state.x95;
this.state.x95 = (~this.state.x57) & this.state.x95;
this.state.x95 = this.state.x19 ^ this.state.x95;
this.state.x95 = this.state.x27 & (~this.state.x95);
this.state.x161 = this.state.x103 ^ this.state.x161;
this.state.x103 = this.state.x11 | this.state.x19;
this.state.x151 = this.state.x103 ^ this.state.x151;
this.state.x151 = this.state.x27 & (~this.state.x151);
this.state.x103 = (~this.state.x19) & this.state.x116;
this.state.x103 = this.state.x35 ^ this.state.x103;
this.state.x103 = this.state.x11 & this.state.x103;
this.state.x103 = this.state.x35 ^ this.state.x103;
this.state.x103 = this.state.x57 | this.state.x103;
this.state.x136 = this.state.x19 | this.state.x91;
this.state.x134 = (~this.state.x19) & this.state.x134;
this.state.x134 = this.state.x92 ^ this.state.x134;
this.state.x75 = this.state.x134 ^ this.state.x75;
this.state.x75 = (~this.state.x57) & this.state.x75;
this.state.x75 = this.state.x162 ^ this.state.x75;
this.state.x162 = (~this.state.x19) & this.state.x125;
this.state.x162 = this.state.x3 ^ this.state.x162;
this.state.x162 = this.state.x11 & this.state.x162;
this.state.x162 = this.state.x136 ^ this.state.x162;
this.state.x126 = this.state.x162 ^ this.state.x126;
this.state.x116 = (~this.state.x19) & this.state.x116;
this.state.x116 = this.state.x91 ^ this.state.x116;
this.state.x91 = this.state.x11 & (~this.state.x116);
this.state.x91 = this.state.x115 ^ this.state.x91;
this.state.x103 = this.state.x91 ^ this.state.x103;
this.state.x151 = this.state.x103 ^ this.state.x151;
this.state.x42 = this.state.x151 ^ this.state.x42;
this.state.x142 = this.state.x116 ^ this.state.x142;
this.state.x107 = this.state.x142 ^ this.state.x107;
this.state.x95 = this.state.x107 ^ this.state.x95;
this.state.x38 = this.state.x95 ^ this.state.x38;
this.state.x163 = this.state.x19 | this.state.x163;
this.state.x163 = this.state.x125 ^ this.state.x163;
this.state.x159 = this.state.x163 ^ this.state.x159;
this.state.x159 = (~this.state.x57) & this.state.x159;
this.state.x159 = this.state.x161 ^ this.state.x159;
this.state.x159 = this.state.x27 & (~this.state.x159);
this.state.x159 = this.state.x126 ^ this.state.x159;
this.state.x24 = this.state.x159 ^ this.state.x24;
this.state.x159 = this.state.x2 | this.state.x24;
this.state.x93 = this.state.x159 ^ this.state.x93;
this.state.x158 = this.state.x93 ^ this.state.x158;
this.state.x158 = this.state.x32 & (~this.state.x158);
this.state.x159 = this.state.x135 | this.state.x159;
this.state.x159 = this.state.x149 | this.state.x159;
this.state.x89 = this.state.x24 & this.state.x89;
this.state.x89 = this.state.x32 ^ this.state.x89;
this.state.x126 = this.state.x135 | this.state.x24;
this.state.x161 = this.state.x24 & this.state.x120;
this.state.x125 = this.state.x2 ^ this.state.x24;
this.state.x95 = this.state.x149 | this.state.x125;
this.state.x107 = (~this.state.x135) & this.state.x125;
this.state.x107 = this.state.x2 ^ this.state.x107;
this.state.x142 = this.state.x125 ^ this.state.x135;
this.state.x116 = (~this.state.x135) & this.state.x125;
this.state.x151 = this.state.x24 & this.state.x32;
this.state.x151 = this.state.x0 | this.state.x151;
this.state.x151 = this.state.x89 ^ this.state.x151;
this.state.x89 = (~this.state.x24) & this.state.x2;
this.state.x103 = (~this.state.x135) & this.state.x89;
this.state.x103 = (~this.state.x149) & this.state.x103;
this.state.x159 = this.state.x89 ^ this.state.x159;
this.state.x159 = this.state.x32 & (~this.state.x159);
this.state.x91 = this.state.x89 | this.state.x24;
this.state.x115 = this.state.x91 ^ this.state.x135;
this.state.x103 = this.state.x115 ^ this.state.x103;
this.state.x89 = (~this.state.x149) & this.state.x89;
this.state.x89 = this.state.x93 ^ this.state.x89;
this.state.x89 = this.state.x32 & this.state.x89;
this.state.x89 = this.state.x103 ^ this.state.x89;
this.state.x103 = this.state.x24 & this.state.x2;
this.state.x93 = (~this.state.x149) & this.state.x103;
this.state.x93 = this.state.x107 ^ this.state.x93;
this.state.x93 = this.state.x32 & (~this.state.x93);
this.state.x115 = (~this.state.x135) & this.state.x103;
this.state.x115 = this.state.x103 ^ this.state.x115;
this.state.x95 = this.state.x115 ^ this.state.x95;
this.state.x95 = this.state.x32 & (~this.state.x95);
this.state.x115 = (~this.state.x149) & this.state.x115;
this.state.x115 = this.state.x126 ^ this.state.x115;
this.state.x93 = this.state.x115 ^ this.state.x93;
this.state.x103 = this.state.x149 | this.state.x103;
this.state.x103 = this.state.x142 ^ this.state.x103;
this.state.x159 = this.state.x103 ^ this.state.x159;
this.state.x103 = this.state.x164 ^ this.state.x24;
this.state.x142 = (~this.state.x120) & this.state.x24;
this.state.x142 = this.state.x150 ^ this.state.x142;
this.state.x115 = this.state.x150 & this.state.x24;
this.state.x157 = this.state.x115 ^ this.state.x157;
this.state.x115 = (~this.state.x135) & this.state.x24;
this.state.x140 = this.state.x24 ^ this.state.x140;
this.state.x126 = (~this.state.x140) & this.state.x149;
this.state.x126 = this.state.x107 ^ this.state.x126;
this.state.x95 = this.state.x126 ^ this.state.x95;
this.state.x126 = (~this.state.x164) & this.state.x24;
this.state.x126 = this.state.x164 ^ this.state.x126;
this.state.x113 = (~this.state.x113) & this.state.x24;
this.state.x113 = this.state.x120 ^ this.state.x113;
// x24 & ~x107 with x107 = x24 & ~x2 leaves x162 = x24 & x2. Example: x24 = 1100 and x2 = 1010 give
// x107 = 0100 and x162 = 1000.
this.state.x107 = (~this.state.x2) & this.state.x24;
this.state.x162 = this.state.x24 & (~this.state.x107);
this.state.x136 = this.state.x162 | this.state.x135;
this.state.x136 = this.state.x125 ^ this.state.x136;
this.state.x136 = (~this.state.x149) & this.state.x136;
this.state.x136 = this.state.x140 ^ this.state.x136;
this.state.x158 = this.state.x136 ^ this.state.x158;
this.state.x116 = this.state.x162 ^ this.state.x116;
this.state.x115 = this.state.x162 ^ this.state.x115;
this.state.x162 = (~this.state.x135) & this.state.x107;
this.state.x162 = this.state.x107 ^ this.state.x162;
this.state.x136 = (~this.state.x162) & this.state.x32;
this.state.x140 = this.state.x135 | this.state.x107;
this.state.x140 = this.state.x107 ^ this.state.x140;
this.state.x140 = this.state.x149 & (~this.state.x140);
this.state.x140 = this.state.x125 ^ this.state.x140;
this.state.x136 = this.state.x140 ^ this.state.x136;
this.state.x140 = this.state.x149 | this.state.x107;
this.state.x140 = this.state.x115 ^ this.state.x140;
this.state.x140 = this.state.x32 & this.state.x140;
this.state.x140 = this.state.x162 ^ this.state.x140;
this.state.x107 = this.state.x135 | this.state.x107;
this.state.x107 = this.state.x91 ^ this.state.x107;
this.state.x107 = this.state.x149 | this.state.x107;
this.state.x107 = this.state.x116 ^ this.state.x107;
this.state.x107 = this.state.x32 ^ this.state.x107;
this.state.x116 = (~this.state.x76) & this.state.x24;
this.state.x116 = this.state.x79 ^ this.state.x116;
this.state.x91 = this.state.x116 | this.state.x0;
this.state.x91 = this.state.x113 ^ this.state.x91;
this.state.x116 = this.state.x116 | this.state.x0;
this.state.x116 = this.state.x76 ^ this.state.x116;
this.state.x113 = this.state.x24 & (~this.state.x32);
this.state.x113 = this.state.x113 ^ this.state.x120;
this.state.x113 = this.state.x0 | this.state.x113;
this.state.x113 = this.state.x142 ^ this.state.x113;
this.state.x79 = this.state.x24 & (~this.state.x79);
this.state.x79 = this.state.x164 ^ this.state.x79;
this.state.x79 = this.state.x0 | this.state.x79;
this.state.x79 = this.state.x161 ^ this.state.x79;
this.state.x161 = this.state.x24 & (~this.state.x32);
this.state.x161 = this.state.x32 ^ this.state.x161;
this.state.x164 = this.state.x161 & (~this.state.x0);
this.state.x164 = this.state.x24 ^ this.state.x164;
this.state.x161 = this.state.x0 | this.state.x161;
this.state.x76 = this.state.x24 & this.state.x76;
this.state.x76 = this.state.x32 ^ this.state.x76;
this.state.x161 = this.state.x76 ^ this.state.x161;
this.state.x142 = this.state.x0 | this.state.x76;
this.state.x142 = this.state.x103 ^ this.state.x142;
this.state.x120 = (~this.state.x32) & this.state.x24;
this.state.x120 = this.state.x0 | this.state.x120;
this.state.x120 = this.state.x126 ^ this.state.x120;
this.state.x150 = this.state.x24 & this.state.x150;
this.state.x150 = this.state.x16 ^ this.state.x150;
this.state.x150 = this.state.x0 & this.state.x150;
this.state.x150 = this.state.x103 ^ this.state.x150;
this.state.x87 = this.state.x163 ^ this.state.x87;
this.state.x87 = this.state.x57 | this.state.x87;
this.state.x87 = this.state.x108 ^ this.state.x87;
this.state.x87 = this.state.x27 & this.state.x87;
this.state.x87 = this.state.x75 ^ this.state.x87;
this.state.x44 = this.state.x87 ^ this.state.x44;
this.state.x87 = (~this.state.x6) & this.state.x44;
this.state.x75 = this.state.x6 & (~this.state.x44);
this.state.x108 = (~this.state.x28) & this.state.x75;
this.state.x108 = this.state.x75 ^ this.state.x108;
this.state.x108 = (~this.state.x36) & this.state.x108;
this.state.x75 = (~this.state.x28) & this.state.x75;
this.state.x75 = this.state.x87 ^ this.state.x75;
this.state.x163 = (~this.state.x36) & this.state.x75;
this.state.x75 = (~this.state.x36) & this.state.x75;
this.state.x103 = this.state.x6 ^ this.state.x44;
this.state.x126 = (~this.state.x28) & this.state.x103;
this.state.x162 = this.state.x6 & this.state.x44;
this.state.x115 = this.state.x6 & (~this.state.x162);
this.state.x71 = this.state.x115 ^ this.state.x71;
this.state.x125 = this.state.x28 | this.state.x115;
this.state.x125 = this.state.x87 ^ this.state.x125;
this.state.x125 = this.state.x36 ^ this.state.x125;
this.state.x111 = this.state.x115 ^ this.state.x111;
this.state.x134 = (~this.state.x36) & this.state.x111;
this.state.x75 = this.state.x111 ^ this.state.x75;
this.state.x13 = this.state.x162 ^ this.state.x13;
this.state.x160 = this.state.x13 ^ this.state.x160;
this.state.x92 = this.state.x162 & (~this.state.x28);
this.state.x92 = this.state.x92 & (~this.state.x36);
this.state.x92 = this.state.x115 ^ this.state.x92;
this.state.x115 = this.state.x28 | this.state.x162;
this.state.x67 = this.state.x6 | this.state.x44;
this.state.x114 = this.state.x67 & (~this.state.x28);
this.state.x123 = this.state.x28 | this.state.x67;
this.state.x123 = this.state.x67 ^ this.state.x123;
this.state.x123 = this.state.x36 ^ this.state.x123;
this.state.x59 = this.state.x28 | this.state.x67;
this.state.x59 = this.state.x87 ^ this.state.x59;
this.state.x72 = this.state.x59 ^ this.state.x72;
this.state.x59 = (~this.state.x28) & this.state.x67;
this.state.x59 = this.state.x162 ^ this.state.x59;
this.state.x59 = (~this.state.x36) & this.state.x59;
this.state.x87 = (~this.state.x6) & this.state.x67;
this.state.x163 = this.state.x87 ^ this.state.x163;
this.state.x126 = this.state.x87 ^ this.state.x126;
this.state.x128 = this.state.x126 ^ this.state.x128;
this.state.x126 = this.state.x36 & (~this.state.x126);
this.state.x126 = this.state.x111 ^ this.state.x126;
this.state.x111 = this.state.x28 | this.state.x87;
this.state.x111 = this.state.x162 ^ this.state.x111;
this.state.x134 = this.state.x111 ^ this.state.x134;
this.state.x114 = this.state.x87 ^ this.state.x114;
this.state.x114 = this.state.x36 | this.state.x114;
this.state.x114 = this.state.x13 ^ this.state.x114;
this.state.x67 = this.state.x28 | this.state.x67;
this.state.x67 = this.state.x103 ^ this.state.x67;
this.state.x59 = this.state.x67 ^ this.state.x59;
this.state.x48 = this.state.x78 & this.state.x48;
this.state.x48 = this.state.x69 ^ this.state.x48;
this.state.x86 = this.state.x48 | this.state.x86;
this.state.x86 = this.state.x131 ^ this.state.x86;
this.state.x1 = this.state.x86 ^ this.state.x1;
this.state.x86 = this.state.x17 & this.state.x1;
this.state.x131 = this.state.x17 & (~this.state.x86);
this.state.x131 = this.state.x25 | this.state.x131;
this.state.x131 = this.state.x33 & this.state.x131;
this.state.x73 = this.state.x86 ^ this.state.x73;
this.state.x73 = this.state.x33 & (~this.state.x73);
this.state.x133 = this.state.x73 ^ this.state.x133;
this.state.x133 = this.state.x63 | this.state.x133;
this.state.x73 = (~this.state.x25) & this.state.x86;
this.state.x73 = this.state.x86 ^ this.state.x73;
this.state.x86 = this.state.x33 & this.state.x73;
this.state.x73 = this.state.x33 & (~this.state.x73);
this.state.x48 = this.state.x1 ^ this.state.x17;
this.state.x69 = this.state.x25 | this.state.x48;
this.state.x78 = this.state.x25 | this.state.x48;
this.state.x78 = this.state.x48 ^ this.state.x78;
this.state.x78 = this.state.x33 & (~this.state.x78);
this.state.x67 = (~this.state.x25) & this.state.x48;
this.state.x67 = this.state.x48 ^ this.state.x67;
this.state.x86 = this.state.x67 ^ this.state.x86;
this.state.x131 = this.state.x67 ^ this.state.x131;
this.state.x85 = this.state.x48 ^ this.state.x85;
this.state.x78 = this.state.x85 ^ this.state.x78;
this.state.x78 = this.state.x9 | this.state.x78;
this.state.x78 = this.state.x131 ^ this.state.x78;
this.state.x78 = this.state.x63 | this.state.x78;
this.state.x131 = this.state.x33 & this.state.x85;
this.state.x85 = (~this.state.x33) & this.state.x85;
this.state.x48 = this.state.x25 | this.state.x48;
this.state.x48 = this.state.x1 ^ this.state.x48;
this.state.x67 = (~this.state.x17) & this.state.x1;
this.state.x67 = this.state.x25 ^ this.state.x67;
this.state.x85 = this.state.x67 ^ this.state.x85;
this.state.x103 = this.state.x25 | this.state.x1;
this.state.x103 = this.state.x33 & (~this.state.x103);
this.state.x103 = this.state.x48 ^ this.state.x103;
this.state.x103 = (~this.state.x9) & this.state.x103;
this.state.x48 = this.state.x1 | this.state.x17;
this.state.x13 = this.state.x33 & this.state.x48;
this.state.x13 = this.state.x67 ^ this.state.x13;
this.state.x103 = this.state.x13 ^ this.state.x103;
this.state.x48 = (~this.state.x17) & this.state.x48;
this.state.x131 = this.state.x48 ^ this.state.x131;
this.state.x131 = this.state.x9 | this.state.x131;
this.state.x131 = this.state.x86 ^ this.state.x131;
this.state.x131 = this.state.x63 & this.state.x131;
this.state.x65 = this.state.x1 | this.state.x65;
this.state.x65 = this.state.x97 ^ this.state.x65;
this.state.x60 = this.state.x65 ^ this.state.x60;
this.state.x65 = this.state.x38 | this.state.x60;
this.state.x128 = this.state.x60 & (~this.state.x128);
this.state.x128 = this.state.x75 ^ this.state.x128;
this.state.x71 = this.state.x60 & this.state.x71;
this.state.x71 = this.state.x108 ^ this.state.x71;
this.state.x71 = this.state.x52 | this.state.x71;
this.state.x108 = this.state.x60 & (~this.state.x22);
this.state.x75 = this.state.x22 | this.state.x108;
this.state.x94 = this.state.x60 & (~this.state.x94);
this.state.x94 = this.state.x134 ^ this.state.x94;
this.state.x115 = this.state.x60 & (~this.state.x115);
this.state.x115 = this.state.x163 ^ this.state.x115;
this.state.x115 = this.state.x52 | this.state.x115;
this.state.x163 = this.state.x22 | this.state.x60;
this.state.x92 = this.state.x60 & this.state.x92;
this.state.x92 = this.state.x125 ^ this.state.x92;
this.state.x71 = this.state.x92 ^ this.state.x71;
this.state.x3 = this.state.x71 ^ this.state.x3;
this.state.x59 = this.state.x60 & (~this.state.x59);
this.state.x59 = this.state.x126 ^ this.state.x59;
this.state.x115 = this.state.x59 ^ this.state.x115;
this.state.x115 = this.state.x17 ^ this.state.x115;
this.state.x59 = this.state.x60 & this.state.x22;
this.state.x126 = this.state.x22 & (~this.state.x60);
this.state.x71 = this.state.x38 & (~this.state.x126);
this.state.x92 = this.state.x22 & (~this.state.x126);
this.state.x72 = this.state.x60 & this.state.x72;
this.state.x72 = this.state.x123 ^ this.state.x72;
this.state.x72 = this.state.x52 | this.state.x72;
this.state.x72 = this.state.x94 ^ this.state.x72;
this.state.x23 = this.state.x72 ^ this.state.x23;
this.state.x160 = this.state.x60 & this.state.x160;
this.state.x160 = this.state.x114 ^ this.state.x160;
this.state.x160 = (~this.state.x52) & this.state.x160;
this.state.x160 = this.state.x128 ^ this.state.x160;
this.state.x5 = this.state.x160 ^ this.state.x5;
this.state.x160 = this.state.x60 ^ this.state.x22;
this.state.x127 = this.state.x1 | this.state.x127;
this.state.x127 = this.state.x80 ^ this.state.x127;
this.state.x10 = this.state.x127 ^ this.state.x10;
this.state.x127 = (~this.state.x25) & this.state.x1;
this.state.x127 = this.state.x17 ^ this.state.x127;
this.state.x73 = this.state.x127 ^ this.state.x73;
this.state.x127 = this.state.x25 | this.state.x1;
// (x25 | x1) ^ x1 leaves x25 & ~x1. Example: x25 = 1100 and x1 = 1010 give 0100.
this.state.x127 = this.state.x1 ^ this.state.x127;
this.state.x80 = (~this.state.x127) & this.state.x33;
this.state.x80 = this.state.x69 ^ this.state.x80;
this.state.x80 = this.state.x9 | this.state.x80;
this.state.x137 = this.state.x1 | this.state.x137;
this.state.x137 = this.state.x152 ^ this.state.x137;
this.state.x8 = this.state.x137 ^ this.state.x8;
this.state.x151 = this.state.x8 & this.state.x151;
this.state.x151 = this.state.x116 ^ this.state.x151;
this.state.x151 = this.state.x62 & this.state.x151;
this.state.x157 = this.state.x8 & this.state.x157;
this.state.x157 = this.state.x79 ^ this.state.x157;
this.state.x157 = this.state.x62 | this.state.x157;
this.state.x76 = this.state.x8 & this.state.x76;
this.state.x76 = this.state.x139 ^ this.state.x76;
this.state.x76 = this.state.x62 | this.state.x76;
this.state.x120 = this.state.x8 & this.state.x120;
this.state.x120 = this.state.x91 ^ this.state.x120;
this.state.x120 = (~this.state.x62) & this.state.x120;
this.state.x161 = this.state.x8 & this.state.x161;
this.state.x161 = this.state.x113 ^ this.state.x161;
this.state.x76 = this.state.x161 ^ this.state.x76;
this.state.x41 = this.state.x76 ^ this.state.x41;
this.state.x164 = this.state.x8 & (~this.state.x164);
this.state.x164 = this.state.x142 ^ this.state.x164;
this.state.x157 = this.state.x164 ^ this.state.x157;
this.state.x27 = this.state.x157 ^ this.state.x27;
this.state.x157 = (~this.state.x27) & this.state.x5;
this.state.x157 = this.state.x5 ^ this.state.x157;
this.state.x142 = this.state.x27 | this.state.x5;
this.state.x76 = this.state.x5 ^ this.state.x27;
this.state.x161 = (~this.state.x27) & this.state.x5;
this.state.x151 = this.state.x164 ^ this.state.x151;
this.state.x31 = this.state.x151 ^ this.state.x31;
this.state.x110 = this.state.x8 & this.state.x110;
this.state.x110 = this.state.x150 ^ this.state.x110;
this.state.x120 = this.state.x110 ^ this.state.x120;
this.state.x84 = this.state.x120 ^ this.state.x84;
this.state.x120 = this.state.x5 | this.state.x84;
this.state.x110 = (~this.state.x84) & this.state.x5;
this.state.x64 = (~this.state.x1) & this.state.x64;
this.state.x64 = this.state.x145 ^ this.state.x64;
this.state.x58 = this.state.x64 ^ this.state.x58;
this.state.x64 = this.state.x42 & this.state.x58;
this.state.x145 = this.state.x34 ^ this.state.x58;
this.state.x150 = this.state.x42 & this.state.x145;
this.state.x151 = this.state.x34 & (~this.state.x58);
this.state.x164 = this.state.x58 | this.state.x151;
this.state.x113 = this.state.x34 | this.state.x58;
this.state.x91 = (~this.state.x34) & this.state.x58;
this.state.x139 = (~this.state.x91) & this.state.x58;
this.state.x79 = this.state.x50 & (~this.state.x91);
this.state.x116 = (~this.state.x25) & this.state.x1;
this.state.x137 = this.state.x116 & (~this.state.x33);
this.state.x137 = this.state.x9 | this.state.x137;
this.state.x137 = this.state.x85 ^ this.state.x137;
this.state.x133 = this.state.x137 ^ this.state.x133;
// x40 takes its term and gates the updates to x15, x89, x37 and x19 that follow. Each of these
// words receives its second XOR term of the round here.
this.state.x40 = this.state.x133 ^ this.state.x40;
this.state.x140 = this.state.x40 & (~this.state.x140);
this.state.x140 = this.state.x136 ^ this.state.x140;
this.state.x15 = this.state.x140 ^ this.state.x15;
this.state.x140 = this.state.x15 & (~this.state.x23);
this.state.x136 = this.state.x31 | this.state.x15;
this.state.x133 = this.state.x15 & this.state.x23;
this.state.x89 = this.state.x40 & (~this.state.x89);
this.state.x89 = this.state.x158 ^ this.state.x89;
this.state.x89 = this.state.x1 ^ this.state.x89;
this.state.x158 = this.state.x89 & this.state.x115;
this.state.x95 = this.state.x40 & (~this.state.x95);
this.state.x95 = this.state.x107 ^ this.state.x95;
this.state.x37 = this.state.x95 ^ this.state.x37;
this.state.x95 = this.state.x37 & (~this.state.x5);
this.state.x107 = this.state.x5 | this.state.x37;
this.state.x93 = this.state.x40 & this.state.x93;
this.state.x93 = this.state.x159 ^ this.state.x93;
this.state.x19 = this.state.x93 ^ this.state.x19;
this.state.x93 = this.state.x19 & (~this.state.x27);
this.state.x159 = this.state.x27 | this.state.x19;
this.state.x116 = this.state.x33 & this.state.x116;
this.state.x116 = this.state.x127 ^ this.state.x116;
this.state.x116 = this.state.x9 | this.state.x116;
this.state.x116 = this.state.x73 ^ this.state.x116;
this.state.x131 = this.state.x116 ^ this.state.x131;
this.state.x26 = this.state.x131 ^ this.state.x26;
this.state.x131 = this.state.x26 & (~this.state.x113);
this.state.x131 = this.state.x42 & this.state.x131;
this.state.x73 = this.state.x26 & (~this.state.x58);
this.state.x73 = this.state.x42 | this.state.x73;
this.state.x113 = this.state.x26 ^ this.state.x113;
this.state.x131 = this.state.x113 ^ this.state.x131;
this.state.x127 = this.state.x26 & this.state.x34;
this.state.x127 = this.state.x58 ^ this.state.x127;
this.state.x127 = this.state.x42 & this.state.x127;
this.state.x137 = this.state.x26 & (~this.state.x91);
this.state.x137 = this.state.x151 ^ this.state.x137;
this.state.x85 = this.state.x42 & this.state.x137;
this.state.x85 = this.state.x139 ^ this.state.x85;
this.state.x152 = this.state.x26 & this.state.x164;
this.state.x152 = this.state.x34 ^ this.state.x152;
this.state.x64 = this.state.x152 ^ this.state.x64;
this.state.x64 = this.state.x50 & this.state.x64;
this.state.x152 = this.state.x135 | this.state.x26;
this.state.x69 = this.state.x2 | this.state.x152;
this.state.x152 = this.state.x2 | this.state.x152;
this.state.x152 = this.state.x26 ^ this.state.x152;
this.state.x128 = this.state.x26 & (~this.state.x34);
this.state.x128 = this.state.x145 ^ this.state.x128;
this.state.x114 = this.state.x42 & this.state.x128;
this.state.x128 = (~this.state.x42) & this.state.x128;
this.state.x72 = this.state.x26 & (~this.state.x139);
this.state.x72 = this.state.x58 ^ this.state.x72;
this.state.x94 = this.state.x26 & this.state.x135;
this.state.x123 = this.state.x94 & (~this.state.x34);
this.state.x123 = this.state.x118 ^ this.state.x123;
this.state.x123 = (~this.state.x105) & this.state.x123;
this.state.x125 = this.state.x94 & (~this.state.x2);
this.state.x134 = this.state.x94 ^ this.state.x2;
this.state.x134 = this.state.x34 | this.state.x134;
this.state.x134 = this.state.x94 ^ this.state.x134;
this.state.x134 = this.state.x105 | this.state.x134;
this.state.x97 = this.state.x26 & (~this.state.x91);
this.state.x97 = this.state.x91 ^ this.state.x97;
this.state.x97 = (~this.state.x42) & this.state.x97;
this.state.x97 = this.state.x137 ^ this.state.x97;
this.state.x79 = this.state.x97 ^ this.state.x79;
this.state.x97 = this.state.x135 ^ this.state.x26;
this.state.x69 = this.state.x97 ^ this.state.x69;
this.state.x137 = this.state.x34 & this.state.x69;
this.state.x137 = this.state.x105 | this.state.x137;
this.state.x69 = this.state.x34 & (~this.state.x69);
this.state.x86 = this.state.x2 | this.state.x97;
this.state.x48 = this.state.x86 | this.state.x34;
this.state.x48 = this.state.x152 ^ this.state.x48;
this.state.x134 = this.state.x48 ^ this.state.x134;
this.state.x134 = this.state.x10 & this.state.x134;
this.state.x86 = (~this.state.x34) & this.state.x86;
this.state.x48 = this.state.x26 & (~this.state.x135);
this.state.x96 = this.state.x48 ^ this.state.x96;
this.state.x96 = (~this.state.x105) & this.state.x96;
this.state.x152 = this.state.x48 ^ this.state.x2;
this.state.x48 = this.state.x26 & (~this.state.x48);
this.state.x48 = this.state.x2 | this.state.x48;
this.state.x48 = this.state.x94 ^ this.state.x48;
this.state.x48 = this.state.x34 & (~this.state.x48);
this.state.x48 = this.state.x97 ^ this.state.x48;
this.state.x13 = this.state.x26 & this.state.x91;
this.state.x13 = this.state.x91 ^ this.state.x13;
this.state.x13 = this.state.x42 & (~this.state.x13);
this.state.x13 = this.state.x113 ^ this.state.x13;
this.state.x64 = this.state.x13 ^ this.state.x64;
this.state.x13 = this.state.x26 & (~this.state.x34);
this.state.x13 = this.state.x58 ^ this.state.x13;
this.state.x128 = this.state.x13 ^ this.state.x128;
this.state.x128 = this.state.x50 & (~this.state.x128);
this.state.x113 = this.state.x42 & (~this.state.x13);
this.state.x113 = this.state.x72 ^ this.state.x113;
this.state.x113 = this.state.x50 & this.state.x113;
this.state.x72 = this.state.x26 & (~this.state.x145);
this.state.x72 = this.state.x145 ^ this.state.x72;
this.state.x150 = this.state.x72 ^ this.state.x150;
this.state.x150 = this.state.x50 & (~this.state.x150);
this.state.x150 = this.state.x85 ^ this.state.x150;
this.state.x150 = this.state.x4 | this.state.x150;
this.state.x72 = this.state.x42 & (~this.state.x72);
this.state.x85 = this.state.x26 & (~this.state.x151);
this.state.x85 = this.state.x145 ^ this.state.x85;
this.state.x85 = this.state.x42 | this.state.x85;
this.state.x85 = this.state.x13 ^ this.state.x85;
this.state.x113 = this.state.x85 ^ this.state.x113;
this.state.x150 = this.state.x113 ^ this.state.x150;
this.state.x7 = this.state.x150 ^ this.state.x7;
this.state.x136 = this.state.x7 & this.state.x136;
this.state.x150 = this.state.x26 & (~this.state.x34);
this.state.x150 = this.state.x139 ^ this.state.x150;
this.state.x139 = this.state.x42 & (~this.state.x150);
this.state.x139 = this.state.x150 ^ this.state.x139;
this.state.x150 = this.state.x26 & this.state.x58;
this.state.x150 = this.state.x145 ^ this.state.x150;
this.state.x145 = this.state.x42 & this.state.x150;
this.state.x145 = this.state.x34 ^ this.state.x145;
this.state.x145 = this.state.x50 & this.state.x145;
this.state.x145 = this.state.x127 ^ this.state.x145;
this.state.x145 = this.state.x4 | this.state.x145;
this.state.x73 = this.state.x150 ^ this.state.x73;
this.state.x128 = this.state.x73 ^ this.state.x128;
this.state.x145 = this.state.x128 ^ this.state.x145;
this.state.x21 = this.state.x145 ^ this.state.x21;
this.state.x145 = this.state.x37 & (~this.state.x21);
this.state.x128 = this.state.x37 & (~this.state.x145);
this.state.x107 = this.state.x145 ^ this.state.x107;
this.state.x107 = (~this.state.x84) & this.state.x107;
this.state.x107 = this.state.x21 ^ this.state.x107;
this.state.x73 = this.state.x5 | this.state.x145;
this.state.x73 = this.state.x37 ^ this.state.x73;
this.state.x73 = this.state.x84 | this.state.x73;
this.state.x150 = this.state.x5 | this.state.x145;
this.state.x127 = this.state.x145 & (~this.state.x5);
this.state.x113 = this.state.x21 & (~this.state.x37);
this.state.x85 = this.state.x5 | this.state.x113;
this.state.x13 = this.state.x5 | this.state.x113;
this.state.x13 = this.state.x128 ^ this.state.x13;
this.state.x128 = this.state.x37 | this.state.x113;
this.state.x85 = this.state.x128 ^ this.state.x85;
this.state.x85 = this.state.x84 | this.state.x85;
this.state.x128 = (~this.state.x5) & this.state.x128;
this.state.x128 = this.state.x21 ^ this.state.x128;
this.state.x85 = this.state.x128 ^ this.state.x85;
this.state.x113 = (~this.state.x5) & this.state.x113;
this.state.x113 = this.state.x145 ^ this.state.x113;
this.state.x110 = this.state.x113 ^ this.state.x110;
this.state.x113 = this.state.x37 | this.state.x21;
this.state.x95 = this.state.x113 ^ this.state.x95;
this.state.x113 = (~this.state.x95) & this.state.x84;
this.state.x113 = this.state.x21 ^ this.state.x113;
this.state.x73 = this.state.x95 ^ this.state.x73;
this.state.x95 = this.state.x21 ^ this.state.x5;
this.state.x145 = this.state.x95 | this.state.x84;
this.state.x145 = this.state.x127 ^ this.state.x145;
this.state.x95 = this.state.x95 | this.state.x84;
this.state.x95 = this.state.x13 ^ this.state.x95;
this.state.x13 = this.state.x21 ^ this.state.x37;
this.state.x150 = this.state.x13 ^ this.state.x150;
this.state.x120 = this.state.x150 ^ this.state.x120;
this.state.x150 = this.state.x26 & this.state.x164;
this.state.x72 = this.state.x150 ^ this.state.x72;
this.state.x72 = this.state.x50 & this.state.x72;
this.state.x72 = this.state.x131 ^ this.state.x72;
this.state.x72 = (~this.state.x4) & this.state.x72;
this.state.x72 = this.state.x79 ^ this.state.x72;
this.state.x57 = this.state.x72 ^ this.state.x57;
this.state.x72 = (~this.state.x41) & this.state.x57;
this.state.x79 = (~this.state.x41) & this.state.x57;
this.state.x131 = this.state.x57 & this.state.x41;
this.state.x150 = this.state.x57 & this.state.x41;
this.state.x13 = this.state.x57 & this.state.x3;
this.state.x127 = this.state.x41 ^ this.state.x57;
this.state.x127 = this.state.x3 & this.state.x127;
this.state.x128 = this.state.x57 & this.state.x41;
this.state.x164 = this.state.x26 & this.state.x164;
this.state.x164 = this.state.x151 ^ this.state.x164;
this.state.x114 = this.state.x164 ^ this.state.x114;
this.state.x114 = this.state.x50 & (~this.state.x114);
this.state.x114 = this.state.x139 ^ this.state.x114;
this.state.x114 = (~this.state.x4) & this.state.x114;
this.state.x114 = this.state.x64 ^ this.state.x114;
this.state.x47 = this.state.x114 ^ this.state.x47;
this.state.x114 = this.state.x135 & (~this.state.x26);
// x114 = x135 & ~x26 adds only bits outside x26, so x64 equals x135 | x26.
this.state.x64 = this.state.x114 | this.state.x26;
this.state.x139 = this.state.x64 & (~this.state.x2);
this.state.x139 = this.state.x135 ^ this.state.x139;
this.state.x86 = this.state.x139 ^ this.state.x86;
this.state.x137 = this.state.x86 ^ this.state.x137;
this.state.x134 = this.state.x137 ^ this.state.x134;
this.state.x134 = this.state.x25 ^ this.state.x134;
this.state.x137 = this.state.x115 | this.state.x134;
this.state.x86 = this.state.x134 & (~this.state.x115);
this.state.x164 = this.state.x115 | this.state.x134;
this.state.x151 = this.state.x134 & (~this.state.x115);
this.state.x69 = this.state.x139 ^ this.state.x69;
this.state.x64 = (~this.state.x2) & this.state.x64;
this.state.x64 = this.state.x64 & (~this.state.x34);
this.state.x64 = this.state.x125 ^ this.state.x64;
this.state.x64 = this.state.x10 & (~this.state.x64);
this.state.x141 = this.state.x114 ^ this.state.x141;
this.state.x141 = this.state.x34 | this.state.x141;
this.state.x141 = this.state.x2 ^ this.state.x141;
this.state.x141 = this.state.x105 | this.state.x141;
this.state.x125 = this.state.x2 | this.state.x114;
this.state.x125 = this.state.x135 ^ this.state.x125;
this.state.x91 = this.state.x34 & this.state.x125;
this.state.x91 = this.state.x152 ^ this.state.x91;
this.state.x91 = this.state.x91 & (~this.state.x105);
this.state.x91 = this.state.x48 ^ this.state.x91;
this.state.x125 = (~this.state.x34) & this.state.x125;
this.state.x125 = this.state.x97 ^ this.state.x125;
this.state.x141 = this.state.x125 ^ this.state.x141;
// (x114 & ~x2) ^ x114 leaves x114 & x2.
this.state.x125 = (~this.state.x2) & this.state.x114;
this.state.x125 = this.state.x114 ^ this.state.x125;
this.state.x125 = this.state.x34 & this.state.x125;
this.state.x125 = this.state.x118 ^ this.state.x125;
this.state.x123 = this.state.x125 ^ this.state.x123;
this.state.x123 = this.state.x10 & (~this.state.x123);
this.state.x123 = this.state.x91 ^ this.state.x123;
this.state.x39 = this.state.x123 ^ this.state.x39;
this.state.x123 = this.state.x39 & (~this.state.x31);
this.state.x91 = this.state.x31 ^ this.state.x39;
this.state.x125 = this.state.x39 & (~this.state.x31);
this.state.x118 = this.state.x39 & this.state.x31;
this.state.x48 = this.state.x39 & this.state.x31;
// The last step leaves x67 = x97 ^ (x2 | x114) in the state. Every field written in this pass
// keeps its final value after return and is read as input by the next call.
this.state.x67 = this.state.x2 | this.state.x114;
this.state.x67 = this.state.x97 ^ this.state.x67;
 
	}
}
