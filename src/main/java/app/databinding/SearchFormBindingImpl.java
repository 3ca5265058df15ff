/*
 * Ties a search form to three models. The text field is bound both ways to the input model's
 * phrase LiveData: typing writes the phrase, and a changed phrase rewrites the field. Every edit
 * also makes the search model run searchProducts, the submit button shows the search model's count
 * text, and a click calls onSearchButtonClicked. Setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind, and executeBindings reruns only the blocks whose mask they
 * hit. The bits are 0x1 count text, 0x2 phrase, 0x4 input model, 0x8 search model, 0x10 view model
 * and 0x20 full invalidation.
 */
package app.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.qualerel.bachfapp.R;

import callback.ClickHandler;
import callback.TextChangeListener;
import app.filter.CollectionFilterViewModel;
import app.productsearch.ProductSearchViewModel;
import screen.ScreenViewModel;

public class SearchFormBindingImpl extends SearchFormBinding implements TextChangeListener.Listener, ClickHandler.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3, 4 and 5 hold the toolbar, the title and the input layout, which are views with no
     * binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.titleHeader, 4);
        sViewsWithIds.put(R.id.searchInputLayout, 5);
    }
    /**
     * Layout root, kept privately because the abstract class declares no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text callback with source id 1; once executeBindings installs it, it reaches
     * onAfterTextChanged.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback2;
    /**
     * Click callback with source id 2, reaching _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    // Writes the search field's text back into the input model's phrase.
    private InverseBindingListener searchTextAttrChanged = new InverseBindingListener() {
        // The library's text watcher calls this from onTextChanged, before afterTextChanged
        // reaches onAfterTextChanged, so the phrase already holds the new text when searchProducts
        // runs.
        @Override
        public void onChange() {
            String searchText = TextViewBindingAdapter.getTextString(searchField);
            CollectionFilterViewModel inputModel = mInputModel;
            // With no input model or no phrase LiveData, the typed text is not stored anywhere.
            if (inputModel != null) {
                MutableLiveData<String> phrase = inputModel.getPhraseLive();
                if (phrase != null) {
                    // Setting the phrase fires slot 1, which rebinds searchField;
                    // TextViewBindingAdapter.setText leaves the field alone when the text is
                    // unchanged, so the echo does not loop.
                    phrase.setValue(searchText);
                }
            }
        }
    };

    public SearchFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, with slot 0 holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for the count text and slot 1 for the
        // phrase.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.searchField.setTag(null);
        setRootTag(root);
        mCallback2 = new TextChangeListener(this, 1);
        mCallback3 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone suffices because each mask in executeBindings contains it, and it is
                // the only bit that installs the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16, 24 and 4 select the input model, the search model and the view model; any other
        // id returns false.
        if (16 == variableId) {
            setInputModel((CollectionFilterViewModel) variable);
        }
        else if (24 == variableId) {
            setSearchModel((ProductSearchViewModel) variable);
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
            // 0x10 hits only mask 0x30, so a new view model redoes just the click setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setInputModel(@Nullable CollectionFilterViewModel InputModel) {
        this.mInputModel = InputModel;
        synchronized(this) {
            // 0x4 hits only mask 0x26, so a new input model rereads its phrase and re-registers
            // slot 1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSearchModel(@Nullable ProductSearchViewModel SearchModel) {
        this.mSearchModel = SearchModel;
        synchronized(this) {
            // 0x8 hits only mask 0x29, so a new search model rereads the count text and
            // re-registers slot 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings: slot 0 is the count text and
        // slot 1 is the phrase.
        switch (localFieldId) {
            case 0 :
                return onInputTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSearchTextDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onInputTextChanged(androidx.lifecycle.LiveData<java.lang.String> InputText, int fieldId) {
        switch (fieldId) {
            // Handles slot 0, which executeBindings registers to the count text; bit 0x1 feeds
            // mask 0x29, so the button label refreshes.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSearchTextDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SearchTextData, int fieldId) {
        switch (fieldId) {
            // Handles slot 1, the phrase; bit 0x2 feeds mask 0x26, so searchField is rewritten
            // with the new phrase.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> inputText = null;
        java.lang.String inputTextGetValue = null;
        CollectionFilterViewModel inputModel = mInputModel;
        androidx.lifecycle.LiveData<java.lang.String> countText = null;
        ProductSearchViewModel searchModel = mSearchModel;
        java.lang.String countTextGetValue = null;
        ScreenViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x26L) != 0) {
                if (inputModel != null) {
                    inputText = inputModel.getPhraseLive();
                }
                // Registers slot 1 on the current phrase, or unregisters it when there is none, so
                // a replaced input model's phrase no longer triggers rebinds.
                updateLiveDataRegistration(1, inputText);

                if (inputText != null) {
                    inputTextGetValue = inputText.getValue();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                if (searchModel != null) {
                    countText = searchModel.getCountText();
                }
                // Does the same for slot 0 and the count text; a null search model leaves the
                // button text null.
                updateLiveDataRegistration(0, countText);

                if (countText != null) {
                    countTextGetValue = countText.getValue();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Example: a count-text change sets 0x1, and 0x29 & 0x1 is non-zero, so only this
            // label and its source are refreshed.
            TextViewBindingAdapter.setText(this.submitButton, countTextGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs on a full invalidation or a new view model, passing mCallback3 for the click.
            co.jalratec.limbo.mvvm.binding.ClickBindingKt.setClicks(this.submitButton, viewModel, mCallback3, null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.searchField, inputTextGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only when 0x20 is set, that is after invalidateAll, so ordinary setter or
            // LiveData changes never reinstall the watcher that carries mCallback2 and the two-way
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.searchField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)mCallback2, searchTextAttrChanged);
        }
    }

    @Override
    public final void onAfterTextChanged(int sourceId, Editable editable) {
        // Reads the search model at event time; sourceId is ignored because this is the only text
        // callback.
        ProductSearchViewModel searchModel = mSearchModel;
        // searchModel != null
        boolean searchModelJavaLangObjectNull = false;

        searchModelJavaLangObjectNull = (searchModel) != (null);
        if (searchModelJavaLangObjectNull) {
            searchModel.searchProducts();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Likewise for the button: a null search model makes the click do nothing.
        ProductSearchViewModel searchModel = mSearchModel;
        // searchModel != null
        boolean searchModelJavaLangObjectNull = false;

        searchModelJavaLangObjectNull = (searchModel) != (null);
        if (searchModelJavaLangObjectNull) {
            searchModel.onSearchButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
