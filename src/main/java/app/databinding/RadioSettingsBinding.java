/*
 * Gives typed access to a settings form made of six radio buttons inside one RadioGroup, a submit
 * button, a title and a toolbar. It also stores the ScreenViewModel and LanguagePresenter bound to
 * that form. RadioSettingsBindingImpl supplies the views through the protected constructor and
 * implements both setters, which also schedule a rebind there; the getters just return the stored
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import screen.ScreenViewModel;
import language.di.LanguagePresenter;

public abstract class RadioSettingsBinding extends ViewDataBinding {

              /**
               * Screen model, which the implementation hands to setClicks for the submit button.
               */
              @Bindable
        protected ScreenViewModel mViewModel;
      /**
       * Presenter that supplies the checked option and, in the implementation, receives every
       * check change and the submit click.
       */
      @Bindable
        protected LanguagePresenter mPresenter;
  
        @NonNull
        public final RadioButton optionFirst;
  
        @NonNull
        public final RadioButton optionSecond;
  
        @NonNull
        public final RadioButton optionThird;
  
        @NonNull
        public final RadioButton optionFourth;
  
        /**
         * The group whose checked button the implementation sets from the presenter's checked
         * option.
         */
        @NonNull
        public final RadioGroup optionGroup;
  
        @NonNull
        public final RadioButton optionFifth;
  
        @NonNull
        public final RadioButton optionSixth;
  
        /**
         * Root of the layout; the implementation maps it from slot 0 of its bindings array.
         */
        @NonNull
        public final LinearLayout optionsContainer;
  
        @NonNull
        public final MaterialButton submitButton;
  
        @NonNull
        public final TextView titleText;
  
        @NonNull
        public final MaterialToolbar toolbar;
  

        /**
         * The views arrive already cast by RadioSettingsBindingImpl, so parameter order must match
         * its argument list; all six options share one type, and a swap would still compile.
         */
        protected RadioSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
              , RadioButton optionFirst
              , RadioButton optionSecond
              , RadioButton optionThird
              , RadioButton optionFourth
              , RadioGroup optionGroup
              , RadioButton optionFifth
              , RadioButton optionSixth
              , LinearLayout optionsContainer
              , MaterialButton submitButton
              , TextView titleText
              , MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.optionFirst = optionFirst;
            this.optionSecond = optionSecond;
            this.optionThird = optionThird;
            this.optionFourth = optionFourth;
            this.optionGroup = optionGroup;
            this.optionFifth = optionFifth;
            this.optionSixth = optionSixth;
            this.optionsContainer = optionsContainer;
            this.submitButton = submitButton;
            this.titleText = titleText;
            this.toolbar = toolbar;
          }

    @Nullable
    public ScreenViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public LanguagePresenter getPresenter() {
        return mPresenter;
    }

      public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

      public abstract void setPresenter(@Nullable LanguagePresenter presenter);
}
