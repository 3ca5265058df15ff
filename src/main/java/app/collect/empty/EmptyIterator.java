package app.collect.empty;

import java.util.Iterator;

import markers.EmptyMarker;

/**
 * Pre-defined immutable iterator.
 *
 * This iterator is not stateful and allows use of the same instance.
 */
public class EmptyIterator<E> extends EmptyCollection<E> implements EmptyMarker<E> {

	public static final EmptyMarker INSTANCE = new EmptyIterator<>();

	/**
	 * One stateless instance serves every element type through the unchecked cast in
	 * emptyIterator.
	 */
	public static final Iterator ITERATOR = EmptyIterator.INSTANCE;

	protected EmptyIterator() {}

	/** Returns an empty iterator. */
	@SuppressWarnings("unchecked")
	public static <E> Iterator<E> emptyIterator() {
		return ITERATOR;
	}
}
