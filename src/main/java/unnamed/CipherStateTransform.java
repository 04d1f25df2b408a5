/*
 * Runs one fixed Boolean circuit, written as straight-line bitwise steps, over the words of a
 * CipherState that the caller supplies and keeps. Each step reads some fields and overwrites one
 * field. The same fields therefore act as inputs carried in from before the call, as scratch slots
 * reused many times within the call, and as results. Many steps fold a newly computed value into a
 * field with XOR, so a field's value on entry affects its value on exit. Because only the
 * reference is kept, any other holder of the same CipherState sees every update apply makes.
 */
package unnamed;

/**
 * Gives the BlockTransform contract a body whose only input is the referenced state. Each call
 * starts from whatever values earlier code, or an earlier call, left in the fields.
 */
final class CipherStateTransform implements BlockTransform {

    /**
     * Final, so one transform is bound to one CipherState for its whole life. The object itself
     * can still be changed, and apply changes it on every call.
     */
    private final CipherState state;

    /**
     * Keeps the given object itself, not a copy. A null argument is stored as is and first fails,
     * with NullPointerException, at the first field access in apply.
     */
    CipherStateTransform(CipherState cipherState) {
        state = cipherState;
    }

    // Evaluates a fixed bitwise circuit over the shared state words; the byte buffers are not used here.
    @Override
    public final void apply(byte[] input, byte[] output) {
        // The tag after each step names the operator used: AndNot is left & ~right, so a bit
        // survives only where the left word has 1 and the right word has 0. The operators are
        // bitwise, so each bit position computes the same function on its own inputs. For example,
        // word29 = 1100 and word45 = 1010 give 1100 & 0101 = 0100.
        state.word118 = state.word29 & ~state.word45; // AndNot
        // This is the first in-place accumulation: the new word149 is the step above XORed with
        // the value word149 held on entry. It must run before word118 is reused on the next line,
        // because that overwrite destroys the value folded in here.
        state.word149 = state.word118 ^ state.word149; // Xor
        state.word118 = state.word53 | state.word45; // Or
        // word118 now holds word103 ^ (word53 | word45) and keeps it until much further down,
        // where it is masked against word37. Any step inserted in between must not write word118.
        state.word118 = state.word103 ^ state.word118; // Xor
        // The XOR of word45 and word29 has two uses: it feeds the next two steps, and it stays in
        // word88 until word37 is known, when it is OR-ed with word37.
        state.word88 = state.word45 ^ state.word29; // Xor
        state.word141 = state.word88 ^ state.word53; // Xor
        state.word77 = state.word88 & ~state.word53; // AndNot
        // word139 = word45 & word29 is reused by many later steps, including ones after word37 is
        // updated. It is not overwritten until it is OR-ed with word37 further down.
        state.word139 = state.word45 & state.word29; // And
        state.word140 = state.word139 & ~state.word53; // AndNot
        // x ^ (x & ~y) equals x & y, so word140 ends up as word139 & word53. For example, word139
        // = 0110 and word53 = 0011 give 0110 & 1100 = 0100, and 0100 ^ 0110 = 0010, which is 0110
        // & 0011.
        state.word140 = state.word139 ^ state.word140; // Xor
        state.word159 = state.word53 | state.word139; // Or
        state.word159 = state.word103 ^ state.word159; // Xor
        // This recomputes word53 | word139 because the copy made two steps up has already been
        // XORed with word103 in word159. word112 keeps the plain OR until it is combined with
        // word37.
        state.word112 = state.word53 | state.word139; // Or
        state.word104 = state.word29 & ~state.word139; // AndNot
        state.word67 = state.word53 | state.word104; // Or
        state.word67 = state.word103 ^ state.word67; // Xor
        // The same masked value, word139 & ~word53, is built into both word164 and word129 and
        // then XORed with different operands. Each field starts from its own fresh copy, so each
        // can be changed on its own.
        state.word164 = state.word139 & ~state.word53; // AndNot
        state.word164 = state.word45 ^ state.word164; // Xor
        state.word129 = state.word139 & ~state.word53; // AndNot
        state.word129 = state.word29 ^ state.word129; // Xor
        // word82 reads its own entry value, and word34 is still the entry value here because
        // word34 is only updated after the word37 block. Moving this step below that update would
        // change which word34 the mask uses.
        state.word82 = state.word82 & ~state.word34; // AndNot
        state.word82 = state.word99 ^ state.word82; // Xor
        state.word72 = state.word34 | state.word72; // Or
        state.word72 = state.word100 ^ state.word72; // Xor
        // word50 is read here with its entry value. Further down word50 is replaced by an XOR
        // accumulation, and later steps that read word50 see that newer value.
        state.word72 = state.word50 & ~state.word72; // AndNot
        state.word72 = state.word82 ^ state.word72; // Xor
        // word7 is updated in place by XOR. Every read of word7 from here until its second XOR
        // update further down uses this intermediate value, not the entry value.
        state.word7 = state.word72 ^ state.word7; // Xor
        // word72 is reused as scratch. Its previous content was consumed by the word7 update just
        // above, so reordering these two steps would fold the wrong value into word7.
        state.word72 = state.word26 & state.word34; // And
        state.word72 = state.word2 ^ state.word72; // Xor
        // These four XOR steps form a chain. Each field's new value feeds the next, so on exit
        // word25 equals the computed word72 XORed with the entry values of word133, word73, word85
        // and word25. Dropping or swapping any link changes every field after it.
        state.word133 = state.word72 ^ state.word133; // Xor
        state.word73 = state.word133 ^ state.word73; // Xor
        state.word85 = state.word73 ^ state.word85; // Xor
        state.word25 = state.word85 ^ state.word25; // Xor
        // With word25 now updated, word85, word73 and word133 are free to reuse as scratch,
        // because their accumulated values were consumed by the chain above.
        state.word85 = state.word17 & ~state.word25; // AndNot
        state.word73 = state.word25 | state.word17; // Or
        state.word133 = state.word25 | state.word17; // Or
        // (a | b) ^ b equals a & ~b, so word133 holds word25 & ~word17. For example, word25 = 1010
        // and word17 = 0110 give 1110 ^ 0110 = 1000, which is 1010 & 1001.
        state.word133 = state.word17 ^ state.word133; // Xor
        state.word133 = state.word33 & ~state.word133; // AndNot
        // word133 is masked against word9 here and is next folded into the word1-based block
        // further down, before it is accumulated into word40.
        state.word133 = state.word133 & ~state.word9; // AndNot
        state.word106 = state.word25 | state.word106; // Or
        // word117 reads its entry value masked by the entry word34. The result joins word155 and
        // is accumulated into word132 and then word57.
        state.word117 = state.word117 & ~state.word34; // AndNot
        state.word117 = state.word155 ^ state.word117; // Xor
        state.word132 = state.word117 ^ state.word132; // Xor
        // word57 becomes an XOR accumulation. This value drives the large block that follows and
        // is updated again near the end, where the steps that read it see the second value.
        state.word57 = state.word132 ^ state.word57; // Xor
        // word132 is overwritten right after its accumulated value was consumed by word57. From
        // here on it holds word57 & word41.
        state.word132 = state.word57 & state.word41; // And
        state.word147 = state.word132 ^ state.word147; // Xor
        state.word147 = state.word147 | state.word3; // Or
        state.word147 = state.word57 ^ state.word147; // Xor
        state.word117 = state.word33 & state.word132; // And
        // x ^ (y & x) equals x & ~y, so word117 becomes word132 & ~word33 before it is folded into
        // word102.
        state.word117 = state.word132 ^ state.word117; // Xor
        state.word102 = state.word117 ^ state.word102; // Xor
        state.word102 = state.word25 | state.word102; // Or
        // word117 is reused as word41 & ~word132. The next two steps put the same masked value
        // into word155 and word72 so that each can be extended on its own further down.
        state.word117 = state.word41 & ~state.word132; // AndNot
        state.word155 = state.word33 & ~state.word117; // AndNot
        state.word72 = state.word33 & ~state.word117; // AndNot
        state.word72 = state.word3 & ~state.word72; // AndNot
        state.word82 = state.word117 ^ state.word33; // Xor
        // word100 = word33 & (word41 & ~word57) is used twice: as the mask for word99 below, and
        // as an XOR term when word124 is rebuilt.
        state.word100 = state.word41 & ~state.word57; // AndNot
        state.word100 = state.word33 & state.word100; // And
        state.word99 = state.word3 & ~state.word100; // AndNot
        state.word119 = state.word57 ^ state.word119; // Xor
        state.word74 = state.word119 | state.word3; // Or
        state.word74 = state.word25 | state.word74; // Or
        state.word74 = state.word119 ^ state.word74; // Xor
        state.word74 = state.word49 | state.word74; // Or
        // word119 had been XOR-accumulated into word74 just above. It is now reused as word33 &
        // word57, and word56 keeps its part where word3 is 0.
        state.word119 = state.word33 & state.word57; // And
        state.word56 = state.word119 & ~state.word3; // AndNot
        state.word124 = state.word57 & ~state.word41; // AndNot
        state.word154 = state.word124 ^ state.word154; // Xor
        state.word124 = state.word3 & state.word154; // And
        state.word124 = state.word25 | state.word124; // Or
        // word138 = word57 | word41 is both folded into word66, which reads its own entry value,
        // and XORed into word99 two steps later. word66 is then overwritten by word57 ^ word41.
        state.word138 = state.word57 | state.word41; // Or
        state.word66 = state.word138 ^ state.word66; // Xor
        state.word72 = state.word66 ^ state.word72; // Xor
        state.word102 = state.word72 ^ state.word102; // Xor
        state.word99 = state.word138 ^ state.word99; // Xor
        state.word99 = state.word99 & ~state.word25; // AndNot
        state.word72 = state.word3 & ~state.word57; // AndNot
        state.word66 = state.word57 ^ state.word41; // Xor
        state.word81 = state.word33 & state.word66; // And
        state.word81 = state.word117 ^ state.word81; // Xor
        state.word81 = state.word3 & ~state.word81; // AndNot
        state.word81 = state.word119 ^ state.word81; // Xor
        state.word81 = state.word81 & ~state.word25; // AndNot
        state.word81 = state.word56 ^ state.word81; // Xor
        // word49 acts as a mask in several places in this block. Here an OR with word49 forces 1
        // in every bit where word49 is 1 before the final XOR.
        state.word81 = state.word49 | state.word81; // Or
        state.word81 = state.word102 ^ state.word81; // Xor
        // word105 accumulates the result just built. Further down it is used only as a mask, for
        // example in word123 & ~word105 and word105 | word137, so its value at that point is this
        // updated one.
        state.word105 = state.word81 ^ state.word105; // Xor
        state.word143 = state.word66 ^ state.word143; // Xor
        state.word143 = state.word143 ^ state.word3; // Xor
        state.word155 = state.word66 ^ state.word155; // Xor
        state.word155 = state.word155 & ~state.word3; // AndNot
        state.word155 = state.word82 ^ state.word155; // Xor
        state.word106 = state.word155 ^ state.word106; // Xor
        // word155 is reset three times in this stretch. Each reset starts from a fresh product of
        // word66, and each intermediate is consumed (by word106, word99, word124) before the next
        // overwrite.
        state.word155 = state.word3 & state.word66; // And
        state.word155 = state.word82 ^ state.word155; // Xor
        state.word99 = state.word155 ^ state.word99; // Xor
        state.word155 = state.word33 & state.word66; // And
        state.word155 = state.word132 ^ state.word155; // Xor
        state.word155 = state.word155 | state.word3; // Or
        state.word155 = state.word154 ^ state.word155; // Xor
        state.word124 = state.word155 ^ state.word124; // Xor
        state.word124 = state.word124 & ~state.word49; // AndNot
        state.word124 = state.word106 ^ state.word124; // Xor
        // word0 is XOR-accumulated here. Every later read of word0, including the masks in the
        // word32 and word24 blocks, sees this updated value.
        state.word0 = state.word124 ^ state.word0; // Xor
        state.word124 = state.word33 & ~state.word66; // AndNot
        state.word124 = state.word138 ^ state.word124; // Xor
        state.word124 = state.word124 | state.word3; // Or
        state.word124 = state.word100 ^ state.word124; // Xor
        state.word124 = state.word124 & ~state.word25; // AndNot
        state.word124 = state.word143 ^ state.word124; // Xor
        state.word74 = state.word124 ^ state.word74; // Xor
        // word14 takes the combined value of word124 and word74 by XOR with its entry value.
        state.word14 = state.word74 ^ state.word14; // Xor
        state.word144 = state.word66 ^ state.word144; // Xor
        state.word72 = state.word144 ^ state.word72; // Xor
        state.word72 = state.word25 | state.word72; // Or
        state.word72 = state.word147 ^ state.word72; // Xor
        state.word72 = state.word72 | state.word49; // Or
        state.word72 = state.word99 ^ state.word72; // Xor
        // word36 is updated, and its new value is used at once with word6 and later as a mask in
        // the word28 and word44 blocks.
        state.word36 = state.word72 ^ state.word36; // Xor
        state.word72 = state.word6 | state.word36; // Or
        // word59, word48 and word70 are chained: word59 reads its own entry value, word48
        // accumulates it, and word70 is ANDed with the new word48. Several other fields are then
        // masked against this word48 before it is recomputed further down.
        state.word59 = state.word130 | state.word59; // Or
        state.word59 = state.word18 ^ state.word59; // Xor
        state.word48 = state.word59 ^ state.word48; // Xor
        state.word70 = state.word70 & state.word48; // And
        state.word70 = state.word123 ^ state.word70; // Xor
        // Each of these masks takes word48 & ~x, where x is the field's own entry value, so the
        // result depends on bits that were present in word48 but absent in the old field.
        state.word150 = state.word48 & ~state.word150; // AndNot
        state.word150 = state.word122 ^ state.word150; // Xor
        state.word150 = state.word150 & ~state.word86; // AndNot
        state.word131 = state.word48 & ~state.word131; // AndNot
        state.word131 = state.word153 ^ state.word131; // Xor
        state.word93 = state.word48 & ~state.word93; // AndNot
        state.word93 = state.word114 ^ state.word93; // Xor
        state.word93 = state.word86 | state.word93; // Or
        state.word93 = state.word70 ^ state.word93; // Xor
        // word37 is updated by XOR. Most of the work down to its second update depends on it,
        // often as word37 | x or x & ~word37, so this step must precede every one of them.
        state.word37 = state.word93 ^ state.word37; // Xor
        state.word93 = state.word37 | state.word103; // Or
        state.word93 = state.word157 ^ state.word93; // Xor
        state.word93 = state.word7 & ~state.word93; // AndNot
        // word141 reads its value from the start of the call (word88 ^ word53) and folds in the
        // new word37.
        state.word141 = state.word141 ^ state.word37; // Xor
        state.word157 = state.word37 & ~state.word146; // AndNot
        state.word157 = state.word140 ^ state.word157; // Xor
        state.word70 = state.word157 & state.word7; // And
        state.word70 = state.word157 ^ state.word70; // Xor
        state.word70 = state.word61 & ~state.word70; // AndNot
        state.word112 = state.word37 | state.word112; // Or
        state.word112 = state.word77 ^ state.word112; // Xor
        state.word112 = state.word7 & state.word112; // And
        // word159 still holds word103 ^ (word53 | word139) from near the top. Masking it with
        // ~word37 keeps only bits where word37 is 0.
        state.word159 = state.word159 & ~state.word37; // AndNot
        state.word159 = state.word89 ^ state.word159; // Xor
        state.word159 = state.word7 & ~state.word159; // AndNot
        state.word118 = state.word37 & ~state.word118; // AndNot
        state.word118 = state.word146 ^ state.word118; // Xor
        state.word159 = state.word118 ^ state.word159; // Xor
        state.word158 = state.word158 & ~state.word37; // AndNot
        state.word158 = state.word53 ^ state.word158; // Xor
        state.word93 = state.word158 ^ state.word93; // Xor
        state.word93 = state.word61 & state.word93; // And
        state.word140 = state.word140 & ~state.word37; // AndNot
        state.word140 = state.word139 ^ state.word140; // Xor
        state.word140 = state.word7 & ~state.word140; // AndNot
        state.word140 = state.word141 ^ state.word140; // Xor
        state.word93 = state.word140 ^ state.word93; // Xor
        // word2 is updated by XOR, and the next few steps derive several combinations of word2
        // with word135.
        state.word2 = state.word93 ^ state.word2; // Xor
        // word93, word140 and word158 all start as word135 | word2. The copy in word93 is extended
        // with word24 further down, word140 is XORed with word24, and word158 becomes a mask.
        state.word93 = state.word135 | state.word2; // Or
        state.word140 = state.word135 | state.word2; // Or
        state.word141 = state.word135 & ~state.word2; // AndNot
        state.word158 = state.word135 | state.word2; // Or
        state.word118 = state.word2 | state.word135; // Or
        // (b | a) ^ a equals b & ~a, so word118 ends up as word2 & ~word135. For example, word2 =
        // 1100 and word135 = 1010 give 1110 ^ 1010 = 0100.
        state.word118 = state.word135 ^ state.word118; // Xor
        // word103 is written for the first time here. Every earlier read of word103 saw its entry
        // value, and from now on it holds the updated word37 combined with word149.
        state.word103 = state.word37 | state.word103; // Or
        state.word103 = state.word149 ^ state.word103; // Xor
        state.word67 = state.word37 | state.word67; // Or
        state.word67 = state.word146 ^ state.word67; // Xor
        state.word112 = state.word67 ^ state.word112; // Xor
        state.word67 = state.word21 & ~state.word37; // AndNot
        state.word146 = state.word146 & ~state.word37; // AndNot
        state.word146 = state.word164 ^ state.word146; // Xor
        // word164 is reused as word37 | word5. It is copied into both word149 and word89 through
        // the AND with word21 before the mask with ~word5 changes it.
        state.word164 = state.word37 | state.word5; // Or
        state.word149 = state.word21 & state.word164; // And
        state.word89 = state.word21 & state.word164; // And
        state.word164 = state.word164 & ~state.word5; // AndNot
        state.word149 = state.word164 ^ state.word149; // Xor
        state.word149 = state.word29 & ~state.word149; // AndNot
        state.word164 = state.word21 & ~state.word37; // AndNot
        state.word157 = state.word21 & state.word37; // And
        // word5 is read here with its entry value. It is updated only after the word60 block, so
        // all of these word5 terms use the value the call started with.
        state.word114 = state.word5 & ~state.word37; // AndNot
        state.word89 = state.word114 ^ state.word89; // Xor
        state.word101 = state.word89 ^ state.word101; // Xor
        // word84 masks the mix of word89 and word101's entry value. word84 still holds its entry
        // value here, and its XOR update comes much later in the call.
        state.word101 = state.word84 & state.word101; // And
        state.word114 = state.word21 & state.word114; // And
        state.word114 = state.word5 ^ state.word114; // Xor
        state.word89 = state.word37 & state.word5; // And
        state.word157 = state.word89 ^ state.word157; // Xor
        state.word157 = state.word29 & ~state.word157; // AndNot
        state.word157 = state.word114 ^ state.word157; // Xor
        state.word153 = state.word21 & state.word89; // And
        state.word153 = state.word29 & ~state.word153; // AndNot
        state.word153 = state.word120 ^ state.word153; // Xor
        state.word101 = state.word153 ^ state.word101; // Xor
        // The OR must come before the AND, because the AND overwrites word101. word153 = word101 |
        // word121 and the new word101 = word101 & word121 both use the same input.
        state.word153 = state.word101 | state.word121; // Or
        state.word101 = state.word121 & state.word101; // And
        state.word120 = state.word21 & ~state.word89; // AndNot
        state.word120 = state.word29 & ~state.word120; // AndNot
        state.word122 = state.word21 & ~state.word89; // AndNot
        state.word122 = state.word37 ^ state.word122; // Xor
        state.word96 = state.word122 ^ state.word96; // Xor
        state.word96 = state.word84 & ~state.word96; // AndNot
        state.word164 = state.word89 ^ state.word164; // Xor
        state.word122 = state.word29 & state.word164; // And
        state.word122 = state.word114 ^ state.word122; // Xor
        state.word122 = state.word84 & ~state.word122; // AndNot
        state.word164 = state.word29 & state.word164; // And
        state.word89 = state.word5 & ~state.word89; // AndNot
        state.word67 = state.word89 ^ state.word67; // Xor
        state.word164 = state.word67 ^ state.word164; // Xor
        state.word164 = state.word84 & ~state.word164; // AndNot
        state.word164 = state.word157 ^ state.word164; // Xor
        state.word89 = state.word21 & ~state.word89; // AndNot
        state.word89 = state.word37 ^ state.word89; // Xor
        state.word149 = state.word89 ^ state.word149; // Xor
        state.word96 = state.word149 ^ state.word96; // Xor
        state.word149 = state.word96 | state.word121; // Or
        state.word149 = state.word164 ^ state.word149; // Xor
        // word149 takes an extra XOR with the current word48, then serves as a mask for word158
        // and several values in the word24 block.
        state.word149 = state.word149 ^ state.word48; // Xor
        state.word158 = state.word149 & ~state.word158; // AndNot
        state.word96 = state.word121 & state.word96; // And
        state.word96 = state.word164 ^ state.word96; // Xor
        // word34 is updated. Every earlier read saw its entry value, and every read from here on,
        // starting with the mask on word118, sees this one.
        state.word34 = state.word96 ^ state.word34; // Xor
        state.word96 = state.word118 & ~state.word34; // AndNot
        state.word120 = state.word89 ^ state.word120; // Xor
        state.word122 = state.word120 ^ state.word122; // Xor
        state.word101 = state.word122 ^ state.word101; // Xor
        state.word52 = state.word101 ^ state.word52; // Xor
        state.word153 = state.word122 ^ state.word153; // Xor
        state.word62 = state.word153 ^ state.word62; // Xor
        // (a & ~b) ^ b equals a | b, so word153 becomes word62 | word0. For example, word62 = 1010
        // and word0 = 0110 give 1000 ^ 0110 = 1110.
        state.word153 = state.word62 & ~state.word0; // AndNot
        state.word153 = state.word0 ^ state.word153; // Xor
        state.word122 = state.word62 & state.word0; // And
        // word88 still holds word45 ^ word29 from the top of the call. OR-ing it with word37 here
        // is the delayed use.
        state.word88 = state.word37 | state.word88; // Or
        state.word88 = state.word129 ^ state.word88; // Xor
        state.word88 = state.word7 & ~state.word88; // AndNot
        state.word88 = state.word146 ^ state.word88; // Xor
        state.word70 = state.word88 ^ state.word70; // Xor
        state.word22 = state.word70 ^ state.word22; // Xor
        state.word98 = state.word37 | state.word98; // Or
        state.word98 = state.word77 ^ state.word98; // Xor
        state.word98 = state.word7 & ~state.word98; // AndNot
        state.word98 = state.word104 ^ state.word98; // Xor
        state.word98 = state.word61 & ~state.word98; // AndNot
        state.word98 = state.word112 ^ state.word98; // Xor
        // word4 is XOR-accumulated, and the steps below build its four pairings with word20 (AND,
        // both AndNot directions, XOR and OR). word101 = (word20 | word4) & ~word20 equals word4 &
        // ~word20, the same value as word104.
        state.word4 = state.word98 ^ state.word4; // Xor
        state.word98 = state.word4 & state.word20; // And
        state.word112 = state.word20 & ~state.word98; // AndNot
        state.word104 = state.word4 & ~state.word20; // AndNot
        state.word77 = state.word104 & ~state.word36; // AndNot
        state.word70 = state.word20 & ~state.word4; // AndNot
        state.word88 = state.word36 & state.word70; // And
        state.word146 = state.word4 ^ state.word20; // Xor
        state.word129 = state.word20 | state.word4; // Or
        state.word101 = state.word129 & ~state.word20; // AndNot
        // word139 is finally overwritten after its last use as word45 & word29. The result is
        // masked by word7 and word61 and then folded into word16.
        state.word139 = state.word37 | state.word139; // Or
        state.word139 = state.word113 ^ state.word139; // Xor
        state.word139 = state.word139 & state.word7; // And
        state.word139 = state.word103 ^ state.word139; // Xor
        state.word139 = state.word139 & state.word61; // And
        state.word139 = state.word159 ^ state.word139; // Xor
        state.word16 = state.word139 ^ state.word16; // Xor
        state.word107 = state.word48 & ~state.word107; // AndNot
        state.word107 = state.word13 ^ state.word107; // Xor
        state.word107 = state.word86 | state.word107; // Or
        state.word111 = state.word48 & state.word111; // And
        state.word111 = state.word110 ^ state.word111; // Xor
        state.word150 = state.word111 ^ state.word150; // Xor
        // word15 is updated and at once XORed with word39 into word150. The steps below build
        // combinations of word15, word61 and word39 masked by word31.
        state.word15 = state.word150 ^ state.word15; // Xor
        state.word150 = state.word15 ^ state.word39; // Xor
        state.word111 = state.word150 & state.word31; // And
        state.word111 = state.word151 ^ state.word111; // Xor
        state.word71 = state.word111 ^ state.word71; // Xor
        state.word111 = state.word15 & ~state.word61; // AndNot
        state.word151 = state.word61 | state.word111; // Or
        state.word151 = state.word151 & ~state.word39; // AndNot
        state.word110 = state.word111 & ~state.word39; // AndNot
        state.word110 = state.word111 ^ state.word110; // Xor
        state.word110 = state.word110 & state.word31; // And
        state.word13 = state.word111 ^ state.word39; // Xor
        state.word13 = state.word31 & state.word13; // And
        state.word111 = state.word39 | state.word111; // Or
        state.word139 = state.word15 ^ state.word61; // Xor
        state.word136 = state.word139 ^ state.word136; // Xor
        state.word159 = state.word15 & ~state.word39; // AndNot
        state.word68 = state.word159 ^ state.word68; // Xor
        state.word68 = state.word68 & ~state.word23; // AndNot
        state.word159 = state.word15 & ~state.word39; // AndNot
        state.word159 = state.word139 ^ state.word159; // Xor
        state.word159 = state.word159 & state.word31; // And
        state.word159 = state.word151 ^ state.word159; // Xor
        state.word159 = state.word23 | state.word159; // Or
        state.word151 = state.word15 | state.word61; // Or
        state.word103 = state.word31 & ~state.word151; // AndNot
        state.word103 = state.word150 ^ state.word103; // Xor
        state.word79 = state.word103 ^ state.word79; // Xor
        state.word151 = state.word39 | state.word151; // Or
        state.word151 = state.word15 ^ state.word151; // Xor
        state.word103 = state.word61 & ~state.word15; // AndNot
        state.word150 = state.word61 & ~state.word103; // AndNot
        state.word150 = state.word39 | state.word150; // Or
        state.word150 = state.word103 ^ state.word150; // Xor
        state.word150 = state.word31 & state.word150; // And
        state.word150 = state.word139 ^ state.word150; // Xor
        state.word160 = state.word150 ^ state.word160; // Xor
        state.word76 = state.word103 ^ state.word76; // Xor
        state.word76 = state.word76 & ~state.word23; // AndNot
        state.word76 = state.word110 ^ state.word76; // Xor
        state.word76 = state.word7 & ~state.word76; // AndNot
        state.word76 = state.word79 ^ state.word76; // Xor
        // word32 is updated. The following steps pair it with word16 and word0, and word89 =
        // (word16 & ~word32) | word32 reduces to word16 | word32, the same as word113.
        state.word32 = state.word76 ^ state.word32; // Xor
        state.word76 = state.word32 & ~state.word16; // AndNot
        state.word79 = state.word32 & ~state.word76; // AndNot
        state.word110 = state.word0 | state.word32; // Or
        state.word150 = state.word32 & state.word16; // And
        state.word139 = state.word150 & state.word0; // And
        state.word113 = state.word16 | state.word32; // Or
        state.word120 = state.word16 & ~state.word32; // AndNot
        state.word89 = state.word120 | state.word32; // Or
        state.word164 = state.word16 ^ state.word32; // Xor
        state.word157 = state.word0 | state.word164; // Or
        state.word103 = state.word39 | state.word103; // Or
        state.word13 = state.word103 ^ state.word13; // Xor
        state.word142 = state.word13 ^ state.word142; // Xor
        state.word142 = state.word7 & state.word142; // And
        state.word142 = state.word160 ^ state.word142; // Xor
        // word50 is updated. Only reads below this point see the new value.
        state.word50 = state.word142 ^ state.word50; // Xor
        state.word142 = state.word15 & state.word61; // And
        state.word111 = state.word142 ^ state.word111; // Xor
        state.word111 = state.word31 | state.word111; // Or
        state.word111 = state.word128 ^ state.word111; // Xor
        state.word94 = state.word111 ^ state.word94; // Xor
        state.word94 = state.word94 & state.word7; // And
        state.word94 = state.word71 ^ state.word94; // Xor
        // word28 is updated by XOR, and the steps below combine it with word6 and word36. The same
        // value of word6 & ~word28 & ~word36 is placed in both word160 and word128 so each can be
        // extended separately.
        state.word28 = state.word94 ^ state.word28; // Xor
        state.word94 = state.word28 | state.word6; // Or
        state.word94 = state.word36 & ~state.word94; // AndNot
        state.word71 = state.word28 | state.word36; // Or
        state.word111 = state.word28 | state.word6; // Or
        state.word128 = state.word6 & ~state.word28; // AndNot
        state.word160 = state.word128 & ~state.word36; // AndNot
        state.word128 = state.word128 & ~state.word36; // AndNot
        state.word13 = state.word6 & ~state.word28; // AndNot
        state.word142 = state.word142 & ~state.word39; // AndNot
        state.word103 = state.word142 & state.word31; // And
        state.word103 = state.word136 ^ state.word103; // Xor
        state.word68 = state.word103 ^ state.word68; // Xor
        state.word68 = state.word7 & ~state.word68; // AndNot
        state.word142 = state.word31 & ~state.word142; // AndNot
        state.word142 = state.word151 ^ state.word142; // Xor
        state.word159 = state.word142 ^ state.word159; // Xor
        state.word68 = state.word159 ^ state.word68; // Xor
        // word54 accumulates the combined word68 value, and word68 is immediately reused as word54
        // & ~word0.
        state.word54 = state.word68 ^ state.word54; // Xor
        state.word68 = state.word54 & ~state.word0; // AndNot
        state.word115 = state.word48 & ~state.word115; // AndNot
        state.word115 = state.word95 ^ state.word115; // Xor
        state.word107 = state.word115 ^ state.word107; // Xor
        // word19 is updated, and this block builds many masked forms of word19 with word3, word11,
        // word35, word91, word92, word116 and word134. Several of them read the entry value of the
        // field being written.
        state.word19 = state.word107 ^ state.word19; // Xor
        state.word107 = state.word3 & ~state.word19; // AndNot
        state.word107 = state.word134 ^ state.word107; // Xor
        state.word107 = state.word107 & ~state.word11; // AndNot
        state.word162 = state.word19 | state.word162; // Or
        state.word162 = state.word91 ^ state.word162; // Xor
        // word162 takes a plain XOR with word11 on top of the OR and the XOR with word91.
        state.word162 = state.word162 ^ state.word11; // Xor
        state.word115 = state.word92 & ~state.word19; // AndNot
        state.word115 = state.word116 ^ state.word115; // Xor
        state.word95 = state.word19 | state.word91; // Or
        state.word95 = state.word3 ^ state.word95; // Xor
        state.word108 = state.word95 ^ state.word108; // Xor
        state.word95 = state.word35 & ~state.word19; // AndNot
        state.word95 = state.word92 ^ state.word95; // Xor
        state.word95 = state.word95 & state.word11; // And
        state.word159 = state.word19 | state.word35; // Or
        state.word159 = state.word91 ^ state.word159; // Xor
        state.word159 = state.word11 | state.word159; // Or
        state.word142 = state.word19 | state.word35; // Or
        state.word151 = state.word116 ^ state.word19; // Xor
        state.word151 = state.word11 & ~state.word151; // AndNot
        state.word151 = state.word142 ^ state.word151; // Xor
        state.word151 = state.word57 | state.word151; // Or
        state.word142 = state.word3 & ~state.word19; // AndNot
        state.word142 = state.word11 | state.word142; // Or
        state.word103 = state.word134 & ~state.word19; // AndNot
        state.word103 = state.word134 ^ state.word103; // Xor
        state.word126 = state.word103 ^ state.word126; // Xor
        state.word126 = state.word57 | state.word126; // Or
        state.word107 = state.word103 ^ state.word107; // Xor
        state.word107 = state.word57 | state.word107; // Or
        state.word95 = state.word103 ^ state.word95; // Xor
        state.word95 = state.word95 & ~state.word57; // AndNot
        state.word95 = state.word19 ^ state.word95; // Xor
        state.word95 = state.word27 & ~state.word95; // AndNot
        state.word161 = state.word103 ^ state.word161; // Xor
        state.word103 = state.word11 | state.word19; // Or
        state.word151 = state.word103 ^ state.word151; // Xor
        state.word151 = state.word27 & ~state.word151; // AndNot
        state.word103 = state.word116 & ~state.word19; // AndNot
        state.word103 = state.word35 ^ state.word103; // Xor
        state.word103 = state.word103 & state.word11; // And
        state.word103 = state.word35 ^ state.word103; // Xor
        state.word103 = state.word57 | state.word103; // Or
        state.word136 = state.word19 | state.word91; // Or
        state.word134 = state.word134 & ~state.word19; // AndNot
        state.word134 = state.word92 ^ state.word134; // Xor
        state.word75 = state.word134 ^ state.word75; // Xor
        state.word75 = state.word75 & ~state.word57; // AndNot
        state.word75 = state.word162 ^ state.word75; // Xor
        state.word162 = state.word125 & ~state.word19; // AndNot
        state.word162 = state.word3 ^ state.word162; // Xor
        state.word162 = state.word162 & state.word11; // And
        state.word162 = state.word136 ^ state.word162; // Xor
        state.word126 = state.word162 ^ state.word126; // Xor
        state.word116 = state.word116 & ~state.word19; // AndNot
        state.word116 = state.word91 ^ state.word116; // Xor
        state.word91 = state.word11 & ~state.word116; // AndNot
        state.word91 = state.word115 ^ state.word91; // Xor
        state.word103 = state.word91 ^ state.word103; // Xor
        state.word151 = state.word103 ^ state.word151; // Xor
        // word42 and word38 accumulate the two main results of the word19 block. word38 is later
        // OR-ed with word60 and used as a mask.
        state.word42 = state.word151 ^ state.word42; // Xor
        state.word142 = state.word116 ^ state.word142; // Xor
        state.word107 = state.word142 ^ state.word107; // Xor
        state.word95 = state.word107 ^ state.word95; // Xor
        state.word38 = state.word95 ^ state.word38; // Xor
        state.word163 = state.word19 | state.word163; // Or
        state.word163 = state.word125 ^ state.word163; // Xor
        state.word159 = state.word163 ^ state.word159; // Xor
        state.word159 = state.word159 & ~state.word57; // AndNot
        state.word159 = state.word161 ^ state.word159; // Xor
        state.word159 = state.word27 & ~state.word159; // AndNot
        state.word159 = state.word126 ^ state.word159; // Xor
        // word24 is updated. The large block that follows combines it with word2, word135,
        // word149, word32 and word0, and each scratch field is rebuilt from these before it is
        // read.
        state.word24 = state.word159 ^ state.word24; // Xor
        state.word159 = state.word2 | state.word24; // Or
        state.word93 = state.word159 ^ state.word93; // Xor
        state.word158 = state.word93 ^ state.word158; // Xor
        state.word158 = state.word32 & ~state.word158; // AndNot
        state.word159 = state.word135 | state.word159; // Or
        state.word159 = state.word149 | state.word159; // Or
        state.word89 = state.word24 & state.word89; // And
        state.word89 = state.word32 ^ state.word89; // Xor
        state.word126 = state.word135 | state.word24; // Or
        state.word161 = state.word24 & state.word120; // And
        state.word125 = state.word2 ^ state.word24; // Xor
        state.word95 = state.word149 | state.word125; // Or
        state.word107 = state.word125 & ~state.word135; // AndNot
        state.word107 = state.word2 ^ state.word107; // Xor
        state.word142 = state.word125 ^ state.word135; // Xor
        state.word116 = state.word125 & ~state.word135; // AndNot
        state.word151 = state.word24 & state.word32; // And
        state.word151 = state.word0 | state.word151; // Or
        state.word151 = state.word89 ^ state.word151; // Xor
        state.word89 = state.word2 & ~state.word24; // AndNot
        state.word103 = state.word89 & ~state.word135; // AndNot
        state.word103 = state.word103 & ~state.word149; // AndNot
        state.word159 = state.word89 ^ state.word159; // Xor
        state.word159 = state.word32 & ~state.word159; // AndNot
        state.word91 = state.word89 | state.word24; // Or
        state.word115 = state.word91 ^ state.word135; // Xor
        state.word103 = state.word115 ^ state.word103; // Xor
        state.word89 = state.word89 & ~state.word149; // AndNot
        state.word89 = state.word93 ^ state.word89; // Xor
        state.word89 = state.word32 & state.word89; // And
        state.word89 = state.word103 ^ state.word89; // Xor
        state.word103 = state.word24 & state.word2; // And
        state.word93 = state.word103 & ~state.word149; // AndNot
        state.word93 = state.word107 ^ state.word93; // Xor
        state.word93 = state.word32 & ~state.word93; // AndNot
        state.word115 = state.word103 & ~state.word135; // AndNot
        state.word115 = state.word103 ^ state.word115; // Xor
        state.word95 = state.word115 ^ state.word95; // Xor
        state.word95 = state.word32 & ~state.word95; // AndNot
        state.word115 = state.word115 & ~state.word149; // AndNot
        state.word115 = state.word126 ^ state.word115; // Xor
        state.word93 = state.word115 ^ state.word93; // Xor
        state.word103 = state.word149 | state.word103; // Or
        state.word103 = state.word142 ^ state.word103; // Xor
        state.word159 = state.word103 ^ state.word159; // Xor
        state.word103 = state.word164 ^ state.word24; // Xor
        state.word142 = state.word24 & ~state.word120; // AndNot
        state.word142 = state.word150 ^ state.word142; // Xor
        state.word115 = state.word24 & state.word150; // And
        state.word157 = state.word115 ^ state.word157; // Xor
        state.word115 = state.word24 & ~state.word135; // AndNot
        state.word140 = state.word24 ^ state.word140; // Xor
        state.word126 = state.word149 & ~state.word140; // AndNot
        state.word126 = state.word107 ^ state.word126; // Xor
        state.word95 = state.word126 ^ state.word95; // Xor
        state.word126 = state.word24 & ~state.word164; // AndNot
        state.word126 = state.word164 ^ state.word126; // Xor
        state.word113 = state.word24 & ~state.word113; // AndNot
        state.word113 = state.word120 ^ state.word113; // Xor
        state.word107 = state.word24 & ~state.word2; // AndNot
        state.word162 = state.word24 & ~state.word107; // AndNot
        state.word136 = state.word135 | state.word162; // Or
        state.word136 = state.word125 ^ state.word136; // Xor
        state.word136 = state.word136 & ~state.word149; // AndNot
        state.word136 = state.word140 ^ state.word136; // Xor
        state.word158 = state.word136 ^ state.word158; // Xor
        state.word116 = state.word162 ^ state.word116; // Xor
        state.word115 = state.word162 ^ state.word115; // Xor
        state.word162 = state.word107 & ~state.word135; // AndNot
        state.word162 = state.word107 ^ state.word162; // Xor
        state.word136 = state.word32 & ~state.word162; // AndNot
        state.word140 = state.word135 | state.word107; // Or
        state.word140 = state.word107 ^ state.word140; // Xor
        state.word140 = state.word149 & ~state.word140; // AndNot
        state.word140 = state.word125 ^ state.word140; // Xor
        state.word136 = state.word140 ^ state.word136; // Xor
        state.word140 = state.word149 | state.word107; // Or
        state.word140 = state.word115 ^ state.word140; // Xor
        state.word140 = state.word32 & state.word140; // And
        state.word140 = state.word162 ^ state.word140; // Xor
        state.word107 = state.word135 | state.word107; // Or
        state.word107 = state.word91 ^ state.word107; // Xor
        state.word107 = state.word149 | state.word107; // Or
        state.word107 = state.word116 ^ state.word107; // Xor
        // word107 takes a final XOR with word32 and is kept until word40 is known, when it is
        // combined as word40 & ~word95.
        state.word107 = state.word107 ^ state.word32; // Xor
        state.word116 = state.word24 & ~state.word76; // AndNot
        state.word116 = state.word79 ^ state.word116; // Xor
        state.word91 = state.word0 | state.word116; // Or
        state.word91 = state.word113 ^ state.word91; // Xor
        state.word116 = state.word0 | state.word116; // Or
        state.word116 = state.word76 ^ state.word116; // Xor
        state.word113 = state.word24 & ~state.word32; // AndNot
        state.word113 = state.word120 ^ state.word113; // Xor
        state.word113 = state.word0 | state.word113; // Or
        state.word113 = state.word142 ^ state.word113; // Xor
        state.word79 = state.word24 & ~state.word79; // AndNot
        state.word79 = state.word164 ^ state.word79; // Xor
        state.word79 = state.word0 | state.word79; // Or
        state.word79 = state.word161 ^ state.word79; // Xor
        state.word161 = state.word24 & ~state.word32; // AndNot
        state.word161 = state.word32 ^ state.word161; // Xor
        state.word164 = state.word161 & ~state.word0; // AndNot
        state.word164 = state.word24 ^ state.word164; // Xor
        state.word161 = state.word0 | state.word161; // Or
        state.word76 = state.word24 & state.word76; // And
        state.word76 = state.word32 ^ state.word76; // Xor
        state.word161 = state.word76 ^ state.word161; // Xor
        state.word142 = state.word0 | state.word76; // Or
        state.word142 = state.word103 ^ state.word142; // Xor
        state.word120 = state.word24 & ~state.word32; // AndNot
        state.word120 = state.word0 | state.word120; // Or
        state.word120 = state.word126 ^ state.word120; // Xor
        state.word150 = state.word24 & state.word150; // And
        state.word150 = state.word16 ^ state.word150; // Xor
        state.word150 = state.word0 & state.word150; // And
        state.word150 = state.word103 ^ state.word150; // Xor
        state.word87 = state.word163 ^ state.word87; // Xor
        state.word87 = state.word57 | state.word87; // Or
        state.word87 = state.word108 ^ state.word87; // Xor
        state.word87 = state.word87 & state.word27; // And
        state.word87 = state.word75 ^ state.word87; // Xor
        // word44 is updated. Its pairings with word6, then masked by word28 and word36, fill the
        // scratch fields used later in the word60 block.
        state.word44 = state.word87 ^ state.word44; // Xor
        state.word87 = state.word44 & ~state.word6; // AndNot
        state.word75 = state.word6 & ~state.word44; // AndNot
        state.word108 = state.word75 & ~state.word28; // AndNot
        state.word108 = state.word75 ^ state.word108; // Xor
        state.word108 = state.word108 & ~state.word36; // AndNot
        state.word75 = state.word75 & ~state.word28; // AndNot
        state.word75 = state.word87 ^ state.word75; // Xor
        // word163 and word75 receive the same value, word75 & ~word36, so that word163 can later
        // be XORed with word87 while word75 is XORed with word111.
        state.word163 = state.word75 & ~state.word36; // AndNot
        state.word75 = state.word75 & ~state.word36; // AndNot
        state.word103 = state.word44 ^ state.word6; // Xor
        state.word126 = state.word103 & ~state.word28; // AndNot
        state.word162 = state.word44 & state.word6; // And
        state.word115 = state.word6 & ~state.word162; // AndNot
        state.word71 = state.word115 ^ state.word71; // Xor
        state.word125 = state.word28 | state.word115; // Or
        state.word125 = state.word87 ^ state.word125; // Xor
        state.word125 = state.word125 ^ state.word36; // Xor
        state.word111 = state.word115 ^ state.word111; // Xor
        state.word134 = state.word111 & ~state.word36; // AndNot
        state.word75 = state.word111 ^ state.word75; // Xor
        state.word13 = state.word162 ^ state.word13; // Xor
        state.word160 = state.word13 ^ state.word160; // Xor
        state.word92 = state.word162 & ~state.word28; // AndNot
        state.word92 = state.word92 & ~state.word36; // AndNot
        state.word92 = state.word115 ^ state.word92; // Xor
        state.word115 = state.word28 | state.word162; // Or
        state.word67 = state.word6 | state.word44; // Or
        state.word114 = state.word67 & ~state.word28; // AndNot
        state.word123 = state.word28 | state.word67; // Or
        state.word123 = state.word67 ^ state.word123; // Xor
        state.word123 = state.word123 ^ state.word36; // Xor
        state.word59 = state.word28 | state.word67; // Or
        state.word59 = state.word87 ^ state.word59; // Xor
        state.word72 = state.word59 ^ state.word72; // Xor
        state.word59 = state.word67 & ~state.word28; // AndNot
        state.word59 = state.word162 ^ state.word59; // Xor
        state.word59 = state.word59 & ~state.word36; // AndNot
        state.word87 = state.word67 & ~state.word6; // AndNot
        state.word163 = state.word87 ^ state.word163; // Xor
        state.word126 = state.word87 ^ state.word126; // Xor
        state.word128 = state.word126 ^ state.word128; // Xor
        state.word126 = state.word36 & ~state.word126; // AndNot
        state.word126 = state.word111 ^ state.word126; // Xor
        state.word111 = state.word28 | state.word87; // Or
        state.word111 = state.word162 ^ state.word111; // Xor
        state.word134 = state.word111 ^ state.word134; // Xor
        state.word114 = state.word87 ^ state.word114; // Xor
        state.word114 = state.word36 | state.word114; // Or
        state.word114 = state.word13 ^ state.word114; // Xor
        state.word67 = state.word28 | state.word67; // Or
        state.word67 = state.word103 ^ state.word67; // Xor
        state.word59 = state.word67 ^ state.word59; // Xor
        // word48 is rebuilt from word78, word69 and its own current value. Its earlier role as a
        // mask is finished at this point.
        state.word48 = state.word78 & state.word48; // And
        state.word48 = state.word69 ^ state.word48; // Xor
        state.word86 = state.word48 | state.word86; // Or
        state.word86 = state.word131 ^ state.word86; // Xor
        // word1 is XOR-accumulated. The block that follows pairs it with word17, word25 and
        // word33, and word9 and word63 act as outer masks.
        state.word1 = state.word86 ^ state.word1; // Xor
        state.word86 = state.word17 & state.word1; // And
        state.word131 = state.word17 & ~state.word86; // AndNot
        state.word131 = state.word25 | state.word131; // Or
        state.word131 = state.word33 & state.word131; // And
        state.word73 = state.word86 ^ state.word73; // Xor
        state.word73 = state.word33 & ~state.word73; // AndNot
        state.word133 = state.word73 ^ state.word133; // Xor
        state.word133 = state.word63 | state.word133; // Or
        state.word73 = state.word86 & ~state.word25; // AndNot
        state.word73 = state.word86 ^ state.word73; // Xor
        state.word86 = state.word33 & state.word73; // And
        state.word73 = state.word33 & ~state.word73; // AndNot
        // word48 is reused once more, now as word1 ^ word17. word69 and word78 are set from it as
        // plain OR copies before they diverge.
        state.word48 = state.word1 ^ state.word17; // Xor
        state.word69 = state.word25 | state.word48; // Or
        state.word78 = state.word25 | state.word48; // Or
        state.word78 = state.word48 ^ state.word78; // Xor
        state.word78 = state.word33 & ~state.word78; // AndNot
        state.word67 = state.word48 & ~state.word25; // AndNot
        state.word67 = state.word48 ^ state.word67; // Xor
        state.word86 = state.word67 ^ state.word86; // Xor
        state.word131 = state.word67 ^ state.word131; // Xor
        state.word85 = state.word48 ^ state.word85; // Xor
        state.word78 = state.word85 ^ state.word78; // Xor
        state.word78 = state.word9 | state.word78; // Or
        state.word78 = state.word131 ^ state.word78; // Xor
        state.word78 = state.word63 | state.word78; // Or
        state.word131 = state.word33 & state.word85; // And
        state.word85 = state.word85 & ~state.word33; // AndNot
        state.word48 = state.word25 | state.word48; // Or
        state.word48 = state.word1 ^ state.word48; // Xor
        state.word67 = state.word1 & ~state.word17; // AndNot
        // word67 takes a plain XOR with word25 on top of word1 & ~word17.
        state.word67 = state.word67 ^ state.word25; // Xor
        state.word85 = state.word67 ^ state.word85; // Xor
        state.word103 = state.word25 | state.word1; // Or
        state.word103 = state.word33 & ~state.word103; // AndNot
        state.word103 = state.word48 ^ state.word103; // Xor
        state.word103 = state.word103 & ~state.word9; // AndNot
        state.word48 = state.word1 | state.word17; // Or
        state.word13 = state.word33 & state.word48; // And
        state.word13 = state.word67 ^ state.word13; // Xor
        state.word103 = state.word13 ^ state.word103; // Xor
        state.word48 = state.word48 & ~state.word17; // AndNot
        state.word131 = state.word48 ^ state.word131; // Xor
        state.word131 = state.word9 | state.word131; // Or
        state.word131 = state.word86 ^ state.word131; // Xor
        state.word131 = state.word63 & state.word131; // And
        state.word65 = state.word1 | state.word65; // Or
        state.word65 = state.word97 ^ state.word65; // Xor
        // word60 is updated, and the steps below combine it with word22, word38 and word52 to
        // produce the word3, word23 and word5 updates.
        state.word60 = state.word65 ^ state.word60; // Xor
        state.word65 = state.word38 | state.word60; // Or
        state.word128 = state.word60 & ~state.word128; // AndNot
        state.word128 = state.word75 ^ state.word128; // Xor
        state.word71 = state.word60 & state.word71; // And
        state.word71 = state.word108 ^ state.word71; // Xor
        state.word71 = state.word71 | state.word52; // Or
        state.word108 = state.word60 & ~state.word22; // AndNot
        state.word75 = state.word22 | state.word108; // Or
        state.word94 = state.word60 & ~state.word94; // AndNot
        state.word94 = state.word134 ^ state.word94; // Xor
        state.word115 = state.word60 & ~state.word115; // AndNot
        state.word115 = state.word163 ^ state.word115; // Xor
        state.word115 = state.word52 | state.word115; // Or
        state.word163 = state.word22 | state.word60; // Or
        state.word92 = state.word60 & state.word92; // And
        state.word92 = state.word125 ^ state.word92; // Xor
        state.word71 = state.word92 ^ state.word71; // Xor
        // word3 is updated late. Every earlier use of word3 as a mask saw its entry value, and the
        // few reads below, such as word57 & word3, see this one.
        state.word3 = state.word71 ^ state.word3; // Xor
        state.word59 = state.word60 & ~state.word59; // AndNot
        state.word59 = state.word126 ^ state.word59; // Xor
        state.word115 = state.word59 ^ state.word115; // Xor
        // word115 takes a plain XOR with word17, then serves as the partner of word89 and word134
        // further down.
        state.word115 = state.word115 ^ state.word17; // Xor
        state.word59 = state.word60 & state.word22; // And
        state.word126 = state.word22 & ~state.word60; // AndNot
        state.word71 = state.word38 & ~state.word126; // AndNot
        state.word92 = state.word22 & ~state.word126; // AndNot
        state.word72 = state.word60 & state.word72; // And
        state.word72 = state.word123 ^ state.word72; // Xor
        state.word72 = state.word52 | state.word72; // Or
        state.word72 = state.word94 ^ state.word72; // Xor
        // word23 is updated. Its earlier uses as a mask in the word15 block used the entry value.
        state.word23 = state.word72 ^ state.word23; // Xor
        state.word160 = state.word60 & state.word160; // And
        state.word160 = state.word114 ^ state.word160; // Xor
        state.word160 = state.word160 & ~state.word52; // AndNot
        state.word160 = state.word128 ^ state.word160; // Xor
        // word5 is updated. The word21 and word37 pairings below use this value, while the similar
        // pairings in the first word37 block used the entry value.
        state.word5 = state.word160 ^ state.word5; // Xor
        state.word160 = state.word60 ^ state.word22; // Xor
        state.word127 = state.word1 | state.word127; // Or
        state.word127 = state.word80 ^ state.word127; // Xor
        // word10 is updated here, and its new value is read later as a mask on word134, word64 and
        // word123.
        state.word10 = state.word127 ^ state.word10; // Xor
        state.word127 = state.word1 & ~state.word25; // AndNot
        state.word127 = state.word17 ^ state.word127; // Xor
        state.word73 = state.word127 ^ state.word73; // Xor
        state.word127 = state.word25 | state.word1; // Or
        state.word127 = state.word1 ^ state.word127; // Xor
        state.word80 = state.word33 & ~state.word127; // AndNot
        state.word80 = state.word69 ^ state.word80; // Xor
        state.word80 = state.word9 | state.word80; // Or
        state.word137 = state.word1 | state.word137; // Or
        state.word137 = state.word152 ^ state.word137; // Xor
        // word8 is updated and immediately ANDed into several scratch values from the word24 and
        // word32 block before they are masked by word62.
        state.word8 = state.word137 ^ state.word8; // Xor
        state.word151 = state.word8 & state.word151; // And
        state.word151 = state.word116 ^ state.word151; // Xor
        state.word151 = state.word62 & state.word151; // And
        state.word157 = state.word8 & state.word157; // And
        state.word157 = state.word79 ^ state.word157; // Xor
        state.word157 = state.word157 | state.word62; // Or
        state.word76 = state.word8 & state.word76; // And
        state.word76 = state.word139 ^ state.word76; // Xor
        state.word76 = state.word62 | state.word76; // Or
        state.word120 = state.word8 & state.word120; // And
        state.word120 = state.word91 ^ state.word120; // Xor
        state.word120 = state.word120 & ~state.word62; // AndNot
        state.word161 = state.word8 & state.word161; // And
        state.word161 = state.word113 ^ state.word161; // Xor
        state.word76 = state.word161 ^ state.word76; // Xor
        state.word41 = state.word76 ^ state.word41; // Xor
        state.word164 = state.word8 & ~state.word164; // AndNot
        state.word164 = state.word142 ^ state.word164; // Xor
        state.word157 = state.word164 ^ state.word157; // Xor
        // word27 is updated, and (word5 & ~word27) ^ word5 reduces to word5 & word27 in word157.
        state.word27 = state.word157 ^ state.word27; // Xor
        state.word157 = state.word5 & ~state.word27; // AndNot
        state.word157 = state.word5 ^ state.word157; // Xor
        state.word142 = state.word27 | state.word5; // Or
        state.word76 = state.word5 ^ state.word27; // Xor
        state.word161 = state.word5 & ~state.word27; // AndNot
        state.word151 = state.word164 ^ state.word151; // Xor
        // word31 is updated. The word15 block above used its entry value, while the OR with the
        // newer word15 and the final steps use this one.
        state.word31 = state.word151 ^ state.word31; // Xor
        state.word110 = state.word8 & state.word110; // And
        state.word110 = state.word150 ^ state.word110; // Xor
        state.word120 = state.word110 ^ state.word120; // Xor
        // word84 is updated. Its earlier uses as a mask in the first word37 block used the entry
        // value.
        state.word84 = state.word120 ^ state.word84; // Xor
        state.word120 = state.word5 | state.word84; // Or
        state.word110 = state.word5 & ~state.word84; // AndNot
        state.word64 = state.word64 & ~state.word1; // AndNot
        state.word64 = state.word145 ^ state.word64; // Xor
        // word58 is updated, and the steps below pair it with word34 and word42. Note that word91
        // = word58 & ~word34 and word139 = word58 & ~word91 = word58 & word34.
        state.word58 = state.word64 ^ state.word58; // Xor
        state.word64 = state.word42 & state.word58; // And
        state.word145 = state.word34 ^ state.word58; // Xor
        state.word150 = state.word42 & state.word145; // And
        state.word151 = state.word34 & ~state.word58; // AndNot
        state.word164 = state.word58 | state.word151; // Or
        state.word113 = state.word34 | state.word58; // Or
        state.word91 = state.word58 & ~state.word34; // AndNot
        state.word139 = state.word58 & ~state.word91; // AndNot
        state.word79 = state.word50 & ~state.word91; // AndNot
        state.word116 = state.word1 & ~state.word25; // AndNot
        state.word137 = state.word116 & ~state.word33; // AndNot
        state.word137 = state.word9 | state.word137; // Or
        state.word137 = state.word85 ^ state.word137; // Xor
        state.word133 = state.word137 ^ state.word133; // Xor
        // word40 is updated and immediately used to mask the scratch values prepared for word15,
        // word89, word37 and word19, each of which is then XOR-accumulated.
        state.word40 = state.word133 ^ state.word40; // Xor
        state.word140 = state.word40 & ~state.word140; // AndNot
        state.word140 = state.word136 ^ state.word140; // Xor
        state.word15 = state.word140 ^ state.word15; // Xor
        state.word140 = state.word15 & ~state.word23; // AndNot
        state.word136 = state.word31 | state.word15; // Or
        state.word133 = state.word15 & state.word23; // And
        state.word89 = state.word40 & ~state.word89; // AndNot
        state.word89 = state.word158 ^ state.word89; // Xor
        state.word89 = state.word89 ^ state.word1; // Xor
        state.word158 = state.word89 & state.word115; // And
        state.word95 = state.word40 & ~state.word95; // AndNot
        state.word95 = state.word107 ^ state.word95; // Xor
        // word37 receives its second XOR update. The word21 pairings further down use this newer
        // value.
        state.word37 = state.word95 ^ state.word37; // Xor
        state.word95 = state.word37 & ~state.word5; // AndNot
        state.word107 = state.word5 | state.word37; // Or
        state.word93 = state.word40 & state.word93; // And
        state.word93 = state.word159 ^ state.word93; // Xor
        state.word19 = state.word93 ^ state.word19; // Xor
        state.word93 = state.word19 & ~state.word27; // AndNot
        state.word159 = state.word27 | state.word19; // Or
        state.word116 = state.word33 & state.word116; // And
        state.word116 = state.word127 ^ state.word116; // Xor
        state.word116 = state.word9 | state.word116; // Or
        state.word116 = state.word73 ^ state.word116; // Xor
        state.word131 = state.word116 ^ state.word131; // Xor
        // word26 is updated. The read near the top, word26 & word34, used the entry value of both
        // fields.
        state.word26 = state.word131 ^ state.word26; // Xor
        state.word131 = state.word26 & ~state.word113; // AndNot
        state.word131 = state.word42 & state.word131; // And
        state.word73 = state.word26 & ~state.word58; // AndNot
        state.word73 = state.word42 | state.word73; // Or
        state.word113 = state.word113 ^ state.word26; // Xor
        state.word131 = state.word113 ^ state.word131; // Xor
        state.word127 = state.word26 & state.word34; // And
        state.word127 = state.word58 ^ state.word127; // Xor
        state.word127 = state.word42 & state.word127; // And
        state.word137 = state.word26 & ~state.word91; // AndNot
        state.word137 = state.word151 ^ state.word137; // Xor
        state.word85 = state.word42 & state.word137; // And
        state.word85 = state.word139 ^ state.word85; // Xor
        state.word152 = state.word26 & state.word164; // And
        state.word152 = state.word34 ^ state.word152; // Xor
        state.word64 = state.word152 ^ state.word64; // Xor
        state.word64 = state.word50 & state.word64; // And
        state.word152 = state.word135 | state.word26; // Or
        state.word69 = state.word2 | state.word152; // Or
        state.word152 = state.word2 | state.word152; // Or
        state.word152 = state.word26 ^ state.word152; // Xor
        state.word128 = state.word26 & ~state.word34; // AndNot
        state.word128 = state.word145 ^ state.word128; // Xor
        state.word114 = state.word42 & state.word128; // And
        state.word128 = state.word128 & ~state.word42; // AndNot
        state.word72 = state.word26 & ~state.word139; // AndNot
        state.word72 = state.word58 ^ state.word72; // Xor
        state.word94 = state.word26 & state.word135; // And
        state.word123 = state.word94 & ~state.word34; // AndNot
        state.word123 = state.word118 ^ state.word123; // Xor
        state.word123 = state.word123 & ~state.word105; // AndNot
        state.word125 = state.word94 & ~state.word2; // AndNot
        state.word134 = state.word94 ^ state.word2; // Xor
        state.word134 = state.word134 | state.word34; // Or
        state.word134 = state.word94 ^ state.word134; // Xor
        state.word134 = state.word105 | state.word134; // Or
        state.word97 = state.word26 & ~state.word91; // AndNot
        state.word97 = state.word91 ^ state.word97; // Xor
        state.word97 = state.word97 & ~state.word42; // AndNot
        state.word97 = state.word137 ^ state.word97; // Xor
        state.word79 = state.word97 ^ state.word79; // Xor
        state.word97 = state.word135 ^ state.word26; // Xor
        state.word69 = state.word97 ^ state.word69; // Xor
        state.word137 = state.word34 & state.word69; // And
        state.word137 = state.word105 | state.word137; // Or
        state.word69 = state.word34 & ~state.word69; // AndNot
        state.word86 = state.word2 | state.word97; // Or
        state.word48 = state.word86 | state.word34; // Or
        state.word48 = state.word152 ^ state.word48; // Xor
        state.word134 = state.word48 ^ state.word134; // Xor
        state.word134 = state.word10 & state.word134; // And
        state.word86 = state.word86 & ~state.word34; // AndNot
        state.word48 = state.word26 & ~state.word135; // AndNot
        state.word96 = state.word48 ^ state.word96; // Xor
        state.word96 = state.word96 & ~state.word105; // AndNot
        state.word152 = state.word48 ^ state.word2; // Xor
        state.word48 = state.word26 & ~state.word48; // AndNot
        state.word48 = state.word2 | state.word48; // Or
        state.word48 = state.word94 ^ state.word48; // Xor
        state.word48 = state.word34 & ~state.word48; // AndNot
        state.word48 = state.word97 ^ state.word48; // Xor
        state.word13 = state.word26 & state.word91; // And
        state.word13 = state.word91 ^ state.word13; // Xor
        state.word13 = state.word42 & ~state.word13; // AndNot
        state.word13 = state.word113 ^ state.word13; // Xor
        state.word64 = state.word13 ^ state.word64; // Xor
        state.word13 = state.word26 & ~state.word34; // AndNot
        state.word13 = state.word58 ^ state.word13; // Xor
        state.word128 = state.word13 ^ state.word128; // Xor
        state.word128 = state.word50 & ~state.word128; // AndNot
        state.word113 = state.word42 & ~state.word13; // AndNot
        state.word113 = state.word72 ^ state.word113; // Xor
        state.word113 = state.word50 & state.word113; // And
        state.word72 = state.word26 & ~state.word145; // AndNot
        state.word72 = state.word145 ^ state.word72; // Xor
        state.word150 = state.word72 ^ state.word150; // Xor
        state.word150 = state.word50 & ~state.word150; // AndNot
        state.word150 = state.word85 ^ state.word150; // Xor
        state.word150 = state.word4 | state.word150; // Or
        state.word72 = state.word42 & ~state.word72; // AndNot
        state.word85 = state.word26 & ~state.word151; // AndNot
        state.word85 = state.word145 ^ state.word85; // Xor
        state.word85 = state.word42 | state.word85; // Or
        state.word85 = state.word13 ^ state.word85; // Xor
        state.word113 = state.word85 ^ state.word113; // Xor
        state.word150 = state.word113 ^ state.word150; // Xor
        // word7 receives its second XOR update. word136 is masked by the new value at once.
        state.word7 = state.word150 ^ state.word7; // Xor
        state.word136 = state.word7 & state.word136; // And
        state.word150 = state.word26 & ~state.word34; // AndNot
        state.word150 = state.word139 ^ state.word150; // Xor
        state.word139 = state.word42 & ~state.word150; // AndNot
        state.word139 = state.word150 ^ state.word139; // Xor
        state.word150 = state.word26 & state.word58; // And
        state.word150 = state.word145 ^ state.word150; // Xor
        state.word145 = state.word42 & state.word150; // And
        state.word145 = state.word34 ^ state.word145; // Xor
        state.word145 = state.word50 & state.word145; // And
        state.word145 = state.word127 ^ state.word145; // Xor
        state.word145 = state.word4 | state.word145; // Or
        state.word73 = state.word150 ^ state.word73; // Xor
        state.word128 = state.word73 ^ state.word128; // Xor
        state.word145 = state.word128 ^ state.word145; // Xor
        // word21 is updated. The steps below combine it with the newer word37, word5 and word84,
        // and several scratch fields start from identical expressions so each can be extended
        // separately.
        state.word21 = state.word145 ^ state.word21; // Xor
        state.word145 = state.word37 & ~state.word21; // AndNot
        state.word128 = state.word37 & ~state.word145; // AndNot
        state.word107 = state.word145 ^ state.word107; // Xor
        state.word107 = state.word107 & ~state.word84; // AndNot
        state.word107 = state.word21 ^ state.word107; // Xor
        state.word73 = state.word5 | state.word145; // Or
        state.word73 = state.word37 ^ state.word73; // Xor
        state.word73 = state.word84 | state.word73; // Or
        state.word150 = state.word5 | state.word145; // Or
        state.word127 = state.word145 & ~state.word5; // AndNot
        state.word113 = state.word21 & ~state.word37; // AndNot
        state.word85 = state.word5 | state.word113; // Or
        state.word13 = state.word5 | state.word113; // Or
        state.word13 = state.word128 ^ state.word13; // Xor
        state.word128 = state.word37 | state.word113; // Or
        state.word85 = state.word128 ^ state.word85; // Xor
        state.word85 = state.word84 | state.word85; // Or
        state.word128 = state.word128 & ~state.word5; // AndNot
        state.word128 = state.word21 ^ state.word128; // Xor
        state.word85 = state.word128 ^ state.word85; // Xor
        state.word113 = state.word113 & ~state.word5; // AndNot
        state.word113 = state.word145 ^ state.word113; // Xor
        state.word110 = state.word113 ^ state.word110; // Xor
        state.word113 = state.word37 | state.word21; // Or
        state.word95 = state.word113 ^ state.word95; // Xor
        state.word113 = state.word84 & ~state.word95; // AndNot
        state.word113 = state.word21 ^ state.word113; // Xor
        state.word73 = state.word95 ^ state.word73; // Xor
        state.word95 = state.word21 ^ state.word5; // Xor
        state.word145 = state.word95 | state.word84; // Or
        state.word145 = state.word127 ^ state.word145; // Xor
        state.word95 = state.word95 | state.word84; // Or
        state.word95 = state.word13 ^ state.word95; // Xor
        state.word13 = state.word21 ^ state.word37; // Xor
        state.word150 = state.word13 ^ state.word150; // Xor
        state.word120 = state.word150 ^ state.word120; // Xor
        state.word150 = state.word26 & state.word164; // And
        state.word72 = state.word150 ^ state.word72; // Xor
        state.word72 = state.word50 & state.word72; // And
        state.word72 = state.word131 ^ state.word72; // Xor
        state.word72 = state.word72 & ~state.word4; // AndNot
        state.word72 = state.word79 ^ state.word72; // Xor
        // word57 receives its second XOR update. word72 and word79 then both get word57 & ~word41,
        // and word131, word150 and word128 each get word57 & word41.
        state.word57 = state.word72 ^ state.word57; // Xor
        state.word72 = state.word57 & ~state.word41; // AndNot
        state.word79 = state.word57 & ~state.word41; // AndNot
        state.word131 = state.word57 & state.word41; // And
        state.word150 = state.word57 & state.word41; // And
        // word3 here is the value from its late update, so this product differs from the early
        // uses of word3 in the first word57 block.
        state.word13 = state.word57 & state.word3; // And
        state.word127 = state.word41 ^ state.word57; // Xor
        state.word127 = state.word3 & state.word127; // And
        state.word128 = state.word57 & state.word41; // And
        state.word164 = state.word26 & state.word164; // And
        state.word164 = state.word151 ^ state.word164; // Xor
        state.word114 = state.word164 ^ state.word114; // Xor
        state.word114 = state.word50 & ~state.word114; // AndNot
        state.word114 = state.word139 ^ state.word114; // Xor
        state.word114 = state.word114 & ~state.word4; // AndNot
        state.word114 = state.word64 ^ state.word114; // Xor
        // word47 accumulates the result of the word114 chain, and word114 is then reused as
        // word135 & ~word26.
        state.word47 = state.word114 ^ state.word47; // Xor
        state.word114 = state.word135 & ~state.word26; // AndNot
        state.word64 = state.word114 | state.word26; // Or
        state.word139 = state.word64 & ~state.word2; // AndNot
        state.word139 = state.word135 ^ state.word139; // Xor
        state.word86 = state.word139 ^ state.word86; // Xor
        state.word137 = state.word86 ^ state.word137; // Xor
        state.word134 = state.word137 ^ state.word134; // Xor
        // word134 takes a plain XOR with the current word25, which is the value left by the XOR
        // chain near the top.
        state.word134 = state.word134 ^ state.word25; // Xor
        state.word137 = state.word115 | state.word134; // Or
        state.word86 = state.word134 & ~state.word115; // AndNot
        state.word164 = state.word115 | state.word134; // Or
        state.word151 = state.word134 & ~state.word115; // AndNot
        state.word69 = state.word139 ^ state.word69; // Xor
        state.word64 = state.word64 & ~state.word2; // AndNot
        state.word64 = state.word64 & ~state.word34; // AndNot
        state.word64 = state.word125 ^ state.word64; // Xor
        state.word64 = state.word10 & ~state.word64; // AndNot
        state.word141 = state.word114 ^ state.word141; // Xor
        state.word141 = state.word141 | state.word34; // Or
        state.word141 = state.word2 ^ state.word141; // Xor
        state.word141 = state.word105 | state.word141; // Or
        state.word125 = state.word2 | state.word114; // Or
        state.word125 = state.word135 ^ state.word125; // Xor
        state.word91 = state.word34 & state.word125; // And
        state.word91 = state.word152 ^ state.word91; // Xor
        state.word91 = state.word91 & ~state.word105; // AndNot
        state.word91 = state.word48 ^ state.word91; // Xor
        state.word125 = state.word125 & ~state.word34; // AndNot
        state.word125 = state.word97 ^ state.word125; // Xor
        state.word141 = state.word125 ^ state.word141; // Xor
        state.word125 = state.word114 & ~state.word2; // AndNot
        state.word125 = state.word114 ^ state.word125; // Xor
        state.word125 = state.word34 & state.word125; // And
        state.word125 = state.word118 ^ state.word125; // Xor
        state.word123 = state.word125 ^ state.word123; // Xor
        state.word123 = state.word10 & ~state.word123; // AndNot
        state.word123 = state.word91 ^ state.word123; // Xor
        // word39 is updated. The pairings below with the newer word31 put word39 & ~word31 into
        // both word123 and word125 and word39 & word31 into both word118 and word48.
        state.word39 = state.word123 ^ state.word39; // Xor
        state.word123 = state.word39 & ~state.word31; // AndNot
        state.word91 = state.word31 ^ state.word39; // Xor
        state.word125 = state.word39 & ~state.word31; // AndNot
        state.word118 = state.word39 & state.word31; // And
        state.word48 = state.word39 & state.word31; // And
        // The final step rebuilds word67 from word2, word114 and word97. Its previous content,
        // used for the word59 update, is no longer read.
        state.word67 = state.word2 | state.word114; // Or
        state.word67 = state.word97 ^ state.word67; // Xor
    }

}
