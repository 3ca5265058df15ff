package app.view.clicks;

import android.view.View;

import androidx.annotation.CheckResult;

import function.a_2;

import io.reactivex.Observable;

import app.rx.facade.s_2;

/**
 * Static factory methods for creating observables for view events.
 */
public final class ViewObservables {
    /** Create an observable of clicks on {@code view}. */
    @CheckResult
    public static final Observable<s_2> clicks(final View view) {
        return ViewClicksKt.clicks(view);
    }

    /** Create an observable of events on {@code view} that consults {@code condition}. */
    @CheckResult
    public static final Observable<s_2> clicksFiltered(final View view, a_2<Boolean> condition) {
        // Delegates to ViewLongClicksKt.longClicks and passes condition through unchanged.
        return ViewLongClicksKt.longClicks(view, condition);
    }

    /** Bridge that fills in the default condition when the mask says it was left out. */
    public static Observable clicksFiltered$default(View view, a_2 condition, int mask, Object marker) {
        // Passes view, condition, mask and marker straight to ViewLongClicksKt.longClicks$default.
        return ViewLongClicksKt.longClicks$default(view, condition, mask, marker);
    }
}
