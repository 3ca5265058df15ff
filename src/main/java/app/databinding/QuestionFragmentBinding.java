/*
 * Declares the data binding for a question screen: a question text, a progress text, an answers
 * list inside a scroll view, and previous, next and submit buttons. It carries four bindable
 * variables (answerViewModel, fragment, questionViewModel, uiState) whose setters are abstract, so
 * a subclass decides how each change reaches the views; the getters only return the stored fields,
 * null before assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.qualerel.bachfapp.presentation.main.test.question.QuestionFragment;

import flower.FlowerViewModel;
import screen.ScreenViewModel;
import app.singleton.EmotionStateViewModel;

public abstract class QuestionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView answersView;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final MaterialButton previousButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialButton submitButton;
    @Bindable
    protected EmotionStateViewModel answerViewModel;
    /**
     * Holds a QuestionFragment reference as a bindable variable alongside the three view models.
     */
    @Bindable
    protected QuestionFragment fragment;
    @Bindable
    protected FlowerViewModel questionViewModel;
    @Bindable
    protected ScreenViewModel uiState;

    /**
     * Parameter order differs from the field order (previousButton, nextButton, progressText,
     * submitButton, answersView, scrollView, questionText), so subclasses must pass views in this
     * order; i goes unchanged to ViewDataBinding.
     */
    protected QuestionFragmentBinding(Object component, View view, int i, MaterialButton previousButton, MaterialButton nextButton, TextView progressText, MaterialButton submitButton, RecyclerView answersView, NestedScrollView scrollView, TextView questionText) {
        super(component, view, i);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.progressText = progressText;
        this.submitButton = submitButton;
        this.answersView = answersView;
        this.scrollView = scrollView;
        this.questionText = questionText;
    }

    @Nullable
    public EmotionStateViewModel getAnswerViewModel() {
        return answerViewModel;
    }

    @Nullable
    public QuestionFragment getFragment() {
        return fragment;
    }

    @Nullable
    public FlowerViewModel getQuestionViewModel() {
        return questionViewModel;
    }

    @Nullable
    public ScreenViewModel getUiState() {
        return uiState;
    }

    public abstract void setAnswerViewModel(@Nullable EmotionStateViewModel answerViewModel);

    public abstract void setFragment(@Nullable QuestionFragment fragment);

    public abstract void setQuestionViewModel(@Nullable FlowerViewModel questionViewModel);

    public abstract void setUiState(@Nullable ScreenViewModel uiState);
}
