package app.view.clicks;

import android.view.View;

import androidx.annotation.CheckResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.reactivex.Observable;

import app.util.AlwaysTrue;

/**
 * Static factory methods for creating observables for view events.
 */
public final class ViewObservables {
    /** Create an observable of clicks on {@code view}. */
    @CheckResult
    public static final Observable<Unit> clicks(final View view) {
        return ViewClicksKt.clicks(view);
    }

    /** Create an observable of events on {@code view} that consults {@code condition}. */
    @CheckResult
    public static final Observable<Unit> clicksFiltered(final View view, Function0<Boolean> condition) {
        // Delegates to ViewLongClicksKt.longClicks and passes condition through unchanged.
        return ViewLongClicksKt.longClicks(view, condition);
    }

    /** Bridge that fills in the default condition when the mask says it was left out. */
    public static Observable clicksFiltered$default(View view, Function0 condition, int mask, Object marker) {
        // Bit 1 of mask set means condition was left out: AlwaysTrue stands in, as in longClicks.
        return ViewLongClicksKt.longClicks(view, (mask & 1) != 0 ? AlwaysTrue.INSTANCE : condition);
    }
}
