/*
 * Declares the views of a page hosting a WebView with a progress bar, toolbar and title, plus two
 * bindable variables: a ScreenViewModel for actions and a FlagViewModel for content. A subclass
 * supplies the views through the protected constructor once ViewDataBinding is set up, and
 * implements the two setters. The getters return the stored fields, which are null until set.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.legal.FlagViewModel;
import screen.ScreenViewModel;

public abstract class WebPageBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView webView;

    @Bindable
    protected ScreenViewModel actions;

    @Bindable
    protected FlagViewModel content;

    /**
     * Views are assigned in parameter order, so a subclass must pass the six views in exactly this
     * sequence.
     */
    protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , FrameLayout container
        , LinearLayout contentLayout
        , TextView titleText
        , MaterialToolbar toolbar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.container = container;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Nullable
    public ScreenViewModel getActions() {
        return actions;
    }

    @Nullable
    public FlagViewModel getContent() {
        return content;
    }

    /**
     * Abstract; getActions and getContent read the protected fields, so an implementation stores
     * the value there.
     */
    public abstract void setActions(@Nullable ScreenViewModel actions);

    public abstract void setContent(@Nullable FlagViewModel content);

}
