package app.collect.empty;

import markers.EmptyMarker;
import markers.ValueSet;

/**
 * Pre-defined immutable set.
 *
 * This set is not stateful and allows use of the same instance.
 */
public class EmptySet<E> extends EmptyCollection<E> implements ValueSet<E>, EmptyMarker<E> {

	/**
	 * Raw-typed, so the same stateless instance is returned for every element type.
	 */
	public static final ValueSet INSTANCE = new EmptySet();

	protected EmptySet() {}

	/** Returns an immutable empty set. */
	@SuppressWarnings("unchecked")
	public static <E> ValueSet<E> emptySet() {
		return INSTANCE;
	}
}
