package glide.extensions;

import a0.f_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import k.e_2;

/**
 * Request builder whose overrides narrow return types to GlideRequest, so chains started from
 * GlideRequests keep this type. Every method delegates to RequestBuilder and casts the result.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Package-private: instances are created by GlideRequests.d in this package.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> m0(
            @Nullable f_2<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.m0(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> b(@NonNull a0.a_2<?> o) {
        return (GlideRequest<TranscodeType>) super.b(o);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // The cast requires the superclass clone to return a GlideRequest; otherwise it throws
        // ClassCastException.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> e(@NonNull Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.e(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> f(@NonNull m.a_2 strategy) {
        return (GlideRequest<TranscodeType>) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> g(
            @NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (GlideRequest<TranscodeType>) super.g(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> A0(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.A0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> B0(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // resourceId may be null and may name either a drawable or a raw resource.
        return (GlideRequest<TranscodeType>) super.B0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> C0(@Nullable Object model) {
        // Accepts any model object, while D0 below is limited to strings.
        return (GlideRequest<TranscodeType>) super.C0(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> D0(@Nullable String model) {
        return (GlideRequest<TranscodeType>) super.D0(model);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> P() {
        return (GlideRequest<TranscodeType>) super.P();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> Q() {
        return (GlideRequest<TranscodeType>) super.Q();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> R() {
        return (GlideRequest<TranscodeType>) super.R();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> S() {
        return (GlideRequest<TranscodeType>) super.S();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> V(int overrideWidth, int overrideHeight) {
        return (GlideRequest<TranscodeType>) super.V(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> W(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.W(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> X(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.X(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> c0(@NonNull k.f_2<Y> option, @NonNull Y value) {
        // Y ties the value's type to the option's type, so a mismatched pair fails at compile
        // time.
        return (GlideRequest<TranscodeType>) super.c0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> d0(@NonNull e_2 decodeFormat) {
        return (GlideRequest<TranscodeType>) super.d0(decodeFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> e0(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.e0(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> f0(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.f0(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> g0(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.g0(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> j0(@NonNull k.k_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.j0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> G0(
            @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The bound accepts transitions written for any supertype of TranscodeType, not only for
        // the exact result type.
        return (GlideRequest<TranscodeType>) super.G0(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> l0(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.l0(skipMemoryCache);
    }
}
