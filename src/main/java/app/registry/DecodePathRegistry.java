/*
 * Caches LoadPath objects keyed by a triple of data, resource and transcode classes, with the map
 * guarded by its own lock. Lookups reuse one spare key held in an atomic reference, and put stores
 * a new key. A null path is cached as a shared placeholder, so callers can tell a triple known to
 * have no path from one never stored, for which get returns null.
 */
package app.registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** A cache of load paths for different data, resource, transcode classes. */
public class DecodePathRegistry {
    /**
     * Placeholder stored for triples without a path; its single decode path has no decoders.
     */
    private static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
            new LoadPath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new UnitTranscoder<>(),
                                    null)),
                    null);

    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();

    private final AtomicReference<MultiClassKey> lookupKeyRef = new AtomicReference<>();

    private MultiClassKey obtainKey(
            Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) takes the spare key out, so two threads never mutate the same key; a
        // concurrent caller finds null and allocates its own.
        MultiClassKey key = lookupKeyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        LoadPath result;
        synchronized (cache) {
            result = cache.get(key);
        }
        // The key goes back into the slot only after the lookup is done; any key already there is
        // simply dropped.
        lookupKeyRef.set(key);
        return (LoadPath<Data, TResource, Transcode>) result;
    }

    public boolean isEmptyLoadPath(@Nullable LoadPath<?, ?, ?> path) {
        return EMPTY_LOAD_PATH.equals(path);
    }

    public void put( 
            Class<?> dataClass,
            Class<?> decodeResultClass,
            Class<?> transcodeClass, @Nullable LoadPath<?, ?, ?> path) {
        synchronized (cache) {
            // A new key is built here because the map holds on to its key, and changing the reused
            // lookup key later would corrupt the entry.
            cache.put(
                    new MultiClassKey(dataClass, decodeResultClass, transcodeClass),
                    path == null ? EMPTY_LOAD_PATH : path);
        }
    }
}
