/*
 * Runs a fixed circuit of bitwise AND, OR, XOR and AND-NOT steps over the integer words of a
 * BitsliceState, rewriting those words in place. The class keeps only a reference to that state,
 * and permute works through it in one long straight-line sequence with no loops or branches. The
 * result of a call is visible only through the state object. Bitwise operators never carry between
 * positions, so every bit position of the words runs the same boolean circuit on its own bits.
 * Many words act both as lasting state and as scratch space, so the order of the statements
 * decides which value each read sees.
 */
package unnamed;

/**
 * Bitsliced boolean round that updates the words of a shared {@link BitsliceState}.
 * The byte arrays passed to {@link #permute(byte[], byte[])} are not read or written.
 */

final class BitsliceRoundFunction implements BlockTransform
{     
    /**
     * Holds the caller's object itself, not a copy, because the constructor assigns the reference
     * directly. Every instance built on the same BitsliceState, and any other code holding it,
     * sees each permute's writes at once. Being final, the reference cannot be pointed elsewhere
     * after construction, although the words behind it change on every call.
     */
    final BitsliceState state;

    /**
     * Stores the reference without a null check. A null state is accepted here and fails only with
     * a NullPointerException at the first field access inside permute.
     */
    private BitsliceRoundFunction(BitsliceState state)
    {
        this.state = state;
    }

    // The byte argument carries no data; it only distinguishes this constructor.
    BitsliceRoundFunction(BitsliceState state, byte unused)
    {
        this(state);
    }

    /**
     * Each statement reads at most two words and overwrites one. A word read after it has been
     * overwritten sees the new value, so swapping two statements that touch the same word changes
     * the outcome. Nothing here synchronizes access, so two threads calling permute on instances
     * that share one state would interleave their reads and writes. Because the byte arrays are
     * never touched, null arguments do not cause an exception.
     */
    @Override
    public final void permute(byte[] input, byte[] output)
    {
        // Folds the incoming w202 into w57, then w57 into w113. This has to happen before w57 and
        // w202 are overwritten further down with values derived from w97, or w113 would pick up
        // the new values instead of the incoming ones.
        this.state.w57 = this.state.w202 ^ this.state.w57;
        this.state.w113 = this.state.w57 ^ this.state.w113;
        // ORing with w10 forces every bit that is set in w10 to be set in w113. For example, w10 =
        // 0b0101 and w113 = 0b0011 give 0b0111. w113 then sits unchanged until it is folded with
        // w66 in the w23 block.
        this.state.w113 = this.state.w10 | this.state.w113;
        this.state.w190 = this.state.w86 | this.state.w190;
        this.state.w190 = this.state.w70 ^ this.state.w190;
        this.state.w75 = this.state.w190 ^ this.state.w75;
        // Recurring pattern: a freshly computed word is XORed into a long-lived word, as here with
        // w97 and w53 later. From this point down to the w18 step, the words are built mostly from
        // w97, w51, w53 and w81, and w81 usually acts as a mask through & or & ~.
        this.state.w97 = this.state.w75 ^ this.state.w97;
        this.state.w75 = this.state.w51 & this.state.w97;
        this.state.w190 = this.state.w75 ^ this.state.w53;
        // w70 and w57 together form the three-way XOR of w97, w51 and w53. With bits w97 = 1, w51
        // = 1 and w53 = 0, w70 is 0 and w57 is 0. With w53 = 1 instead, w57 becomes 1.
        this.state.w70 = this.state.w97 ^ this.state.w51;
        this.state.w57 = this.state.w70 ^ this.state.w53;
        // AND-NOT keeps the bits set in the left word and clear in the right one. For example, w70
        // = 0b1100 and w81 = 0b1010 give 0b0100, and XOR with w57 then flips those positions of
        // w57.
        this.state.w202 = this.state.w70 & ~this.state.w81;
        this.state.w202 = this.state.w57 ^ this.state.w202;
        // Together with the next line this gives w81 & ~(w53 & w70). A bit survives where w81 is
        // set unless both w53 and w70 are set at that position.
        this.state.w64 = this.state.w53 & this.state.w70;
        this.state.w64 = this.state.w81 & ~this.state.w64;
        this.state.w58 = this.state.w97 | this.state.w51;
        this.state.w65 = this.state.w58 ^ this.state.w65;
        this.state.w126 = this.state.w65 ^ this.state.w126;
        this.state.w150 = this.state.w97 ^ this.state.w150;
        this.state.w65 = this.state.w81 & ~this.state.w150;
        // w58 is w51 & ~w97, and the later w143 = w51 & ~w58 reduces to w51 & w97. Trace: with w51
        // = 1 and w97 = 1, w58 = 0 and w143 = 1. With w51 = 1 and w97 = 0, w58 = 1 and w143 = 0.
        this.state.w58 = this.state.w51 & ~this.state.w97;
        this.state.w206 = this.state.w58 ^ this.state.w206;
        this.state.w128 = this.state.w206 & this.state.w81;
        this.state.w128 = this.state.w57 ^ this.state.w128;
        this.state.w143 = this.state.w51 & ~this.state.w58;
        this.state.w125 = this.state.w53 & ~this.state.w143;
        this.state.w125 = this.state.w75 ^ this.state.w125;
        this.state.w105 = this.state.w143 ^ this.state.w105;
        this.state.w151 = this.state.w105 ^ this.state.w151;
        // XORing (w53 & ~w58) with w58 yields w53 | w58. Where w58 is 1 the result is 0 ^ 1 = 1,
        // and where w58 is 0 it is just w53. The result is then masked by w81 and combined with
        // w57.
        this.state.w105 = this.state.w53 & ~this.state.w58;
        this.state.w105 = this.state.w58 ^ this.state.w105;
        this.state.w105 = this.state.w105 & this.state.w81;
        this.state.w105 = this.state.w57 ^ this.state.w105;
        this.state.w75 = this.state.w53 & this.state.w58;
        this.state.w65 = this.state.w75 ^ this.state.w65;
        this.state.w75 = this.state.w53 & ~this.state.w58;
        this.state.w75 = this.state.w97 ^ this.state.w75;
        this.state.w75 = this.state.w81 & ~this.state.w75;
        this.state.w75 = this.state.w125 ^ this.state.w75;
        // w125 = w97 & ~w51, so the next OR gives w97 | w51. w125 itself is reused below as the
        // shared operand for several products with w53 before it is finally overwritten.
        this.state.w125 = this.state.w97 & ~this.state.w51;
        this.state.w131 = this.state.w125 | this.state.w51;
        this.state.w131 = this.state.w53 & this.state.w131;
        this.state.w131 = this.state.w70 ^ this.state.w131;
        this.state.w131 = this.state.w81 & this.state.w131;
        this.state.w131 = this.state.w190 ^ this.state.w131;
        // w190, w150, w57 and w125 all start from w53 & w125 or w53 & ~w125. Each must read w125
        // before w125 is rewritten at the end of this run, so these lines cannot move below that
        // rewrite.
        this.state.w190 = this.state.w53 & this.state.w125;
        this.state.w190 = this.state.w97 ^ this.state.w190;
        this.state.w64 = this.state.w190 ^ this.state.w64;
        this.state.w70 = this.state.w81 & ~this.state.w190;
        this.state.w70 = this.state.w57 ^ this.state.w70;
        this.state.w57 = this.state.w53 & this.state.w125;
        this.state.w57 = this.state.w57 & this.state.w81;
        this.state.w162 = this.state.w125 ^ this.state.w162;
        this.state.w137 = this.state.w162 & ~this.state.w81;
        this.state.w137 = this.state.w150 ^ this.state.w137;
        this.state.w162 = this.state.w81 | this.state.w162;
        this.state.w162 = this.state.w206 ^ this.state.w162;
        this.state.w150 = this.state.w53 & this.state.w125;
        this.state.w150 = this.state.w58 ^ this.state.w150;
        this.state.w150 = this.state.w81 | this.state.w150;
        this.state.w150 = this.state.w190 ^ this.state.w150;
        // Same identity as for w105 above: (w53 & ~w125) ^ w125 equals w53 | w125. With w53 = 1
        // and w125 = 0 the bit is 1. With w125 = 1 it is 1 regardless of w53.
        this.state.w190 = this.state.w53 & ~this.state.w125;
        this.state.w190 = this.state.w125 ^ this.state.w190;
        this.state.w190 = this.state.w81 & this.state.w190;
        this.state.w190 = this.state.w97 ^ this.state.w190;
        this.state.w125 = this.state.w53 & this.state.w125;
        this.state.w125 = this.state.w51 ^ this.state.w125;
        this.state.w125 = this.state.w81 | this.state.w125;
        this.state.w125 = this.state.w206 ^ this.state.w125;
        // Closes the first block. w57, which already holds w53 & w125 & w81, is XORed with w143 ^
        // (w53 & w97). The next statement then reuses w206 as scratch.
        this.state.w206 = this.state.w53 & this.state.w97;
        this.state.w206 = this.state.w143 ^ this.state.w206;
        this.state.w57 = this.state.w206 ^ this.state.w57;
        // Starts a run driven by w18 and w86, and w206 now holds their AND. Reads of w86 here and
        // in later blocks must come before w86 is rewritten from w18 and w130 much further down.
        this.state.w206 = this.state.w18 & this.state.w86;
        this.state.w163 = this.state.w206 ^ this.state.w163;
        this.state.w163 = this.state.w56 & this.state.w163;
        this.state.w163 = this.state.w144 ^ this.state.w163;
        // Folds the chained value into w184. w163 is then freed and rebuilt from w206, w78, w106,
        // w56, w111, w2 and w201 before being folded into w159 and on into w89.
        this.state.w184 = this.state.w163 ^ this.state.w184;
        this.state.w163 = this.state.w206 & ~this.state.w78;
        this.state.w163 = this.state.w106 ^ this.state.w163;
        this.state.w163 = this.state.w56 & ~this.state.w163;
        this.state.w163 = this.state.w111 ^ this.state.w163;
        this.state.w163 = this.state.w2 | this.state.w163;
        this.state.w163 = this.state.w201 ^ this.state.w163;
        this.state.w159 = this.state.w163 ^ this.state.w159;
        // w89 becomes the selector for a long run. Most following lines combine some word with w89
        // or ~w89 and then XOR in another word. For example, with w153 | w89, every bit set in w89
        // forces the matching bit of w153.
        this.state.w89 = this.state.w159 ^ this.state.w89;
        this.state.w151 = this.state.w89 & ~this.state.w151;
        this.state.w151 = this.state.w150 ^ this.state.w151;
        this.state.w151 = this.state.w151 & this.state.w61;
        this.state.w65 = this.state.w89 & ~this.state.w65;
        this.state.w65 = this.state.w64 ^ this.state.w65;
        // Reads the old w0, and so does the w150 chain just below. w0 is overwritten only after
        // both reads, so moving that overwrite up would change both results.
        this.state.w64 = this.state.w0 | this.state.w89;
        this.state.w64 = this.state.w117 ^ this.state.w64;
        this.state.w64 = this.state.w13 | this.state.w64;
        this.state.w150 = this.state.w89 & this.state.w59;
        this.state.w150 = this.state.w0 ^ this.state.w150;
        this.state.w150 = this.state.w13 | this.state.w150;
        this.state.w0 = this.state.w196 & ~this.state.w89;
        this.state.w0 = this.state.w76 ^ this.state.w0;
        this.state.w150 = this.state.w0 ^ this.state.w150;
        // Clears the bits of w150 that are set in w5. w5 is used as a mask many times in this run
        // and is only read here, never written, so all of its uses see the same value.
        this.state.w150 = this.state.w150 & ~this.state.w5;
        this.state.w153 = this.state.w153 | this.state.w89;
        this.state.w153 = this.state.w99 ^ this.state.w153;
        this.state.w153 = this.state.w13 | this.state.w153;
        this.state.w75 = this.state.w89 & this.state.w75;
        this.state.w75 = this.state.w162 ^ this.state.w75;
        // Pattern: the word is cleared where w89 is set and then XORed with a fixed partner, here
        // w76. Where w89 is 1 the result is just w76. Where w89 is 0 it is w145 ^ w76.
        this.state.w145 = this.state.w145 & ~this.state.w89;
        this.state.w145 = this.state.w76 ^ this.state.w145;
        this.state.w73 = this.state.w145 ^ this.state.w73;
        this.state.w115 = this.state.w115 & ~this.state.w89;
        this.state.w115 = this.state.w81 ^ this.state.w115;
        this.state.w115 = this.state.w115 & ~this.state.w13;
        this.state.w66 = this.state.w66 & ~this.state.w89;
        this.state.w66 = this.state.w13 | this.state.w66;
        this.state.w126 = this.state.w89 & ~this.state.w126;
        this.state.w126 = this.state.w57 ^ this.state.w126;
        this.state.w126 = this.state.w61 & ~this.state.w126;
        this.state.w126 = this.state.w65 ^ this.state.w126;
        this.state.w60 = this.state.w126 ^ this.state.w60;
        this.state.w132 = this.state.w132 ^ this.state.w89;
        this.state.w195 = this.state.w132 ^ this.state.w195;
        this.state.w190 = this.state.w89 & ~this.state.w190;
        this.state.w190 = this.state.w70 ^ this.state.w190;
        this.state.w151 = this.state.w190 ^ this.state.w151;
        // Folds the combined w190/w151 value into w8. w8 keeps that value until it is used as a
        // mask against w140/w147 products and in the final run.
        this.state.w8 = this.state.w151 ^ this.state.w8;
        this.state.w118 = this.state.w118 & ~this.state.w89;
        this.state.w118 = this.state.w117 ^ this.state.w118;
        this.state.w64 = this.state.w118 ^ this.state.w64;
        this.state.w64 = this.state.w64 & ~this.state.w5;
        this.state.w64 = this.state.w195 ^ this.state.w64;
        // Folds the w5-masked chain into w147, which becomes one of the two main operands,
        // together with w140, for the products computed later.
        this.state.w147 = this.state.w64 ^ this.state.w147;
        this.state.w64 = this.state.w185 | this.state.w147;
        this.state.w128 = this.state.w89 & this.state.w128;
        this.state.w128 = this.state.w105 ^ this.state.w128;
        this.state.w128 = this.state.w61 & ~this.state.w128;
        this.state.w67 = this.state.w89 & this.state.w67;
        this.state.w67 = this.state.w13 | this.state.w67;
        this.state.w137 = this.state.w89 & ~this.state.w137;
        this.state.w137 = this.state.w131 ^ this.state.w137;
        this.state.w137 = this.state.w61 & this.state.w137;
        this.state.w137 = this.state.w75 ^ this.state.w137;
        this.state.w120 = this.state.w137 ^ this.state.w120;
        this.state.w125 = this.state.w89 & ~this.state.w125;
        this.state.w125 = this.state.w202 ^ this.state.w125;
        this.state.w128 = this.state.w125 ^ this.state.w128;
        this.state.w128 = this.state.w128 ^ this.state.w10;
        this.state.w183 = this.state.w183 & ~this.state.w89;
        this.state.w183 = this.state.w81 ^ this.state.w183;
        this.state.w115 = this.state.w183 ^ this.state.w115;
        this.state.w115 = this.state.w5 | this.state.w115;
        this.state.w115 = this.state.w73 ^ this.state.w115;
        // Folds into w80. The lines that follow build products of w80 and w60, and (w60 | w80) ^
        // w80 reduces to w60 & ~w80. For example, w60 = 0b1100 and w80 = 0b1010 give 0b0100.
        this.state.w80 = this.state.w115 ^ this.state.w80;
        this.state.w115 = this.state.w60 | this.state.w80;
        this.state.w73 = this.state.w60 | this.state.w80;
        this.state.w73 = this.state.w80 ^ this.state.w73;
        // The same value, w80 & ~w60, is written into three words. Each copy is later rewritten
        // along its own path: w183 with w190, w125 with w206 and w202 with w6. So the copies only
        // look alike at this point.
        this.state.w183 = this.state.w80 & ~this.state.w60;
        this.state.w125 = this.state.w80 & ~this.state.w60;
        this.state.w202 = this.state.w80 & ~this.state.w60;
        this.state.w77 = this.state.w77 | this.state.w89;
        this.state.w77 = this.state.w196 ^ this.state.w77;
        this.state.w153 = this.state.w77 ^ this.state.w153;
        this.state.w55 = this.state.w55 | this.state.w89;
        this.state.w67 = this.state.w55 ^ this.state.w67;
        this.state.w67 = this.state.w5 | this.state.w67;
        this.state.w67 = this.state.w153 ^ this.state.w67;
        // Folds into w54. w67 = w54 & ~w90 is taken at once and is XORed with w141 much later, so
        // its value depends on w54 and w90 as they stand here.
        this.state.w54 = this.state.w67 ^ this.state.w54;
        this.state.w67 = this.state.w54 & ~this.state.w90;
        this.state.w109 = this.state.w109 | this.state.w89;
        this.state.w109 = this.state.w99 ^ this.state.w109;
        this.state.w66 = this.state.w109 ^ this.state.w66;
        this.state.w150 = this.state.w66 ^ this.state.w150;
        // Folds the w66/w150 chain into w102. w150 is then reused immediately as w120 & ~w102.
        this.state.w102 = this.state.w150 ^ this.state.w102;
        this.state.w150 = this.state.w120 & ~this.state.w102;
        // Reads w206 & ~w78 into w66 before the statement after next overwrites w206 with that
        // same product. This order lets both words start from the same value and then diverge.
        this.state.w66 = this.state.w206 & ~this.state.w78;
        this.state.w66 = this.state.w56 & this.state.w66;
        this.state.w206 = this.state.w206 & ~this.state.w78;
        this.state.w206 = this.state.w148 ^ this.state.w206;
        this.state.w66 = this.state.w206 ^ this.state.w66;
        this.state.w66 = this.state.w2 | this.state.w66;
        this.state.w66 = this.state.w161 ^ this.state.w66;
        this.state.w113 = this.state.w66 ^ this.state.w113;
        // Folds into w23. The following lines build a family of products of w23 with w1, w186,
        // w200, w83 and w15, reusing w113, w66, w161, w206, w148, w109 and w99 as scratch.
        this.state.w23 = this.state.w113 ^ this.state.w23;
        this.state.w113 = this.state.w186 | this.state.w23;
        this.state.w66 = this.state.w1 | this.state.w23;
        this.state.w161 = this.state.w66 & ~this.state.w200;
        this.state.w206 = this.state.w186 | this.state.w66;
        this.state.w148 = this.state.w66 & ~this.state.w200;
        this.state.w109 = this.state.w66 & ~this.state.w1;
        this.state.w99 = this.state.w200 | this.state.w66;
        // w153 = w23 ^ w1 feeds several expressions. w55 first takes (w200 | w153) ^ w23 for w112;
        // the second pair, (w200 | w153) ^ w153, reduces to w200 & ~w153, the bits set in w200 and
        // clear in w153.
        this.state.w153 = this.state.w23 ^ this.state.w1;
        this.state.w55 = this.state.w200 | this.state.w153;
        this.state.w55 = this.state.w23 ^ this.state.w55;
        this.state.w77 = this.state.w153 & ~this.state.w186;
        this.state.w112 = this.state.w153 ^ this.state.w112;
        this.state.w112 = this.state.w112 & ~this.state.w186;
        this.state.w112 = this.state.w55 ^ this.state.w112;
        this.state.w55 = this.state.w200 | this.state.w153;
        this.state.w55 = this.state.w153 ^ this.state.w55;
        this.state.w206 = this.state.w55 ^ this.state.w206;
        this.state.w206 = this.state.w83 | this.state.w206;
        this.state.w206 = this.state.w112 ^ this.state.w206;
        this.state.w206 = this.state.w206 & ~this.state.w91;
        this.state.w112 = this.state.w153 ^ this.state.w200;
        // From here w15 and w83 join w23. w196 = w23 ^ w83 and w137 = w196 ^ w15 form a three-way
        // XOR that is reused later, when the w82 and w205 values are built.
        this.state.w55 = this.state.w15 & this.state.w23;
        this.state.w196 = this.state.w23 ^ this.state.w83;
        this.state.w137 = this.state.w196 ^ this.state.w15;
        this.state.w75 = this.state.w83 | this.state.w23;
        this.state.w131 = this.state.w15 & ~this.state.w75;
        this.state.w205 = this.state.w131 ^ this.state.w205;
        this.state.w205 = this.state.w7 & ~this.state.w205;
        this.state.w75 = this.state.w15 & ~this.state.w75;
        this.state.w131 = this.state.w23 & ~this.state.w1;
        this.state.w105 = this.state.w131 & ~this.state.w200;
        this.state.w105 = this.state.w109 ^ this.state.w105;
        this.state.w105 = this.state.w186 | this.state.w105;
        this.state.w148 = this.state.w131 ^ this.state.w148;
        this.state.w148 = this.state.w148 & ~this.state.w186;
        this.state.w195 = this.state.w131 & ~this.state.w200;
        this.state.w195 = this.state.w23 ^ this.state.w195;
        this.state.w105 = this.state.w195 ^ this.state.w105;
        this.state.w131 = this.state.w131 & ~this.state.w200;
        this.state.w131 = this.state.w153 ^ this.state.w131;
        this.state.w152 = this.state.w131 ^ this.state.w152;
        this.state.w152 = this.state.w152 & ~this.state.w83;
        this.state.w152 = this.state.w105 ^ this.state.w152;
        this.state.w152 = this.state.w152 | this.state.w91;
        // w105 = w23 & w1, so w131 = w1 & ~w105 reduces to w1 & ~w23. With w1 = 1 and w23 = 1,
        // w131 is 0. With w1 = 1 and w23 = 0, it is 1.
        this.state.w105 = this.state.w23 & this.state.w1;
        this.state.w131 = this.state.w1 & ~this.state.w105;
        this.state.w153 = this.state.w200 | this.state.w131;
        this.state.w153 = this.state.w109 ^ this.state.w153;
        this.state.w153 = this.state.w153 & ~this.state.w186;
        this.state.w109 = this.state.w200 | this.state.w131;
        this.state.w113 = this.state.w109 ^ this.state.w113;
        this.state.w113 = this.state.w113 & ~this.state.w83;
        this.state.w109 = this.state.w186 | this.state.w109;
        this.state.w109 = this.state.w112 ^ this.state.w109;
        this.state.w99 = this.state.w131 ^ this.state.w99;
        this.state.w77 = this.state.w99 ^ this.state.w77;
        this.state.w77 = this.state.w77 & ~this.state.w83;
        this.state.w99 = this.state.w99 & ~this.state.w186;
        this.state.w99 = this.state.w23 ^ this.state.w99;
        this.state.w77 = this.state.w99 ^ this.state.w77;
        this.state.w77 = this.state.w91 | this.state.w77;
        // (w105 & ~w200) ^ w105 reduces to w105 & w200. With w105 = 1 and w200 = 1 this is 0 ^ 1 =
        // 1. With w200 = 0 it is 1 ^ 1 = 0.
        this.state.w99 = this.state.w105 & ~this.state.w200;
        this.state.w99 = this.state.w105 ^ this.state.w99;
        this.state.w99 = this.state.w99 & ~this.state.w186;
        this.state.w161 = this.state.w105 ^ this.state.w161;
        this.state.w161 = this.state.w161 ^ this.state.w186;
        this.state.w131 = this.state.w200 | this.state.w105;
        this.state.w131 = this.state.w66 ^ this.state.w131;
        this.state.w148 = this.state.w131 ^ this.state.w148;
        this.state.w105 = this.state.w105 & ~this.state.w200;
        this.state.w105 = this.state.w23 ^ this.state.w105;
        this.state.w99 = this.state.w105 ^ this.state.w99;
        this.state.w99 = this.state.w99 & ~this.state.w83;
        this.state.w99 = this.state.w161 ^ this.state.w99;
        this.state.w77 = this.state.w99 ^ this.state.w77;
        // Folds into w18. Its earlier read with w86 saw the old value, and all later reads see
        // this new one.
        this.state.w18 = this.state.w77 ^ this.state.w18;
        this.state.w77 = this.state.w1 & ~this.state.w23;
        this.state.w155 = this.state.w77 ^ this.state.w155;
        this.state.w124 = this.state.w155 ^ this.state.w124;
        this.state.w124 = this.state.w83 | this.state.w124;
        this.state.w124 = this.state.w148 ^ this.state.w124;
        this.state.w152 = this.state.w124 ^ this.state.w152;
        // Folds into w140. The next lines form OR and AND-NOT products of w140 and w147. (w140 |
        // w147) ^ w147 reduces to w140 & ~w147, which is why w66 ends up holding bits set only in
        // w140.
        this.state.w140 = this.state.w152 ^ this.state.w140;
        this.state.w152 = this.state.w140 | this.state.w147;
        this.state.w124 = this.state.w147 & ~this.state.w140;
        this.state.w148 = this.state.w140 | this.state.w147;
        this.state.w99 = this.state.w185 & this.state.w148;
        this.state.w99 = this.state.w124 ^ this.state.w99;
        this.state.w99 = this.state.w8 | this.state.w99;
        this.state.w148 = this.state.w148 & ~this.state.w8;
        this.state.w161 = this.state.w147 & ~this.state.w140;
        // Three words receive w140 | w147. w105 is later XORed with w182, w131 with w153 and w66
        // is rewritten again, so each needs its own copy.
        this.state.w105 = this.state.w140 | this.state.w147;
        this.state.w131 = this.state.w140 | this.state.w147;
        this.state.w66 = this.state.w140 | this.state.w147;
        this.state.w66 = this.state.w147 ^ this.state.w66;
        this.state.w153 = this.state.w155 ^ this.state.w153;
        this.state.w153 = this.state.w153 ^ this.state.w83;
        this.state.w206 = this.state.w153 ^ this.state.w206;
        // Folds into w88. w206 = w88 ^ w80 then seeds w125, w153, w155 and w145, all built from
        // the pair w80 and w88 with w60 as a mask.
        this.state.w88 = this.state.w206 ^ this.state.w88;
        this.state.w206 = this.state.w88 ^ this.state.w80;
        this.state.w125 = this.state.w206 ^ this.state.w125;
        this.state.w153 = this.state.w206 & ~this.state.w60;
        this.state.w153 = this.state.w88 ^ this.state.w153;
        this.state.w155 = this.state.w206 ^ this.state.w60;
        this.state.w112 = this.state.w88 & this.state.w80;
        this.state.w115 = this.state.w112 ^ this.state.w115;
        // w112 = w80 & ~w88, so w195 = w80 & ~w112 reduces to w80 & w88. With w80 = 1 and w88 = 1,
        // w112 = 0 and w195 = 1.
        this.state.w112 = this.state.w80 & ~this.state.w88;
        this.state.w195 = this.state.w80 & ~this.state.w112;
        this.state.w118 = this.state.w112 & ~this.state.w60;
        this.state.w118 = this.state.w80 ^ this.state.w118;
        this.state.w117 = this.state.w112 ^ this.state.w60;
        this.state.w151 = this.state.w112 & ~this.state.w60;
        this.state.w151 = this.state.w88 ^ this.state.w151;
        this.state.w190 = this.state.w88 & ~this.state.w80;
        this.state.w183 = this.state.w190 ^ this.state.w183;
        // (w60 | w190) ^ w190 reduces to w60 & ~w190. The line below reads w190 before w190 is
        // widened by OR with w80.
        this.state.w70 = this.state.w60 | this.state.w190;
        this.state.w70 = this.state.w190 ^ this.state.w70;
        this.state.w132 = this.state.w60 | this.state.w190;
        this.state.w126 = this.state.w190 & ~this.state.w60;
        this.state.w190 = this.state.w80 | this.state.w190;
        this.state.w65 = this.state.w190 & ~this.state.w60;
        this.state.w190 = this.state.w190 & ~this.state.w60;
        this.state.w190 = this.state.w195 ^ this.state.w190;
        this.state.w57 = this.state.w80 | this.state.w88;
        this.state.w65 = this.state.w57 ^ this.state.w65;
        this.state.w145 = this.state.w60 | this.state.w57;
        this.state.w145 = this.state.w206 ^ this.state.w145;
        this.state.w77 = this.state.w77 & ~this.state.w186;
        this.state.w113 = this.state.w77 ^ this.state.w113;
        this.state.w113 = this.state.w91 | this.state.w113;
        this.state.w77 = this.state.w83 | this.state.w77;
        this.state.w77 = this.state.w109 ^ this.state.w77;
        this.state.w113 = this.state.w77 ^ this.state.w113;
        // Folds into w14, which is later used as a mask with w6 when the w188, w192, w132 and w190
        // values are built.
        this.state.w14 = this.state.w113 ^ this.state.w14;
        this.state.w113 = this.state.w23 & this.state.w83;
        this.state.w55 = this.state.w113 ^ this.state.w55;
        this.state.w113 = this.state.w15 & this.state.w113;
        // w77 = w83 & ~w23, so w55 = w83 & ~w77 reduces to w83 & w23. With w83 = 1 and w23 = 1,
        // w77 = 0 and w55 = 1.
        this.state.w77 = this.state.w83 & ~this.state.w23;
        this.state.w109 = this.state.w77 | this.state.w51;
        this.state.w109 = this.state.w55 ^ this.state.w109;
        this.state.w109 = this.state.w7 & ~this.state.w109;
        this.state.w55 = this.state.w83 & ~this.state.w77;
        this.state.w76 = this.state.w55 & ~this.state.w51;
        this.state.w162 = this.state.w15 & ~this.state.w55;
        this.state.w162 = this.state.w23 ^ this.state.w162;
        this.state.w55 = this.state.w51 | this.state.w55;
        this.state.w55 = this.state.w23 ^ this.state.w55;
        this.state.w55 = this.state.w7 & ~this.state.w55;
        this.state.w0 = this.state.w15 & this.state.w77;
        this.state.w154 = this.state.w77 ^ this.state.w154;
        this.state.w154 = this.state.w154 | this.state.w51;
        this.state.w154 = this.state.w162 ^ this.state.w154;
        this.state.w162 = this.state.w15 & this.state.w77;
        this.state.w113 = this.state.w77 ^ this.state.w113;
        this.state.w159 = this.state.w23 & ~this.state.w83;
        this.state.w163 = this.state.w15 & this.state.w159;
        this.state.w163 = this.state.w77 ^ this.state.w163;
        this.state.w77 = this.state.w163 | this.state.w51;
        this.state.w77 = this.state.w68 ^ this.state.w77;
        this.state.w163 = this.state.w163 | this.state.w51;
        this.state.w163 = this.state.w113 ^ this.state.w163;
        this.state.w109 = this.state.w163 ^ this.state.w109;
        this.state.w109 = this.state.w109 & ~this.state.w61;
        this.state.w162 = this.state.w159 ^ this.state.w162;
        this.state.w75 = this.state.w159 ^ this.state.w75;
        this.state.w163 = this.state.w51 | this.state.w75;
        this.state.w163 = this.state.w137 ^ this.state.w163;
        this.state.w55 = this.state.w163 ^ this.state.w55;
        this.state.w76 = this.state.w75 ^ this.state.w76;
        this.state.w76 = this.state.w7 & ~this.state.w76;
        this.state.w76 = this.state.w154 ^ this.state.w76;
        this.state.w75 = this.state.w7 & this.state.w75;
        this.state.w75 = this.state.w72 ^ this.state.w75;
        this.state.w75 = this.state.w61 | this.state.w75;
        this.state.w75 = this.state.w76 ^ this.state.w75;
        // Folds into w92. w75 is then rebuilt from w159 and w162 and masked by w7 and w61 before
        // being folded into w82.
        this.state.w92 = this.state.w75 ^ this.state.w92;
        this.state.w159 = this.state.w83 | this.state.w159;
        this.state.w75 = this.state.w159 & ~this.state.w51;
        this.state.w75 = this.state.w162 ^ this.state.w75;
        this.state.w75 = this.state.w7 & ~this.state.w75;
        this.state.w75 = this.state.w77 ^ this.state.w75;
        this.state.w75 = this.state.w61 & ~this.state.w75;
        this.state.w75 = this.state.w55 ^ this.state.w75;
        // Folds into w82. The following run forms products of w82 with w54, w90 and w60 that feed
        // the w62 block. w76 and w72 receive the same value, w54 & ~w82, and are later rewritten
        // differently.
        this.state.w82 = this.state.w75 ^ this.state.w82;
        this.state.w75 = this.state.w54 & this.state.w82;
        this.state.w77 = this.state.w82 ^ this.state.w90;
        this.state.w75 = this.state.w77 ^ this.state.w75;
        this.state.w162 = this.state.w54 & ~this.state.w77;
        this.state.w162 = this.state.w82 ^ this.state.w162;
        this.state.w76 = this.state.w54 & ~this.state.w82;
        this.state.w72 = this.state.w54 & ~this.state.w82;
        this.state.w154 = this.state.w82 & ~this.state.w60;
        this.state.w163 = this.state.w82 & ~this.state.w154;
        // Several products here, such as w54 & w68 into both w201 and w111, are duplicated on
        // purpose in the sense that each copy is XORed with a different partner next: w201 with
        // w143 and w111 with w134.
        this.state.w113 = this.state.w60 & this.state.w82;
        this.state.w68 = this.state.w82 & ~this.state.w90;
        this.state.w201 = this.state.w54 & this.state.w68;
        this.state.w111 = this.state.w54 & this.state.w68;
        this.state.w106 = this.state.w68 | this.state.w90;
        this.state.w144 = this.state.w54 & this.state.w106;
        this.state.w144 = this.state.w68 ^ this.state.w144;
        this.state.w106 = this.state.w54 & this.state.w106;
        this.state.w143 = this.state.w90 & this.state.w82;
        this.state.w201 = this.state.w143 ^ this.state.w201;
        this.state.w58 = this.state.w54 & this.state.w143;
        this.state.w72 = this.state.w143 ^ this.state.w72;
        this.state.w143 = this.state.w54 & ~this.state.w82;
        this.state.w143 = this.state.w77 ^ this.state.w143;
        this.state.w71 = this.state.w60 & ~this.state.w82;
        this.state.w79 = this.state.w82 | this.state.w71;
        this.state.w197 = this.state.w90 & ~this.state.w82;
        this.state.w133 = this.state.w54 & this.state.w197;
        this.state.w133 = this.state.w77 ^ this.state.w133;
        this.state.w116 = this.state.w54 & this.state.w197;
        this.state.w141 = this.state.w90 & ~this.state.w197;
        this.state.w67 = this.state.w141 ^ this.state.w67;
        this.state.w199 = this.state.w54 & ~this.state.w141;
        this.state.w199 = this.state.w90 ^ this.state.w199;
        this.state.w58 = this.state.w141 ^ this.state.w58;
        this.state.w197 = this.state.w54 & this.state.w197;
        this.state.w197 = this.state.w90 ^ this.state.w197;
        this.state.w108 = this.state.w60 ^ this.state.w82;
        this.state.w207 = this.state.w54 & ~this.state.w82;
        this.state.w207 = this.state.w82 ^ this.state.w207;
        this.state.w134 = this.state.w82 | this.state.w90;
        this.state.w76 = this.state.w134 ^ this.state.w76;
        this.state.w164 = this.state.w54 & ~this.state.w134;
        this.state.w164 = this.state.w77 ^ this.state.w164;
        this.state.w116 = this.state.w134 ^ this.state.w116;
        this.state.w111 = this.state.w134 ^ this.state.w111;
        this.state.w134 = this.state.w54 & ~this.state.w82;
        this.state.w134 = this.state.w90 ^ this.state.w134;
        this.state.w77 = this.state.w15 & this.state.w159;
        this.state.w77 = this.state.w51 & this.state.w77;
        this.state.w77 = this.state.w137 ^ this.state.w77;
        this.state.w189 = this.state.w77 ^ this.state.w189;
        this.state.w109 = this.state.w189 ^ this.state.w109;
        // Folds into w135, which later gates the w4/w20 products.
        this.state.w135 = this.state.w109 ^ this.state.w135;
        this.state.w159 = this.state.w15 & this.state.w159;
        this.state.w159 = this.state.w196 ^ this.state.w159;
        this.state.w159 = this.state.w159 | this.state.w51;
        this.state.w159 = this.state.w0 ^ this.state.w159;
        this.state.w205 = this.state.w159 ^ this.state.w205;
        this.state.w205 = this.state.w61 | this.state.w205;
        this.state.w205 = this.state.w55 ^ this.state.w205;
        // w205 is XORed with w78, which still holds its value from the w2-related step. This read
        // must come before w78 is rewritten from w86.
        this.state.w205 = this.state.w205 ^ this.state.w78;
        this.state.w136 = this.state.w136 & ~this.state.w86;
        this.state.w136 = this.state.w187 ^ this.state.w136;
        this.state.w136 = this.state.w94 & ~this.state.w136;
        this.state.w136 = this.state.w74 ^ this.state.w136;
        // Folds into w19, which starts a block over w19, w3, w87, w11, w121 and w123. w136 = w19 &
        // w3, and w74 = w3 & ~w136 reduces to w3 & ~w19.
        this.state.w19 = this.state.w136 ^ this.state.w19;
        this.state.w136 = this.state.w19 & this.state.w3;
        this.state.w74 = this.state.w3 & ~this.state.w136;
        // (w87 & w136) ^ w136 reduces to w136 & ~w87. On the next pair, (w87 & ~w136) ^ w136
        // reduces to w87 | w136. With w87 = 1 and w136 = 0, both give the AND-NOT 0 and the OR 1.
        this.state.w94 = this.state.w87 & this.state.w136;
        this.state.w94 = this.state.w136 ^ this.state.w94;
        this.state.w187 = this.state.w87 & ~this.state.w136;
        this.state.w187 = this.state.w136 ^ this.state.w187;
        this.state.w187 = this.state.w11 & this.state.w187;
        this.state.w55 = this.state.w87 & ~this.state.w136;
        this.state.w55 = this.state.w74 ^ this.state.w55;
        this.state.w55 = this.state.w11 & ~this.state.w55;
        this.state.w74 = this.state.w87 & ~this.state.w136;
        this.state.w159 = this.state.w87 & this.state.w136;
        // w136 is overwritten last, after every product that needs the old w19 & w3 value has read
        // it.
        this.state.w136 = this.state.w87 & ~this.state.w136;
        this.state.w0 = this.state.w19 ^ this.state.w3;
        this.state.w196 = this.state.w11 & ~this.state.w0;
        this.state.w196 = this.state.w94 ^ this.state.w196;
        this.state.w196 = this.state.w121 | this.state.w196;
        this.state.w159 = this.state.w0 ^ this.state.w159;
        this.state.w187 = this.state.w159 ^ this.state.w187;
        this.state.w159 = this.state.w11 & ~this.state.w0;
        this.state.w94 = this.state.w87 & this.state.w0;
        this.state.w94 = this.state.w3 ^ this.state.w94;
        this.state.w55 = this.state.w94 ^ this.state.w55;
        this.state.w94 = this.state.w87 & this.state.w0;
        this.state.w94 = this.state.w19 ^ this.state.w94;
        this.state.w109 = this.state.w11 & ~this.state.w94;
        this.state.w109 = this.state.w19 ^ this.state.w109;
        this.state.w109 = this.state.w109 & ~this.state.w121;
        this.state.w189 = this.state.w11 & ~this.state.w94;
        this.state.w189 = this.state.w74 ^ this.state.w189;
        this.state.w189 = this.state.w121 | this.state.w189;
        this.state.w189 = this.state.w187 ^ this.state.w189;
        this.state.w187 = this.state.w19 | this.state.w3;
        this.state.w74 = this.state.w87 & this.state.w187;
        this.state.w74 = this.state.w3 ^ this.state.w74;
        this.state.w74 = this.state.w11 | this.state.w74;
        this.state.w74 = this.state.w94 ^ this.state.w74;
        this.state.w196 = this.state.w74 ^ this.state.w196;
        // w74 takes w123 & w196 before w196 is widened by OR with w123, so the two words end up as
        // the AND and the OR of the same pair.
        this.state.w74 = this.state.w123 & this.state.w196;
        this.state.w196 = this.state.w196 | this.state.w123;
        this.state.w94 = this.state.w87 & ~this.state.w187;
        this.state.w94 = this.state.w0 ^ this.state.w94;
        this.state.w159 = this.state.w94 ^ this.state.w159;
        this.state.w159 = this.state.w159 & ~this.state.w121;
        this.state.w159 = this.state.w55 ^ this.state.w159;
        this.state.w55 = this.state.w159 & ~this.state.w123;
        this.state.w55 = this.state.w189 ^ this.state.w55;
        // Folds into w62. The next run combines w62 with earlier w82/w90 products and masks many
        // results with w140 via & ~ or |.
        this.state.w62 = this.state.w55 ^ this.state.w62;
        this.state.w55 = this.state.w62 & ~this.state.w143;
        this.state.w55 = this.state.w162 ^ this.state.w55;
        this.state.w55 = this.state.w140 | this.state.w55;
        this.state.w141 = this.state.w62 & ~this.state.w141;
        this.state.w141 = this.state.w106 ^ this.state.w141;
        this.state.w144 = this.state.w144 | this.state.w62;
        this.state.w144 = this.state.w199 ^ this.state.w144;
        this.state.w106 = this.state.w62 & this.state.w111;
        this.state.w106 = this.state.w67 ^ this.state.w106;
        this.state.w134 = this.state.w62 & this.state.w134;
        this.state.w134 = this.state.w164 ^ this.state.w134;
        this.state.w134 = this.state.w140 | this.state.w134;
        this.state.w162 = this.state.w90 & ~this.state.w62;
        this.state.w162 = this.state.w201 ^ this.state.w162;
        this.state.w94 = this.state.w62 & ~this.state.w111;
        this.state.w94 = this.state.w143 ^ this.state.w94;
        this.state.w94 = this.state.w94 & ~this.state.w140;
        this.state.w94 = this.state.w106 ^ this.state.w94;
        this.state.w106 = this.state.w62 & this.state.w201;
        this.state.w106 = this.state.w201 ^ this.state.w106;
        this.state.w106 = this.state.w140 | this.state.w106;
        this.state.w106 = this.state.w141 ^ this.state.w106;
        this.state.w116 = this.state.w62 & ~this.state.w116;
        this.state.w116 = this.state.w82 ^ this.state.w116;
        this.state.w116 = this.state.w116 & ~this.state.w140;
        this.state.w116 = this.state.w144 ^ this.state.w116;
        this.state.w72 = this.state.w62 & this.state.w72;
        this.state.w72 = this.state.w199 ^ this.state.w72;
        this.state.w72 = this.state.w72 & ~this.state.w140;
        this.state.w199 = this.state.w76 | this.state.w62;
        this.state.w199 = this.state.w111 ^ this.state.w199;
        this.state.w199 = this.state.w199 & ~this.state.w140;
        this.state.w199 = this.state.w162 ^ this.state.w199;
        this.state.w76 = this.state.w62 & ~this.state.w76;
        this.state.w76 = this.state.w207 ^ this.state.w76;
        this.state.w72 = this.state.w76 ^ this.state.w72;
        this.state.w75 = this.state.w62 & ~this.state.w75;
        this.state.w75 = this.state.w68 ^ this.state.w75;
        this.state.w55 = this.state.w75 ^ this.state.w55;
        this.state.w207 = this.state.w62 & this.state.w207;
        this.state.w207 = this.state.w164 ^ this.state.w207;
        this.state.w134 = this.state.w207 ^ this.state.w134;
        this.state.w197 = this.state.w197 & ~this.state.w62;
        this.state.w197 = this.state.w67 ^ this.state.w197;
        this.state.w197 = this.state.w140 | this.state.w197;
        this.state.w58 = this.state.w62 & ~this.state.w58;
        this.state.w58 = this.state.w133 ^ this.state.w58;
        this.state.w197 = this.state.w58 ^ this.state.w197;
        this.state.w159 = this.state.w123 & ~this.state.w159;
        this.state.w159 = this.state.w189 ^ this.state.w159;
        // Folds into w52, then chains into w142, w100 and w74. w74 is XORed with w86 while w86
        // still has its old value.
        this.state.w52 = this.state.w159 ^ this.state.w52;
        this.state.w136 = this.state.w187 ^ this.state.w136;
        this.state.w142 = this.state.w136 ^ this.state.w142;
        this.state.w109 = this.state.w142 ^ this.state.w109;
        this.state.w196 = this.state.w109 ^ this.state.w196;
        this.state.w100 = this.state.w196 ^ this.state.w100;
        this.state.w74 = this.state.w109 ^ this.state.w74;
        this.state.w74 = this.state.w74 ^ this.state.w86;
        // (w18 & w74) ^ w74 reduces to w74 & ~w18. w196 and w142 take the AND and the AND-NOT of
        // the same pair.
        this.state.w109 = this.state.w18 & this.state.w74;
        this.state.w109 = this.state.w74 ^ this.state.w109;
        this.state.w196 = this.state.w18 & this.state.w74;
        this.state.w142 = this.state.w18 & ~this.state.w74;
        // (w78 | w86) ^ w86 reduces to w78 & ~w86. The chain then runs through w129, masked by w2
        // and w10, into w93.
        this.state.w78 = this.state.w78 | this.state.w86;
        this.state.w78 = this.state.w86 ^ this.state.w78;
        this.state.w129 = this.state.w78 ^ this.state.w129;
        this.state.w129 = this.state.w129 & ~this.state.w2;
        this.state.w129 = this.state.w158 ^ this.state.w129;
        this.state.w129 = this.state.w129 & ~this.state.w10;
        this.state.w129 = this.state.w184 ^ this.state.w129;
        this.state.w93 = this.state.w129 ^ this.state.w93;
        // w16 becomes w123 & ~(w16 & ~w93). A bit is set where w123 is set, unless w16 was set and
        // w93 clear at that position.
        this.state.w16 = this.state.w16 & ~this.state.w93;
        this.state.w16 = this.state.w123 & ~this.state.w16;
        this.state.w129 = this.state.w93 & this.state.w122;
        this.state.w129 = this.state.w130 ^ this.state.w129;
        this.state.w16 = this.state.w129 ^ this.state.w16;
        this.state.w188 = this.state.w93 & this.state.w188;
        this.state.w188 = this.state.w110 ^ this.state.w188;
        this.state.w188 = this.state.w123 & this.state.w188;
        this.state.w129 = this.state.w93 & ~this.state.w24;
        this.state.w129 = this.state.w63 ^ this.state.w129;
        this.state.w129 = this.state.w123 & ~this.state.w129;
        this.state.w63 = this.state.w93 & ~this.state.w101;
        this.state.w63 = this.state.w127 ^ this.state.w63;
        this.state.w146 = this.state.w93 & ~this.state.w146;
        this.state.w146 = this.state.w193 ^ this.state.w146;
        this.state.w192 = this.state.w93 & ~this.state.w192;
        this.state.w192 = this.state.w198 ^ this.state.w192;
        this.state.w192 = this.state.w123 & ~this.state.w192;
        this.state.w122 = this.state.w122 | this.state.w93;
        this.state.w122 = this.state.w101 ^ this.state.w122;
        this.state.w129 = this.state.w122 ^ this.state.w129;
        this.state.w129 = this.state.w129 & ~this.state.w85;
        this.state.w129 = this.state.w16 ^ this.state.w129;
        // Folds into w56. The run below forms products of w18, w56 and w74. (w56 | w74) & ~w74
        // reduces to w56 & ~w74.
        this.state.w56 = this.state.w129 ^ this.state.w56;
        this.state.w129 = this.state.w18 & this.state.w56;
        this.state.w16 = this.state.w56 & ~this.state.w74;
        this.state.w122 = this.state.w16 ^ this.state.w18;
        this.state.w16 = this.state.w18 & this.state.w16;
        this.state.w198 = this.state.w74 & ~this.state.w56;
        this.state.w142 = this.state.w198 ^ this.state.w142;
        this.state.w193 = this.state.w18 & this.state.w198;
        this.state.w193 = this.state.w198 ^ this.state.w193;
        this.state.w196 = this.state.w56 ^ this.state.w196;
        this.state.w130 = this.state.w56 | this.state.w74;
        this.state.w184 = this.state.w130 & ~this.state.w74;
        this.state.w158 = this.state.w18 & ~this.state.w184;
        // (w18 & ~w130) ^ w130 reduces to w18 | w130 and replaces w86. All earlier reads of w86
        // saw the old value.
        this.state.w86 = this.state.w18 & ~this.state.w130;
        this.state.w86 = this.state.w130 ^ this.state.w86;
        this.state.w136 = this.state.w56 & this.state.w74;
        this.state.w187 = this.state.w18 & ~this.state.w136;
        // (w18 & w136) ^ w136 reduces to w136 & ~w18. With w18 = 1 the bit clears, and with w18 =
        // 0 it keeps w136.
        this.state.w159 = this.state.w18 & this.state.w136;
        this.state.w159 = this.state.w136 ^ this.state.w159;
        this.state.w189 = this.state.w74 & ~this.state.w136;
        this.state.w187 = this.state.w189 ^ this.state.w187;
        this.state.w58 = this.state.w18 & ~this.state.w189;
        this.state.w58 = this.state.w198 ^ this.state.w58;
        this.state.w133 = this.state.w18 & ~this.state.w189;
        this.state.w133 = this.state.w130 ^ this.state.w133;
        // Two steps give w205 & ~(w18 & ~w189), with w189 holding w74 & ~w136 from just above. A
        // bit survives in w205 unless w18 is set and that earlier w189 bit is clear.
        this.state.w189 = this.state.w18 & ~this.state.w189;
        this.state.w189 = this.state.w205 & ~this.state.w189;
        this.state.w67 = this.state.w18 & this.state.w136;
        this.state.w67 = this.state.w130 ^ this.state.w67;
        this.state.w207 = this.state.w56 ^ this.state.w74;
        this.state.w164 = this.state.w18 & this.state.w56;
        this.state.w164 = this.state.w198 ^ this.state.w164;
        this.state.w24 = this.state.w24 | this.state.w93;
        this.state.w24 = this.state.w194 ^ this.state.w24;
        this.state.w192 = this.state.w24 ^ this.state.w192;
        this.state.w69 = this.state.w69 & ~this.state.w93;
        this.state.w69 = this.state.w123 & ~this.state.w69;
        this.state.w69 = this.state.w146 ^ this.state.w69;
        this.state.w138 = this.state.w93 | this.state.w138;
        this.state.w138 = this.state.w127 ^ this.state.w138;
        this.state.w188 = this.state.w138 ^ this.state.w188;
        this.state.w188 = this.state.w188 & ~this.state.w85;
        this.state.w188 = this.state.w192 ^ this.state.w188;
        // Folds into w6. The following run combines w6 with w60, w79, w88 and w117, masked by w52,
        // w96 and w14, and folds results into w1, w15, w21 and w3.
        this.state.w6 = this.state.w188 ^ this.state.w6;
        this.state.w188 = this.state.w60 & ~this.state.w6;
        this.state.w188 = this.state.w113 ^ this.state.w188;
        this.state.w188 = this.state.w188 & ~this.state.w14;
        this.state.w192 = this.state.w79 & ~this.state.w6;
        this.state.w192 = this.state.w14 | this.state.w192;
        this.state.w57 = this.state.w57 | this.state.w6;
        this.state.w57 = this.state.w73 ^ this.state.w57;
        this.state.w57 = this.state.w52 & this.state.w57;
        this.state.w151 = this.state.w151 & ~this.state.w6;
        this.state.w151 = this.state.w132 ^ this.state.w151;
        this.state.w132 = this.state.w6 & ~this.state.w79;
        this.state.w132 = this.state.w79 ^ this.state.w132;
        this.state.w132 = this.state.w14 | this.state.w132;
        this.state.w126 = this.state.w126 & ~this.state.w6;
        this.state.w126 = this.state.w88 ^ this.state.w126;
        this.state.w126 = this.state.w126 & this.state.w52;
        this.state.w115 = this.state.w115 | this.state.w6;
        this.state.w115 = this.state.w88 ^ this.state.w115;
        this.state.w115 = this.state.w52 & ~this.state.w115;
        this.state.w115 = this.state.w151 ^ this.state.w115;
        this.state.w115 = this.state.w96 & this.state.w115;
        this.state.w151 = this.state.w117 & ~this.state.w6;
        this.state.w151 = this.state.w151 & this.state.w52;
        this.state.w195 = this.state.w6 | this.state.w195;
        this.state.w195 = this.state.w190 ^ this.state.w195;
        this.state.w190 = this.state.w6 & ~this.state.w82;
        this.state.w190 = this.state.w14 | this.state.w190;
        this.state.w153 = this.state.w6 & this.state.w153;
        this.state.w153 = this.state.w88 ^ this.state.w153;
        this.state.w153 = this.state.w52 & ~this.state.w153;
        this.state.w73 = this.state.w117 & ~this.state.w6;
        this.state.w73 = this.state.w65 ^ this.state.w73;
        this.state.w73 = this.state.w52 & ~this.state.w73;
        this.state.w73 = this.state.w195 ^ this.state.w73;
        this.state.w202 = this.state.w6 & this.state.w202;
        this.state.w202 = this.state.w202 & this.state.w52;
        this.state.w195 = this.state.w154 & ~this.state.w6;
        this.state.w195 = this.state.w195 & ~this.state.w14;
        this.state.w145 = this.state.w145 & ~this.state.w6;
        this.state.w151 = this.state.w145 ^ this.state.w151;
        this.state.w151 = this.state.w96 & ~this.state.w151;
        this.state.w151 = this.state.w73 ^ this.state.w151;
        // Folds into w1. Its earlier reads in the w23 block saw the old value.
        this.state.w1 = this.state.w151 ^ this.state.w1;
        this.state.w70 = this.state.w70 | this.state.w6;
        this.state.w70 = this.state.w206 ^ this.state.w70;
        this.state.w57 = this.state.w70 ^ this.state.w57;
        this.state.w115 = this.state.w57 ^ this.state.w115;
        this.state.w15 = this.state.w115 ^ this.state.w15;
        this.state.w125 = this.state.w6 & ~this.state.w125;
        this.state.w125 = this.state.w88 ^ this.state.w125;
        this.state.w202 = this.state.w125 ^ this.state.w202;
        this.state.w202 = this.state.w96 & this.state.w202;
        this.state.w117 = this.state.w6 | this.state.w117;
        this.state.w117 = this.state.w112 ^ this.state.w117;
        this.state.w117 = this.state.w52 & ~this.state.w117;
        this.state.w117 = this.state.w183 ^ this.state.w117;
        this.state.w117 = this.state.w96 & ~this.state.w117;
        this.state.w118 = this.state.w6 & this.state.w118;
        this.state.w118 = this.state.w155 ^ this.state.w118;
        this.state.w153 = this.state.w118 ^ this.state.w153;
        this.state.w202 = this.state.w153 ^ this.state.w202;
        this.state.w21 = this.state.w202 ^ this.state.w21;
        this.state.w155 = this.state.w155 ^ this.state.w6;
        this.state.w126 = this.state.w155 ^ this.state.w126;
        this.state.w117 = this.state.w126 ^ this.state.w117;
        // Folds into w3 after the w19 block has read w3. The pairwise products of w3 and w19 built
        // later see this new value.
        this.state.w3 = this.state.w117 ^ this.state.w3;
        this.state.w17 = this.state.w93 & this.state.w17;
        this.state.w17 = this.state.w101 ^ this.state.w17;
        this.state.w17 = this.state.w123 & this.state.w17;
        this.state.w17 = this.state.w63 ^ this.state.w17;
        this.state.w191 = this.state.w93 & ~this.state.w191;
        this.state.w191 = this.state.w182 ^ this.state.w191;
        this.state.w191 = this.state.w123 & this.state.w191;
        this.state.w157 = this.state.w93 & ~this.state.w157;
        this.state.w157 = this.state.w194 ^ this.state.w157;
        this.state.w191 = this.state.w157 ^ this.state.w191;
        this.state.w191 = this.state.w191 | this.state.w85;
        this.state.w191 = this.state.w17 ^ this.state.w191;
        // Folds into w98, which then selects between partners to update w55, w7, w123 and w9. w123
        // changes here after its many reads as a mask in the w93 block.
        this.state.w98 = this.state.w191 ^ this.state.w98;
        this.state.w55 = this.state.w98 & this.state.w55;
        this.state.w55 = this.state.w94 ^ this.state.w55;
        this.state.w55 = this.state.w55 ^ this.state.w59;
        this.state.w134 = this.state.w98 & ~this.state.w134;
        this.state.w134 = this.state.w106 ^ this.state.w134;
        this.state.w7 = this.state.w134 ^ this.state.w7;
        this.state.w72 = this.state.w98 & this.state.w72;
        this.state.w72 = this.state.w116 ^ this.state.w72;
        this.state.w123 = this.state.w72 ^ this.state.w123;
        this.state.w199 = this.state.w98 & ~this.state.w199;
        this.state.w199 = this.state.w197 ^ this.state.w199;
        this.state.w9 = this.state.w199 ^ this.state.w9;
        this.state.w119 = this.state.w93 & this.state.w119;
        this.state.w119 = this.state.w110 ^ this.state.w119;
        this.state.w119 = this.state.w85 | this.state.w119;
        this.state.w119 = this.state.w69 ^ this.state.w119;
        // Folds into w20. (w135 & w20) ^ w20 reduces to w20 & ~w135, which is then widened by OR
        // with w80.
        this.state.w20 = this.state.w119 ^ this.state.w20;
        this.state.w119 = this.state.w135 & ~this.state.w20;
        this.state.w69 = this.state.w135 & this.state.w20;
        this.state.w69 = this.state.w20 ^ this.state.w69;
        this.state.w69 = this.state.w80 | this.state.w69;
        this.state.w12 = this.state.w78 ^ this.state.w12;
        // (w12 & ~w2) ^ w12 reduces to w12 & w2. With w12 = 1 and w2 = 1 this is 0 ^ 1 = 1.
        this.state.w78 = this.state.w12 & ~this.state.w2;
        this.state.w78 = this.state.w12 ^ this.state.w78;
        this.state.w78 = this.state.w10 | this.state.w78;
        this.state.w78 = this.state.w107 ^ this.state.w78;
        // Folds into w95, which starts a block over w95, w121, w5, w59, w103 and w87. w10 is
        // overwritten here after its earlier uses as a mask.
        this.state.w95 = this.state.w78 ^ this.state.w95;
        this.state.w78 = this.state.w95 & ~this.state.w5;
        this.state.w107 = this.state.w121 | this.state.w95;
        this.state.w10 = this.state.w121 ^ this.state.w95;
        // (w5 | w10) ^ w10 reduces to w5 & ~w10. With w5 = 1 and w10 = 0 the bit is 1, and with
        // w10 = 1 it is 0.
        this.state.w12 = this.state.w5 | this.state.w10;
        this.state.w12 = this.state.w10 ^ this.state.w12;
        this.state.w12 = this.state.w12 & ~this.state.w59;
        this.state.w12 = this.state.w103 & ~this.state.w12;
        this.state.w110 = this.state.w5 | this.state.w10;
        this.state.w199 = this.state.w95 & ~this.state.w121;
        this.state.w197 = this.state.w199 & ~this.state.w5;
        this.state.w197 = this.state.w107 ^ this.state.w197;
        this.state.w197 = this.state.w59 & ~this.state.w197;
        this.state.w197 = this.state.w78 ^ this.state.w197;
        this.state.w197 = this.state.w103 & ~this.state.w197;
        // (w199 & ~w5) ^ w199 reduces to w199 & w5. The same identity later gives w72 & w5 for the
        // next w199 value.
        this.state.w78 = this.state.w199 & ~this.state.w5;
        this.state.w78 = this.state.w199 ^ this.state.w78;
        this.state.w78 = this.state.w78 & this.state.w59;
        this.state.w72 = this.state.w121 & ~this.state.w95;
        this.state.w116 = this.state.w72 ^ this.state.w5;
        this.state.w134 = this.state.w5 | this.state.w72;
        this.state.w134 = this.state.w121 ^ this.state.w134;
        this.state.w156 = this.state.w134 ^ this.state.w156;
        this.state.w156 = this.state.w103 & ~this.state.w156;
        this.state.w134 = this.state.w5 | this.state.w72;
        this.state.w134 = this.state.w199 ^ this.state.w134;
        this.state.w199 = this.state.w95 | this.state.w72;
        this.state.w106 = this.state.w199 & ~this.state.w5;
        this.state.w106 = this.state.w95 ^ this.state.w106;
        this.state.w106 = this.state.w59 & ~this.state.w106;
        this.state.w106 = this.state.w116 ^ this.state.w106;
        this.state.w197 = this.state.w106 ^ this.state.w197;
        this.state.w110 = this.state.w199 ^ this.state.w110;
        this.state.w199 = this.state.w59 | this.state.w110;
        this.state.w199 = this.state.w116 ^ this.state.w199;
        this.state.w12 = this.state.w199 ^ this.state.w12;
        this.state.w199 = this.state.w72 & ~this.state.w5;
        this.state.w199 = this.state.w72 ^ this.state.w199;
        this.state.w149 = this.state.w199 ^ this.state.w149;
        this.state.w149 = this.state.w103 & this.state.w149;
        this.state.w149 = this.state.w78 ^ this.state.w149;
        this.state.w149 = this.state.w87 | this.state.w149;
        this.state.w78 = this.state.w5 | this.state.w72;
        this.state.w78 = this.state.w59 | this.state.w78;
        this.state.w78 = this.state.w5 ^ this.state.w78;
        this.state.w78 = this.state.w103 & this.state.w78;
        this.state.w199 = this.state.w5 | this.state.w72;
        this.state.w199 = this.state.w107 ^ this.state.w199;
        this.state.w160 = this.state.w199 ^ this.state.w160;
        this.state.w156 = this.state.w160 ^ this.state.w156;
        this.state.w156 = this.state.w156 & ~this.state.w87;
        this.state.w156 = this.state.w12 ^ this.state.w156;
        // Folds into w4. The long run below combines w4 with w20, w102, w120 and w135, masked by
        // w80, w88, w205, w74 and w84, to build several words.
        this.state.w4 = this.state.w156 ^ this.state.w4;
        this.state.w156 = this.state.w4 ^ this.state.w20;
        this.state.w12 = this.state.w135 & ~this.state.w156;
        this.state.w12 = this.state.w80 | this.state.w12;
        this.state.w160 = this.state.w135 & this.state.w156;
        this.state.w107 = this.state.w135 & ~this.state.w156;
        this.state.w116 = this.state.w135 & ~this.state.w4;
        this.state.w106 = this.state.w4 ^ this.state.w120;
        this.state.w106 = this.state.w205 | this.state.w106;
        this.state.w94 = this.state.w102 ^ this.state.w4;
        this.state.w191 = this.state.w94 & ~this.state.w205;
        this.state.w17 = this.state.w94 ^ this.state.w120;
        this.state.w157 = this.state.w4 & ~this.state.w20;
        this.state.w157 = this.state.w135 & this.state.w157;
        this.state.w194 = this.state.w102 & this.state.w4;
        this.state.w182 = this.state.w120 & this.state.w194;
        this.state.w182 = this.state.w194 ^ this.state.w182;
        this.state.w182 = this.state.w205 | this.state.w182;
        this.state.w63 = this.state.w4 & ~this.state.w194;
        this.state.w117 = this.state.w120 & ~this.state.w63;
        this.state.w117 = this.state.w94 ^ this.state.w117;
        this.state.w126 = this.state.w63 ^ this.state.w120;
        this.state.w155 = this.state.w205 & ~this.state.w126;
        this.state.w126 = this.state.w126 ^ this.state.w205;
        this.state.w202 = this.state.w194 ^ this.state.w120;
        this.state.w153 = this.state.w120 & this.state.w194;
        this.state.w153 = this.state.w153 & ~this.state.w205;
        this.state.w118 = this.state.w120 & ~this.state.w194;
        this.state.w183 = this.state.w120 & ~this.state.w4;
        this.state.w183 = this.state.w94 ^ this.state.w183;
        this.state.w183 = this.state.w183 & this.state.w205;
        this.state.w94 = this.state.w4 & this.state.w20;
        this.state.w112 = this.state.w135 & ~this.state.w94;
        this.state.w112 = this.state.w94 ^ this.state.w112;
        this.state.w116 = this.state.w94 ^ this.state.w116;
        this.state.w116 = this.state.w116 & ~this.state.w80;
        this.state.w107 = this.state.w94 ^ this.state.w107;
        this.state.w107 = this.state.w80 | this.state.w107;
        this.state.w160 = this.state.w94 ^ this.state.w160;
        this.state.w125 = this.state.w80 & ~this.state.w160;
        this.state.w125 = this.state.w112 ^ this.state.w125;
        this.state.w125 = this.state.w125 & ~this.state.w88;
        this.state.w160 = this.state.w80 & this.state.w160;
        this.state.w94 = this.state.w94 & ~this.state.w80;
        this.state.w115 = this.state.w135 & this.state.w4;
        this.state.w115 = this.state.w156 ^ this.state.w115;
        this.state.w116 = this.state.w115 ^ this.state.w116;
        this.state.w125 = this.state.w116 ^ this.state.w125;
        this.state.w116 = this.state.w4 & ~this.state.w102;
        this.state.w115 = this.state.w116 & this.state.w205;
        this.state.w115 = this.state.w17 ^ this.state.w115;
        this.state.w17 = this.state.w120 & this.state.w116;
        this.state.w191 = this.state.w116 ^ this.state.w191;
        this.state.w191 = this.state.w191 & this.state.w74;
        this.state.w118 = this.state.w116 ^ this.state.w118;
        this.state.w118 = this.state.w118 & this.state.w205;
        this.state.w116 = this.state.w120 & this.state.w4;
        this.state.w116 = this.state.w63 ^ this.state.w116;
        this.state.w156 = this.state.w120 & this.state.w4;
        this.state.w156 = this.state.w194 ^ this.state.w156;
        this.state.w183 = this.state.w156 ^ this.state.w183;
        this.state.w183 = this.state.w74 & ~this.state.w183;
        // w156 = w4 | w20, and w156 & ~w20 reduces to w4 & ~w20. w156 is reused several times
        // before it is overwritten with w102 | w4.
        this.state.w156 = this.state.w4 | this.state.w20;
        this.state.w157 = this.state.w156 ^ this.state.w157;
        this.state.w12 = this.state.w157 ^ this.state.w12;
        this.state.w157 = this.state.w156 & ~this.state.w20;
        this.state.w157 = this.state.w135 & ~this.state.w157;
        this.state.w57 = this.state.w80 | this.state.w156;
        this.state.w57 = this.state.w112 ^ this.state.w57;
        this.state.w57 = this.state.w57 & ~this.state.w88;
        this.state.w156 = this.state.w135 & this.state.w156;
        this.state.w160 = this.state.w156 ^ this.state.w160;
        this.state.w160 = this.state.w160 | this.state.w88;
        this.state.w94 = this.state.w156 ^ this.state.w94;
        this.state.w94 = this.state.w94 & ~this.state.w88;
        this.state.w94 = this.state.w12 ^ this.state.w94;
        // w12 takes w94 & ~w120 before w94 is rewritten as w120 & ~w94, so both words come from
        // the same old w94.
        this.state.w12 = this.state.w94 & ~this.state.w120;
        this.state.w94 = this.state.w120 & ~this.state.w94;
        // (w102 | w4) & ~w4 reduces to w102 & ~w4. w112 is then reused as a mask several times.
        this.state.w156 = this.state.w102 | this.state.w4;
        this.state.w112 = this.state.w156 & ~this.state.w4;
        this.state.w150 = this.state.w112 ^ this.state.w150;
        this.state.w150 = this.state.w205 & ~this.state.w150;
        this.state.w150 = this.state.w116 ^ this.state.w150;
        this.state.w150 = this.state.w74 & ~this.state.w150;
        this.state.w116 = this.state.w120 & ~this.state.w112;
        this.state.w116 = this.state.w194 ^ this.state.w116;
        this.state.w116 = this.state.w205 & ~this.state.w116;
        this.state.w70 = this.state.w205 & ~this.state.w112;
        this.state.w206 = this.state.w74 & ~this.state.w112;
        this.state.w206 = this.state.w126 ^ this.state.w206;
        this.state.w17 = this.state.w156 ^ this.state.w17;
        this.state.w70 = this.state.w17 ^ this.state.w70;
        this.state.w17 = this.state.w120 & this.state.w156;
        this.state.w17 = this.state.w112 ^ this.state.w17;
        this.state.w116 = this.state.w17 ^ this.state.w116;
        this.state.w150 = this.state.w116 ^ this.state.w150;
        this.state.w116 = this.state.w120 & this.state.w156;
        this.state.w116 = this.state.w4 ^ this.state.w116;
        this.state.w118 = this.state.w116 ^ this.state.w118;
        this.state.w191 = this.state.w118 ^ this.state.w191;
        this.state.w191 = this.state.w84 & ~this.state.w191;
        this.state.w191 = this.state.w206 ^ this.state.w191;
        // Folds into w19 again. The pairwise products with w3 that follow give w19 & ~w3, w3 &
        // ~w19, and w3 ^ w19. For example, w3 = 0b1100 and w19 = 0b1010 give 0b0010, 0b0100 and
        // 0b0110.
        this.state.w19 = this.state.w191 ^ this.state.w19;
        this.state.w191 = this.state.w3 & this.state.w19;
        this.state.w191 = this.state.w19 & ~this.state.w191;
        this.state.w206 = this.state.w3 | this.state.w19;
        this.state.w118 = this.state.w206 & ~this.state.w19;
        this.state.w17 = this.state.w3 ^ this.state.w19;
        this.state.w112 = this.state.w19 & ~this.state.w3;
        this.state.w126 = this.state.w3 & ~this.state.w19;
        this.state.w106 = this.state.w116 ^ this.state.w106;
        this.state.w183 = this.state.w106 ^ this.state.w183;
        this.state.w183 = this.state.w84 & ~this.state.w183;
        this.state.w183 = this.state.w150 ^ this.state.w183;
        this.state.w183 = this.state.w183 ^ this.state.w5;
        // w150 and w106 split w183 by w55. w150 keeps the bits where w55 is clear and w106 the
        // bits where it is set, so their OR equals w183.
        this.state.w150 = this.state.w183 & ~this.state.w55;
        this.state.w106 = this.state.w183 & this.state.w55;
        this.state.w156 = this.state.w120 & this.state.w156;
        this.state.w156 = this.state.w102 ^ this.state.w156;
        this.state.w153 = this.state.w156 ^ this.state.w153;
        this.state.w153 = this.state.w74 & ~this.state.w153;
        this.state.w153 = this.state.w115 ^ this.state.w153;
        this.state.w115 = this.state.w102 & ~this.state.w4;
        this.state.w115 = this.state.w120 & this.state.w115;
        this.state.w115 = this.state.w4 ^ this.state.w115;
        this.state.w115 = this.state.w205 & this.state.w115;
        this.state.w115 = this.state.w117 ^ this.state.w115;
        this.state.w115 = this.state.w74 & this.state.w115;
        this.state.w115 = this.state.w70 ^ this.state.w115;
        this.state.w70 = this.state.w20 & ~this.state.w4;
        this.state.w119 = this.state.w70 ^ this.state.w119;
        this.state.w107 = this.state.w119 ^ this.state.w107;
        this.state.w57 = this.state.w107 ^ this.state.w57;
        this.state.w107 = this.state.w57 | this.state.w120;
        this.state.w107 = this.state.w125 ^ this.state.w107;
        this.state.w107 = this.state.w107 ^ this.state.w103;
        this.state.w119 = this.state.w55 & ~this.state.w107;
        this.state.w57 = this.state.w120 & this.state.w57;
        this.state.w57 = this.state.w125 ^ this.state.w57;
        // Folds into w61 after its uses as a mask in earlier blocks.
        this.state.w61 = this.state.w57 ^ this.state.w61;
        this.state.w157 = this.state.w70 ^ this.state.w157;
        this.state.w69 = this.state.w157 ^ this.state.w69;
        this.state.w160 = this.state.w69 ^ this.state.w160;
        this.state.w94 = this.state.w160 ^ this.state.w94;
        // Folds into w85. The next products pair w9 with w85, and w157 and w70 receive the same w9
        // & ~w85.
        this.state.w85 = this.state.w94 ^ this.state.w85;
        this.state.w94 = this.state.w9 & ~this.state.w85;
        this.state.w94 = this.state.w94 & this.state.w1;
        this.state.w69 = this.state.w9 & this.state.w85;
        this.state.w157 = this.state.w9 & ~this.state.w85;
        this.state.w70 = this.state.w9 & ~this.state.w85;
        this.state.w12 = this.state.w160 ^ this.state.w12;
        this.state.w200 = this.state.w12 ^ this.state.w200;
        this.state.w12 = this.state.w120 & ~this.state.w4;
        this.state.w12 = this.state.w194 ^ this.state.w12;
        this.state.w12 = this.state.w205 & ~this.state.w12;
        this.state.w12 = this.state.w202 ^ this.state.w12;
        this.state.w12 = this.state.w74 & ~this.state.w12;
        this.state.w12 = this.state.w182 ^ this.state.w12;
        this.state.w12 = this.state.w84 & this.state.w12;
        this.state.w12 = this.state.w153 ^ this.state.w12;
        // Folds into w186, then w12 becomes w200 | w186, using the w200 that was just updated.
        this.state.w186 = this.state.w12 ^ this.state.w186;
        this.state.w12 = this.state.w200 | this.state.w186;
        this.state.w153 = this.state.w120 & ~this.state.w4;
        this.state.w153 = this.state.w63 ^ this.state.w153;
        this.state.w155 = this.state.w153 ^ this.state.w155;
        this.state.w155 = this.state.w74 & ~this.state.w155;
        this.state.w155 = this.state.w156 ^ this.state.w155;
        this.state.w155 = this.state.w84 & ~this.state.w155;
        this.state.w155 = this.state.w115 ^ this.state.w155;
        // Folds into w97, which was the central input of the first block. Any later call that
        // reads w97 sees this value.
        this.state.w97 = this.state.w155 ^ this.state.w97;
        this.state.w199 = this.state.w103 & this.state.w199;
        this.state.w72 = this.state.w5 | this.state.w72;
        this.state.w72 = this.state.w10 ^ this.state.w72;
        this.state.w10 = this.state.w59 & this.state.w72;
        this.state.w10 = this.state.w110 ^ this.state.w10;
        this.state.w199 = this.state.w10 ^ this.state.w199;
        this.state.w199 = this.state.w199 | this.state.w87;
        this.state.w199 = this.state.w197 ^ this.state.w199;
        // Folds into w114. The closing run combines w114 with w147, w140 and w185, masked by w8
        // and w62.
        this.state.w114 = this.state.w199 ^ this.state.w114;
        // w199 = w114 & ~w147, and w10 = w114 & ~w199 reduces to w114 & w147.
        this.state.w199 = this.state.w114 & ~this.state.w147;
        this.state.w197 = this.state.w140 | this.state.w199;
        this.state.w10 = this.state.w114 & ~this.state.w199;
        this.state.w110 = this.state.w140 | this.state.w10;
        this.state.w155 = this.state.w140 | this.state.w10;
        this.state.w155 = this.state.w199 ^ this.state.w155;
        this.state.w115 = this.state.w185 & ~this.state.w155;
        this.state.w152 = this.state.w199 ^ this.state.w152;
        this.state.w199 = this.state.w152 & this.state.w185;
        this.state.w156 = this.state.w114 & ~this.state.w140;
        this.state.w156 = this.state.w147 ^ this.state.w156;
        this.state.w153 = this.state.w147 ^ this.state.w114;
        this.state.w131 = this.state.w153 ^ this.state.w131;
        this.state.w63 = this.state.w131 & ~this.state.w185;
        this.state.w63 = this.state.w124 ^ this.state.w63;
        this.state.w63 = this.state.w63 & ~this.state.w8;
        this.state.w153 = this.state.w140 | this.state.w153;
        this.state.w115 = this.state.w153 ^ this.state.w115;
        this.state.w124 = this.state.w114 | this.state.w147;
        this.state.w182 = this.state.w147 & ~this.state.w114;
        this.state.w202 = this.state.w182 & this.state.w185;
        this.state.w202 = this.state.w147 ^ this.state.w202;
        this.state.w202 = this.state.w202 & ~this.state.w8;
        this.state.w194 = this.state.w182 & ~this.state.w140;
        this.state.w194 = this.state.w185 & ~this.state.w194;
        this.state.w194 = this.state.w131 ^ this.state.w194;
        this.state.w99 = this.state.w194 ^ this.state.w99;
        this.state.w105 = this.state.w182 ^ this.state.w105;
        this.state.w105 = this.state.w185 & ~this.state.w105;
        this.state.w105 = this.state.w66 ^ this.state.w105;
        this.state.w105 = this.state.w105 & ~this.state.w8;
        this.state.w110 = this.state.w182 ^ this.state.w110;
        this.state.w66 = this.state.w140 | this.state.w182;
        this.state.w66 = this.state.w124 ^ this.state.w66;
        this.state.w66 = this.state.w66 & this.state.w185;
        this.state.w66 = this.state.w155 ^ this.state.w66;
        this.state.w63 = this.state.w66 ^ this.state.w63;
        // w63 keeps only the bits clear in w62, while the final w161 keeps only the bits set in
        // w62. So the two words never share a set bit after these lines.
        this.state.w63 = this.state.w63 & ~this.state.w62;
        this.state.w66 = this.state.w140 | this.state.w182;
        this.state.w66 = this.state.w185 & ~this.state.w66;
        this.state.w66 = this.state.w110 ^ this.state.w66;
        this.state.w182 = this.state.w114 | this.state.w182;
        this.state.w161 = this.state.w182 ^ this.state.w161;
        this.state.w161 = this.state.w161 & ~this.state.w185;
        this.state.w161 = this.state.w152 ^ this.state.w161;
        this.state.w161 = this.state.w161 & ~this.state.w8;
        this.state.w161 = this.state.w66 ^ this.state.w161;
        // The method ends here. Every scratch word keeps whatever its last write put in it, and
        // words that a later call reads before writing start from these values.
        this.state.w161 = this.state.w62 & this.state.w161;
    }
}
