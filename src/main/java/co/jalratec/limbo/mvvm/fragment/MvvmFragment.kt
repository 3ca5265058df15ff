/*
 * Builds the fragment's view with data binding, ties it to the view lifecycle, calls bindView and
 * returns the root; onDestroyView clears disposables.
 */
package co.jalratec.limbo.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.jalratec.limbo.mvvm.viewmodel.LimboViewModel
import javax.inject.Inject
import screen.ScreenViewModel

/**
 * Fragment that inflates its layout through data binding, hands the binding to [bindView] and keeps
 * the view's subscriptions in [disposables] until the view is destroyed.
 */
abstract class MvvmFragment<Binding : ViewDataBinding, VM : LimboViewModel> : Fragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var binding: Binding

    val disposables = ScreenViewModel()

    abstract val viewModel: VM

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * onCreateView inflates getLayoutRes() directly, so overriding this does not change the
     * inflated layout.
     */
    open fun getLayoutId(): Int = getLayoutRes()

    abstract fun bindView(binding: Binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false: the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        // viewLifecycleOwner, not the fragment, so layout observers stop when the view goes while
        // the fragment stays.
        binding.lifecycleOwner = viewLifecycleOwner
        bindView(binding)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
