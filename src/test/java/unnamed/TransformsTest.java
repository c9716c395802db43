/*
 * Exercises four BlockTransform implementations that each rewrite a CipherState's long fields in
 * place. Reflection helpers read and write every declared field by position, so a state can be
 * built from a long array and compared as one. The tests check that transform leaves its byte
 * arrays alone, spot-check field relations after each transform, check that every bit lane evolves
 * independently, and check that BitsliceSbox keeps an all-zero state zero.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class TransformsTest {
    /**
     * Constructor references act as factories, so each test can wrap any prepared state in every
     * transform.
     */
    private static final List<Function<CipherState, BlockTransform>> TRANSFORMS = Arrays.asList(
            BitsliceSbox::new, KeccakRound::new, RoundFunction::new, StateTransform::new);

    /**
     * read and stateOf both index these fields by position, so they rely on getDeclaredFields
     * giving the same order on each call.
     */
    private static Field[] words() {
        Field[] fields = CipherState.class.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
        }
        return fields;
    }

    private static long[] read(CipherState state) throws Exception {
        Field[] fields = words();
        long[] values = new long[fields.length];
        for (int i = 0; i < fields.length; i++) {
            values[i] = fields[i].getLong(state);
        }
        return values;
    }

    private static CipherState stateOf(long[] values) throws Exception {
        CipherState state = new CipherState();
        Field[] fields = words();
        for (int i = 0; i < fields.length; i++) {
            fields[i].setLong(state, values[i]);
        }
        return state;
    }

    /**
     * Sized from words(), so the array lines up field for field with read and stateOf.
     */
    private static long[] random(Random random) {
        long[] values = new long[words().length];
        for (int i = 0; i < values.length; i++) {
            values[i] = random.nextLong();
        }
        return values;
    }

    @Test
    public void eachTransformRewritesTheSharedStateInPlaceAndLeavesTheArrays() throws Exception {
        CipherState state = stateOf(random(new Random(7)));
        byte[] input = { 1, 2, 3 };
        byte[] output = { 4, 5 };
        // All four transforms share one state in sequence; afterwards only the two arrays are
        // checked, since the state's final values are not fixed.
        for (Function<CipherState, BlockTransform> make : TRANSFORMS) {
            make.apply(state).transform(input, output);
        }
        assertArrayEquals(new byte[] { 1, 2, 3 }, input);
        assertArrayEquals(new byte[] { 4, 5 }, output);

        // Each transform gets a fresh seeded state, and each assertion reads fields after the
        // transform, so it checks a relation the transform leaves between a written field and
        // fields it reads.
        CipherState s = stateOf(random(new Random(8)));
        new BitsliceSbox(s).transform(input, output);
        assertEquals(s.T & ~s.ab, s.cb);
        assertEquals(s.ab & ~s.T, s.aL);
        s = stateOf(random(new Random(9)));
        new KeccakRound(s).transform(input, output);
        assertEquals(~s.w185, s.w7);
        assertEquals(s.w47 | s.w185, s.w92);
        s = stateOf(random(new Random(10)));
        new RoundFunction(s).transform(input, output);
        assertEquals(s.word99 & s.word100, s.word62);
        assertEquals(s.word142 ^ (s.word26 | s.word71), s.word15);
        s = stateOf(random(new Random(11)));
        new StateTransform(s).transform(input, output);
        assertEquals(s.word151 | s.word57, s.word130);
        assertEquals(s.word97 ^ (s.word27 | s.word35), s.word151);
    }

    @Test
    public void eachBitLaneDependsOnlyOnTheSameLaneOfTheInputs() throws Exception {
        Random random = new Random(12);
        for (Function<CipherState, BlockTransform> make : TRANSFORMS) {
            long[] values = random(random);
            long[] flipped = values.clone();
            long lane = 1L << 37;
            // Flips bit 37 in every third field (indices 0, 3, 6, ...), leaving all other bits
            // equal between the two states.
            for (int i = 0; i < flipped.length; i += 3) {
                flipped[i] ^= lane;
            }
            CipherState a = stateOf(values);
            CipherState b = stateOf(flipped);
            // Passing null arrays means any dereference of them would throw, so the transforms
            // must work on the state alone.
            make.apply(a).transform(null, null);
            make.apply(b).transform(null, null);
            long[] after = read(a);
            long[] afterFlipped = read(b);
            boolean laneChanged = false;
            for (int i = 0; i < after.length; i++) {
                // A difference in any bit other than 37 fails, so no step may move bits between
                // lanes, as a shift, rotation or carry would.
                assertEquals(0, (after[i] ^ afterFlipped[i]) & ~lane);
                laneChanged |= after[i] != afterFlipped[i];
            }
            // At least one field must differ in bit 37 afterwards, so the flip has to reach the
            // output.
            assertEquals(true, laneChanged);
        }
    }

    @Test
    public void bitsliceSboxKeepsAnAllZeroStateZero() throws Exception {
        CipherState state = new CipherState();
        new BitsliceSbox(state).transform(null, null);
        // An all-zero result of the same length is required, so no field may become nonzero from
        // zero inputs, as a bare NOT would cause.
        assertArrayEquals(new long[words().length], read(state));
    }
}
