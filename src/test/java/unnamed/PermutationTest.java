/*
 * Checks that each of four Permutation implementations over a SpongeState works bit by bit.
 * Reflection reads and writes every instance long field of the state. Three states are run, the
 * third mixing the first two under a random mask, and each output word must equal the same mix of
 * the first two outputs. A permutation that leaves the state unchanged also fails, so one that
 * does nothing cannot pass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;

/**
 * Each permutation is a fixed sequence of bitwise steps, so every bit position is computed on its
 * own: mixing two inputs bit by bit under a mask must give the same mix of the two outputs.
 */
public class PermutationTest {

    /**
     * These are the instance long fields in the order getDeclaredFields returns them; read and
     * build use the same list, so values map field for field.
     */
    private static final List<Field> FIELDS = new ArrayList<>();

    static {
        for (Field f : SpongeState.class.getDeclaredFields()) {
            if (f.getType() == long.class && !Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                FIELDS.add(f);
            }
        }
    }

    private static long[] read(SpongeState s) throws IllegalAccessException {
        long[] v = new long[FIELDS.size()];
        for (int i = 0; i < v.length; i++) v[i] = FIELDS.get(i).getLong(s);
        return v;
    }

    private static SpongeState build(long[] v) throws IllegalAccessException {
        SpongeState s = new SpongeState();
        for (int i = 0; i < v.length; i++) FIELDS.get(i).setLong(s, v[i]);
        return s;
    }

    private static long[] run(Function<SpongeState, Permutation> ctor, long[] start)
            throws IllegalAccessException {
        SpongeState s = build(start);
        // permute is given nulls, so the check covers only what it does to the state.
        ctor.apply(s).permute(null, null);
        return read(s);
    }

    @Test
    public void everyBitPositionIsComputedOnItsOwn() throws Exception {
        List<Function<SpongeState, Permutation>> ctors = Arrays.asList(
                KeccakPermutation::new, StatePermutation::new,
                StatePermutation2::new, PermutationRound::new);
        assertTrue(FIELDS.size() > 0);
        // A fixed seed gives the same words and masks on every run.
        Random rnd = new Random(20240611L);
        for (Function<SpongeState, Permutation> ctor : ctors) {
            int n = FIELDS.size();
            long[] a = new long[n], b = new long[n], c = new long[n];
            long mask = rnd.nextLong();
            for (int i = 0; i < n; i++) {
                a[i] = rnd.nextLong();
                b[i] = rnd.nextLong();
                // Where a mask bit is 1 the bit comes from a, and where it is 0 from b.
                c[i] = (a[i] & mask) | (b[i] & ~mask);
            }
            long[] a2 = run(ctor, a), b2 = run(ctor, b), c2 = run(ctor, c);
            // A throwaway instance supplies the class name for the failure messages.
            String name = ctor.apply(new SpongeState()).getClass().getSimpleName();
            assertTrue(name + " left the state unchanged", !Arrays.equals(a, a2));
            for (int i = 0; i < n; i++) {
                assertEquals(name + "." + FIELDS.get(i).getName(),
                        (a2[i] & mask) | (b2[i] & ~mask), c2[i]);
            }
        }
    }
}
