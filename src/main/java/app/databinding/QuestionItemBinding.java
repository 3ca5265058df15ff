/*
 * Abstract binding for a question item whose only view is a MaterialButton and whose only bindable
 * variable is the question text. inflate resolves the default component and inflates
 * item_question. The subclass implements setQuestion, which stores the text and schedules a
 * rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.qualerel.bachfapp.R;

public abstract class QuestionItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton questionButton;
    @Nullable
    public java.lang.String getQuestion() {
        return mQuestion;
    }

    public abstract void setQuestion(@Nullable java.lang.String question);
    /**
     * Null until setQuestion runs; getQuestion returns it as stored.
     */
    @Bindable
    protected java.lang.String mQuestion;

    /**
     * The button is the layout root, so it is the only view passed in.
     */
    protected QuestionItemBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton questionButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.questionButton = questionButton;
    }

    @NonNull
    public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast relies on item_question producing this binding type.
        return (QuestionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_question, root, attachToRoot, bindingComponent);
    }
}
