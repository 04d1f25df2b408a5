/*
 * Tests that each transform built around a CipherState works bit by bit in separate lanes. Every
 * declared field of CipherState is read and written by reflection as a long. Each transform runs
 * on a seeded random state, and the test checks that flipping one bit position in a random subset
 * of words changes the results only at that position. It also checks that the byte arrays passed
 * to apply are left unchanged and that null arrays give the same words.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;

public class BlockTransformTest {
    /**
     * getDeclaredFields gives no fixed order, but words and state both index this one array, so
     * each value maps back to the same field.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static long[] words(CipherState state) throws IllegalAccessException {
        long[] values = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            values[i] = WORDS[i].getLong(state);
        }
        return values;
    }

    private static CipherState state(long[] values) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setLong(state, values[i]);
        }
        return state;
    }

    private static long[] run(Function<CipherState, BlockTransform> round, long[] before, byte[] in, byte[] out)
            throws IllegalAccessException {
        CipherState state = state(before);
        round.apply(state).apply(in, out);
        return words(state);
    }

    /**
     * Flipping one bit position in any of the words changes the results at that position alone,
     * and the byte arrays are neither read (null is fine) nor written.
     */
    private static void checkRound(Function<CipherState, BlockTransform> round) throws IllegalAccessException {
        // A fixed seed keeps the starting state and the choice of flipped words the same on every
        // run.
        Random random = new Random(7);
        long[] before = random.longs(WORDS.length).toArray();
        byte[] in = {1, 2, 3, 4};
        byte[] out = {5, 6, 7, 8};
        long[] after = run(round, before, in, out);
        assertArrayEquals(new byte[]{1, 2, 3, 4}, in);
        assertArrayEquals(new byte[]{5, 6, 7, 8}, out);
        // The same words must come back with null arrays, so the round cannot depend on its byte
        // inputs.
        assertArrayEquals(after, run(round, before, null, null));
        // The round must change at least one word.
        assertNotEquals(Arrays.toString(before), Arrays.toString(after));

        // Stepping by 9 tests bits 0, 9, 18, 27, 36, 45, 54 and 63, which covers both ends of each
        // word.
        for (int bit = 0; bit < 64; bit += 9) {
            long lane = 1L << bit;
            long[] flipped = before.clone();
            for (int i = 0; i < flipped.length; i++) {
                if (random.nextBoolean()) {
                    flipped[i] ^= lane;
                }
            }
            long[] flippedAfter = run(round, flipped, null, null);
            for (int i = 0; i < after.length; i++) {
                // Masking with ~lane drops the flipped position, so for bit 9 (lane 0x200) every
                // other bit must match; the field name labels a failing word.
                assertEquals(WORDS[i].getName(), after[i] & ~lane, flippedAfter[i] & ~lane);
            }
        }
    }

    @Test
    public void bitsliceRoundKeepsLanesApartAndLeavesTheBytes() throws IllegalAccessException {
        // The constructor reference lets checkRound build a fresh round around each state it
        // creates.
        checkRound(BitsliceRound::new);
    }

    @Test
    public void bitslicedRoundKeepsLanesApartAndLeavesTheBytes() throws IllegalAccessException {
        checkRound(BitslicedRound::new);
    }

    @Test
    public void cipherStateTransformKeepsLanesApartAndLeavesTheBytes() throws IllegalAccessException {
        checkRound(CipherStateTransform::new);
    }

    @Test
    public void stateSBoxKeepsLanesApartAndLeavesTheBytes() throws IllegalAccessException {
        checkRound(StateSBox::new);
    }
}
