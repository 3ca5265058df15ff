package app.collect.empty;

import markers.EmptyMarker;
import markers.SortedKeyValueMap;

/**
 * Pre-defined immutable sorted map.
 *
 * This map is not stateful and allows use of the same instance.
 */
public class EmptySortedMap<K, V> extends EmptyMapBase<K, V> implements SortedKeyValueMap<K, V>, EmptyMarker<K> {

	/**
	 * Raw-typed, so one stateless instance serves every K and V and callers never get a fresh map.
	 */
	public static final SortedKeyValueMap INSTANCE = new EmptySortedMap();

	protected EmptySortedMap() {}

	/** Returns an empty immutable sorted map. */
	@SuppressWarnings("unchecked")
	public static <K, V> SortedKeyValueMap<K, V> emptySortedMap() {
		return INSTANCE;
	}
}
