/*
 * Skips the first count elements of a source sequence lazily: nothing is read until an iterator's
 * hasNext or next is called. drop folds a further skip into one SubSequence over the same source
 * by adding the counts, so repeated drops do not nest. Each iterator call opens a fresh iterator
 * on the source.
 */
package sequence;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class SubSequence<T> implements Sequence<T>, DroppableSequence<T> {
    public final int count;
    public final Sequence<T> source;

    public SubSequence(Sequence<? extends T> sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.source = (Sequence<T>) sequence;
        this.count = count;
        // A negative count throws, so left in DropIterator always starts at zero or more.
        if (count < 0) {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + '.');
        }
    }

    @Override
    public Sequence<T> drop(int n) {
        // Example: count 3 and drop(2) give count 5 over the same source. With count
        // Integer.MAX_VALUE, drop(1) sums to a negative int, so the result skips 1 more on top of
        // this sequence.
        int result = this.count + n;
        // on overflow wrap this sequence instead of merging the counts
        if (result < 0) {
            return new SubSequence<>(this, n);
        } else {
            return new SubSequence<>(this.source, result);
        }
    }

    @Override
    public Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> iterator;
            public int left;

            public DropIterator(SubSequence<T> sequence) {
                iterator = sequence.source.iterator();
                left = sequence.count;
            }

            // lazily skips the leading elements before the first access
            public final void skip() {
                // Runs on every hasNext and next but does work only until left reaches zero. If
                // the source is shorter than count, the loop exhausts it, so hasNext returns
                // false.
                while (left > 0 && iterator.hasNext()) {
                    iterator.next();
                    left--;
                }
            }

            @Override
            public boolean hasNext() {
                skip();
                return iterator.hasNext();
            }

            @Override
            public T next() {
                skip();
                return iterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new DropIterator(this);
    }
}
