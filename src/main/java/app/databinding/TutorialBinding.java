/*
 * Abstract binding for a tutorial screen with a pager, a tab indicator, next and back buttons, and
 * a content layout. It has two bindable view models. The getters return the last values the
 * subclass setters stored, and those setters decide how a change reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.qualerel.bachfapp.presentation.onboarding.tutorial.TutorialViewModel;

import screen.ScreenViewModel;

public abstract class TutorialBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TabLayout tabIndicator;

  @Bindable
  protected ScreenViewModel viewModel;

  @Bindable
  protected TutorialViewModel tutorialViewModel;

  /**
   * Receives the resolved views in the order next button, pager, content layout, back button, tab
   * indicator.
   */
  protected TutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton nextButton, ViewPager pager, ConstraintLayout contentLayout,
      MaterialButton backButton, TabLayout tabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.pager = pager;
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.tabIndicator = tabIndicator;
  }

    @Nullable
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public TutorialViewModel getTutorialViewModel() {
        return tutorialViewModel;
    }

  public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

  public abstract void setTutorialViewModel(@Nullable TutorialViewModel tutorialViewModel);

}
