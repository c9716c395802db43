/*
 * Runs one fixed, branch-free sequence of AND, AND-NOT, OR, XOR and NOT steps over the numbered
 * words of a CipherState that the constructor keeps by reference. Each transform call reads those
 * words as they stand, overwrites many of them in a set order, and leaves every result in the same
 * object, so callers see the outcome only through that state. Words are reused: one word can be an
 * input, then scratch space for an intermediate term, then an output, so what a word holds depends
 * on where in the sequence it is read. Because each step reads values left by earlier ones, moving
 * a line generally changes the outcome.
 */
package unnamed;

/**
 * One step of a bitwise boolean circuit that reads and rewrites the words of the shared {@link CipherState}.
 */
final class KeccakRound implements BlockTransform {
	
	/**
	 * Set only by the constructor and never reassigned in this class, so every word read and write
	 * in transform goes to that one object.
	 */
	private CipherState state;
	
    /**
     * Keeps the caller's object, not a copy, so every transform call changes that object and the
     * caller reads the result there. A null state is accepted here and fails with a
     * NullPointerException only at the first word access in transform. Nothing synchronizes access,
     * so transform calls on the same state must not overlap.
     */
    KeccakRound(final CipherState initialState) {
    	// Two instances built on one state share all of its words, so running either one changes
    	// what the other reads next.
    	this.state = initialState;
    }
    
    // Both arrays are ignored; the whole step works on the shared state.
    @Override   
    public final void transform(
        final byte[] input,
        final byte[] output)
    {
		// Every operator in this method works on each bit position on its own, so the sequence
		// evaluates the same boolean formula in every bit position of the words at once, for
		// whatever integer width CipherState uses. The first three lines feed w1, w2 and w3 into
		// w0 one after another, and each reads the w0 left by the line before.
		this.state.w0 = this.state.w1 ^ this.state.w0;
		// x & ~y keeps the bits set in x and clear in y: with w0 ending in 1100 and w2 ending in
		// 1010, ~w2 ends in 0101 and the new w0 ends in 0100.
		this.state.w0 = this.state.w0 & ~this.state.w2;
		this.state.w0 = this.state.w3 ^ this.state.w0;
		// The updated w0 is carried into w4 and from there into w7, so w7 after these steps
		// depends on the entry values of w0 through w7.
		this.state.w4 = this.state.w0 ^ this.state.w4;
		this.state.w4 = this.state.w5 & ~this.state.w4;
		this.state.w4 = this.state.w6 ^ this.state.w4;
		this.state.w7 = this.state.w4 ^ this.state.w7;
		// w4 is rewritten as scratch right after its previous value was folded into w7; from here
		// on w4 means w7 & ~w8, and that is what later reads of w4 see.
		this.state.w4 = this.state.w7 & ~this.state.w8;
		// This and the next four lines overwrite w6, w5, w0, w3 and w1 from w7, w8 and w9 alone,
		// so their entry values are gone after this point except through what already flowed into
		// w7.
		this.state.w6 = this.state.w9 & this.state.w4;
		this.state.w5 = this.state.w9 & ~this.state.w7;
		this.state.w0 = this.state.w9 & this.state.w7;
		this.state.w3 = this.state.w7 & this.state.w8;
		// With w3 = w7 & w8, w8 & ~w3 reduces to w8 & ~w7: a bit set in both w7 and w8 is cleared,
		// and a bit set only in w8 survives. The same value is computed again into w22 further
		// down.
		this.state.w1 = this.state.w8 & ~this.state.w3;
		this.state.w10 = this.state.w3 ^ this.state.w10;
		this.state.w0 = this.state.w3 ^ this.state.w0;
		// w11 must be taken before the next line widens w0; in the other order w11 would be w12 &
		// (w0 | w12), which is just w12. For example, w0 = 0110 and w12 = 0011 give w11 = 0010
		// here but 0011 after the OR.
		this.state.w11 = this.state.w12 & this.state.w0;
		this.state.w0 = this.state.w0 | this.state.w12;
		this.state.w13 = this.state.w9 & this.state.w3;
		this.state.w13 = this.state.w7 ^ this.state.w13;
		this.state.w13 = this.state.w13 | this.state.w12;
		// w14 takes in the term w3 by XOR while keeping its prior contents mixed in, and it is
		// read in that form by the next few lines before being replaced.
		this.state.w14 = this.state.w3 ^ this.state.w14;
		this.state.w15 = this.state.w12 & this.state.w14;
		this.state.w15 = this.state.w10 ^ this.state.w15;
		this.state.w16 = this.state.w14 | this.state.w12;
		this.state.w16 = this.state.w10 ^ this.state.w16;
		this.state.w17 = this.state.w7 ^ this.state.w17;
		this.state.w17 = this.state.w12 & this.state.w17;
		this.state.w17 = this.state.w14 ^ this.state.w17;
		// Clears from w17 every bit set in w18. w18 acts as a mask in many lines below until it is
		// itself updated by XOR much further down.
		this.state.w17 = this.state.w17 & ~this.state.w18;
		// w14 is reused as scratch holding w7 | w8, now that its accumulated value has been
		// consumed by w15, w16 and w17.
		this.state.w14 = this.state.w7 | this.state.w8;
		this.state.w10 = this.state.w9 & ~this.state.w14;
		this.state.w10 = this.state.w8 ^ this.state.w10;
		this.state.w10 = this.state.w12 & this.state.w10;
		// w9 & w14 is computed here and again a few lines later into the same word, because w19 is
		// overwritten in between. w9 and w14 do not change across those lines, so both results are
		// equal.
		this.state.w19 = this.state.w9 & this.state.w14;
		this.state.w19 = this.state.w1 ^ this.state.w19;
		this.state.w20 = this.state.w12 | this.state.w19;
		this.state.w20 = this.state.w21 ^ this.state.w20;
		this.state.w10 = this.state.w19 ^ this.state.w10;
		this.state.w10 = this.state.w10 & ~this.state.w18;
		this.state.w19 = this.state.w9 & this.state.w14;
		// Since w14 held w7 | w8, w14 & ~w8 equals w7 & ~w8, the same bits w4 already holds. For
		// w7 = 1100 and w8 = 1010, both give 0100.
		this.state.w14 = this.state.w14 & ~this.state.w8;
		this.state.w19 = this.state.w14 ^ this.state.w19;
		this.state.w19 = this.state.w12 | this.state.w19;
		this.state.w21 = this.state.w9 & ~this.state.w14;
		this.state.w21 = this.state.w4 ^ this.state.w21;
		this.state.w21 = this.state.w21 & ~this.state.w12;
		// Equals the value w1 received near the top (w8 & ~w7), since none of w1, w7 or w8 has
		// changed since then.
		this.state.w22 = this.state.w8 & ~this.state.w7;
		this.state.w23 = this.state.w22 ^ this.state.w23;
		this.state.w24 = this.state.w23 & ~this.state.w12;
		this.state.w24 = this.state.w5 ^ this.state.w24;
		this.state.w24 = this.state.w18 | this.state.w24;
		this.state.w24 = this.state.w20 ^ this.state.w24;
		// Recomputes w23 & ~w12, the same expression first stored in w24, because w24 has since
		// been overwritten. w23 and w12 are unchanged in between.
		this.state.w20 = this.state.w23 & ~this.state.w12;
		this.state.w20 = this.state.w7 ^ this.state.w20;
		this.state.w20 = this.state.w18 | this.state.w20;
		this.state.w5 = this.state.w9 & this.state.w22;
		this.state.w5 = this.state.w14 ^ this.state.w5;
		this.state.w21 = this.state.w5 ^ this.state.w21;
		this.state.w21 = this.state.w18 | this.state.w21;
		// w14 is switched to w7 ^ w8. w9 & ~w14 of this value is then formed three separate times
		// below, into w13, w19 and w49, and each time it yields the same bits because w9 and w14
		// stay fixed until much later.
		this.state.w14 = this.state.w7 ^ this.state.w8;
		this.state.w6 = this.state.w14 ^ this.state.w6;
		this.state.w13 = this.state.w6 ^ this.state.w13;
		this.state.w17 = this.state.w13 ^ this.state.w17;
		this.state.w13 = this.state.w9 & ~this.state.w14;
		this.state.w13 = this.state.w1 ^ this.state.w13;
		this.state.w19 = this.state.w13 ^ this.state.w19;
		this.state.w21 = this.state.w19 ^ this.state.w21;
		this.state.w19 = this.state.w9 & ~this.state.w14;
		this.state.w19 = this.state.w4 ^ this.state.w19;
		this.state.w19 = this.state.w12 & this.state.w19;
		this.state.w19 = this.state.w23 ^ this.state.w19;
		this.state.w19 = this.state.w19 & ~this.state.w18;
		this.state.w19 = this.state.w15 ^ this.state.w19;
		// w25 & ~w19 clears from w25 the bits where the intermediate w19 is set. The result is
		// later folded into w19 again and from there into w2.
		this.state.w19 = this.state.w25 & ~this.state.w19;
		this.state.w15 = this.state.w9 & this.state.w14;
		this.state.w15 = this.state.w4 ^ this.state.w15;
		this.state.w15 = this.state.w15 & ~this.state.w12;
		this.state.w15 = this.state.w3 ^ this.state.w15;
		this.state.w15 = this.state.w15 & ~this.state.w18;
		this.state.w15 = this.state.w16 ^ this.state.w15;
		this.state.w15 = this.state.w15 & this.state.w25;
		this.state.w15 = this.state.w21 ^ this.state.w15;
		// w26 is updated in place: the new term is XORed into its prior contents. The next several
		// lines use the updated w26 as a selector for words such as w27, w28, w31, w34, w37, w42,
		// w44 and w48.
		this.state.w26 = this.state.w15 ^ this.state.w26;
		this.state.w27 = this.state.w27 & this.state.w26;
		// w28 is read here before the next line overwrites it with w26 & w29, so this line must
		// stay first.
		this.state.w27 = this.state.w28 ^ this.state.w27;
		this.state.w28 = this.state.w26 & this.state.w29;
		this.state.w28 = this.state.w30 ^ this.state.w28;
		this.state.w31 = this.state.w26 & this.state.w31;
		this.state.w31 = this.state.w32 ^ this.state.w31;
		this.state.w31 = this.state.w33 & this.state.w31;
		this.state.w34 = this.state.w26 | this.state.w34;
		this.state.w34 = this.state.w29 ^ this.state.w34;
		this.state.w31 = this.state.w34 ^ this.state.w31;
		// XOR with the entry value of w9 closes the w31 chain. The following lines derive pairwise
		// AND, AND-NOT, OR and XOR combinations of w31 and w35 that the w67 block later reuses.
		this.state.w31 = this.state.w31 ^ this.state.w9;
		this.state.w34 = this.state.w31 & this.state.w35;
		// With w34 = w31 & w35, w35 & ~w34 reduces to w35 & ~w31, the same bits stored into w16 a
		// few lines later.
		this.state.w29 = this.state.w35 & ~this.state.w34;
		this.state.w32 = this.state.w31 & ~this.state.w35;
		this.state.w30 = this.state.w36 & this.state.w31;
		this.state.w15 = this.state.w31 ^ this.state.w35;
		// w15, w21 and w16 are reused here. Their earlier values were already consumed when
		// building w26.
		this.state.w21 = this.state.w35 | this.state.w31;
		this.state.w16 = this.state.w35 & ~this.state.w31;
		this.state.w37 = this.state.w26 & ~this.state.w37;
		this.state.w37 = this.state.w38 ^ this.state.w37;
		this.state.w37 = this.state.w33 & ~this.state.w37;
		this.state.w37 = this.state.w27 ^ this.state.w37;
		this.state.w39 = this.state.w37 ^ this.state.w39;
		this.state.w37 = this.state.w39 | this.state.w40;
		// (w39 | w40) ^ w40 equals w39 & ~w40: with w39 = 1100 and w40 = 1010, the OR is 1110 and
		// the XOR leaves 0100.
		this.state.w37 = this.state.w40 ^ this.state.w37;
		this.state.w37 = this.state.w37 & ~this.state.w41;
		// w27 can be reused because its last read fed w37 above. It now holds every bit of w39
		// flipped.
		this.state.w27 = ~this.state.w39;
		this.state.w38 = this.state.w40 & ~this.state.w39;
		this.state.w38 = this.state.w41 | this.state.w38;
		this.state.w4 = this.state.w40 ^ this.state.w39;
		this.state.w23 = this.state.w4 & this.state.w41;
		this.state.w13 = this.state.w39 | this.state.w40;
		this.state.w42 = this.state.w42 & this.state.w26;
		this.state.w42 = this.state.w43 ^ this.state.w42;
		this.state.w42 = this.state.w33 & ~this.state.w42;
		this.state.w44 = this.state.w26 & ~this.state.w44;
		this.state.w44 = this.state.w45 ^ this.state.w44;
		this.state.w42 = this.state.w44 ^ this.state.w42;
		this.state.w46 = this.state.w42 ^ this.state.w46;
		// w42 and w44 receive the identical value w46 & ~w47, since nothing changes between the
		// two lines.
		this.state.w42 = this.state.w46 & ~this.state.w47;
		this.state.w44 = this.state.w46 & ~this.state.w47;
		this.state.w48 = this.state.w48 & this.state.w26;
		this.state.w48 = this.state.w49 ^ this.state.w48;
		this.state.w48 = this.state.w33 & ~this.state.w48;
		this.state.w48 = this.state.w28 ^ this.state.w48;
		// w50 takes in a term by XOR, and its complement is stored in w28 two lines down. w50
		// itself masks many words below until it is reassigned in the w99 block.
		this.state.w50 = this.state.w48 ^ this.state.w50;
		this.state.w48 = this.state.w51 & ~this.state.w50;
		this.state.w28 = ~this.state.w50;
		this.state.w49 = this.state.w9 & ~this.state.w14;
		this.state.w49 = this.state.w8 ^ this.state.w49;
		this.state.w49 = this.state.w49 | this.state.w12;
		this.state.w49 = this.state.w5 ^ this.state.w49;
		this.state.w10 = this.state.w49 ^ this.state.w10;
		this.state.w19 = this.state.w10 ^ this.state.w19;
		// w2 is updated here and then selects many of the following terms. Words are formed as x &
		// ~w2, w2 | x or x & w2 before an XOR with a partner word, so all of them depend on the
		// new w2.
		this.state.w2 = this.state.w19 ^ this.state.w2;
		this.state.w52 = this.state.w52 & ~this.state.w2;
		this.state.w52 = this.state.w53 ^ this.state.w52;
		this.state.w53 = this.state.w2 | this.state.w54;
		this.state.w53 = this.state.w55 ^ this.state.w53;
		this.state.w53 = this.state.w56 & ~this.state.w53;
		this.state.w53 = this.state.w57 ^ this.state.w53;
		this.state.w53 = this.state.w53 | this.state.w58;
		this.state.w59 = this.state.w59 & ~this.state.w2;
		this.state.w59 = this.state.w60 ^ this.state.w59;
		this.state.w59 = this.state.w56 & ~this.state.w59;
		// Note the operand order: w2 & ~w61 keeps the bits of w2 that are clear in w61, unlike the
		// x & ~w2 form used for other words. The two differ: w2 = 1100 and w61 = 1010 give 0100
		// here but 0010 the other way.
		this.state.w61 = this.state.w2 & ~this.state.w61;
		this.state.w61 = this.state.w62 ^ this.state.w61;
		this.state.w60 = this.state.w54 & ~this.state.w2;
		this.state.w60 = this.state.w62 ^ this.state.w60;
		this.state.w63 = this.state.w2 | this.state.w63;
		this.state.w63 = this.state.w64 ^ this.state.w63;
		this.state.w63 = this.state.w56 & ~this.state.w63;
		this.state.w63 = this.state.w61 ^ this.state.w63;
		this.state.w65 = this.state.w2 | this.state.w65;
		this.state.w65 = this.state.w66 ^ this.state.w65;
		this.state.w65 = this.state.w65 & this.state.w56;
		this.state.w65 = this.state.w60 ^ this.state.w65;
		this.state.w65 = this.state.w65 | this.state.w58;
		this.state.w65 = this.state.w63 ^ this.state.w65;
		// w67 is updated by XOR and then paired with w31, w34, w21, w35, w16 and w32 in the block
		// below. Several of those pairings appear more than once because their target words are
		// overwritten between uses.
		this.state.w67 = this.state.w65 ^ this.state.w67;
		// w67 & ~w31 is stored here into w65 and again into w63 shortly after, with equal results
		// because neither operand changes in between.
		this.state.w65 = this.state.w67 & ~this.state.w31;
		this.state.w65 = this.state.w16 ^ this.state.w65;
		this.state.w65 = this.state.w36 & this.state.w65;
		this.state.w63 = this.state.w67 & ~this.state.w31;
		// a ^ (b & ~a) equals a | b. With w31 = 1100 and w67 = 1010, w67 & ~w31 is 0010 and the
		// XOR is 1110, the OR of the two. The same identity gives w21 | w67 and w35 | w67 in the
		// w63 and w15 lines below.
		this.state.w63 = this.state.w31 ^ this.state.w63;
		this.state.w65 = this.state.w63 ^ this.state.w65;
		// w67 & w34 is formed here, again into w15, and once more into w34 itself. w34 is
		// overwritten last, so the two earlier reads still see its w31 & w35 value.
		this.state.w60 = this.state.w67 & this.state.w34;
		this.state.w60 = this.state.w15 ^ this.state.w60;
		this.state.w30 = this.state.w60 ^ this.state.w30;
		// w67 & ~w34 is formed here and again into w55. w34 has not changed in between, so the two
		// match.
		this.state.w66 = this.state.w67 & ~this.state.w34;
		this.state.w61 = this.state.w66 & ~this.state.w36;
		this.state.w61 = this.state.w60 ^ this.state.w61;
		this.state.w66 = this.state.w36 | this.state.w66;
		this.state.w66 = this.state.w63 ^ this.state.w66;
		this.state.w63 = this.state.w67 & ~this.state.w21;
		this.state.w63 = this.state.w21 ^ this.state.w63;
		this.state.w63 = this.state.w63 | this.state.w36;
		this.state.w60 = this.state.w67 & this.state.w21;
		this.state.w60 = this.state.w32 ^ this.state.w60;
		this.state.w64 = this.state.w67 & this.state.w31;
		this.state.w64 = this.state.w15 ^ this.state.w64;
		// w67 & ~w35 is stored into both w15 and w62. w15 is then turned into w35 | w67 by the
		// identity a ^ (b & ~a) = a | b.
		this.state.w15 = this.state.w67 & ~this.state.w35;
		this.state.w15 = this.state.w35 ^ this.state.w15;
		this.state.w62 = this.state.w67 & ~this.state.w35;
		this.state.w62 = this.state.w62 & ~this.state.w36;
		this.state.w62 = this.state.w15 ^ this.state.w62;
		this.state.w15 = this.state.w67 & this.state.w34;
		this.state.w57 = this.state.w67 & this.state.w16;
		this.state.w57 = this.state.w35 ^ this.state.w57;
		this.state.w55 = this.state.w67 & ~this.state.w34;
		this.state.w55 = this.state.w16 ^ this.state.w55;
		this.state.w19 = this.state.w67 & this.state.w32;
		this.state.w10 = this.state.w67 & this.state.w35;
		this.state.w10 = this.state.w32 ^ this.state.w10;
		this.state.w10 = this.state.w10 & ~this.state.w36;
		this.state.w10 = this.state.w64 ^ this.state.w10;
		this.state.w64 = this.state.w31 ^ this.state.w67;
		this.state.w64 = this.state.w64 ^ this.state.w36;
		// w29 still holds w35 & ~w31 here. The XOR with w67 mixes that in before the masking by
		// w36.
		this.state.w29 = this.state.w29 ^ this.state.w67;
		this.state.w29 = this.state.w36 & ~this.state.w29;
		this.state.w29 = this.state.w15 ^ this.state.w29;
		this.state.w21 = this.state.w67 & ~this.state.w21;
		this.state.w21 = this.state.w36 | this.state.w21;
		this.state.w21 = this.state.w57 ^ this.state.w21;
		this.state.w34 = this.state.w67 & this.state.w34;
		this.state.w34 = this.state.w35 ^ this.state.w34;
		this.state.w34 = this.state.w36 & this.state.w34;
		this.state.w34 = this.state.w15 ^ this.state.w34;
		// w54 is folded with w2 before it is overwritten two lines later, and the folded value
		// reaches only w59 in between.
		this.state.w54 = this.state.w54 ^ this.state.w2;
		this.state.w59 = this.state.w54 ^ this.state.w59;
		this.state.w54 = this.state.w2 | this.state.w68;
		this.state.w54 = this.state.w69 ^ this.state.w54;
		this.state.w70 = this.state.w54 ^ this.state.w70;
		this.state.w70 = this.state.w70 & ~this.state.w58;
		this.state.w54 = this.state.w71 & ~this.state.w2;
		this.state.w54 = this.state.w72 ^ this.state.w54;
		// w8 takes in a term by XOR, and its complement is kept in w54. From here w8 serves as a
		// mask for many later words, until it is reassigned near the end of the w181 block.
		this.state.w8 = this.state.w54 ^ this.state.w8;
		this.state.w54 = ~this.state.w8;
		this.state.w69 = this.state.w73 & this.state.w2;
		this.state.w69 = this.state.w74 ^ this.state.w69;
		this.state.w75 = this.state.w69 ^ this.state.w75;
		// These lines build the combinations of w75 and w51 that are reused with w99 below. With
		// w32 = w75 & w51, w51 & ~w32 reduces to w51 & ~w75, the same bits as w57. With w1 = w75 |
		// w51, w1 & ~w51 reduces to w75 & ~w51, the same as w69.
		this.state.w69 = this.state.w75 & ~this.state.w51;
		this.state.w57 = this.state.w51 & ~this.state.w75;
		this.state.w32 = this.state.w75 & this.state.w51;
		this.state.w49 = this.state.w51 & ~this.state.w32;
		this.state.w5 = this.state.w75 ^ this.state.w51;
		this.state.w45 = this.state.w5 & this.state.w50;
		this.state.w43 = ~this.state.w75;
		this.state.w1 = this.state.w75 | this.state.w51;
		this.state.w6 = this.state.w1 & ~this.state.w51;
		this.state.w76 = this.state.w2 | this.state.w76;
		this.state.w76 = this.state.w77 ^ this.state.w76;
		this.state.w76 = this.state.w76 & this.state.w56;
		// w71 appears in both operand orders with w2: w71 & ~w2 fed w8 above, and w2 & ~w71 here
		// feeds w78. The two are different masks.
		this.state.w71 = this.state.w2 & ~this.state.w71;
		this.state.w71 = this.state.w72 ^ this.state.w71;
		this.state.w78 = this.state.w71 ^ this.state.w78;
		this.state.w71 = this.state.w78 & this.state.w47;
		this.state.w72 = this.state.w78 & ~this.state.w46;
		this.state.w79 = this.state.w2 | this.state.w79;
		this.state.w79 = this.state.w80 ^ this.state.w79;
		this.state.w81 = this.state.w79 ^ this.state.w81;
		this.state.w70 = this.state.w81 ^ this.state.w70;
		this.state.w82 = this.state.w70 ^ this.state.w82;
		this.state.w83 = this.state.w83 & this.state.w2;
		this.state.w83 = this.state.w68 ^ this.state.w83;
		this.state.w83 = this.state.w56 & ~this.state.w83;
		this.state.w83 = this.state.w52 ^ this.state.w83;
		this.state.w83 = this.state.w83 & ~this.state.w58;
		this.state.w83 = this.state.w59 ^ this.state.w83;
		this.state.w84 = this.state.w83 ^ this.state.w84;
		// w83 is reused to hold w84 & w39, since its earlier chain ended in w84.
		this.state.w83 = this.state.w84 & this.state.w39;
		this.state.w80 = this.state.w80 & ~this.state.w2;
		this.state.w80 = this.state.w85 ^ this.state.w80;
		this.state.w76 = this.state.w80 ^ this.state.w76;
		this.state.w53 = this.state.w76 ^ this.state.w53;
		// XOR with w7 ends the w53 chain. w7 still holds the value set at the start of the method,
		// because it is first reassigned a few lines below.
		this.state.w53 = this.state.w53 ^ this.state.w7;
		this.state.w76 = this.state.w53 | this.state.w41;
		this.state.w80 = this.state.w53 & this.state.w41;
		this.state.w85 = ~this.state.w53;
		this.state.w73 = this.state.w2 | this.state.w73;
		this.state.w73 = this.state.w74 ^ this.state.w73;
		this.state.w86 = this.state.w73 ^ this.state.w86;
		this.state.w73 = ~this.state.w86;
		this.state.w14 = this.state.w9 & this.state.w14;
		this.state.w14 = this.state.w22 ^ this.state.w14;
		this.state.w14 = this.state.w12 & this.state.w14;
		// This is the first reassignment of w7 since the opening lines. Reads of w7 before this
		// point saw the old value, and reads after it see w3 ^ (w9 & ~w7).
		this.state.w7 = this.state.w9 & ~this.state.w7;
		this.state.w7 = this.state.w3 ^ this.state.w7;
		this.state.w14 = this.state.w7 ^ this.state.w14;
		this.state.w14 = this.state.w18 | this.state.w14;
		this.state.w11 = this.state.w7 ^ this.state.w11;
		this.state.w14 = this.state.w11 ^ this.state.w14;
		// w25 is still its entry value here. It is first updated by XOR much later, at the head of
		// the w25 block.
		this.state.w14 = this.state.w25 & ~this.state.w14;
		this.state.w14 = this.state.w17 ^ this.state.w14;
		// w87 takes in a term by XOR and is then combined with w88, w89 and w90 in the block
		// below. It stays fixed until it is updated again near the end of the w25 block.
		this.state.w87 = this.state.w14 ^ this.state.w87;
		this.state.w14 = this.state.w87 | this.state.w88;
		this.state.w17 = this.state.w89 | this.state.w14;
		this.state.w17 = this.state.w87 ^ this.state.w17;
		this.state.w11 = this.state.w14 & this.state.w90;
		this.state.w14 = this.state.w90 & ~this.state.w14;
		this.state.w14 = this.state.w17 ^ this.state.w14;
		this.state.w17 = this.state.w88 & ~this.state.w87;
		// With w17 = w88 & ~w87, w88 & ~w17 reduces to w88 & w87.
		this.state.w3 = this.state.w88 & ~this.state.w17;
		this.state.w91 = this.state.w17 ^ this.state.w91;
		this.state.w91 = this.state.w91 & ~this.state.w90;
		this.state.w91 = this.state.w92 ^ this.state.w91;
		this.state.w93 = this.state.w17 ^ this.state.w93;
		// w9 is reassigned here for the first time. Earlier lines read its entry value; from now
		// on w9 is w87 & ~w88 and, later, w12 ^ w89.
		this.state.w9 = this.state.w87 & ~this.state.w88;
		this.state.w12 = this.state.w90 & ~this.state.w9;
		this.state.w12 = this.state.w93 ^ this.state.w12;
		this.state.w94 = this.state.w12 ^ this.state.w94;
		this.state.w95 = this.state.w9 ^ this.state.w95;
		this.state.w95 = this.state.w90 & ~this.state.w95;
		this.state.w95 = this.state.w3 ^ this.state.w95;
		this.state.w95 = this.state.w96 & ~this.state.w95;
		// With w9 = w87 & ~w88, w88 | w9 reduces to w88 | w87.
		this.state.w3 = this.state.w88 | this.state.w9;
		this.state.w12 = this.state.w87 ^ this.state.w88;
		this.state.w93 = this.state.w12 & ~this.state.w89;
		this.state.w93 = this.state.w12 ^ this.state.w93;
		this.state.w93 = this.state.w93 & this.state.w90;
		this.state.w93 = this.state.w92 ^ this.state.w93;
		this.state.w93 = this.state.w96 & ~this.state.w93;
		this.state.w93 = this.state.w14 ^ this.state.w93;
		this.state.w93 = this.state.w97 | this.state.w93;
		this.state.w98 = this.state.w12 ^ this.state.w98;
		this.state.w14 = this.state.w98 & ~this.state.w90;
		// w98 ^ (w98 & ~w90) equals w98 & w90, the same value the next line stores in w92.
		this.state.w14 = this.state.w98 ^ this.state.w14;
		this.state.w92 = this.state.w98 & this.state.w90;
		this.state.w98 = this.state.w90 & ~this.state.w98;
		this.state.w98 = this.state.w17 ^ this.state.w98;
		this.state.w17 = this.state.w89 | this.state.w12;
		this.state.w17 = this.state.w9 ^ this.state.w17;
		this.state.w17 = this.state.w90 & ~this.state.w17;
		this.state.w9 = this.state.w12 ^ this.state.w89;
		this.state.w11 = this.state.w9 ^ this.state.w11;
		this.state.w95 = this.state.w11 ^ this.state.w95;
		this.state.w93 = this.state.w95 ^ this.state.w93;
		// w99 is never reassigned after this line, so every later read of w99 sees this value.
		// That is why expressions such as w99 & ~w75, w99 & w51 and w99 & ~w49 can be recomputed
		// into different words and still agree.
		this.state.w99 = this.state.w93 ^ this.state.w99;
		this.state.w93 = this.state.w84 & ~this.state.w99;
		this.state.w11 = this.state.w99 & this.state.w1;
		this.state.w9 = this.state.w99 & this.state.w69;
		this.state.w9 = this.state.w6 ^ this.state.w9;
		this.state.w22 = this.state.w99 & this.state.w75;
		this.state.w22 = this.state.w5 ^ this.state.w22;
		this.state.w22 = this.state.w22 & this.state.w50;
		this.state.w74 = this.state.w99 ^ this.state.w84;
		this.state.w59 = this.state.w99 & this.state.w51;
		this.state.w59 = this.state.w75 ^ this.state.w59;
		this.state.w52 = this.state.w59 & ~this.state.w50;
		this.state.w68 = this.state.w99 & ~this.state.w75;
		this.state.w68 = this.state.w69 ^ this.state.w68;
		this.state.w68 = this.state.w68 & ~this.state.w50;
		this.state.w6 = this.state.w99 & ~this.state.w6;
		this.state.w6 = this.state.w57 ^ this.state.w6;
		this.state.w6 = this.state.w6 & ~this.state.w50;
		this.state.w69 = this.state.w99 & ~this.state.w32;
		this.state.w69 = this.state.w1 ^ this.state.w69;
		this.state.w70 = this.state.w99 & this.state.w51;
		this.state.w52 = this.state.w70 ^ this.state.w52;
		this.state.w70 = this.state.w99 & ~this.state.w49;
		this.state.w70 = this.state.w5 ^ this.state.w70;
		this.state.w81 = this.state.w50 | this.state.w70;
		this.state.w79 = this.state.w99 & ~this.state.w75;
		this.state.w79 = this.state.w51 ^ this.state.w79;
		// w77 and w79 both receive w50 | w79. The second line reads w79 before overwriting it, so
		// the two results match.
		this.state.w77 = this.state.w50 | this.state.w79;
		this.state.w79 = this.state.w50 | this.state.w79;
		this.state.w57 = this.state.w99 & this.state.w57;
		this.state.w57 = this.state.w50 | this.state.w57;
		this.state.w100 = this.state.w99 & this.state.w84;
		// With w100 = w99 & w84, w84 & ~w100 reduces to w84 & ~w99: a bit set in both is dropped,
		// and one set only in w84 survives.
		this.state.w101 = this.state.w84 & ~this.state.w100;
		this.state.w102 = this.state.w103 & this.state.w100;
		this.state.w104 = this.state.w99 | this.state.w84;
		// With w104 = w99 | w84, w104 & ~w84 reduces to w99 & ~w84, exactly the value the next
		// line stores in w106.
		this.state.w105 = this.state.w104 & ~this.state.w84;
		this.state.w106 = this.state.w99 & ~this.state.w84;
		// w107 and w108 both get w103 & w106. They diverge only in the later lines that fold
		// further terms into each.
		this.state.w107 = this.state.w103 & this.state.w106;
		this.state.w108 = this.state.w103 & this.state.w106;
		this.state.w109 = this.state.w99 & ~this.state.w49;
		this.state.w109 = this.state.w1 ^ this.state.w109;
		this.state.w57 = this.state.w109 ^ this.state.w57;
		this.state.w81 = this.state.w109 ^ this.state.w81;
		this.state.w109 = this.state.w99 & ~this.state.w1;
		// w1 ^ (w99 & ~w1) equals w1 | w99 by the identity a ^ (b & ~a) = a | b. The same form
		// makes w11 into w51 | w99 a few lines later.
		this.state.w109 = this.state.w1 ^ this.state.w109;
		this.state.w109 = this.state.w50 | this.state.w109;
		this.state.w109 = this.state.w11 ^ this.state.w109;
		this.state.w11 = this.state.w99 & ~this.state.w49;
		this.state.w110 = this.state.w50 | this.state.w11;
		this.state.w110 = this.state.w70 ^ this.state.w110;
		this.state.w77 = this.state.w11 ^ this.state.w77;
		this.state.w11 = this.state.w99 & ~this.state.w5;
		this.state.w70 = this.state.w11 & ~this.state.w50;
		this.state.w70 = this.state.w69 ^ this.state.w70;
		this.state.w45 = this.state.w11 ^ this.state.w45;
		this.state.w11 = this.state.w99 & ~this.state.w51;
		this.state.w11 = this.state.w51 ^ this.state.w11;
		this.state.w11 = this.state.w11 & ~this.state.w50;
		this.state.w11 = this.state.w59 ^ this.state.w11;
		this.state.w59 = this.state.w99 & ~this.state.w75;
		this.state.w59 = this.state.w5 ^ this.state.w59;
		this.state.w79 = this.state.w59 ^ this.state.w79;
		// w50 is overwritten here after serving as a mask in the lines above. The right-hand side
		// still reads its old value, and later reads see the value built here and on the next
		// line.
		this.state.w50 = this.state.w59 & ~this.state.w50;
		this.state.w50 = this.state.w9 ^ this.state.w50;
		this.state.w6 = this.state.w59 ^ this.state.w6;
		this.state.w1 = this.state.w99 & this.state.w1;
		this.state.w1 = this.state.w32 ^ this.state.w1;
		this.state.w48 = this.state.w1 ^ this.state.w48;
		// w87 & ~w89 is stored here into w1 and again into w14 a few lines later. Neither operand
		// changes in between.
		this.state.w1 = this.state.w87 & ~this.state.w89;
		this.state.w32 = this.state.w1 & this.state.w90;
		this.state.w32 = this.state.w96 & this.state.w32;
		this.state.w32 = this.state.w14 ^ this.state.w32;
		this.state.w32 = this.state.w97 | this.state.w32;
		this.state.w14 = this.state.w87 & this.state.w88;
		this.state.w111 = this.state.w14 ^ this.state.w111;
		this.state.w111 = this.state.w111 & this.state.w90;
		this.state.w14 = this.state.w87 & ~this.state.w89;
		this.state.w14 = this.state.w12 ^ this.state.w14;
		this.state.w17 = this.state.w14 ^ this.state.w17;
		this.state.w17 = this.state.w96 & ~this.state.w17;
		this.state.w17 = this.state.w98 ^ this.state.w17;
		this.state.w17 = this.state.w97 & this.state.w17;
		this.state.w17 = this.state.w95 ^ this.state.w17;
		// w18 takes in a term by XOR. Masks on w18 after this point, such as in the w170 block,
		// use the new value, while all earlier ones used the entry value.
		this.state.w18 = this.state.w17 ^ this.state.w18;
		this.state.w17 = this.state.w41 ^ this.state.w18;
		this.state.w95 = this.state.w41 & this.state.w18;
		this.state.w98 = this.state.w41 & ~this.state.w18;
		// With w98 = w41 & ~w18, w18 | w98 reduces to w18 | w41, the value w69 gets a few lines
		// later.
		this.state.w14 = this.state.w18 | this.state.w98;
		this.state.w14 = this.state.w14 & ~this.state.w53;
		this.state.w12 = this.state.w18 & ~this.state.w41;
		// With w12 = w18 & ~w41, w18 & ~w12 reduces to w18 & w41, the same bits as w95 above.
		this.state.w59 = this.state.w18 & ~this.state.w12;
		this.state.w9 = this.state.w59 & ~this.state.w53;
		this.state.w5 = this.state.w53 | this.state.w59;
		this.state.w69 = this.state.w41 | this.state.w18;
		this.state.w112 = ~this.state.w18;
		this.state.w113 = this.state.w89 | this.state.w87;
		this.state.w113 = this.state.w3 ^ this.state.w113;
		this.state.w3 = this.state.w90 | this.state.w113;
		this.state.w3 = this.state.w1 ^ this.state.w3;
		this.state.w3 = this.state.w96 & this.state.w3;
		this.state.w3 = this.state.w91 ^ this.state.w3;
		this.state.w32 = this.state.w3 ^ this.state.w32;
		this.state.w114 = this.state.w32 ^ this.state.w114;
		// w32 keeps the complement of the updated w114. Later lines use w114 as an OR or AND-NOT
		// operand.
		this.state.w32 = ~this.state.w114;
		this.state.w111 = this.state.w113 ^ this.state.w111;
		this.state.w111 = this.state.w96 & this.state.w111;
		this.state.w92 = this.state.w113 ^ this.state.w92;
		this.state.w111 = this.state.w92 ^ this.state.w111;
		this.state.w111 = this.state.w111 & ~this.state.w97;
		this.state.w111 = this.state.w94 ^ this.state.w111;
		// w115 takes in a term by XOR. The following lines derive its combinations with w82: w82 &
		// ~w115, the XOR, w115 & ~w82, the OR (w113 | w82 reduces to w115 | w82), the complement,
		// and the AND.
		this.state.w115 = this.state.w111 ^ this.state.w115;
		this.state.w111 = this.state.w82 & ~this.state.w115;
		this.state.w94 = this.state.w111 & ~this.state.w47;
		this.state.w92 = this.state.w115 ^ this.state.w82;
		this.state.w113 = this.state.w115 & ~this.state.w82;
		this.state.w3 = this.state.w113 | this.state.w82;
		this.state.w91 = ~this.state.w115;
		this.state.w1 = this.state.w82 & this.state.w115;
		this.state.w0 = this.state.w7 ^ this.state.w0;
		this.state.w20 = this.state.w0 ^ this.state.w20;
		this.state.w20 = this.state.w25 & this.state.w20;
		this.state.w20 = this.state.w24 ^ this.state.w20;
		// w116 takes in a term by XOR and selects many of the following terms down to the w185
		// block, where it is overwritten as scratch.
		this.state.w116 = this.state.w20 ^ this.state.w116;
		this.state.w20 = this.state.w116 & ~this.state.w117;
		this.state.w20 = this.state.w118 ^ this.state.w20;
		this.state.w24 = this.state.w116 & ~this.state.w119;
		this.state.w24 = this.state.w120 ^ this.state.w24;
		this.state.w24 = this.state.w24 & ~this.state.w121;
		this.state.w24 = this.state.w122 ^ this.state.w24;
		this.state.w0 = this.state.w116 & ~this.state.w119;
		// By a ^ (b & ~a) = a | b, this is w119 | w116 before the OR with w123.
		this.state.w0 = this.state.w119 ^ this.state.w0;
		this.state.w0 = this.state.w123 | this.state.w0;
		this.state.w7 = this.state.w116 & this.state.w118;
		this.state.w7 = this.state.w119 ^ this.state.w7;
		this.state.w124 = this.state.w116 & this.state.w125;
		this.state.w124 = this.state.w126 ^ this.state.w124;
		this.state.w127 = this.state.w124 ^ this.state.w127;
		this.state.w124 = this.state.w116 & ~this.state.w118;
		this.state.w124 = this.state.w120 ^ this.state.w124;
		// w116 & w125 is formed several times, into w124, w128, w131 and later w125. Each result
		// matches because neither operand changes between those lines.
		this.state.w128 = this.state.w116 & this.state.w125;
		this.state.w0 = this.state.w128 ^ this.state.w0;
		this.state.w0 = this.state.w130 & this.state.w0;
		this.state.w128 = this.state.w116 & ~this.state.w129;
		this.state.w128 = this.state.w121 | this.state.w128;
		this.state.w128 = this.state.w7 ^ this.state.w128;
		this.state.w7 = this.state.w116 & ~this.state.w117;
		this.state.w7 = this.state.w126 ^ this.state.w7;
		this.state.w131 = this.state.w116 & this.state.w125;
		this.state.w131 = this.state.w117 ^ this.state.w131;
		this.state.w131 = this.state.w123 | this.state.w131;
		this.state.w132 = this.state.w116 & ~this.state.w132;
		this.state.w132 = this.state.w133 ^ this.state.w132;
		this.state.w134 = this.state.w132 ^ this.state.w134;
		// This block mixes w134, w40 and w39 in many AND, OR and AND-NOT combinations. w39 keeps
		// its value throughout, and w40 keeps its value until near the end of the block.
		this.state.w132 = this.state.w134 & this.state.w40;
		this.state.w132 = this.state.w132 & ~this.state.w39;
		this.state.w132 = this.state.w40 ^ this.state.w132;
		this.state.w23 = this.state.w132 ^ this.state.w23;
		this.state.w133 = this.state.w40 & ~this.state.w134;
		this.state.w133 = this.state.w133 & ~this.state.w39;
		this.state.w133 = this.state.w40 ^ this.state.w133;
		this.state.w135 = this.state.w134 & ~this.state.w40;
		this.state.w136 = this.state.w135 & ~this.state.w39;
		// w135 ^ (w135 & ~w39) equals w135 & w39: the XOR removes exactly the bits that are clear
		// in w39.
		this.state.w136 = this.state.w135 ^ this.state.w136;
		this.state.w37 = this.state.w136 ^ this.state.w37;
		// w39 | w135 goes into w136 here and into w135 itself two lines later. w135 must be
		// overwritten last so that the first read sees the old value.
		this.state.w136 = this.state.w39 | this.state.w135;
		this.state.w136 = this.state.w40 ^ this.state.w136;
		this.state.w135 = this.state.w39 | this.state.w135;
		this.state.w137 = this.state.w134 | this.state.w40;
		this.state.w137 = this.state.w137 ^ this.state.w39;
		this.state.w137 = this.state.w137 & this.state.w41;
		this.state.w138 = this.state.w134 & ~this.state.w39;
		this.state.w138 = this.state.w40 ^ this.state.w138;
		this.state.w139 = this.state.w41 | this.state.w138;
		this.state.w139 = this.state.w132 ^ this.state.w139;
		this.state.w132 = this.state.w138 & ~this.state.w41;
		this.state.w132 = this.state.w40 ^ this.state.w132;
		this.state.w137 = this.state.w138 ^ this.state.w137;
		this.state.w138 = ~this.state.w134;
		this.state.w140 = this.state.w134 ^ this.state.w40;
		this.state.w13 = this.state.w140 ^ this.state.w13;
		this.state.w141 = this.state.w41 | this.state.w13;
		this.state.w141 = this.state.w135 ^ this.state.w141;
		this.state.w13 = this.state.w13 & ~this.state.w41;
		this.state.w135 = this.state.w39 | this.state.w140;
		this.state.w135 = this.state.w134 ^ this.state.w135;
		this.state.w142 = this.state.w41 | this.state.w135;
		this.state.w142 = this.state.w40 ^ this.state.w142;
		this.state.w135 = this.state.w41 | this.state.w135;
		this.state.w135 = this.state.w136 ^ this.state.w135;
		this.state.w136 = this.state.w39 | this.state.w140;
		this.state.w136 = this.state.w40 ^ this.state.w136;
		this.state.w40 = this.state.w136 & ~this.state.w41;
		// w136 ^ (w136 & ~w41) reduces to w136 & w41. From here w40 holds that value, while the
		// earlier reads of w40 in this block saw its entry value.
		this.state.w40 = this.state.w136 ^ this.state.w40;
		this.state.w136 = this.state.w140 ^ this.state.w39;
		this.state.w38 = this.state.w136 ^ this.state.w38;
		this.state.w136 = this.state.w140 & ~this.state.w39;
		this.state.w136 = this.state.w134 ^ this.state.w136;
		this.state.w13 = this.state.w136 ^ this.state.w13;
		this.state.w140 = this.state.w140 & this.state.w41;
		this.state.w140 = this.state.w4 ^ this.state.w140;
		this.state.w134 = this.state.w134 & ~this.state.w41;
		this.state.w134 = this.state.w133 ^ this.state.w134;
		this.state.w143 = this.state.w116 & ~this.state.w143;
		this.state.w143 = this.state.w144 ^ this.state.w143;
		// w145 takes in a term by XOR and then combines with w84, w39, w86, w103, w104 and w146
		// through the long block below.
		this.state.w145 = this.state.w143 ^ this.state.w145;
		this.state.w143 = this.state.w103 & this.state.w145;
		this.state.w143 = this.state.w74 ^ this.state.w143;
		this.state.w144 = this.state.w84 & this.state.w145;
		// w105 still holds w99 & ~w84 here, because w104 & ~w84 reduced to it. This line therefore
		// ORs w145 into the same bits that w106 holds.
		this.state.w105 = this.state.w145 | this.state.w105;
		this.state.w105 = this.state.w93 ^ this.state.w105;
		this.state.w133 = this.state.w145 & ~this.state.w39;
		this.state.w4 = this.state.w133 ^ this.state.w84;
		this.state.w136 = this.state.w84 & this.state.w133;
		// w133 ^ (w84 & w133) reduces to w133 & ~w84.
		this.state.w136 = this.state.w133 ^ this.state.w136;
		this.state.w136 = this.state.w136 & this.state.w86;
		this.state.w133 = this.state.w104 & ~this.state.w145;
		this.state.w133 = this.state.w106 ^ this.state.w133;
		this.state.w163 = this.state.w145 | this.state.w101;
		this.state.w163 = this.state.w146 & ~this.state.w163;
		this.state.w100 = this.state.w100 ^ this.state.w145;
		this.state.w102 = this.state.w100 ^ this.state.w102;
		this.state.w102 = this.state.w146 & ~this.state.w102;
		this.state.w102 = this.state.w143 ^ this.state.w102;
		this.state.w143 = this.state.w145 | this.state.w104;
		// (w145 | w104) ^ w104 reduces to w145 & ~w104: with w145 = 1100 and w104 = 1010, the OR
		// is 1110 and the XOR is 0100.
		this.state.w143 = this.state.w104 ^ this.state.w143;
		this.state.w107 = this.state.w143 ^ this.state.w107;
		this.state.w107 = this.state.w146 & this.state.w107;
		this.state.w100 = this.state.w145 | this.state.w39;
		this.state.w147 = this.state.w84 & ~this.state.w100;
		// By a ^ (b & ~a) = a | b, this is w100 | w84.
		this.state.w147 = this.state.w100 ^ this.state.w147;
		this.state.w147 = this.state.w86 | this.state.w147;
		this.state.w136 = this.state.w100 ^ this.state.w136;
		this.state.w148 = this.state.w84 & this.state.w100;
		this.state.w149 = this.state.w86 | this.state.w100;
		this.state.w150 = this.state.w84 & this.state.w100;
		this.state.w150 = this.state.w39 ^ this.state.w150;
		this.state.w147 = this.state.w150 ^ this.state.w147;
		this.state.w147 = this.state.w147 & ~this.state.w114;
		this.state.w100 = this.state.w100 & ~this.state.w39;
		this.state.w150 = this.state.w93 & ~this.state.w145;
		this.state.w150 = this.state.w74 ^ this.state.w150;
		this.state.w151 = this.state.w103 & ~this.state.w150;
		this.state.w152 = this.state.w103 & this.state.w150;
		this.state.w153 = ~this.state.w145;
		this.state.w154 = this.state.w145 | this.state.w104;
		this.state.w154 = this.state.w101 ^ this.state.w154;
		this.state.w154 = this.state.w103 & this.state.w154;
		this.state.w154 = this.state.w105 ^ this.state.w154;
		this.state.w105 = this.state.w145 | this.state.w84;
		this.state.w105 = this.state.w104 ^ this.state.w105;
		this.state.w155 = this.state.w103 & ~this.state.w105;
		this.state.w156 = this.state.w39 & ~this.state.w145;
		this.state.w157 = this.state.w84 & this.state.w156;
		this.state.w157 = this.state.w157 & ~this.state.w86;
		this.state.w158 = this.state.w86 | this.state.w156;
		this.state.w158 = this.state.w4 ^ this.state.w158;
		this.state.w4 = this.state.w84 & this.state.w156;
		this.state.w156 = this.state.w156 & this.state.w86;
		this.state.w159 = this.state.w106 & ~this.state.w145;
		this.state.w159 = this.state.w146 & ~this.state.w159;
		this.state.w160 = this.state.w145 ^ this.state.w39;
		this.state.w161 = this.state.w160 & ~this.state.w86;
		this.state.w162 = this.state.w84 & ~this.state.w160;
		this.state.w162 = this.state.w39 ^ this.state.w162;
		this.state.w156 = this.state.w162 ^ this.state.w156;
		this.state.w156 = this.state.w114 | this.state.w156;
		this.state.w156 = this.state.w136 ^ this.state.w156;
		this.state.w4 = this.state.w160 ^ this.state.w4;
		this.state.w161 = this.state.w4 ^ this.state.w161;
		this.state.w161 = this.state.w161 & ~this.state.w114;
		this.state.w4 = this.state.w104 & ~this.state.w145;
		this.state.w4 = this.state.w74 ^ this.state.w4;
		this.state.w4 = this.state.w103 & this.state.w4;
		this.state.w4 = this.state.w150 ^ this.state.w4;
		this.state.w163 = this.state.w4 ^ this.state.w163;
		this.state.w163 = this.state.w75 | this.state.w163;
		this.state.w74 = this.state.w74 & ~this.state.w145;
		this.state.w152 = this.state.w74 ^ this.state.w152;
		this.state.w101 = this.state.w145 | this.state.w101;
		this.state.w101 = this.state.w84 ^ this.state.w101;
		this.state.w4 = this.state.w101 | this.state.w103;
		this.state.w4 = this.state.w150 ^ this.state.w4;
		this.state.w159 = this.state.w4 ^ this.state.w159;
		this.state.w163 = this.state.w159 ^ this.state.w163;
		this.state.w164 = this.state.w163 ^ this.state.w164;
		this.state.w151 = this.state.w101 ^ this.state.w151;
		this.state.w104 = this.state.w104 & ~this.state.w145;
		this.state.w104 = this.state.w84 ^ this.state.w104;
		this.state.w155 = this.state.w104 ^ this.state.w155;
		this.state.w104 = this.state.w104 & ~this.state.w103;
		this.state.w104 = this.state.w105 ^ this.state.w104;
		this.state.w107 = this.state.w104 ^ this.state.w107;
		this.state.w107 = this.state.w75 | this.state.w107;
		this.state.w104 = this.state.w145 & this.state.w39;
		this.state.w105 = this.state.w86 | this.state.w104;
		this.state.w105 = this.state.w83 ^ this.state.w105;
		this.state.w105 = this.state.w114 | this.state.w105;
		this.state.w148 = this.state.w104 ^ this.state.w148;
		this.state.w83 = this.state.w84 & this.state.w104;
		this.state.w101 = this.state.w114 | this.state.w83;
		this.state.w105 = this.state.w83 ^ this.state.w105;
		// w84 & ~w104 is recomputed here and twice more below into w148. w84 and w104 stay fixed
		// until w104 is reassigned, so all three agree.
		this.state.w83 = this.state.w84 & ~this.state.w104;
		this.state.w83 = this.state.w145 ^ this.state.w83;
		this.state.w83 = this.state.w83 & ~this.state.w86;
		this.state.w83 = this.state.w148 ^ this.state.w83;
		this.state.w148 = this.state.w84 & ~this.state.w104;
		this.state.w148 = this.state.w86 | this.state.w148;
		this.state.w148 = this.state.w160 ^ this.state.w148;
		this.state.w101 = this.state.w148 ^ this.state.w101;
		this.state.w144 = this.state.w104 ^ this.state.w144;
		this.state.w148 = this.state.w84 & ~this.state.w104;
		this.state.w148 = this.state.w39 ^ this.state.w148;
		this.state.w157 = this.state.w148 ^ this.state.w157;
		this.state.w157 = this.state.w157 & ~this.state.w114;
		this.state.w157 = this.state.w158 ^ this.state.w157;
		// w104 is rebuilt from itself: the chain clears w104 from w39, masks w84 by the complement
		// of that, folds in w100, and then keeps the w86 bits where the result is clear.
		this.state.w104 = this.state.w39 & ~this.state.w104;
		this.state.w104 = this.state.w84 & ~this.state.w104;
		this.state.w104 = this.state.w100 ^ this.state.w104;
		this.state.w104 = this.state.w86 & ~this.state.w104;
		this.state.w100 = this.state.w84 & this.state.w145;
		// w145 ^ (w84 & w145) reduces to w145 & ~w84.
		this.state.w100 = this.state.w145 ^ this.state.w100;
		this.state.w100 = this.state.w100 & ~this.state.w86;
		this.state.w100 = this.state.w144 ^ this.state.w100;
		this.state.w144 = this.state.w84 & ~this.state.w145;
		// w84 ^ (w84 & ~w145) reduces to w84 & w145.
		this.state.w144 = this.state.w84 ^ this.state.w144;
		// w39 is reassigned here for the first time. All reads above saw its earlier value, and
		// w107 takes the new one.
		this.state.w39 = this.state.w144 & ~this.state.w103;
		this.state.w39 = this.state.w143 ^ this.state.w39;
		this.state.w39 = this.state.w146 & ~this.state.w39;
		this.state.w39 = this.state.w154 ^ this.state.w39;
		this.state.w107 = this.state.w39 ^ this.state.w107;
		this.state.w107 = this.state.w107 ^ this.state.w119;
		this.state.w144 = this.state.w103 & this.state.w144;
		this.state.w144 = this.state.w133 ^ this.state.w144;
		this.state.w144 = this.state.w146 & this.state.w144;
		this.state.w144 = this.state.w155 ^ this.state.w144;
		this.state.w144 = this.state.w144 & ~this.state.w75;
		this.state.w144 = this.state.w102 ^ this.state.w144;
		this.state.w165 = this.state.w144 ^ this.state.w165;
		// The stored value of w165 is the complement of its XOR-updated value, so every bit is
		// inverted.
		this.state.w165 = ~this.state.w165;
		this.state.w93 = this.state.w93 & ~this.state.w145;
		this.state.w93 = this.state.w99 ^ this.state.w93;
		this.state.w108 = this.state.w93 ^ this.state.w108;
		this.state.w108 = this.state.w146 & ~this.state.w108;
		this.state.w108 = this.state.w151 ^ this.state.w108;
		this.state.w151 = this.state.w84 & this.state.w145;
		this.state.w151 = this.state.w160 ^ this.state.w151;
		this.state.w104 = this.state.w151 ^ this.state.w104;
		this.state.w147 = this.state.w104 ^ this.state.w147;
		this.state.w149 = this.state.w151 ^ this.state.w149;
		this.state.w149 = this.state.w149 & ~this.state.w114;
		this.state.w149 = this.state.w100 ^ this.state.w149;
		// w86 is rewritten from its own old value after its last use as a mask in this block.
		this.state.w86 = this.state.w151 & ~this.state.w86;
		this.state.w86 = this.state.w162 ^ this.state.w86;
		this.state.w86 = this.state.w114 | this.state.w86;
		this.state.w86 = this.state.w83 ^ this.state.w86;
		// w145 leaves its updated value here and becomes part of the chain that is XORed into w96.
		// It is reused again as scratch a few lines later.
		this.state.w145 = this.state.w106 ^ this.state.w145;
		this.state.w145 = this.state.w103 & ~this.state.w145;
		this.state.w145 = this.state.w74 ^ this.state.w145;
		this.state.w145 = this.state.w146 & this.state.w145;
		this.state.w145 = this.state.w152 ^ this.state.w145;
		this.state.w145 = this.state.w75 | this.state.w145;
		this.state.w145 = this.state.w108 ^ this.state.w145;
		this.state.w96 = this.state.w145 ^ this.state.w96;
		this.state.w118 = this.state.w116 & ~this.state.w118;
		this.state.w122 = this.state.w116 & ~this.state.w122;
		this.state.w122 = this.state.w166 ^ this.state.w122;
		this.state.w122 = this.state.w123 | this.state.w122;
		this.state.w122 = this.state.w124 ^ this.state.w122;
		this.state.w122 = this.state.w130 & ~this.state.w122;
		this.state.w124 = this.state.w116 & ~this.state.w166;
		this.state.w145 = this.state.w124 & ~this.state.w121;
		this.state.w145 = this.state.w116 ^ this.state.w145;
		this.state.w131 = this.state.w145 ^ this.state.w131;
		this.state.w131 = this.state.w130 & ~this.state.w131;
		this.state.w124 = this.state.w121 | this.state.w124;
		this.state.w120 = this.state.w116 & this.state.w120;
		this.state.w120 = this.state.w119 ^ this.state.w120;
		this.state.w120 = this.state.w120 & this.state.w121;
		this.state.w119 = this.state.w116 & ~this.state.w126;
		this.state.w119 = this.state.w166 ^ this.state.w119;
		this.state.w119 = this.state.w121 | this.state.w119;
		this.state.w119 = this.state.w20 ^ this.state.w119;
		this.state.w119 = this.state.w123 | this.state.w119;
		this.state.w119 = this.state.w128 ^ this.state.w119;
		this.state.w122 = this.state.w119 ^ this.state.w122;
		this.state.w167 = this.state.w122 ^ this.state.w167;
		// w122 keeps the complement of the updated w167. w167 is then read as an OR or AND-NOT
		// operand in the w176 block.
		this.state.w122 = ~this.state.w167;
		this.state.w126 = this.state.w126 ^ this.state.w116;
		this.state.w124 = this.state.w126 ^ this.state.w124;
		this.state.w168 = this.state.w116 & ~this.state.w168;
		this.state.w168 = this.state.w169 ^ this.state.w168;
		// w170 takes in a term by XOR and selects, through AND or AND-NOT, terms that are then
		// masked by the updated w18 and XORed into w171, w172, w90 and w173.
		this.state.w170 = this.state.w168 ^ this.state.w170;
		this.state.w19 = this.state.w170 & ~this.state.w19;
		this.state.w19 = this.state.w61 ^ this.state.w19;
		this.state.w30 = this.state.w170 & ~this.state.w30;
		this.state.w30 = this.state.w63 ^ this.state.w30;
		this.state.w30 = this.state.w18 & this.state.w30;
		this.state.w65 = this.state.w170 & this.state.w65;
		this.state.w65 = this.state.w29 ^ this.state.w65;
		this.state.w30 = this.state.w65 ^ this.state.w30;
		this.state.w171 = this.state.w30 ^ this.state.w171;
		this.state.w171 = ~this.state.w171;
		this.state.w55 = this.state.w170 & this.state.w55;
		this.state.w55 = this.state.w21 ^ this.state.w55;
		this.state.w16 = this.state.w170 & this.state.w16;
		this.state.w16 = this.state.w66 ^ this.state.w16;
		this.state.w16 = this.state.w18 & ~this.state.w16;
		this.state.w16 = this.state.w19 ^ this.state.w16;
		this.state.w172 = this.state.w16 ^ this.state.w172;
		this.state.w62 = this.state.w170 & ~this.state.w62;
		this.state.w62 = this.state.w64 ^ this.state.w62;
		this.state.w15 = this.state.w170 & ~this.state.w15;
		this.state.w15 = this.state.w34 ^ this.state.w15;
		this.state.w15 = this.state.w15 & this.state.w18;
		this.state.w15 = this.state.w62 ^ this.state.w15;
		this.state.w90 = this.state.w15 ^ this.state.w90;
		this.state.w60 = this.state.w170 & this.state.w60;
		this.state.w60 = this.state.w10 ^ this.state.w60;
		this.state.w60 = this.state.w18 & ~this.state.w60;
		this.state.w60 = this.state.w55 ^ this.state.w60;
		this.state.w173 = this.state.w60 ^ this.state.w173;
		this.state.w173 = ~this.state.w173;
		this.state.w174 = this.state.w116 & this.state.w174;
		this.state.w174 = this.state.w175 ^ this.state.w174;
		// w176 takes in a term by XOR. The block below pairs it with the earlier w99-based
		// products, masks them with w167, and feeds w166, w33, w177 and w178.
		this.state.w176 = this.state.w174 ^ this.state.w176;
		this.state.w109 = this.state.w176 & ~this.state.w109;
		this.state.w109 = this.state.w110 ^ this.state.w109;
		this.state.w45 = this.state.w176 & this.state.w45;
		this.state.w45 = this.state.w50 ^ this.state.w45;
		this.state.w45 = this.state.w167 | this.state.w45;
		this.state.w77 = this.state.w176 & ~this.state.w77;
		this.state.w77 = this.state.w48 ^ this.state.w77;
		this.state.w77 = this.state.w77 & ~this.state.w167;
		this.state.w81 = this.state.w176 & ~this.state.w81;
		this.state.w81 = this.state.w6 ^ this.state.w81;
		this.state.w45 = this.state.w81 ^ this.state.w45;
		this.state.w166 = this.state.w45 ^ this.state.w166;
		this.state.w166 = ~this.state.w166;
		this.state.w22 = this.state.w176 & ~this.state.w22;
		this.state.w22 = this.state.w11 ^ this.state.w22;
		this.state.w70 = this.state.w176 & this.state.w70;
		this.state.w70 = this.state.w49 ^ this.state.w70;
		this.state.w70 = this.state.w167 | this.state.w70;
		this.state.w70 = this.state.w109 ^ this.state.w70;
		this.state.w33 = this.state.w70 ^ this.state.w33;
		this.state.w33 = ~this.state.w33;
		this.state.w68 = this.state.w176 & ~this.state.w68;
		this.state.w68 = this.state.w57 ^ this.state.w68;
		this.state.w77 = this.state.w68 ^ this.state.w77;
		this.state.w177 = this.state.w77 ^ this.state.w177;
		this.state.w52 = this.state.w176 & this.state.w52;
		this.state.w52 = this.state.w79 ^ this.state.w52;
		this.state.w52 = this.state.w167 | this.state.w52;
		this.state.w52 = this.state.w22 ^ this.state.w52;
		this.state.w178 = this.state.w52 ^ this.state.w178;
		this.state.w52 = this.state.w116 & ~this.state.w117;
		// w117 ^ (w116 & ~w117) reduces to w117 | w116.
		this.state.w52 = this.state.w117 ^ this.state.w52;
		this.state.w179 = this.state.w52 ^ this.state.w179;
		this.state.w179 = this.state.w179 & ~this.state.w123;
		this.state.w179 = this.state.w24 ^ this.state.w179;
		this.state.w179 = this.state.w130 & ~this.state.w179;
		this.state.w120 = this.state.w52 ^ this.state.w120;
		this.state.w120 = this.state.w123 | this.state.w120;
		this.state.w120 = this.state.w127 ^ this.state.w120;
		this.state.w179 = this.state.w120 ^ this.state.w179;
		// w25 takes in a term by XOR. In the block below it is combined with w12, w18, w41, w98
		// and w17. Several of those combinations, such as w12 & ~w25 and w25 | w18, are computed
		// more than once with matching results because neither side changes in between.
		this.state.w25 = this.state.w179 ^ this.state.w25;
		this.state.w179 = this.state.w41 ^ this.state.w25;
		this.state.w120 = this.state.w25 | this.state.w69;
		this.state.w120 = this.state.w17 ^ this.state.w120;
		this.state.w120 = this.state.w53 | this.state.w120;
		this.state.w127 = this.state.w25 | this.state.w18;
		this.state.w127 = this.state.w17 ^ this.state.w127;
		this.state.w9 = this.state.w127 ^ this.state.w9;
		this.state.w127 = this.state.w12 & ~this.state.w25;
		this.state.w14 = this.state.w127 ^ this.state.w14;
		this.state.w14 = this.state.w8 | this.state.w14;
		this.state.w24 = this.state.w25 | this.state.w12;
		this.state.w24 = this.state.w18 ^ this.state.w24;
		this.state.w117 = this.state.w17 & ~this.state.w25;
		this.state.w69 = this.state.w25 | this.state.w69;
		this.state.w69 = this.state.w41 ^ this.state.w69;
		this.state.w22 = this.state.w53 | this.state.w69;
		this.state.w76 = this.state.w69 ^ this.state.w76;
		this.state.w76 = this.state.w8 | this.state.w76;
		this.state.w167 = this.state.w95 & ~this.state.w25;
		this.state.w167 = this.state.w167 & ~this.state.w53;
		this.state.w167 = this.state.w8 | this.state.w167;
		this.state.w79 = this.state.w25 | this.state.w18;
		this.state.w79 = this.state.w59 ^ this.state.w79;
		this.state.w59 = this.state.w12 & ~this.state.w25;
		// w12 ^ (w12 & ~w25) reduces to w12 & w25.
		this.state.w59 = this.state.w12 ^ this.state.w59;
		this.state.w59 = this.state.w53 | this.state.w59;
		this.state.w77 = this.state.w18 & ~this.state.w25;
		this.state.w59 = this.state.w77 ^ this.state.w59;
		this.state.w77 = this.state.w25 | this.state.w18;
		// (w25 | w18) ^ w18 reduces to w25 & ~w18.
		this.state.w77 = this.state.w18 ^ this.state.w77;
		this.state.w77 = this.state.w77 & ~this.state.w53;
		this.state.w77 = this.state.w117 ^ this.state.w77;
		this.state.w117 = this.state.w98 & ~this.state.w25;
		// w98 ^ (w98 & ~w25) reduces to w98 & w25.
		this.state.w117 = this.state.w98 ^ this.state.w117;
		this.state.w68 = this.state.w53 | this.state.w117;
		this.state.w68 = this.state.w179 ^ this.state.w68;
		this.state.w179 = this.state.w41 & ~this.state.w25;
		this.state.w179 = this.state.w18 ^ this.state.w179;
		this.state.w120 = this.state.w179 ^ this.state.w120;
		this.state.w167 = this.state.w120 ^ this.state.w167;
		this.state.w179 = this.state.w53 & this.state.w179;
		this.state.w179 = this.state.w127 ^ this.state.w179;
		this.state.w76 = this.state.w179 ^ this.state.w76;
		this.state.w76 = this.state.w76 & ~this.state.w31;
		// w41 is overwritten from its old value here, then reused as scratch for the w76 chain,
		// and finally set to ~w25.
		this.state.w41 = this.state.w25 | this.state.w41;
		this.state.w41 = this.state.w12 ^ this.state.w41;
		this.state.w22 = this.state.w41 ^ this.state.w22;
		this.state.w41 = this.state.w25 | this.state.w12;
		this.state.w41 = this.state.w41 & ~this.state.w53;
		this.state.w41 = this.state.w69 ^ this.state.w41;
		this.state.w41 = this.state.w8 | this.state.w41;
		this.state.w41 = this.state.w77 ^ this.state.w41;
		this.state.w76 = this.state.w41 ^ this.state.w76;
		// The w76 chain also XORs in w116 and is then complemented, so its stored value is
		// inverted.
		this.state.w76 = this.state.w76 ^ this.state.w116;
		this.state.w76 = ~this.state.w76;
		this.state.w41 = ~this.state.w25;
		this.state.w77 = this.state.w12 & ~this.state.w25;
		this.state.w77 = this.state.w95 ^ this.state.w77;
		this.state.w95 = this.state.w53 | this.state.w77;
		this.state.w95 = this.state.w117 ^ this.state.w95;
		this.state.w95 = this.state.w95 & ~this.state.w8;
		this.state.w95 = this.state.w9 ^ this.state.w95;
		this.state.w77 = this.state.w77 & ~this.state.w53;
		this.state.w77 = this.state.w79 ^ this.state.w77;
		this.state.w77 = this.state.w77 & ~this.state.w8;
		this.state.w77 = this.state.w68 ^ this.state.w77;
		this.state.w68 = this.state.w98 & ~this.state.w25;
		this.state.w68 = this.state.w17 ^ this.state.w68;
		this.state.w80 = this.state.w68 ^ this.state.w80;
		this.state.w80 = this.state.w8 | this.state.w80;
		this.state.w80 = this.state.w59 ^ this.state.w80;
		this.state.w80 = this.state.w31 | this.state.w80;
		this.state.w80 = this.state.w95 ^ this.state.w80;
		// w87, w2 and w26 are each updated by XOR in this and the following lines. These are their
		// second updates in the method, and no later line reads them.
		this.state.w87 = this.state.w80 ^ this.state.w87;
		this.state.w53 = this.state.w68 & ~this.state.w53;
		this.state.w53 = this.state.w24 ^ this.state.w53;
		this.state.w14 = this.state.w53 ^ this.state.w14;
		this.state.w14 = this.state.w14 & ~this.state.w31;
		this.state.w14 = this.state.w77 ^ this.state.w14;
		this.state.w2 = this.state.w14 ^ this.state.w2;
		this.state.w12 = this.state.w25 | this.state.w12;
		this.state.w12 = this.state.w98 ^ this.state.w12;
		this.state.w5 = this.state.w12 ^ this.state.w5;
		this.state.w5 = this.state.w5 & ~this.state.w8;
		this.state.w5 = this.state.w22 ^ this.state.w5;
		this.state.w5 = this.state.w31 | this.state.w5;
		this.state.w5 = this.state.w167 ^ this.state.w5;
		this.state.w26 = this.state.w5 ^ this.state.w26;
		this.state.w26 = ~this.state.w26;
		this.state.w52 = this.state.w121 | this.state.w52;
		this.state.w52 = this.state.w52 & ~this.state.w123;
		this.state.w52 = this.state.w124 ^ this.state.w52;
		this.state.w131 = this.state.w52 ^ this.state.w131;
		// w181 takes in a term by XOR. It selects the terms folded into w180, w88, w58, w182, w183
		// and w184, and into the complemented values of w135 and w105.
		this.state.w181 = this.state.w131 ^ this.state.w181;
		this.state.w161 = this.state.w181 | this.state.w161;
		this.state.w161 = this.state.w86 ^ this.state.w161;
		this.state.w180 = this.state.w161 ^ this.state.w180;
		this.state.w135 = this.state.w181 & ~this.state.w135;
		this.state.w135 = this.state.w23 ^ this.state.w135;
		this.state.w135 = this.state.w8 & ~this.state.w135;
		this.state.w139 = this.state.w181 & this.state.w139;
		this.state.w139 = this.state.w137 ^ this.state.w139;
		this.state.w139 = this.state.w139 & ~this.state.w8;
		this.state.w134 = this.state.w181 & this.state.w134;
		this.state.w134 = this.state.w8 | this.state.w134;
		this.state.w149 = this.state.w149 | this.state.w181;
		this.state.w149 = this.state.w147 ^ this.state.w149;
		this.state.w88 = this.state.w149 ^ this.state.w88;
		this.state.w40 = this.state.w181 & ~this.state.w40;
		this.state.w40 = this.state.w38 ^ this.state.w40;
		this.state.w139 = this.state.w40 ^ this.state.w139;
		this.state.w58 = this.state.w139 ^ this.state.w58;
		this.state.w58 = ~this.state.w58;
		this.state.w135 = this.state.w40 ^ this.state.w135;
		this.state.w135 = this.state.w135 ^ this.state.w123;
		this.state.w135 = ~this.state.w135;
		this.state.w141 = this.state.w181 & this.state.w141;
		this.state.w141 = this.state.w13 ^ this.state.w141;
		this.state.w134 = this.state.w141 ^ this.state.w134;
		this.state.w182 = this.state.w134 ^ this.state.w182;
		this.state.w156 = this.state.w156 & ~this.state.w181;
		this.state.w156 = this.state.w157 ^ this.state.w156;
		this.state.w183 = this.state.w156 ^ this.state.w183;
		this.state.w142 = this.state.w181 & ~this.state.w142;
		this.state.w142 = this.state.w37 ^ this.state.w142;
		// w8 is reassigned here from itself. The right side still reads the old w8, which masked
		// w135, w139 and w134 above.
		this.state.w8 = this.state.w142 & ~this.state.w8;
		this.state.w132 = this.state.w181 & ~this.state.w132;
		this.state.w132 = this.state.w140 ^ this.state.w132;
		this.state.w8 = this.state.w132 ^ this.state.w8;
		this.state.w184 = this.state.w8 ^ this.state.w184;
		this.state.w105 = this.state.w105 & ~this.state.w181;
		this.state.w105 = this.state.w101 ^ this.state.w105;
		this.state.w105 = this.state.w105 ^ this.state.w121;
		this.state.w105 = ~this.state.w105;
		this.state.w125 = this.state.w116 & this.state.w125;
		this.state.w125 = this.state.w129 ^ this.state.w125;
		this.state.w129 = this.state.w125 & ~this.state.w121;
		this.state.w129 = this.state.w118 ^ this.state.w129;
		this.state.w123 = this.state.w129 & ~this.state.w123;
		this.state.w125 = this.state.w121 | this.state.w125;
		this.state.w125 = this.state.w7 ^ this.state.w125;
		this.state.w123 = this.state.w125 ^ this.state.w123;
		this.state.w0 = this.state.w123 ^ this.state.w0;
		// w185 takes in a term by XOR and is paired with w78, w46, w47, w3, w82, w92, w115 and
		// others in the final block.
		this.state.w185 = this.state.w0 ^ this.state.w185;
		this.state.w0 = this.state.w78 & ~this.state.w185;
		this.state.w1 = this.state.w1 & ~this.state.w185;
		this.state.w1 = this.state.w82 ^ this.state.w1;
		this.state.w1 = this.state.w1 & this.state.w47;
		this.state.w123 = this.state.w46 & this.state.w185;
		this.state.w125 = this.state.w123 & ~this.state.w47;
		this.state.w125 = this.state.w78 & this.state.w125;
		this.state.w125 = this.state.w67 & ~this.state.w125;
		this.state.w7 = this.state.w3 & ~this.state.w185;
		this.state.w7 = this.state.w82 ^ this.state.w7;
		// w121 = w47 | w185 feeds w129, masked by ~w78, and is then itself widened with w78.
		this.state.w121 = this.state.w47 | this.state.w185;
		this.state.w129 = this.state.w121 & ~this.state.w78;
		this.state.w121 = this.state.w121 | this.state.w78;
		this.state.w118 = this.state.w82 & ~this.state.w185;
		this.state.w118 = this.state.w113 ^ this.state.w118;
		this.state.w118 = this.state.w47 & ~this.state.w118;
		// w116 is overwritten here as scratch. All reads of its earlier value happened above.
		this.state.w116 = this.state.w115 & ~this.state.w185;
		this.state.w116 = this.state.w82 ^ this.state.w116;
		this.state.w116 = this.state.w47 | this.state.w116;
		this.state.w116 = this.state.w92 ^ this.state.w116;
		this.state.w116 = this.state.w176 & ~this.state.w116;
		this.state.w101 = this.state.w185 | this.state.w82;
		this.state.w101 = this.state.w92 ^ this.state.w101;
		this.state.w8 = this.state.w101 & ~this.state.w47;
		this.state.w8 = this.state.w7 ^ this.state.w8;
		this.state.w1 = this.state.w101 ^ this.state.w1;
		this.state.w116 = this.state.w1 ^ this.state.w116;
		this.state.w1 = this.state.w46 & ~this.state.w185;
		this.state.w101 = this.state.w1 & ~this.state.w47;
		this.state.w101 = this.state.w123 ^ this.state.w101;
		this.state.w0 = this.state.w101 ^ this.state.w0;
		this.state.w101 = this.state.w78 & this.state.w1;
		this.state.w7 = this.state.w1 & ~this.state.w47;
		this.state.w72 = this.state.w7 ^ this.state.w72;
		this.state.w72 = this.state.w67 & this.state.w72;
		this.state.w72 = this.state.w129 ^ this.state.w72;
		this.state.w72 = this.state.w72 & ~this.state.w35;
		// w1 becomes w1 ^ w47 ^ w78 over two lines. XOR is order-free, so these two steps could
		// swap without changing w1.
		this.state.w1 = this.state.w1 ^ this.state.w47;
		this.state.w1 = this.state.w1 ^ this.state.w78;
		this.state.w129 = this.state.w185 | this.state.w92;
		this.state.w129 = this.state.w82 ^ this.state.w129;
		this.state.w7 = this.state.w185 | this.state.w82;
		this.state.w7 = this.state.w111 ^ this.state.w7;
		this.state.w7 = this.state.w7 & ~this.state.w47;
		this.state.w132 = this.state.w185 | this.state.w115;
		this.state.w132 = this.state.w82 ^ this.state.w132;
		this.state.w132 = this.state.w47 & ~this.state.w132;
		this.state.w132 = this.state.w92 ^ this.state.w132;
		this.state.w132 = this.state.w176 & this.state.w132;
		this.state.w140 = this.state.w185 & ~this.state.w47;
		this.state.w140 = this.state.w123 ^ this.state.w140;
		// w111 still holds w82 & ~w115. Clearing the w185 bits and ORing in w47 shape it before
		// the XOR with w129.
		this.state.w111 = this.state.w111 & ~this.state.w185;
		this.state.w111 = this.state.w47 | this.state.w111;
		this.state.w111 = this.state.w129 ^ this.state.w111;
		this.state.w132 = this.state.w111 ^ this.state.w132;
		this.state.w92 = this.state.w185 | this.state.w92;
		this.state.w92 = this.state.w115 ^ this.state.w92;
		this.state.w7 = this.state.w92 ^ this.state.w7;
		this.state.w7 = this.state.w176 & this.state.w7;
		this.state.w7 = this.state.w8 ^ this.state.w7;
		// w8 and w7 both start from the same w7 and w116. One uses w7 & w51 and the other w51 |
		// w7, and they feed w186 and w56.
		this.state.w8 = this.state.w7 & this.state.w51;
		this.state.w8 = this.state.w116 ^ this.state.w8;
		this.state.w186 = this.state.w8 ^ this.state.w186;
		this.state.w7 = this.state.w51 | this.state.w7;
		this.state.w7 = this.state.w116 ^ this.state.w7;
		this.state.w56 = this.state.w7 ^ this.state.w56;
		this.state.w118 = this.state.w92 ^ this.state.w118;
		this.state.w118 = this.state.w176 & ~this.state.w118;
		// These are the last writes of the method, so w92 = w47 | w185 and w7 = ~w185 are the
		// values the caller and the next transform call see.
		this.state.w92 = this.state.w47 | this.state.w185;
		this.state.w7 = ~this.state.w185;
    }
}
