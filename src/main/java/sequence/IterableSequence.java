/*
 * Adapts a Kotlin Sequence to a Java Iterable by handing out the sequence's own iterator, so
 * for-each loops can walk it.
 */
package sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class IterableSequence implements Iterable<Object>, KMappedMarker {
  public final Sequence sequence;

  public IterableSequence(Sequence sequence) {
    this.sequence = sequence;
  }

  @Override
  public Iterator<Object> iterator() {
    return sequence.iterator();
  }
}
