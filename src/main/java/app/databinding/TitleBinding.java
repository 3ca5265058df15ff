/*
 * Binds a single text view, which is also the root, to a header string. setHeader stores the
 * value, sets bit 1 and requests a rebind. executeBindings copies the stored header into the view
 * when bit 1 or the full-rebind bit 2 is set, clearing the flags under the lock first so that a
 * header set during the pass triggers another one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class TitleBinding
    extends ItemHeaderBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Bits: 1 header, 2 full rebind
    private long mDirtyFlags;

    @NonNull
    private final MaterialTextView titleView;

    public TitleBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // There is one slot: the root view itself. No id lookup table is needed.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private TitleBinding(DataBindingComponent dataBindingComponent, View view, Object bindings[])
    {
        // No observed local fields: the header changes only through setHeader.
        super(dataBindingComponent, view, 0);
        mDirtyFlags = -1L;
        titleView = (MaterialTextView)bindings[0];
        titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String header = mHeader;
        // 3 = 2|1, so this rebinds after a new header or after invalidateAll; a null header is
        // passed to setText as null.
        if ((dirtyFlags & 3L) != 0L)
        {
            TextViewBindingAdapter.setText(titleView, header);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 2, so the next pass writes the current header even if setHeader was never called.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void setHeader(@Nullable String header)
    {
        mHeader = header;
        synchronized (this)
        {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Only id 19 is handled, the one setHeader passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean handled;
        if (19 == variableId)
        {
            setHeader((String)variable);
            handled = true;
        } else
        {
            handled = false;
        }
        return handled;
    }

    static 
    {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
