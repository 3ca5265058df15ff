package glide.extensions;

import a0.g_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Request manager that hands out GlideRequest builders and stores GlideRequestOptions, so callers
 * keep the extended types.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode,
                         @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> d(@NonNull Class<ResourceType> resourceClass) {
        // The casts in i and m below hold only if the superclass builds its requests through this
        // method.
        return new GlideRequest<>(e, this, resourceClass, l);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> i() {
        return (GlideRequest<Bitmap>) super.i();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> m() {
        return (GlideRequest<Drawable>) super.m();
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        // These overloads add no override; each wraps a superclass load call and casts its result.
        return (GlideRequest<Drawable>) super.s(drawable);
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequest<Drawable>) super.t(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.u(string);
    }

    @Override
    protected void z(@NonNull g_2 toSet) {
        // Options already of the subclass pass through as-is. Anything else is first copied into a
        // new GlideRequestOptions, so what reaches the superclass here is always that subclass.
        if (toSet instanceof GlideRequestOptions) {
            super.z(toSet);
        } else {
            super.z(new GlideRequestOptions().b(toSet));
        }
    }
}
