/*
 * Runs one fixed, branch-free sequence of bitwise AND, OR, XOR and AND-NOT steps over the integral
 * fields of a BitsliceState and writes each result straight back into that state. The state is
 * shared with the caller. Because every operator is bitwise, each bit position of the words is
 * computed on its own, so one call evaluates the same boolean network on every bit lane at once.
 * The constructor only stores the state reference and permute does all the work, so the outcome
 * depends only on the field values present when permute is called. Fields serve both as scratch
 * values and as outputs that are XORed into their entry values, so the order of the steps is part
 * of the logic and cannot be rearranged.
 */
package unnamed;

final class BitSliceRound implements BlockTransform {

    /**
     * The reference cannot change after construction, but the words behind it change on every
     * permute. The constructor stores the object it is given, so the caller and this class
     * share the same words.
     */
    final BitsliceState s;

    /**
     * Stores the state as given. A null state is accepted here and only fails in permute, at
     * its first dereference of s.
     */
    private BitSliceRound(BitsliceState s) {
        this.s = s;
    }

    // The byte argument carries no value; it only gives other classes a way to construct this one.
    BitSliceRound(BitsliceState s, byte accessTag) {
        // Delegates to the private constructor, so this path stores the reference the same way and
        // adds no other state.
        this(s);
    }

    // Bitsliced boolean network over the shared state words; neither argument is read.
    @Override
    public final void permute(final byte[] message, final byte[] expandedKey) {
        // The first steps read x158, x191, x87, x123, x121, x189, x93 and x109 with the values
        // they had on entry. In one lane, x158 = 1, x191 = 1 and x87 = 1 make the XOR 0 and its
        // complement 1, so x191 becomes 1 after the next step.
        this.s.x191 = this.s.x158 ^ this.s.x191;
        this.s.x191 = this.s.x87 & ~this.s.x191;
        this.s.x121 = this.s.x123 ^ this.s.x121;
        this.s.x189 = this.s.x121 ^ this.s.x189;
        this.s.x93 = this.s.x189 ^ this.s.x93;
        this.s.x191 = this.s.x93 ^ this.s.x191;
        // x109 takes its new value by XOR with its entry value, and most of the following steps up
        // to the update of x59 read this new value, so it must be computed before them.
        this.s.x109 = this.s.x191 ^ this.s.x109;
        this.s.x175 = this.s.x109 ^ this.s.x175;
        // x191 is reused as scratch here; its previous value was last read by the update of x109
        // just above, so this overwrite must stay after that step.
        this.s.x191 = this.s.x54 | this.s.x175;
        this.s.x93 = this.s.x62 ^ this.s.x109;
        this.s.x176 = this.s.x93 ^ this.s.x176;
        this.s.x176 = this.s.x176 & ~this.s.x54;
        this.s.x189 = this.s.x46 | this.s.x93;
        // Together with the OR above this equals x46 AND NOT x93: a lane with x46 = 1 and x93 = 0
        // gives 1 ^ 0 = 1, while x93 = 1 gives 1 ^ 1 = 0 whatever x46 is. The OR with x54 then
        // follows.
        this.s.x189 = this.s.x93 ^ this.s.x189;
        this.s.x189 = this.s.x54 | this.s.x189;
        this.s.x121 = this.s.x62 & ~this.s.x109;
        // x121 was just set to x62 AND NOT x109, so this OR equals x62 OR x109; the next two steps
        // clear the bits set in x46 and XOR with x109.
        this.s.x158 = this.s.x121 | this.s.x109;
        this.s.x158 = this.s.x158 & ~this.s.x46;
        this.s.x158 = this.s.x109 ^ this.s.x158;
        this.s.x150 = this.s.x121 ^ this.s.x150;
        this.s.x189 = this.s.x150 ^ this.s.x189;
        this.s.x150 = this.s.x46 | this.s.x121;
        this.s.x150 = this.s.x109 ^ this.s.x150;
        this.s.x150 = this.s.x54 & this.s.x150;
        this.s.x68 = this.s.x121 & ~this.s.x46;
        this.s.x68 = this.s.x93 ^ this.s.x68;
        this.s.x93 = this.s.x54 | this.s.x68;
        this.s.x150 = this.s.x68 ^ this.s.x150;
        this.s.x176 = this.s.x68 ^ this.s.x176;
        this.s.x176 = this.s.x30 & ~this.s.x176;
        this.s.x176 = this.s.x189 ^ this.s.x176;
        // The AND must be taken before the next line replaces x176 with the OR of the same two
        // words. Swapping the two lines would AND x146 with that OR instead.
        this.s.x189 = this.s.x146 & this.s.x176;
        this.s.x176 = this.s.x146 | this.s.x176;
        // x68 is reused here as a new scratch value; its earlier value was last read by the
        // updates of x93, x150 and x176 above.
        this.s.x68 = this.s.x62 | this.s.x109;
        this.s.x28 = this.s.x54 | this.s.x68;
        this.s.x28 = this.s.x175 ^ this.s.x28;
        this.s.x28 = this.s.x30 & ~this.s.x28;
        this.s.x28 = this.s.x150 ^ this.s.x28;
        this.s.x150 = this.s.x68 ^ this.s.x46;
        this.s.x93 = this.s.x150 ^ this.s.x93;
        this.s.x115 = this.s.x68 ^ this.s.x115;
        this.s.x115 = this.s.x115 & ~this.s.x54;
        this.s.x68 = this.s.x109 & ~this.s.x62;
        this.s.x150 = this.s.x68 & ~this.s.x46;
        this.s.x150 = this.s.x121 ^ this.s.x150;
        this.s.x191 = this.s.x150 ^ this.s.x191;
        this.s.x191 = this.s.x30 & this.s.x191;
        this.s.x68 = this.s.x109 & ~this.s.x68;
        this.s.x68 = this.s.x46 | this.s.x68;
        this.s.x115 = this.s.x68 ^ this.s.x115;
        this.s.x115 = this.s.x30 & this.s.x115;
        this.s.x115 = this.s.x93 ^ this.s.x115;
        this.s.x189 = this.s.x115 ^ this.s.x189;
        // x189 is not written again after this XOR with x87. Later groups, such as the ORs with
        // x79 and x55, read this value, so it is effectively an output of this first group.
        this.s.x189 = this.s.x189 ^ this.s.x87;
        this.s.x176 = this.s.x115 ^ this.s.x176;
        // x133, x174 and x59 receive this group's results by XOR into their entry values. x133 is
        // not read again in permute, but x174 and x59 are read by later groups, so those groups
        // depend on this update having run.
        this.s.x133 = this.s.x176 ^ this.s.x133;
        this.s.x176 = this.s.x46 | this.s.x109;
        this.s.x176 = this.s.x109 ^ this.s.x176;
        this.s.x176 = this.s.x54 | this.s.x176;
        this.s.x176 = this.s.x158 ^ this.s.x176;
        this.s.x191 = this.s.x176 ^ this.s.x191;
        this.s.x176 = this.s.x146 & this.s.x191;
        this.s.x176 = this.s.x28 ^ this.s.x176;
        this.s.x174 = this.s.x176 ^ this.s.x174;
        this.s.x191 = this.s.x146 | this.s.x191;
        this.s.x191 = this.s.x28 ^ this.s.x191;
        this.s.x59 = this.s.x191 ^ this.s.x59;
        // A new group starts here, driven by x33, x153, x25, x57 and x49. x123 still holds its
        // entry value, since the steps above only read it.
        this.s.x123 = this.s.x123 & ~this.s.x33;
        this.s.x123 = this.s.x153 ^ this.s.x123;
        // x25 and x57 are read with their entry values; neither field is written until much
        // further down.
        this.s.x153 = this.s.x25 & this.s.x57;
        this.s.x190 = this.s.x153 ^ this.s.x190;
        this.s.x169 = this.s.x190 ^ this.s.x169;
        this.s.x169 = this.s.x49 & this.s.x169;
        this.s.x169 = this.s.x123 ^ this.s.x169;
        // ANDing with x87 keeps only the lanes where x87 is set; x87 is still its entry value at
        // this point.
        this.s.x169 = this.s.x169 & this.s.x87;
        this.s.x123 = this.s.x33 & ~this.s.x153;
        this.s.x123 = this.s.x82 ^ this.s.x123;
        this.s.x82 = this.s.x33 & this.s.x153;
        this.s.x82 = this.s.x111 ^ this.s.x82;
        this.s.x82 = this.s.x49 & ~this.s.x82;
        this.s.x82 = this.s.x123 ^ this.s.x82;
        this.s.x117 = this.s.x82 ^ this.s.x117;
        // x66 is then the first operand of four short chains. They mix it into x74, x104, x184 and
        // x101, whose results are folded into x61, x130 and x39, or XORed with x25.
        this.s.x66 = this.s.x117 ^ this.s.x66;
        // The entry value of x74 acts as a mask here: a lane keeps x66 only where x74 was 0.
        this.s.x74 = this.s.x66 & ~this.s.x74;
        this.s.x74 = this.s.x116 ^ this.s.x74;
        this.s.x61 = this.s.x74 ^ this.s.x61;
        this.s.x104 = this.s.x66 & this.s.x104;
        this.s.x104 = this.s.x188 ^ this.s.x104;
        this.s.x130 = this.s.x104 ^ this.s.x130;
        this.s.x184 = this.s.x66 & ~this.s.x184;
        this.s.x184 = this.s.x84 ^ this.s.x184;
        this.s.x39 = this.s.x184 ^ this.s.x39;
        this.s.x101 = this.s.x66 & ~this.s.x101;
        this.s.x101 = this.s.x167 ^ this.s.x101;
        this.s.x101 = this.s.x101 ^ this.s.x25;
        this.s.x153 = this.s.x33 & ~this.s.x153;
        this.s.x153 = this.s.x172 ^ this.s.x153;
        this.s.x153 = this.s.x49 & ~this.s.x153;
        this.s.x153 = this.s.x177 ^ this.s.x153;
        this.s.x169 = this.s.x153 ^ this.s.x169;
        // x56 changes here by XOR with its entry value, and the block below reads only this new
        // value. Reordering it after any of those reads would mix old and new values.
        this.s.x56 = this.s.x169 ^ this.s.x56;
        this.s.x169 = this.s.x64 ^ this.s.x56;
        // x72 and the fresh x169 drive the next cluster; x72 is read throughout permute but never
        // written.
        this.s.x177 = this.s.x72 & ~this.s.x169;
        this.s.x172 = this.s.x72 & this.s.x169;
        // x172 becomes x169 AND NOT x72: with x169 = 1, x72 = 1 gives 1 ^ 1 = 0, and x72 = 0 gives
        // 1 ^ 0 = 1.
        this.s.x172 = this.s.x169 ^ this.s.x172;
        this.s.x167 = this.s.x72 & ~this.s.x169;
        // x167 becomes x169 OR x72: x169 = 0 with x72 = 1 gives 0 ^ 1 = 1, and x169 = 1 gives 1 ^
        // 0 = 1.
        this.s.x167 = this.s.x169 ^ this.s.x167;
        // This reads x167 before the next line XORs x80 into it, so x169 is built from the OR
        // computed just above.
        this.s.x169 = this.s.x80 & ~this.s.x167;
        this.s.x167 = this.s.x167 ^ this.s.x80;
        this.s.x184 = this.s.x56 & ~this.s.x64;
        this.s.x141 = this.s.x184 ^ this.s.x141;
        this.s.x84 = this.s.x80 & ~this.s.x141;
        this.s.x104 = this.s.x56 & ~this.s.x184;
        this.s.x188 = this.s.x72 & ~this.s.x104;
        this.s.x188 = this.s.x56 ^ this.s.x188;
        this.s.x104 = this.s.x72 & ~this.s.x104;
        // x74, x116 and x117 all start from the same word, x72 AND NOT x56, and then take separate
        // paths. x74 is XORed with x82, x116 with x64, and x117 is left untouched until it is
        // XORed with x74 further down.
        this.s.x74 = this.s.x72 & ~this.s.x56;
        this.s.x116 = this.s.x72 & ~this.s.x56;
        this.s.x116 = this.s.x64 ^ this.s.x116;
        this.s.x116 = this.s.x80 | this.s.x116;
        this.s.x117 = this.s.x72 & ~this.s.x56;
        this.s.x82 = this.s.x64 & this.s.x56;
        this.s.x123 = this.s.x82 & ~this.s.x80;
        this.s.x123 = this.s.x177 ^ this.s.x123;
        this.s.x123 = this.s.x88 | this.s.x123;
        this.s.x74 = this.s.x82 ^ this.s.x74;
        this.s.x111 = this.s.x74 & ~this.s.x80;
        this.s.x111 = this.s.x141 ^ this.s.x111;
        this.s.x111 = this.s.x111 & ~this.s.x88;
        this.s.x74 = this.s.x74 & this.s.x80;
        this.s.x74 = this.s.x94 ^ this.s.x74;
        this.s.x74 = this.s.x74 & ~this.s.x88;
        this.s.x74 = this.s.x84 ^ this.s.x74;
        // x114 is read throughout permute but never written, so every AND with it masks lanes with
        // the same word.
        this.s.x74 = this.s.x114 & this.s.x74;
        this.s.x84 = this.s.x72 & this.s.x82;
        this.s.x84 = this.s.x64 ^ this.s.x84;
        // x94 and x84 come out equal here, because the first line reads x84 before the second
        // overwrites it. They diverge later, x94 by XOR with x104 and x84 by XOR with x129.
        this.s.x94 = this.s.x84 & this.s.x80;
        this.s.x84 = this.s.x84 & this.s.x80;
        this.s.x82 = this.s.x72 & this.s.x82;
        this.s.x141 = this.s.x64 & ~this.s.x56;
        this.s.x190 = this.s.x80 & ~this.s.x141;
        this.s.x190 = this.s.x172 ^ this.s.x190;
        this.s.x123 = this.s.x190 ^ this.s.x123;
        this.s.x190 = this.s.x72 & ~this.s.x141;
        this.s.x190 = this.s.x184 ^ this.s.x190;
        this.s.x169 = this.s.x190 ^ this.s.x169;
        // x135 and then x81 take their results by XOR into their entry values, so their final
        // contents depend on what the caller left in them.
        this.s.x135 = this.s.x169 ^ this.s.x135;
        this.s.x74 = this.s.x135 ^ this.s.x74;
        this.s.x81 = this.s.x74 ^ this.s.x81;
        this.s.x141 = this.s.x72 & this.s.x141;
        // x74 is reused for x56 OR x64. The AND-NOT steps that follow read this value rather than
        // the one folded into x81.
        this.s.x74 = this.s.x56 | this.s.x64;
        this.s.x104 = this.s.x74 ^ this.s.x104;
        this.s.x116 = this.s.x104 ^ this.s.x116;
        this.s.x116 = this.s.x88 | this.s.x116;
        this.s.x116 = this.s.x167 ^ this.s.x116;
        this.s.x94 = this.s.x104 ^ this.s.x94;
        this.s.x104 = this.s.x72 & ~this.s.x74;
        this.s.x104 = this.s.x104 & this.s.x80;
        this.s.x104 = this.s.x141 ^ this.s.x104;
        this.s.x111 = this.s.x104 ^ this.s.x111;
        this.s.x111 = this.s.x114 & ~this.s.x111;
        this.s.x111 = this.s.x123 ^ this.s.x111;
        // x111 is not written again after this XOR with x33. Many later steps read it, and it
        // appears as a mask in the x184 and x49 groups.
        this.s.x111 = this.s.x111 ^ this.s.x33;
        this.s.x123 = this.s.x111 & ~this.s.x101;
        this.s.x129 = this.s.x74 ^ this.s.x129;
        this.s.x84 = this.s.x129 ^ this.s.x84;
        this.s.x129 = this.s.x72 & ~this.s.x74;
        this.s.x129 = this.s.x184 ^ this.s.x129;
        this.s.x82 = this.s.x74 ^ this.s.x82;
        this.s.x82 = this.s.x80 & ~this.s.x82;
        this.s.x82 = this.s.x177 ^ this.s.x82;
        this.s.x117 = this.s.x74 ^ this.s.x117;
        this.s.x74 = this.s.x80 & ~this.s.x117;
        this.s.x74 = this.s.x188 ^ this.s.x74;
        this.s.x74 = this.s.x88 | this.s.x74;
        this.s.x74 = this.s.x82 ^ this.s.x74;
        this.s.x74 = this.s.x114 & this.s.x74;
        this.s.x117 = this.s.x80 & ~this.s.x117;
        this.s.x117 = this.s.x129 ^ this.s.x117;
        this.s.x117 = this.s.x117 & ~this.s.x88;
        this.s.x117 = this.s.x84 ^ this.s.x117;
        this.s.x117 = this.s.x114 & ~this.s.x117;
        this.s.x117 = this.s.x116 ^ this.s.x117;
        // x35 and, a few lines below, x149 are outputs of this group; later groups read both, so
        // they must be updated before those groups run.
        this.s.x35 = this.s.x117 ^ this.s.x35;
        this.s.x117 = this.s.x80 & this.s.x56;
        this.s.x117 = this.s.x172 ^ this.s.x117;
        this.s.x117 = this.s.x88 | this.s.x117;
        this.s.x117 = this.s.x94 ^ this.s.x117;
        this.s.x74 = this.s.x117 ^ this.s.x74;
        this.s.x149 = this.s.x74 ^ this.s.x149;
        // A group starts here that is driven by x86, which is written only once, a few lines
        // below, and is then read by most steps up to the update of x79. x25 still carries its
        // entry value.
        this.s.x60 = this.s.x25 | this.s.x60;
        this.s.x60 = this.s.x77 ^ this.s.x60;
        this.s.x143 = this.s.x60 ^ this.s.x143;
        this.s.x86 = this.s.x143 ^ this.s.x86;
        this.s.x143 = this.s.x86 | this.s.x32;
        // (x86 OR x32) XOR x32 equals x86 AND NOT x32. For example, x86 = 1 and x32 = 0 gives 1 ^
        // 0 = 1, while x32 = 1 gives 0.
        this.s.x143 = this.s.x32 ^ this.s.x143;
        this.s.x143 = this.s.x40 & this.s.x143;
        this.s.x143 = this.s.x86 ^ this.s.x143;
        this.s.x60 = this.s.x89 & ~this.s.x86;
        this.s.x60 = this.s.x38 ^ this.s.x60;
        this.s.x77 = this.s.x54 & ~this.s.x86;
        this.s.x77 = this.s.x89 ^ this.s.x77;
        this.s.x74 = this.s.x78 & this.s.x77;
        this.s.x117 = this.s.x78 & ~this.s.x77;
        this.s.x94 = this.s.x89 & ~this.s.x86;
        this.s.x94 = this.s.x94 & ~this.s.x78;
        this.s.x94 = this.s.x32 & ~this.s.x94;
        this.s.x172 = this.s.x64 & ~this.s.x86;
        this.s.x172 = this.s.x172 & ~this.s.x56;
        this.s.x116 = this.s.x86 | this.s.x163;
        this.s.x116 = this.s.x151 ^ this.s.x116;
        this.s.x84 = this.s.x90 & ~this.s.x86;
        this.s.x84 = this.s.x162 ^ this.s.x84;
        this.s.x84 = this.s.x40 & ~this.s.x84;
        this.s.x129 = this.s.x38 & ~this.s.x86;
        this.s.x129 = this.s.x62 ^ this.s.x129;
        this.s.x129 = this.s.x78 & ~this.s.x129;
        this.s.x129 = this.s.x60 ^ this.s.x129;
        this.s.x129 = this.s.x32 & this.s.x129;
        this.s.x60 = this.s.x86 | this.s.x62;
        this.s.x60 = this.s.x26 ^ this.s.x60;
        this.s.x74 = this.s.x60 ^ this.s.x74;
        this.s.x60 = this.s.x89 & ~this.s.x86;
        this.s.x60 = this.s.x62 ^ this.s.x60;
        this.s.x60 = this.s.x78 & ~this.s.x60;
        this.s.x82 = this.s.x64 & ~this.s.x86;
        this.s.x82 = this.s.x90 ^ this.s.x82;
        this.s.x82 = this.s.x82 & this.s.x40;
        this.s.x82 = this.s.x166 ^ this.s.x82;
        this.s.x90 = this.s.x86 | this.s.x151;
        this.s.x90 = this.s.x32 ^ this.s.x90;
        this.s.x188 = this.s.x40 | this.s.x90;
        this.s.x188 = this.s.x166 ^ this.s.x188;
        this.s.x188 = this.s.x188 & ~this.s.x56;
        this.s.x90 = this.s.x90 & ~this.s.x40;
        // x163 is read here with its entry value; the earlier OR with x86 only wrote x116.
        this.s.x163 = this.s.x163 & ~this.s.x86;
        this.s.x163 = this.s.x64 ^ this.s.x163;
        this.s.x163 = this.s.x40 & ~this.s.x163;
        this.s.x163 = this.s.x116 ^ this.s.x163;
        this.s.x163 = this.s.x56 | this.s.x163;
        this.s.x116 = this.s.x86 | this.s.x168;
        this.s.x116 = this.s.x89 ^ this.s.x116;
        this.s.x177 = this.s.x62 ^ this.s.x86;
        this.s.x73 = this.s.x86 | this.s.x73;
        this.s.x73 = this.s.x32 ^ this.s.x73;
        this.s.x168 = this.s.x86 | this.s.x168;
        this.s.x168 = this.s.x38 ^ this.s.x168;
        this.s.x117 = this.s.x168 ^ this.s.x117;
        this.s.x168 = this.s.x166 & ~this.s.x86;
        this.s.x168 = this.s.x166 ^ this.s.x168;
        this.s.x168 = this.s.x168 & ~this.s.x40;
        this.s.x168 = this.s.x56 | this.s.x168;
        this.s.x184 = this.s.x54 & ~this.s.x86;
        this.s.x184 = this.s.x52 ^ this.s.x184;
        this.s.x184 = this.s.x78 & ~this.s.x184;
        this.s.x52 = this.s.x54 ^ this.s.x86;
        this.s.x105 = this.s.x52 ^ this.s.x105;
        this.s.x129 = this.s.x105 ^ this.s.x129;
        this.s.x166 = this.s.x86 | this.s.x166;
        this.s.x166 = this.s.x98 ^ this.s.x166;
        this.s.x166 = this.s.x56 | this.s.x166;
        this.s.x166 = this.s.x73 ^ this.s.x166;
        this.s.x166 = this.s.x48 | this.s.x166;
        this.s.x131 = this.s.x131 & ~this.s.x86;
        this.s.x131 = this.s.x62 ^ this.s.x131;
        this.s.x131 = this.s.x78 & ~this.s.x131;
        this.s.x131 = this.s.x177 ^ this.s.x131;
        // The earlier XOR into x84 read x162 with its entry value, while the XOR on the next line
        // reads this updated value.
        this.s.x162 = this.s.x162 ^ this.s.x86;
        this.s.x84 = this.s.x162 ^ this.s.x84;
        this.s.x163 = this.s.x84 ^ this.s.x163;
        this.s.x166 = this.s.x163 ^ this.s.x166;
        // x75 changes here by XOR with its entry value. The next three lines then set x166, x163
        // and x84 to the same x75 OR x59; they diverge later through separate XORs with x94, x190
        // and x29.
        this.s.x75 = this.s.x166 ^ this.s.x75;
        this.s.x166 = this.s.x75 | this.s.x59;
        this.s.x163 = this.s.x75 | this.s.x59;
        this.s.x84 = this.s.x75 | this.s.x59;
        this.s.x162 = this.s.x59 & ~this.s.x75;
        // x103 is read with its entry value, and the flip by x86 must come before its two uses
        // below.
        this.s.x103 = this.s.x103 ^ this.s.x86;
        this.s.x177 = this.s.x78 & this.s.x103;
        this.s.x177 = this.s.x116 ^ this.s.x177;
        this.s.x116 = this.s.x32 & ~this.s.x177;
        this.s.x116 = this.s.x177 ^ this.s.x116;
        this.s.x116 = this.s.x116 & ~this.s.x70;
        this.s.x177 = this.s.x78 & this.s.x103;
        this.s.x177 = this.s.x52 ^ this.s.x177;
        this.s.x177 = this.s.x32 & this.s.x177;
        this.s.x177 = this.s.x131 ^ this.s.x177;
        this.s.x116 = this.s.x177 ^ this.s.x116;
        // x27 is written only here in permute, and the x160 group further down reads it heavily,
        // so this update must precede that group.
        this.s.x27 = this.s.x116 ^ this.s.x27;
        this.s.x103 = this.s.x103 | this.s.x78;
        this.s.x103 = this.s.x32 & ~this.s.x103;
        this.s.x116 = this.s.x86 | this.s.x151;
        this.s.x116 = this.s.x116 & ~this.s.x56;
        this.s.x116 = this.s.x143 ^ this.s.x116;
        this.s.x116 = this.s.x116 & ~this.s.x48;
        this.s.x143 = this.s.x86 | this.s.x89;
        this.s.x143 = this.s.x54 ^ this.s.x143;
        this.s.x60 = this.s.x143 ^ this.s.x60;
        this.s.x94 = this.s.x60 ^ this.s.x94;
        this.s.x118 = this.s.x143 ^ this.s.x118;
        this.s.x118 = this.s.x32 & ~this.s.x118;
        this.s.x118 = this.s.x117 ^ this.s.x118;
        this.s.x117 = this.s.x86 | this.s.x151;
        this.s.x117 = this.s.x151 ^ this.s.x117;
        this.s.x172 = this.s.x117 ^ this.s.x172;
        this.s.x172 = this.s.x172 | this.s.x48;
        this.s.x117 = this.s.x86 | this.s.x54;
        this.s.x117 = this.s.x78 & ~this.s.x117;
        this.s.x117 = this.s.x38 ^ this.s.x117;
        this.s.x117 = this.s.x32 & ~this.s.x117;
        this.s.x117 = this.s.x62 ^ this.s.x117;
        this.s.x117 = this.s.x117 | this.s.x70;
        this.s.x117 = this.s.x129 ^ this.s.x117;
        // x47 is an output of this chain. Right after its update, x117 and x129 read it together
        // with x39, which was set in the x66 chains near the top.
        this.s.x47 = this.s.x117 ^ this.s.x47;
        this.s.x117 = this.s.x39 & ~this.s.x47;
        this.s.x129 = this.s.x47 ^ this.s.x39;
        this.s.x38 = this.s.x78 & ~this.s.x86;
        this.s.x38 = this.s.x77 ^ this.s.x38;
        this.s.x103 = this.s.x38 ^ this.s.x103;
        this.s.x103 = this.s.x70 | this.s.x103;
        this.s.x103 = this.s.x94 ^ this.s.x103;
        // x29 is written only here. The steps from here up to the rewrite of x190 are each
        // functions of x29, x59 and x75 alone, stored in fields that later groups read as
        // ready-made terms.
        this.s.x29 = this.s.x103 ^ this.s.x29;
        this.s.x103 = this.s.x29 & ~this.s.x75;
        this.s.x94 = this.s.x29 & ~this.s.x59;
        this.s.x38 = this.s.x94 & ~this.s.x75;
        this.s.x77 = this.s.x94 & ~this.s.x75;
        this.s.x143 = this.s.x94 & ~this.s.x75;
        this.s.x60 = this.s.x75 | this.s.x29;
        // Combined with the OR above, this gives x75 AND NOT x29: x75 = 1 with x29 = 0 gives 1 ^ 0
        // = 1, and x29 = 1 gives 1 ^ 1 = 0.
        this.s.x60 = this.s.x29 ^ this.s.x60;
        this.s.x177 = this.s.x59 ^ this.s.x29;
        this.s.x131 = this.s.x177 & ~this.s.x75;
        this.s.x103 = this.s.x177 ^ this.s.x103;
        this.s.x52 = this.s.x177 & ~this.s.x75;
        this.s.x177 = this.s.x75 | this.s.x177;
        this.s.x177 = this.s.x59 ^ this.s.x177;
        this.s.x84 = this.s.x29 ^ this.s.x84;
        this.s.x98 = this.s.x75 | this.s.x29;
        this.s.x98 = this.s.x94 ^ this.s.x98;
        this.s.x105 = this.s.x29 ^ this.s.x75;
        this.s.x104 = this.s.x29 & ~this.s.x75;
        this.s.x141 = this.s.x29 & ~this.s.x75;
        this.s.x167 = this.s.x59 | this.s.x29;
        this.s.x162 = this.s.x167 ^ this.s.x162;
        this.s.x135 = this.s.x75 | this.s.x167;
        this.s.x135 = this.s.x94 ^ this.s.x135;
        this.s.x143 = this.s.x167 ^ this.s.x143;
        this.s.x141 = this.s.x167 ^ this.s.x141;
        this.s.x94 = this.s.x167 & ~this.s.x29;
        this.s.x166 = this.s.x94 ^ this.s.x166;
        this.s.x94 = this.s.x75 | this.s.x167;
        this.s.x169 = this.s.x75 | this.s.x29;
        this.s.x190 = this.s.x59 & ~this.s.x29;
        this.s.x191 = this.s.x190 & ~this.s.x75;
        this.s.x191 = this.s.x59 ^ this.s.x191;
        this.s.x104 = this.s.x190 ^ this.s.x104;
        this.s.x28 = this.s.x190 & ~this.s.x75;
        this.s.x28 = this.s.x167 ^ this.s.x28;
        this.s.x52 = this.s.x190 ^ this.s.x52;
        this.s.x190 = this.s.x59 & this.s.x29;
        this.s.x131 = this.s.x190 ^ this.s.x131;
        this.s.x163 = this.s.x190 ^ this.s.x163;
        this.s.x77 = this.s.x190 ^ this.s.x77;
        this.s.x176 = this.s.x75 | this.s.x190;
        this.s.x176 = this.s.x59 ^ this.s.x176;
        // x190 held x59 AND x29, so this leaves x29 AND NOT x59: x29 = 1 and x59 = 0 gives 1 & ~0
        // = 1.
        this.s.x190 = this.s.x29 & ~this.s.x190;
        // The x86-driven steps resume here. x151 still holds its entry value, and it keeps that
        // value until the AND-NOT a little further down.
        this.s.x158 = this.s.x151 & ~this.s.x86;
        this.s.x158 = this.s.x64 ^ this.s.x158;
        this.s.x136 = this.s.x158 ^ this.s.x136;
        this.s.x136 = this.s.x136 & ~this.s.x56;
        this.s.x136 = this.s.x82 ^ this.s.x136;
        this.s.x136 = this.s.x48 | this.s.x136;
        this.s.x90 = this.s.x158 ^ this.s.x90;
        this.s.x188 = this.s.x90 ^ this.s.x188;
        this.s.x172 = this.s.x188 ^ this.s.x172;
        // x147 is an output; it is read right after as a mask against x29 and x81, and later in
        // the x45 group.
        this.s.x147 = this.s.x172 ^ this.s.x147;
        this.s.x172 = this.s.x29 & ~this.s.x147;
        this.s.x188 = this.s.x81 & ~this.s.x147;
        this.s.x26 = this.s.x26 & ~this.s.x86;
        this.s.x26 = this.s.x89 ^ this.s.x26;
        this.s.x184 = this.s.x26 ^ this.s.x184;
        this.s.x184 = this.s.x32 & this.s.x184;
        this.s.x184 = this.s.x74 ^ this.s.x184;
        this.s.x184 = this.s.x70 | this.s.x184;
        this.s.x184 = this.s.x118 ^ this.s.x184;
        // x41 is read here with its entry value; the field is only rewritten in the x179 group.
        this.s.x184 = this.s.x184 ^ this.s.x41;
        this.s.x118 = this.s.x101 | this.s.x184;
        this.s.x74 = this.s.x184 & ~this.s.x101;
        this.s.x26 = this.s.x111 | this.s.x184;
        this.s.x151 = this.s.x151 & ~this.s.x86;
        this.s.x151 = this.s.x151 & ~this.s.x40;
        this.s.x151 = this.s.x86 ^ this.s.x151;
        this.s.x151 = this.s.x56 | this.s.x151;
        this.s.x151 = this.s.x128 ^ this.s.x151;
        this.s.x116 = this.s.x151 ^ this.s.x116;
        // x57 changes here by XOR with its entry value. From here on, reads of x57 see this value,
        // for example as an OR term in the x49 group.
        this.s.x57 = this.s.x116 ^ this.s.x57;
        this.s.x116 = this.s.x64 & ~this.s.x86;
        this.s.x116 = this.s.x32 ^ this.s.x116;
        this.s.x116 = this.s.x116 & ~this.s.x40;
        this.s.x116 = this.s.x73 ^ this.s.x116;
        this.s.x168 = this.s.x116 ^ this.s.x168;
        this.s.x136 = this.s.x168 ^ this.s.x136;
        this.s.x79 = this.s.x136 ^ this.s.x79;
        // x79 has just been updated and is ORed with x189, which keeps its value from the first
        // group.
        this.s.x136 = this.s.x79 | this.s.x189;
        // A group starts here that is driven by x34, which is written once, a few lines below,
        // from x180's entry value masked by x25 and x87.
        this.s.x180 = this.s.x180 & ~this.s.x25;
        this.s.x180 = this.s.x42 ^ this.s.x180;
        this.s.x180 = this.s.x87 & this.s.x180;
        this.s.x180 = this.s.x91 ^ this.s.x180;
        this.s.x34 = this.s.x180 ^ this.s.x34;
        this.s.x180 = this.s.x173 ^ this.s.x34;
        this.s.x91 = this.s.x34 & ~this.s.x159;
        // x42 must take the AND with x91 before the next line replaces x91 by x114 AND NOT x91.
        // Both steps read the same x34 AND NOT x159.
        this.s.x42 = this.s.x114 & this.s.x91;
        this.s.x91 = this.s.x114 & ~this.s.x91;
        this.s.x91 = this.s.x182 ^ this.s.x91;
        this.s.x91 = this.s.x137 & this.s.x91;
        this.s.x168 = this.s.x34 & ~this.s.x140;
        this.s.x168 = this.s.x159 ^ this.s.x168;
        this.s.x168 = this.s.x114 & this.s.x168;
        this.s.x116 = this.s.x34 & ~this.s.x159;
        this.s.x116 = this.s.x140 ^ this.s.x116;
        this.s.x73 = this.s.x114 & this.s.x116;
        this.s.x73 = this.s.x180 ^ this.s.x73;
        this.s.x91 = this.s.x73 ^ this.s.x91;
        this.s.x73 = this.s.x114 | this.s.x116;
        this.s.x73 = this.s.x137 & this.s.x73;
        this.s.x180 = this.s.x34 & this.s.x159;
        this.s.x180 = this.s.x106 ^ this.s.x180;
        // x151 and x180 come out equal, since the first line reads x180 before the second
        // overwrites it; x180 is then XORed with x89 and masked by x137.
        this.s.x151 = this.s.x114 & this.s.x180;
        this.s.x180 = this.s.x114 & this.s.x180;
        this.s.x128 = this.s.x34 & this.s.x159;
        this.s.x128 = this.s.x140 ^ this.s.x128;
        this.s.x128 = this.s.x114 & ~this.s.x128;
        this.s.x89 = this.s.x34 & ~this.s.x159;
        this.s.x89 = this.s.x106 ^ this.s.x89;
        this.s.x180 = this.s.x89 ^ this.s.x180;
        this.s.x180 = this.s.x137 & ~this.s.x180;
        this.s.x89 = this.s.x34 & ~this.s.x159;
        this.s.x89 = this.s.x182 ^ this.s.x89;
        this.s.x89 = this.s.x114 & this.s.x89;
        this.s.x89 = this.s.x137 & ~this.s.x89;
        this.s.x106 = this.s.x182 ^ this.s.x34;
        this.s.x168 = this.s.x106 ^ this.s.x168;
        this.s.x106 = this.s.x106 & ~this.s.x114;
        this.s.x113 = this.s.x34 & ~this.s.x113;
        this.s.x113 = this.s.x182 ^ this.s.x113;
        this.s.x106 = this.s.x113 ^ this.s.x106;
        this.s.x106 = this.s.x137 & this.s.x106;
        this.s.x106 = this.s.x168 ^ this.s.x106;
        this.s.x106 = this.s.x88 | this.s.x106;
        this.s.x168 = this.s.x159 ^ this.s.x34;
        this.s.x168 = this.s.x114 & this.s.x168;
        this.s.x168 = this.s.x113 ^ this.s.x168;
        this.s.x113 = this.s.x34 & ~this.s.x95;
        this.s.x42 = this.s.x113 ^ this.s.x42;
        this.s.x180 = this.s.x42 ^ this.s.x180;
        this.s.x180 = this.s.x180 & this.s.x88;
        this.s.x173 = this.s.x34 & ~this.s.x173;
        this.s.x173 = this.s.x95 ^ this.s.x173;
        this.s.x164 = this.s.x173 ^ this.s.x164;
        this.s.x164 = this.s.x137 & ~this.s.x164;
        this.s.x164 = this.s.x88 & ~this.s.x164;
        this.s.x164 = this.s.x91 ^ this.s.x164;
        // x65 is an output of this group and is read as a mask in the x49 group further down.
        this.s.x65 = this.s.x164 ^ this.s.x65;
        this.s.x151 = this.s.x173 ^ this.s.x151;
        this.s.x151 = this.s.x137 & this.s.x151;
        this.s.x151 = this.s.x168 ^ this.s.x151;
        this.s.x151 = this.s.x151 & this.s.x88;
        this.s.x168 = this.s.x34 & this.s.x159;
        this.s.x168 = this.s.x159 ^ this.s.x168;
        this.s.x168 = this.s.x114 & ~this.s.x168;
        this.s.x168 = this.s.x116 ^ this.s.x168;
        this.s.x89 = this.s.x168 ^ this.s.x89;
        this.s.x151 = this.s.x89 ^ this.s.x151;
        // x55 changes here by XOR with its entry value. The steps that follow, up to the rewrite
        // of x152, combine only x55, x47, x39 and x189.
        this.s.x55 = this.s.x151 ^ this.s.x55;
        this.s.x151 = this.s.x55 & ~this.s.x47;
        // x151 is x55 AND NOT x47, so this gives x55 AND x47. A lane with both set gives 1 & ~0 =
        // 1, and x47 = 0 gives 1 & ~1 = 0.
        this.s.x168 = this.s.x55 & ~this.s.x151;
        this.s.x168 = this.s.x168 ^ this.s.x39;
        this.s.x116 = this.s.x189 | this.s.x55;
        this.s.x173 = this.s.x79 | this.s.x116;
        this.s.x164 = this.s.x55 & ~this.s.x189;
        this.s.x91 = this.s.x55 & ~this.s.x164;
        this.s.x95 = this.s.x39 & ~this.s.x55;
        this.s.x42 = this.s.x55 & this.s.x47;
        this.s.x95 = this.s.x42 ^ this.s.x95;
        this.s.x113 = this.s.x39 & this.s.x42;
        this.s.x182 = this.s.x189 ^ this.s.x55;
        this.s.x90 = this.s.x39 & this.s.x55;
        this.s.x90 = this.s.x151 ^ this.s.x90;
        this.s.x158 = this.s.x39 & this.s.x55;
        this.s.x158 = this.s.x42 ^ this.s.x158;
        this.s.x42 = this.s.x47 & ~this.s.x55;
        this.s.x82 = this.s.x42 | this.s.x55;
        this.s.x82 = this.s.x82 ^ this.s.x39;
        this.s.x113 = this.s.x42 ^ this.s.x113;
        this.s.x115 = this.s.x39 & this.s.x55;
        this.s.x115 = this.s.x42 ^ this.s.x115;
        this.s.x42 = this.s.x39 & ~this.s.x55;
        this.s.x42 = this.s.x151 ^ this.s.x42;
        this.s.x93 = this.s.x39 & ~this.s.x55;
        this.s.x68 = this.s.x189 & ~this.s.x55;
        this.s.x150 = this.s.x55 | this.s.x68;
        this.s.x121 = this.s.x47 ^ this.s.x55;
        this.s.x175 = this.s.x39 & ~this.s.x121;
        this.s.x175 = this.s.x121 ^ this.s.x175;
        this.s.x112 = this.s.x39 & this.s.x121;
        this.s.x112 = this.s.x121 ^ this.s.x112;
        this.s.x93 = this.s.x121 ^ this.s.x93;
        this.s.x171 = this.s.x39 & this.s.x121;
        this.s.x171 = this.s.x55 ^ this.s.x171;
        this.s.x138 = this.s.x39 & this.s.x55;
        this.s.x138 = this.s.x47 ^ this.s.x138;
        this.s.x152 = this.s.x189 & this.s.x55;
        this.s.x106 = this.s.x89 ^ this.s.x106;
        this.s.x51 = this.s.x106 ^ this.s.x51;
        this.s.x110 = this.s.x34 & this.s.x110;
        this.s.x110 = this.s.x159 ^ this.s.x110;
        this.s.x128 = this.s.x110 ^ this.s.x128;
        this.s.x73 = this.s.x128 ^ this.s.x73;
        this.s.x180 = this.s.x73 ^ this.s.x180;
        // x37 is an output. The next line masks x172, which still holds x29 AND NOT x147, with it;
        // the x45 group reads x37 again.
        this.s.x37 = this.s.x180 ^ this.s.x37;
        this.s.x172 = this.s.x37 & ~this.s.x172;
        // x25 still has its entry value here. It is first overwritten only in the x154 group, so
        // moving that group earlier would change every AND with x25 above it.
        this.s.x41 = this.s.x41 & this.s.x25;
        this.s.x41 = this.s.x92 ^ this.s.x41;
        this.s.x41 = this.s.x33 | this.s.x41;
        this.s.x127 = this.s.x41 ^ this.s.x127;
        this.s.x127 = this.s.x127 & ~this.s.x87;
        this.s.x127 = this.s.x153 ^ this.s.x127;
        // x179 changes here by XOR with its entry value and drives the mix with x186, x44, x100
        // and x146 that follows; the x49 group XORs it once more.
        this.s.x179 = this.s.x127 ^ this.s.x179;
        this.s.x127 = this.s.x179 & ~this.s.x186;
        // x153 and x127 both become x44 OR x127; they diverge later, x127 by XOR with x83 and x153
        // by XOR with x128.
        this.s.x153 = this.s.x44 | this.s.x127;
        this.s.x127 = this.s.x44 | this.s.x127;
        this.s.x119 = this.s.x179 & this.s.x119;
        this.s.x119 = this.s.x192 ^ this.s.x119;
        this.s.x119 = this.s.x100 & ~this.s.x119;
        this.s.x185 = this.s.x179 & ~this.s.x185;
        // This reads x194 with its entry value; the next line is the first to overwrite it.
        this.s.x185 = this.s.x194 ^ this.s.x185;
        this.s.x194 = this.s.x179 & ~this.s.x186;
        // This gives x186 OR x179: x186 = 0 with x179 = 1 gives 0 ^ 1 = 1, and x186 = 1 gives 1 ^
        // 0 = 1. The AND with x44 follows.
        this.s.x194 = this.s.x186 ^ this.s.x194;
        this.s.x194 = this.s.x44 & this.s.x194;
        this.s.x125 = this.s.x179 & ~this.s.x125;
        this.s.x125 = this.s.x139 ^ this.s.x125;
        this.s.x125 = this.s.x100 & ~this.s.x125;
        this.s.x178 = this.s.x178 & ~this.s.x179;
        this.s.x139 = this.s.x179 & ~this.s.x44;
        this.s.x192 = this.s.x179 & this.s.x186;
        this.s.x41 = this.s.x179 & ~this.s.x102;
        this.s.x41 = this.s.x126 ^ this.s.x41;
        this.s.x33 = this.s.x179 & this.s.x181;
        this.s.x33 = this.s.x170 ^ this.s.x33;
        this.s.x33 = this.s.x100 & ~this.s.x33;
        this.s.x53 = this.s.x179 & ~this.s.x53;
        this.s.x53 = this.s.x97 ^ this.s.x53;
        this.s.x53 = this.s.x100 & ~this.s.x53;
        this.s.x53 = this.s.x185 ^ this.s.x53;
        this.s.x185 = this.s.x179 & this.s.x186;
        // This gives x186 AND NOT x179: x186 = 1 with x179 = 0 gives 1 ^ 0 = 1, and x179 = 1 gives
        // 1 ^ 1 = 0.
        this.s.x185 = this.s.x186 ^ this.s.x185;
        this.s.x185 = this.s.x185 & ~this.s.x44;
        this.s.x97 = this.s.x83 | this.s.x179;
        this.s.x97 = this.s.x126 ^ this.s.x97;
        this.s.x33 = this.s.x97 ^ this.s.x33;
        this.s.x97 = this.s.x179 & this.s.x126;
        this.s.x97 = this.s.x187 ^ this.s.x97;
        this.s.x97 = this.s.x100 & this.s.x97;
        this.s.x97 = this.s.x148 ^ this.s.x97;
        this.s.x97 = this.s.x146 & ~this.s.x97;
        this.s.x97 = this.s.x53 ^ this.s.x97;
        this.s.x71 = this.s.x97 ^ this.s.x71;
        this.s.x124 = this.s.x179 & ~this.s.x124;
        this.s.x124 = this.s.x83 ^ this.s.x124;
        this.s.x124 = this.s.x100 & this.s.x124;
        this.s.x124 = this.s.x41 ^ this.s.x124;
        this.s.x155 = this.s.x179 & ~this.s.x155;
        this.s.x155 = this.s.x187 ^ this.s.x155;
        this.s.x119 = this.s.x155 ^ this.s.x119;
        this.s.x181 = this.s.x179 & this.s.x181;
        this.s.x181 = this.s.x183 ^ this.s.x181;
        this.s.x181 = this.s.x146 & ~this.s.x181;
        this.s.x181 = this.s.x119 ^ this.s.x181;
        // x45 is an output. The steps up to the update of x88 combine it with x29, x147, x37, x61
        // and x149.
        this.s.x45 = this.s.x181 ^ this.s.x45;
        this.s.x181 = this.s.x45 | this.s.x29;
        this.s.x119 = this.s.x45 & ~this.s.x147;
        this.s.x183 = this.s.x45 ^ this.s.x29;
        this.s.x155 = this.s.x183 & ~this.s.x147;
        this.s.x155 = this.s.x45 ^ this.s.x155;
        this.s.x155 = this.s.x37 & ~this.s.x155;
        this.s.x187 = this.s.x183 & ~this.s.x147;
        this.s.x187 = this.s.x181 ^ this.s.x187;
        this.s.x187 = this.s.x37 & ~this.s.x187;
        this.s.x181 = this.s.x183 & ~this.s.x147;
        this.s.x181 = this.s.x29 ^ this.s.x181;
        this.s.x172 = this.s.x181 ^ this.s.x172;
        this.s.x119 = this.s.x183 ^ this.s.x119;
        this.s.x119 = this.s.x37 & this.s.x119;
        this.s.x181 = this.s.x147 | this.s.x183;
        this.s.x181 = this.s.x45 ^ this.s.x181;
        this.s.x187 = this.s.x181 ^ this.s.x187;
        this.s.x181 = this.s.x147 | this.s.x183;
        // (x147 OR x183) XOR x183 equals x147 AND NOT x183. The OR was built twice because the
        // previous x181 had already been consumed by x187.
        this.s.x181 = this.s.x183 ^ this.s.x181;
        this.s.x183 = this.s.x181 & this.s.x37;
        this.s.x181 = this.s.x181 & ~this.s.x37;
        this.s.x41 = this.s.x29 & ~this.s.x45;
        this.s.x83 = this.s.x147 | this.s.x41;
        this.s.x97 = this.s.x37 & ~this.s.x41;
        this.s.x183 = this.s.x41 ^ this.s.x183;
        this.s.x183 = this.s.x61 | this.s.x183;
        this.s.x53 = this.s.x41 & ~this.s.x147;
        this.s.x148 = this.s.x147 | this.s.x45;
        this.s.x170 = this.s.x29 & this.s.x45;
        this.s.x148 = this.s.x170 ^ this.s.x148;
        this.s.x119 = this.s.x148 ^ this.s.x119;
        this.s.x183 = this.s.x119 ^ this.s.x183;
        this.s.x119 = this.s.x45 & ~this.s.x29;
        this.s.x148 = this.s.x119 & ~this.s.x147;
        this.s.x148 = this.s.x41 ^ this.s.x148;
        this.s.x97 = this.s.x148 ^ this.s.x97;
        this.s.x97 = this.s.x61 | this.s.x97;
        this.s.x97 = this.s.x187 ^ this.s.x97;
        // x187 must read x97 before the next line clears the x149 bits from x97.
        this.s.x187 = this.s.x149 & ~this.s.x97;
        this.s.x97 = this.s.x97 & ~this.s.x149;
        this.s.x148 = this.s.x37 & ~this.s.x119;
        this.s.x148 = this.s.x53 ^ this.s.x148;
        this.s.x148 = this.s.x148 & ~this.s.x61;
        this.s.x83 = this.s.x119 ^ this.s.x83;
        this.s.x155 = this.s.x83 ^ this.s.x155;
        this.s.x148 = this.s.x155 ^ this.s.x148;
        this.s.x155 = this.s.x149 | this.s.x148;
        this.s.x155 = this.s.x183 ^ this.s.x155;
        this.s.x36 = this.s.x155 ^ this.s.x36;
        this.s.x148 = this.s.x148 & this.s.x149;
        this.s.x148 = this.s.x183 ^ this.s.x148;
        // x100 is never written in permute, so it is the same word here as in every earlier AND
        // with it.
        this.s.x148 = this.s.x148 ^ this.s.x100;
        this.s.x181 = this.s.x119 ^ this.s.x181;
        this.s.x181 = this.s.x61 | this.s.x181;
        this.s.x181 = this.s.x172 ^ this.s.x181;
        this.s.x97 = this.s.x181 ^ this.s.x97;
        this.s.x78 = this.s.x97 ^ this.s.x78;
        this.s.x187 = this.s.x181 ^ this.s.x187;
        // x88 changes here. The earlier ANDs and ORs with x88 in the x56 and x34 groups saw its
        // entry value, while the steps just after the x64 update see this one.
        this.s.x88 = this.s.x187 ^ this.s.x88;
        this.s.x126 = this.s.x179 & ~this.s.x126;
        this.s.x126 = this.s.x107 ^ this.s.x126;
        this.s.x125 = this.s.x126 ^ this.s.x125;
        this.s.x125 = this.s.x146 & ~this.s.x125;
        this.s.x125 = this.s.x124 ^ this.s.x125;
        // x157 is an output, ORed at once with x117, which still holds x39 AND NOT x47.
        this.s.x157 = this.s.x125 ^ this.s.x157;
        this.s.x125 = this.s.x157 | this.s.x117;
        this.s.x124 = this.s.x157 & ~this.s.x147;
        this.s.x126 = this.s.x157 & ~this.s.x147;
        this.s.x107 = this.s.x126 & this.s.x81;
        this.s.x126 = this.s.x126 & this.s.x81;
        this.s.x187 = this.s.x81 | this.s.x157;
        this.s.x187 = this.s.x187 & ~this.s.x61;
        this.s.x181 = this.s.x147 | this.s.x157;
        this.s.x97 = this.s.x81 & ~this.s.x181;
        this.s.x181 = this.s.x81 & this.s.x181;
        this.s.x102 = this.s.x179 & this.s.x102;
        this.s.x102 = this.s.x132 ^ this.s.x102;
        this.s.x102 = this.s.x100 & ~this.s.x102;
        this.s.x102 = this.s.x178 ^ this.s.x102;
        this.s.x102 = this.s.x146 & ~this.s.x102;
        this.s.x102 = this.s.x33 ^ this.s.x102;
        // x160 changes here by XOR with its entry value. The steps that follow build x64, x70, x58
        // and x159 from x160, x51, x27, x59, x130 and x35.
        this.s.x160 = this.s.x102 ^ this.s.x160;
        this.s.x102 = this.s.x160 & ~this.s.x27;
        this.s.x102 = this.s.x102 & ~this.s.x174;
        this.s.x33 = this.s.x160 | this.s.x51;
        this.s.x178 = this.s.x27 | this.s.x33;
        // (x27 OR x33) XOR x33 equals x27 AND NOT x33; the AND with x59 then keeps only lanes set
        // in x59.
        this.s.x178 = this.s.x33 ^ this.s.x178;
        this.s.x178 = this.s.x59 & this.s.x178;
        this.s.x132 = this.s.x33 & ~this.s.x27;
        this.s.x132 = this.s.x160 ^ this.s.x132;
        this.s.x172 = this.s.x59 & this.s.x132;
        this.s.x132 = this.s.x132 & ~this.s.x59;
        this.s.x119 = this.s.x33 & ~this.s.x27;
        this.s.x183 = this.s.x33 & ~this.s.x27;
        this.s.x155 = this.s.x33 & ~this.s.x51;
        this.s.x83 = this.s.x27 | this.s.x155;
        this.s.x83 = this.s.x160 ^ this.s.x83;
        this.s.x155 = this.s.x27 | this.s.x155;
        this.s.x155 = this.s.x155 | this.s.x59;
        this.s.x53 = this.s.x160 & ~this.s.x51;
        this.s.x41 = this.s.x53 & ~this.s.x27;
        this.s.x41 = this.s.x51 ^ this.s.x41;
        this.s.x53 = this.s.x53 & ~this.s.x27;
        this.s.x170 = this.s.x160 & ~this.s.x27;
        this.s.x92 = this.s.x160 ^ this.s.x51;
        this.s.x180 = this.s.x92 & ~this.s.x27;
        this.s.x73 = this.s.x59 | this.s.x180;
        this.s.x73 = this.s.x83 ^ this.s.x73;
        this.s.x180 = this.s.x180 & ~this.s.x59;
        this.s.x180 = this.s.x41 ^ this.s.x180;
        this.s.x183 = this.s.x92 ^ this.s.x183;
        this.s.x183 = this.s.x183 & ~this.s.x59;
        this.s.x183 = this.s.x83 ^ this.s.x183;
        this.s.x183 = this.s.x183 | this.s.x130;
        this.s.x132 = this.s.x92 ^ this.s.x132;
        this.s.x53 = this.s.x92 ^ this.s.x53;
        this.s.x41 = this.s.x59 & this.s.x53;
        this.s.x41 = this.s.x130 | this.s.x41;
        this.s.x41 = this.s.x73 ^ this.s.x41;
        this.s.x53 = this.s.x59 & ~this.s.x53;
        this.s.x53 = this.s.x83 ^ this.s.x53;
        this.s.x183 = this.s.x53 ^ this.s.x183;
        this.s.x53 = this.s.x160 & ~this.s.x27;
        this.s.x53 = this.s.x160 ^ this.s.x53;
        this.s.x83 = this.s.x53 & ~this.s.x59;
        this.s.x178 = this.s.x53 ^ this.s.x178;
        this.s.x73 = this.s.x27 | this.s.x160;
        this.s.x73 = this.s.x33 ^ this.s.x73;
        this.s.x73 = this.s.x73 | this.s.x59;
        this.s.x73 = this.s.x27 ^ this.s.x73;
        this.s.x73 = this.s.x130 | this.s.x73;
        this.s.x73 = this.s.x132 ^ this.s.x73;
        this.s.x132 = this.s.x160 & this.s.x51;
        this.s.x33 = this.s.x51 & ~this.s.x132;
        this.s.x33 = this.s.x27 | this.s.x33;
        this.s.x128 = this.s.x132 ^ this.s.x27;
        this.s.x172 = this.s.x128 ^ this.s.x172;
        this.s.x172 = this.s.x172 & ~this.s.x130;
        this.s.x83 = this.s.x132 ^ this.s.x83;
        this.s.x83 = this.s.x83 & ~this.s.x130;
        this.s.x132 = this.s.x51 & ~this.s.x160;
        this.s.x110 = this.s.x132 & ~this.s.x59;
        this.s.x110 = this.s.x53 ^ this.s.x110;
        this.s.x110 = this.s.x110 & ~this.s.x130;
        this.s.x110 = this.s.x178 ^ this.s.x110;
        this.s.x110 = this.s.x35 & ~this.s.x110;
        this.s.x178 = this.s.x132 & ~this.s.x27;
        this.s.x155 = this.s.x178 ^ this.s.x155;
        this.s.x155 = this.s.x35 & this.s.x155;
        this.s.x155 = this.s.x183 ^ this.s.x155;
        // x70 changes here. Its earlier uses as a mask in the x86 group saw the entry value.
        this.s.x70 = this.s.x155 ^ this.s.x70;
        this.s.x33 = this.s.x132 ^ this.s.x33;
        this.s.x33 = this.s.x59 & ~this.s.x33;
        this.s.x33 = this.s.x92 ^ this.s.x33;
        this.s.x172 = this.s.x33 ^ this.s.x172;
        this.s.x110 = this.s.x172 ^ this.s.x110;
        // x64 changes here by XOR with its entry value. Every earlier read of x64 saw that entry
        // value, and the next four steps use the new one.
        this.s.x64 = this.s.x110 ^ this.s.x64;
        this.s.x110 = this.s.x64 & this.s.x88;
        this.s.x172 = this.s.x64 & ~this.s.x88;
        this.s.x33 = this.s.x64 & ~this.s.x88;
        // x33 becomes x88 OR x64: x88 = 0 with x64 = 1 gives 0 ^ 1 = 1, and x88 = 1 gives 1 ^ 0 =
        // 1.
        this.s.x33 = this.s.x88 ^ this.s.x33;
        this.s.x119 = this.s.x132 ^ this.s.x119;
        this.s.x119 = this.s.x119 & ~this.s.x59;
        this.s.x119 = this.s.x128 ^ this.s.x119;
        this.s.x83 = this.s.x119 ^ this.s.x83;
        this.s.x83 = this.s.x35 & ~this.s.x83;
        this.s.x83 = this.s.x73 ^ this.s.x83;
        this.s.x58 = this.s.x83 ^ this.s.x58;
        this.s.x132 = this.s.x132 ^ this.s.x27;
        this.s.x132 = this.s.x59 & ~this.s.x132;
        this.s.x132 = this.s.x27 ^ this.s.x132;
        this.s.x132 = this.s.x132 | this.s.x130;
        this.s.x132 = this.s.x180 ^ this.s.x132;
        this.s.x132 = this.s.x35 & this.s.x132;
        this.s.x132 = this.s.x41 ^ this.s.x132;
        // x159 changes here; its earlier reads in the x34 group saw its entry value.
        this.s.x159 = this.s.x132 ^ this.s.x159;
        // This is the first write to x25 in permute, and x87 is first written a few lines below.
        // Every earlier read of either field saw its entry value.
        this.s.x25 = this.s.x134 & ~this.s.x25;
        this.s.x25 = this.s.x156 ^ this.s.x25;
        this.s.x25 = this.s.x87 & ~this.s.x25;
        this.s.x25 = this.s.x96 ^ this.s.x25;
        // x154 changes here by XOR with its entry value and drives the steps that build x49,
        // mixing it with x179, x186, x44, x142 and x100.
        this.s.x154 = this.s.x25 ^ this.s.x154;
        this.s.x192 = this.s.x154 ^ this.s.x192;
        this.s.x192 = this.s.x192 | this.s.x44;
        this.s.x25 = this.s.x179 & this.s.x154;
        this.s.x96 = this.s.x186 & this.s.x154;
        this.s.x87 = this.s.x154 & ~this.s.x96;
        this.s.x156 = this.s.x179 & ~this.s.x87;
        this.s.x156 = this.s.x87 ^ this.s.x156;
        this.s.x156 = this.s.x156 | this.s.x44;
        this.s.x87 = this.s.x179 & ~this.s.x96;
        this.s.x87 = this.s.x96 ^ this.s.x87;
        this.s.x87 = this.s.x87 & ~this.s.x44;
        this.s.x134 = this.s.x44 & ~this.s.x96;
        this.s.x132 = this.s.x179 & ~this.s.x96;
        this.s.x41 = this.s.x44 & this.s.x96;
        this.s.x180 = this.s.x179 & ~this.s.x96;
        this.s.x83 = this.s.x179 & this.s.x96;
        this.s.x83 = this.s.x154 ^ this.s.x83;
        this.s.x127 = this.s.x83 ^ this.s.x127;
        this.s.x127 = this.s.x142 & this.s.x127;
        this.s.x87 = this.s.x83 ^ this.s.x87;
        this.s.x73 = this.s.x154 & ~this.s.x186;
        this.s.x119 = this.s.x179 & this.s.x73;
        this.s.x119 = this.s.x73 ^ this.s.x119;
        this.s.x134 = this.s.x119 ^ this.s.x134;
        this.s.x134 = this.s.x142 & ~this.s.x134;
        this.s.x119 = this.s.x119 & ~this.s.x44;
        this.s.x128 = this.s.x179 & this.s.x73;
        this.s.x128 = this.s.x186 ^ this.s.x128;
        this.s.x153 = this.s.x128 ^ this.s.x153;
        this.s.x153 = this.s.x142 & ~this.s.x153;
        this.s.x153 = this.s.x119 ^ this.s.x153;
        this.s.x153 = this.s.x100 & ~this.s.x153;
        this.s.x25 = this.s.x73 ^ this.s.x25;
        this.s.x192 = this.s.x25 ^ this.s.x192;
        this.s.x192 = this.s.x142 & ~this.s.x192;
        this.s.x25 = this.s.x179 & this.s.x73;
        this.s.x25 = this.s.x96 ^ this.s.x25;
        this.s.x41 = this.s.x25 ^ this.s.x41;
        this.s.x41 = this.s.x142 & ~this.s.x41;
        this.s.x41 = this.s.x87 ^ this.s.x41;
        this.s.x87 = this.s.x44 & ~this.s.x25;
        this.s.x87 = this.s.x83 ^ this.s.x87;
        this.s.x192 = this.s.x87 ^ this.s.x192;
        this.s.x192 = this.s.x100 & this.s.x192;
        this.s.x87 = this.s.x154 & ~this.s.x44;
        this.s.x83 = this.s.x186 ^ this.s.x154;
        this.s.x96 = this.s.x179 & ~this.s.x83;
        this.s.x119 = this.s.x83 ^ this.s.x179;
        this.s.x156 = this.s.x119 ^ this.s.x156;
        this.s.x119 = this.s.x179 & ~this.s.x83;
        this.s.x119 = this.s.x73 ^ this.s.x119;
        this.s.x119 = this.s.x119 ^ this.s.x44;
        this.s.x132 = this.s.x83 ^ this.s.x132;
        this.s.x185 = this.s.x132 ^ this.s.x185;
        this.s.x127 = this.s.x185 ^ this.s.x127;
        this.s.x127 = this.s.x100 & ~this.s.x127;
        this.s.x185 = this.s.x44 & ~this.s.x154;
        this.s.x185 = this.s.x25 ^ this.s.x185;
        this.s.x185 = this.s.x142 & this.s.x185;
        this.s.x25 = this.s.x154 | this.s.x186;
        this.s.x180 = this.s.x25 ^ this.s.x180;
        this.s.x87 = this.s.x180 ^ this.s.x87;
        this.s.x185 = this.s.x87 ^ this.s.x185;
        this.s.x192 = this.s.x185 ^ this.s.x192;
        // x49 changes here. The following steps combine it with x111, x27, x160, x174, x184, x65
        // and x57.
        this.s.x49 = this.s.x192 ^ this.s.x49;
        this.s.x192 = this.s.x49 & ~this.s.x111;
        // x192 was x49 AND NOT x111, so this gives x49 AND x111: both set gives 1 ^ 0 = 1, and
        // x111 = 0 gives 1 ^ 1 = 0.
        this.s.x192 = this.s.x49 ^ this.s.x192;
        this.s.x192 = this.s.x101 | this.s.x192;
        this.s.x185 = this.s.x49 ^ this.s.x27;
        this.s.x87 = this.s.x160 & this.s.x185;
        this.s.x87 = this.s.x27 ^ this.s.x87;
        this.s.x180 = this.s.x185 ^ this.s.x160;
        this.s.x132 = this.s.x174 | this.s.x185;
        this.s.x83 = this.s.x160 & this.s.x185;
        this.s.x73 = this.s.x160 & this.s.x49;
        this.s.x128 = this.s.x27 | this.s.x49;
        this.s.x128 = this.s.x160 & ~this.s.x128;
        this.s.x128 = this.s.x128 & ~this.s.x174;
        this.s.x92 = this.s.x49 & this.s.x27;
        this.s.x155 = this.s.x160 & this.s.x92;
        this.s.x155 = this.s.x92 ^ this.s.x155;
        this.s.x132 = this.s.x155 ^ this.s.x132;
        this.s.x132 = this.s.x65 & ~this.s.x132;
        this.s.x132 = this.s.x57 | this.s.x132;
        this.s.x155 = this.s.x155 & ~this.s.x174;
        this.s.x183 = this.s.x174 | this.s.x92;
        this.s.x183 = this.s.x180 ^ this.s.x183;
        this.s.x92 = this.s.x92 & ~this.s.x174;
        this.s.x92 = this.s.x87 ^ this.s.x92;
        this.s.x92 = this.s.x65 & ~this.s.x92;
        this.s.x180 = this.s.x49 & ~this.s.x184;
        this.s.x178 = this.s.x180 ^ this.s.x111;
        this.s.x178 = this.s.x178 & ~this.s.x101;
        this.s.x53 = this.s.x111 | this.s.x180;
        this.s.x53 = this.s.x180 ^ this.s.x53;
        this.s.x178 = this.s.x53 ^ this.s.x178;
        this.s.x53 = this.s.x180 & ~this.s.x111;
        this.s.x106 = this.s.x184 | this.s.x180;
        this.s.x89 = this.s.x106 & ~this.s.x111;
        this.s.x43 = this.s.x106 ^ this.s.x111;
        this.s.x144 = this.s.x101 | this.s.x43;
        this.s.x144 = this.s.x89 ^ this.s.x144;
        this.s.x144 = this.s.x144 & ~this.s.x57;
        this.s.x106 = this.s.x106 & ~this.s.x111;
        this.s.x165 = this.s.x49 & ~this.s.x111;
        this.s.x120 = this.s.x111 | this.s.x49;
        this.s.x122 = this.s.x49 & ~this.s.x111;
        this.s.x99 = this.s.x27 & ~this.s.x49;
        this.s.x128 = this.s.x99 ^ this.s.x128;
        this.s.x92 = this.s.x128 ^ this.s.x92;
        this.s.x92 = this.s.x92 & ~this.s.x57;
        this.s.x128 = this.s.x160 & this.s.x99;
        this.s.x128 = this.s.x128 & ~this.s.x174;
        this.s.x145 = this.s.x174 & this.s.x99;
        this.s.x99 = this.s.x27 & ~this.s.x99;
        this.s.x83 = this.s.x99 ^ this.s.x83;
        this.s.x50 = this.s.x160 & ~this.s.x99;
        this.s.x50 = this.s.x185 ^ this.s.x50;
        this.s.x50 = this.s.x174 | this.s.x50;
        this.s.x73 = this.s.x99 ^ this.s.x73;
        this.s.x99 = this.s.x160 & ~this.s.x49;
        this.s.x155 = this.s.x99 ^ this.s.x155;
        this.s.x155 = this.s.x65 & ~this.s.x155;
        this.s.x155 = this.s.x183 ^ this.s.x155;
        this.s.x92 = this.s.x155 ^ this.s.x92;
        // x92 takes its XOR with x44 before the pairings with x148 below, which set x155, x183,
        // x99, x161 and x196.
        this.s.x92 = this.s.x92 ^ this.s.x44;
        this.s.x155 = this.s.x92 & ~this.s.x148;
        this.s.x183 = this.s.x92 & this.s.x148;
        // x183 becomes x148 AND NOT x92, and three lines below x161 becomes x148 OR x92; both
        // follow the same a ^ (b & a) and a ^ (b & ~a) identities used above.
        this.s.x183 = this.s.x148 ^ this.s.x183;
        this.s.x99 = this.s.x92 & this.s.x148;
        this.s.x161 = this.s.x92 & ~this.s.x148;
        this.s.x161 = this.s.x148 ^ this.s.x161;
        this.s.x196 = this.s.x92 & this.s.x148;
        this.s.x108 = this.s.x49 ^ this.s.x184;
        this.s.x122 = this.s.x108 ^ this.s.x122;
        this.s.x195 = this.s.x122 & ~this.s.x101;
        this.s.x195 = this.s.x57 | this.s.x195;
        this.s.x108 = this.s.x108 ^ this.s.x111;
        this.s.x74 = this.s.x108 ^ this.s.x74;
        this.s.x108 = this.s.x184 & ~this.s.x49;
        this.s.x193 = this.s.x111 | this.s.x108;
        this.s.x118 = this.s.x193 ^ this.s.x118;
        this.s.x193 = this.s.x118 & ~this.s.x57;
        this.s.x193 = this.s.x118 ^ this.s.x193;
        this.s.x193 = this.s.x189 & ~this.s.x193;
        this.s.x165 = this.s.x108 ^ this.s.x165;
        this.s.x192 = this.s.x165 ^ this.s.x192;
        this.s.x192 = this.s.x57 | this.s.x192;
        this.s.x192 = this.s.x74 ^ this.s.x192;
        this.s.x193 = this.s.x192 ^ this.s.x193;
        // x66 takes a second XOR, now after its first update near the top, so its final value
        // includes both contributions.
        this.s.x66 = this.s.x193 ^ this.s.x66;
        this.s.x165 = this.s.x101 & ~this.s.x165;
        this.s.x165 = this.s.x57 | this.s.x165;
        this.s.x106 = this.s.x108 ^ this.s.x106;
        this.s.x193 = this.s.x108 ^ this.s.x111;
        this.s.x193 = this.s.x101 & ~this.s.x193;
        this.s.x193 = this.s.x122 ^ this.s.x193;
        this.s.x165 = this.s.x193 ^ this.s.x165;
        this.s.x53 = this.s.x108 ^ this.s.x53;
        this.s.x123 = this.s.x53 ^ this.s.x123;
        this.s.x195 = this.s.x123 ^ this.s.x195;
        this.s.x108 = this.s.x184 & ~this.s.x108;
        this.s.x26 = this.s.x108 ^ this.s.x26;
        this.s.x26 = this.s.x101 & this.s.x26;
        this.s.x26 = this.s.x89 ^ this.s.x26;
        this.s.x144 = this.s.x26 ^ this.s.x144;
        this.s.x144 = this.s.x144 & ~this.s.x189;
        this.s.x144 = this.s.x165 ^ this.s.x144;
        // x179 is updated a second time. The pairings with x148 and x92 that follow read this
        // newer value.
        this.s.x179 = this.s.x144 ^ this.s.x179;
        this.s.x144 = this.s.x148 & ~this.s.x179;
        this.s.x99 = this.s.x144 ^ this.s.x99;
        this.s.x144 = this.s.x179 ^ this.s.x148;
        this.s.x26 = this.s.x92 & this.s.x144;
        this.s.x26 = this.s.x179 ^ this.s.x26;
        this.s.x89 = this.s.x92 & this.s.x144;
        this.s.x89 = this.s.x148 ^ this.s.x89;
        this.s.x123 = this.s.x92 & this.s.x144;
        this.s.x53 = this.s.x58 & ~this.s.x179;
        this.s.x193 = this.s.x179 & this.s.x148;
        this.s.x122 = this.s.x92 & ~this.s.x193;
        this.s.x192 = this.s.x148 & ~this.s.x193;
        this.s.x192 = this.s.x92 & ~this.s.x192;
        this.s.x74 = this.s.x58 & this.s.x179;
        this.s.x118 = this.s.x179 | this.s.x148;
        this.s.x85 = this.s.x92 & this.s.x118;
        this.s.x85 = this.s.x144 ^ this.s.x85;
        this.s.x196 = this.s.x118 ^ this.s.x196;
        this.s.x31 = this.s.x92 & ~this.s.x118;
        this.s.x197 = this.s.x92 & this.s.x118;
        this.s.x197 = this.s.x148 ^ this.s.x197;
        this.s.x198 = this.s.x118 ^ this.s.x92;
        this.s.x122 = this.s.x118 ^ this.s.x122;
        this.s.x199 = this.s.x118 & ~this.s.x148;
        this.s.x199 = this.s.x92 & ~this.s.x199;
        this.s.x200 = this.s.x92 & ~this.s.x118;
        this.s.x200 = this.s.x179 ^ this.s.x200;
        this.s.x201 = this.s.x179 & ~this.s.x148;
        this.s.x123 = this.s.x201 ^ this.s.x123;
        this.s.x202 = this.s.x92 & this.s.x201;
        this.s.x192 = this.s.x201 ^ this.s.x192;
        this.s.x201 = this.s.x92 & this.s.x201;
        this.s.x201 = this.s.x118 ^ this.s.x201;
        this.s.x120 = this.s.x108 ^ this.s.x120;
        this.s.x108 = this.s.x120 & ~this.s.x101;
        this.s.x108 = this.s.x106 ^ this.s.x108;
        this.s.x108 = this.s.x57 | this.s.x108;
        this.s.x120 = this.s.x120 & ~this.s.x101;
        this.s.x120 = this.s.x111 ^ this.s.x120;
        this.s.x120 = this.s.x57 | this.s.x120;
        this.s.x120 = this.s.x178 ^ this.s.x120;
        this.s.x120 = this.s.x189 & this.s.x120;
        this.s.x120 = this.s.x195 ^ this.s.x120;
        // x109 takes a second XOR, so its final value includes both this result and the one from
        // the first group.
        this.s.x109 = this.s.x120 ^ this.s.x109;
        this.s.x120 = this.s.x49 & ~this.s.x27;
        this.s.x195 = this.s.x160 & this.s.x120;
        this.s.x195 = this.s.x120 ^ this.s.x195;
        this.s.x178 = this.s.x65 & ~this.s.x195;
        this.s.x106 = this.s.x174 | this.s.x120;
        this.s.x106 = this.s.x73 ^ this.s.x106;
        this.s.x106 = this.s.x65 & this.s.x106;
        this.s.x106 = this.s.x195 ^ this.s.x106;
        this.s.x106 = this.s.x57 | this.s.x106;
        this.s.x195 = this.s.x160 & ~this.s.x120;
        this.s.x73 = this.s.x27 | this.s.x120;
        this.s.x203 = this.s.x73 ^ this.s.x160;
        this.s.x128 = this.s.x203 ^ this.s.x128;
        this.s.x128 = this.s.x65 & this.s.x128;
        this.s.x195 = this.s.x73 ^ this.s.x195;
        this.s.x195 = this.s.x195 & ~this.s.x174;
        this.s.x195 = this.s.x83 ^ this.s.x195;
        this.s.x102 = this.s.x73 ^ this.s.x102;
        this.s.x73 = this.s.x160 & ~this.s.x120;
        this.s.x73 = this.s.x120 ^ this.s.x73;
        this.s.x73 = this.s.x73 & this.s.x174;
        this.s.x73 = this.s.x185 ^ this.s.x73;
        this.s.x178 = this.s.x73 ^ this.s.x178;
        this.s.x106 = this.s.x178 ^ this.s.x106;
        // x40 changes only here. Its earlier reads as a mask in the x86 group saw its entry value.
        this.s.x40 = this.s.x106 ^ this.s.x40;
        this.s.x106 = this.s.x49 & ~this.s.x111;
        this.s.x106 = this.s.x180 ^ this.s.x106;
        this.s.x106 = this.s.x101 | this.s.x106;
        // x106 is the last field written; no step in permute reads this final value, so it is left
        // in the shared state for the caller.
        this.s.x106 = this.s.x43 ^ this.s.x106;
    }
}
