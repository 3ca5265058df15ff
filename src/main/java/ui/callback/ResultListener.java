package ui.callback;

import androidx.annotation.NonNull;

import results.ResultPayload;

/**
 * Listener for results delivered under a key.
 */
public interface ResultListener {
    /**
     * Called when a result is received.
     */
    void onResult(@NonNull String key, @NonNull ResultPayload bundle);


}
