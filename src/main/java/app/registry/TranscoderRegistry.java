/*
 * Keeps transcoders in named buckets, and the keys list sets the order in which buckets are
 * searched. register appends to a bucket, creating it on first use; both lookups walk the buckets
 * in key order and test each entry's classes; reorder moves the listed buckets to the front. Every
 * public method synchronizes on the registry, so the list and the map change together.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** A class for pairing a {@link ResourceTranscoder} with the two classes it converts between. */
public class TranscoderRegistry {
    private final List<String> keys = new ArrayList<>();

    private final Map<String, List<Entry<?, ?>>> entries = new HashMap<>();

    @NonNull
    private synchronized List<Entry<?, ?>> getOrAddEntries(@NonNull String transcodeClass) {
        // A name is listed once however often it is registered, and it keeps the position of its
        // first registration.
        if (!keys.contains(transcodeClass)) {
            keys.add(transcodeClass);
        }
        List<Entry<?, ?>> entries = this.entries.get(transcodeClass);
        if (entries == null) {
            entries = new ArrayList<>();
            this.entries.put(transcodeClass, entries);
        }
        return entries;
    }


    /**
     * The String argument only names the bucket; matching uses only the two Class arguments.
     */
    public synchronized <T, R> void register( 
            @NonNull String fromDataClass,
            @NonNull ResourceTranscoder<T, R> transcoder,
            @NonNull Class<T> fromDataClassReal, @NonNull Class<R> toDataClass) {
        getOrAddEntries(fromDataClass).add(new Entry<>(fromDataClassReal, toDataClass, transcoder));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <T, R> List<ResourceTranscoder<T, R>> getTranscoders(
            @NonNull Class<T> fromDataClass, @NonNull Class<R> toDataClass) {
        List<ResourceTranscoder<T, R>> transcoders = new ArrayList<>();
        for (String key : keys) {
            List<Entry<?, ?>> entries = this.entries.get(key);
            // A key can lack a bucket when reorder listed a name that was never registered, so
            // such keys are skipped.
            if (entries == null) {
                continue;
            }

            for (Entry<?, ?> entry : entries) {
                // An entry matches when its source type accepts the requested one and the
                // requested target accepts the entry's target, for example an entry from Object to
                // String matches a request from Integer to CharSequence.
                if (entry.matches(fromDataClass, toDataClass)) {
                    transcoders.add((ResourceTranscoder<T, R>) entry.transcoder);
                }
            }
        }
        return transcoders;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <T, R> List<Class<R>> getTranscodeClasses( 
            @NonNull Class<T> fromDataClass,
            @NonNull Class<R> toDataClass
    ) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        for (String key : keys) {
            List<Entry<?, ?>> entries = this.entries.get(key);
            if (entries == null) {
                continue;
            }

            for (Entry<?, ?> entry : entries) {
                if (entry.matches(fromDataClass, toDataClass)) {
                    // Duplicates are dropped, so each class appears once, at its first match in
                    // bucket order.
                    if (!transcodeClasses.contains((Class<R>) entry.transcodeClass)) {
                        transcodeClasses.add((Class<R>) entry.transcodeClass);
                    }
                }
            }
        }
        return transcodeClasses;
    }


    public synchronized void reorder(@NonNull List<String> transcodeClasses) {
        // Example: keys [a, b, c] with reorder([c, x]) gives [c, x, a, b]; the listed names come
        // first in the given order, and the names not listed follow in their old order.
        List<String> previousKeys = new ArrayList<>(keys);
        keys.clear();
        for (String key : transcodeClasses) {
            keys.add(key);
        }
        for (String previousKey : previousKeys) {
            if (!transcodeClasses.contains(previousKey)) {
                keys.add(previousKey);
            }
        }
    }

    private static class Entry<T, R> {
        private final Class<T> fromDataClass;
        final Class<R> transcodeClass;
        final ResourceTranscoder<T, R> transcoder;

        public Entry( 
                @NonNull Class<T> fromDataClass,
                @NonNull Class<R> toDataClass,
                ResourceTranscoder<T, R> transcoder) {
            this.fromDataClass = fromDataClass;
            this.transcodeClass = toDataClass;
            this.transcoder = transcoder;
        }

        public boolean matches(@NonNull Class<?> fromToDecode, @NonNull Class<?> toDecodeTo) {
            return fromDataClass.isAssignableFrom(fromToDecode)
                    && toDecodeTo.isAssignableFrom(transcodeClass);
        }
    }
}
