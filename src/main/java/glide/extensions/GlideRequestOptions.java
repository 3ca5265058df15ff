package glide.extensions;

import a0.g_2;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import k.e_2;
import k.f_2;
import k.k_2;

/**
 * Overrides only narrow return types so chained calls keep GlideRequestOptions. Each delegates
 * unchanged to the superclass and casts, which succeeds only while the superclass returns an
 * instance of this class.
 */
public final class GlideRequestOptions extends g_2 {
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions W(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.W(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions c0(@NonNull f_2<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.c0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions d0(@NonNull e_2 decodeFormat) {
        return (GlideRequestOptions) super.d0(decodeFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions e0(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // The annotation limits the multiplier to the range 0 to 1 inclusive.
        return (GlideRequestOptions) super.e0(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions f0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.f0(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions g0(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.g0(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions j0(@NonNull k_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.j0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions l0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.l0(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions b(@NonNull a0.a_2<?> o) {
        // Merges settings from another options object. GlideRequests.z relies on this to turn
        // plain options into this subclass.
        return (GlideRequestOptions) super.b(o);
    }

    @Override
    @NonNull
    public GlideRequestOptions c() {
        // Not marked @CheckResult, so callers may ignore the returned value.
        return (GlideRequestOptions) super.c();
    }

    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        // Must return this subclass so a copy keeps the narrowed chaining API; a different runtime
        // type would fail the cast.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions e(@NonNull Class<?> clazz) {
        return (GlideRequestOptions) super.e(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions f(@NonNull m.a_2 strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions g(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.g(downsampleStrategy);
    }

    @Override
    @NonNull
    public GlideRequestOptions P() {
        // Like c, this is not marked @CheckResult, so its result may be ignored.
        return (GlideRequestOptions) super.P();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions Q() {
        return (GlideRequestOptions) super.Q();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions R() {
        return (GlideRequestOptions) super.R();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions V(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.V(overrideWidth, overrideHeight);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions X(@NonNull Priority priority) {
        return (GlideRequestOptions) super.X(priority);
    }
}
