/*
 * Tests SubSequence, which skips the first count elements of a source Sequence. The skip happens
 * only when elements are read, and each iterator skips anew. A drop on a SubSequence folds into
 * one skip over the same source when the sum of the counts fits in an int, and a negative count or
 * remove() is refused.
 */
package sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import org.junit.Test;

public class SubSequenceTest {
    private final List<Integer> numbers = Arrays.asList(1, 2, 3, 4, 5);
    private int reads;
    /**
     * Each iterator() call walks numbers from the start, and reads counts next() calls across all
     * of them; JUnit makes a fresh test instance for each test, so reads starts at 0 in every
     * test.
     */
    private final Sequence<Integer> source = () -> {
        Iterator<Integer> it = numbers.iterator();
        return new Iterator<Integer>() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public Integer next() {
                reads++;
                return it.next();
            }
        };
    };

    private static List<Object> list(Sequence<?> sequence) {
        List<Object> out = new ArrayList<>();
        for (Object o : new IterableSequence(sequence)) {
            out.add(o);
        }
        return out;
    }

    @Test
    public void dropSkipsLazilyAndEachIteratorStartsAfresh() {
        SubSequence<Integer> drop = new SubSequence<>(source, 2);
        Iterator<Integer> iterator = drop.iterator();
        // Creating the iterator reads nothing; elements are read only when next() is called.
        assertEquals(0, reads);
        // The first next() reads 1 and 2 to skip them, then returns 3.
        assertEquals(3, (int) iterator.next());
        // A new iteration skips again from the start, whatever the iterator above has already
        // read.
        assertEquals(Arrays.asList(3, 4, 5), list(drop));
        assertEquals(Arrays.asList(), list(new SubSequence<>(source, 9)));
        assertEquals(numbers, list(new SubSequence<>(source, 0)));
    }

    @Test
    public void nestedDropsMergeUnlessTheSumOverflows() {
        // The skips merge: 3 + 1 gives one SubSequence with count 4 over the original source, so
        // only 5 is left.
        SubSequence<Integer> merged = (SubSequence<Integer>) new SubSequence<>(source, 3).drop(1);
        assertSame(source, merged.source);
        assertEquals(4, merged.count);
        assertEquals(Arrays.asList(5), list(merged));

        // Integer.MAX_VALUE + 1 would overflow an int, so drop(1) wraps far as its source with
        // count 1 instead of merging.
        SubSequence<Integer> far = new SubSequence<>(source, Integer.MAX_VALUE);
        SubSequence<Integer> nested = (SubSequence<Integer>) far.drop(1);
        assertSame(far, nested.source);
        assertEquals(1, nested.count);
    }

    @Test
    public void refusesNegativeCountAndRemove() {
        assertThrows(IllegalArgumentException.class, () -> new SubSequence<>(source, -1));
        Iterator<Integer> iterator = new SubSequence<>(source, 1).iterator();
        iterator.next();
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }
}
