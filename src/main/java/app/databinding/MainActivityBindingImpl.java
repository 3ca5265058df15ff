/*
 * Binds the main screen by passing a CartViewModel and a ScreenViewModel down into the included
 * child binding held in mboundView01, and keeps that child in step with its own lifecycle and
 * invalidation. The setters set bits 0x1 and 0x2, and invalidateAll sets 0x4 and also invalidates
 * the child. executeBindings passes whichever values are dirty down to the child and then runs the
 * child's bindings directly. The bottom navigation container, the nav fragment and the bottom
 * navigation view come from the ID map and go to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qualerel.bachfapp.R;

import app.cart2.CartViewModel;
import screen.ScreenViewModel;

public class MainActivityBindingImpl extends MainNavBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout under root slot 0, placed at binding slot 1, where
        // mapBindings creates its binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"widget_offline"},
            new int[] {1},
            new int[] {R.layout.widget_offline});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavigationContainer, 2);
        sViewsWithIds.put(R.id.navFragment, 3);
        sViewsWithIds.put(R.id.bottomNavigationView, 4);
    }
    @Nullable
    private final ProductCardBinding mboundView01;
    @NonNull
    private final FrameLayout mboundView0;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 covers the root, the included binding and the three views mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (BottomNavigationView) bindings[4]
            , (FragmentContainerView) bindings[3]
            );
        // Registers the included binding as contained, so the parent's binding machinery tracks it
        // along with its own views.
        this.mboundView01 = (ProductCardBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full refresh reaches the included layout's own
        // expressions and not only the values passed down to it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so callers checking this binding see the included
        // layout's state.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 selects the CartViewModel and id 4 the ScreenViewModel. Any other id is rejected
        // with false.
        if (24 == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else if (4 == variableId) {
            setUiState((ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CartViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setUiState(@Nullable ScreenViewModel UiState) {
        this.uiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartViewModel viewModel = this.viewModel;
        ScreenViewModel uiState = this.uiState;

        // 0x6 joins the uiState bit with the invalidate bit, so after invalidateAll every value is
        // sent again even if it is unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setScreenViewModel(uiState);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the viewModel bit plus the invalidate bit, and the CartViewModel goes to the
            // child's card state.
            this.mboundView01.setCardState(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The child's selected flag is reset to false only on a full invalidation; setting
            // either variable leaves it unchanged.
            this.mboundView01.setSelected(Boolean.FALSE);
        }
        // Runs the child's pending bindings now, so the values just passed down are applied in
        // this pass rather than in a later one.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): uiState
        flag 2 (0x4L): null
    flag mapping end*/
}
