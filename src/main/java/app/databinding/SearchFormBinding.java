/*
 * Gives typed access to a search form's submit button, its text field with the surrounding input
 * layout, a title and a toolbar. It also stores three bound models: a ScreenViewModel, a
 * ProductSearchViewModel and a CollectionFilterViewModel. SearchFormBindingImpl passes in the
 * located views and implements the setters, while the getters only return the fields, which start
 * out null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.filter.CollectionFilterViewModel;
import app.productsearch.ProductSearchViewModel;
import screen.ScreenViewModel;

public abstract class SearchFormBinding extends ViewDataBinding {

              @Bindable
        protected ScreenViewModel mViewModel;
      /**
       * Search model that supplies the button's count text and receives the search and click calls
       * in the implementation.
       */
      @Bindable
        protected ProductSearchViewModel mSearchModel;
      /**
       * Input model whose phrase LiveData the implementation binds both ways to searchField.
       */
      @Bindable
        protected CollectionFilterViewModel mInputModel;
  
        @NonNull
        public final MaterialButton submitButton;
  
        @NonNull
        public final TextInputEditText searchField;
  
        @NonNull
        public final TextInputLayout searchLayout;
  
        @NonNull
        public final TextView titleText;
  
        @NonNull
        public final MaterialToolbar toolbar;
  

        /**
         * Parameter order must match SearchFormBindingImpl's argument list; searchLayout and
         * titleText reach it from slots that carry no binding expressions.
         */
        protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount
              , MaterialButton submitButton
              , TextInputEditText searchField
              , TextInputLayout searchLayout
              , TextView titleText
              , MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.submitButton = submitButton;
            this.searchField = searchField;
            this.searchLayout = searchLayout;
            this.titleText = titleText;
            this.toolbar = toolbar;
          }

    @Nullable
    public ScreenViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public CollectionFilterViewModel getInputModel() {
        return mInputModel;
    }

    @Nullable
    public ProductSearchViewModel getSearchModel() {
        return mSearchModel;
    }

      public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

      public abstract void setInputModel(@Nullable CollectionFilterViewModel inputModel);

      public abstract void setSearchModel(@Nullable ProductSearchViewModel searchModel);
}
