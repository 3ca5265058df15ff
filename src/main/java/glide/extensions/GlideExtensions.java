/*
 * Static entry points that return Glide's request manager for a Context or a View as
 * GlideRequests. If Glide returns another manager type, the cast throws ClassCastException.
 */
package glide.extensions;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideExtensions {
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
