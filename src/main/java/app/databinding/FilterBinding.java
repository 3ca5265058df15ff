/*
 * Abstract binding for the filter screen that exposes its toolbar, labels, two recycler views and
 * a summary button as public final fields, and holds two bindable view models. The concrete
 * subclass supplies every view through the constructor and implements the two setters, which store
 * the models and rebind the button text and click handlers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.ProductSearchViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import screen.ScreenViewModel;

public abstract class FilterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView emotionFilterRecycler;
    @NonNull
    public final TextView emotionLabel;
    @NonNull
    public final RecyclerView productFilterRecycler;
    @NonNull
    public final TextView productTypeLabel;
    @NonNull
    public final TextView applyLabel;
    @NonNull
    public final MaterialButton filterSummaryButton;
    @NonNull
    public final TextView titleHeader;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Source of the summary button text and the target of both clicks; null until
     * setFilterViewModel is called.
     */
    @Bindable
    protected ProductSearchViewModel filterViewModel;
    /**
     * Passed along with each click listener when clicks are wired; null until set.
     */
    @Bindable
    protected ScreenViewModel screenViewModel;

    protected FilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView emotionFilterRecycler,
                            TextView emotionLabel, RecyclerView productFilterRecycler, TextView productTypeLabel,
                            TextView applyLabel, MaterialButton filterSummaryButton, TextView titleHeader,
                            MaterialToolbar toolbar) {
        // Each view reference is stored once and is final, so callers can read these fields right
        // after inflation.
        super(_bindingComponent, _root, _localFieldCount);
        this.emotionFilterRecycler = emotionFilterRecycler;
        this.emotionLabel = emotionLabel;
        this.productFilterRecycler = productFilterRecycler;
        this.productTypeLabel = productTypeLabel;
        this.applyLabel = applyLabel;
        this.filterSummaryButton = filterSummaryButton;
        this.titleHeader = titleHeader;
        this.toolbar = toolbar;
    }

    @Nullable
    public ScreenViewModel getScreenViewModel() {
        return screenViewModel;
    }

    @Nullable
    public ProductSearchViewModel getFilterViewModel() {
        return filterViewModel;
    }

    public abstract void setScreenViewModel(@Nullable ScreenViewModel screenViewModel);

    public abstract void setFilterViewModel(@Nullable ProductSearchViewModel filterViewModel);
}
