package app.collect.empty;

import markers.EmptyMarker;
import markers.KeyValueMap;

/**
 * Pre-defined immutable map.
 *
 * This map is not stateful and allows use of the same instance.
 */
public class EmptyMap<K, V> extends EmptyMapBase<K, V> implements KeyValueMap<K, V>, EmptyMarker<K> {

	/**
	 * Raw-typed, so emptyMap can hand out one stateless instance for any K and V.
	 */
	public static final KeyValueMap INSTANCE = new EmptyMap();

	protected EmptyMap() {
	}

	/** Returns an immutable empty map. */
	@SuppressWarnings("unchecked")
	public static <K, V> KeyValueMap<K, V> emptyMap() {
		return INSTANCE;
	}
}
