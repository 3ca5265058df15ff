package ui.callback;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Listener for results delivered under a key.
 */
public interface ResultListener {
    /**
     * Called when a result is received.
     */
    void onResult(@NonNull String key, @NonNull Bundle bundle);


}
