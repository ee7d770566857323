/*
 * A Kotlin Sequence that can return itself with its first n elements skipped.
 */
package sequence;

import kotlin.sequences.Sequence;

public interface DroppableSequence<T> extends Sequence<T> {
    Sequence<T> drop(int n);
}
