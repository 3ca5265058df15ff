/*
 * Keeps a radio form in step with a LanguagePresenter. It checks the group's button from the
 * presenter's checked option and forwards each button's check change and the submit click back to
 * the presenter. It also passes the screen model to the submit button's click setup. Setters and
 * LiveData changes set bits in mDirtyFlags and ask for a rebind; executeBindings then snapshots
 * and clears them and reruns only the blocks whose mask they hit. Bit 0x1 is the checked-option
 * LiveData, 0x2 the presenter, 0x4 the view model and 0x8 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.qualerel.bachfapp.R;

import callback.ClickHandler;
import screen.ScreenViewModel;
import language.di.LanguagePresenter;

public class RadioSettingsBindingImpl extends RadioSettingsBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions, keyed by id to their slot in the bindings array; slots 9
     * and 10 hold the toolbar and the title.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarView, 9);
        sViewsWithIds.put(R.id.titleHeader, 10);
    }
    /**
     * Cached listener, reused across rebinds so that a new presenter only retargets it instead of
     * allocating another.
     */
    private CheckedChangeListener mPresenterLOnCheckStringBooleanAndroi;
    @Nullable
    private final View.OnClickListener mCallback1;

    public RadioSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot per view that the binding exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RadioSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the checked-option LiveData. Argument order
        // follows the abstract constructor, not slot order, so optionFirst comes from slot 7 and
        // optionSecond from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        // Clears the tag on each mapped view now that the view sits in a field.
        this.optionFirst.setTag(null);
        this.optionSecond.setTag(null);
        this.optionThird.setTag(null);
        this.optionFourth.setTag(null);
        this.optionGroup.setTag(null);
        this.optionFifth.setTag(null);
        this.optionSixth.setTag(null);
        this.optionsContainer.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough because each mask in
                // executeBindings (0xa, 0xb, 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24 and 4 select the presenter and the view model; any other id returns false, so the
        // caller learns that the variable is unused here.
        if (24 == variableId) {
            setPresenter((LanguagePresenter) variable);
        }
        else if (4 == variableId) {
            setViewModel((ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 hits only mask 0xc, so a new view model reruns just the submit click setup and
            // leaves the listeners and the checked button alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable LanguagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 hits masks 0xa and 0xb, so a new presenter rewires all six listeners and rereads
            // its checked option.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the checked-option LiveData.
        switch (localFieldId) {
            case 0 :
                return onCheckedDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> CheckedData, int fieldId) {
        // Field id 0 means the value itself changed; bit 0x1 triggers only the 0xb blocks, which
        // reread the value and recheck the button.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that races with this pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int checkedDataGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> checkedData = null;
        CheckedChangeListener presenterLOnCheckStringBooleanAndroi = null;
        ScreenViewModel viewModel = mViewModel;
        LanguagePresenter presenter = mPresenter;

        if ((dirtyFlags & 0xaL) != 0) {
                if (presenter != null) {
                    // Reuses the cached listener and points it at the current presenter.
                    presenterLOnCheckStringBooleanAndroi = (((mPresenterLOnCheckStringBooleanAndroi == null) ? (mPresenterLOnCheckStringBooleanAndroi = new CheckedChangeListener()) : mPresenterLOnCheckStringBooleanAndroi).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                if (presenter != null) {
                    checkedData = presenter.getCheckedOption();
                }
                // Registers slot 0 on the new LiveData, or drops the registration when the
                // presenter is null, so a replaced presenter's changes stop arriving.
                updateLiveDataRegistration(0, checkedData);

                if (checkedData != null) {
                    // A null value unboxes to 0, the same result as a missing presenter.
                    checkedDataGet = safeUnbox(checkedData.getValue());
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With no presenter the listener variable is null, and passing null removes the check
            // listener from each button.
            CompoundButtonBindingAdapter.setListeners(this.optionFirst, presenterLOnCheckStringBooleanAndroi, null);
            CompoundButtonBindingAdapter.setListeners(this.optionSecond, presenterLOnCheckStringBooleanAndroi, null);
            CompoundButtonBindingAdapter.setListeners(this.optionThird, presenterLOnCheckStringBooleanAndroi, null);
            CompoundButtonBindingAdapter.setListeners(this.optionFourth, presenterLOnCheckStringBooleanAndroi, null);
            CompoundButtonBindingAdapter.setListeners(this.optionFifth, presenterLOnCheckStringBooleanAndroi, null);
            CompoundButtonBindingAdapter.setListeners(this.optionSixth, presenterLOnCheckStringBooleanAndroi, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The presenter's value is used as the id of the button to check; for example, a value
            // equal to optionThird's id selects that button.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.optionGroup, checkedDataGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc means this runs on a full invalidation or a new view model, handing over
            // the view model and mCallback1.
            co.jalratec.limbo.mvvm.binding.ClickBindingKt.setClicks(this.submitButton, viewModel, mCallback1, null);
        }
    }

    // Forwards check changes of the option buttons to the presenter.
    public static class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
        private LanguagePresenter value;
        /**
         * Returns null for a null presenter, so the result can go straight to setListeners to
         * clear them.
         */
        public CheckedChangeListener setValue(LanguagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // No null check is made here; executeBindings installs this listener only after
            // setValue with a non-null presenter, and it keeps that presenter until the next
            // setValue.
            value.onOptionCheckedChanged(button, isChecked);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Reads the presenter at click time, so whichever presenter is set when the click lands
        // receives it; sourceId is ignored because there is one callback.
        LanguagePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onSubmitClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
