/*
 * Abstract binding for a layout whose only bound view is a FragmentContainerView, exposed as
 * fragmentContainer; it declares no bindable variables, so subclasses supply only the container.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected FragmentContainerBinding(Object component, View view, int i, FragmentContainerView fragmentContainer) {
        super(component, view, i);
        this.fragmentContainer = fragmentContainer;
    }
}
