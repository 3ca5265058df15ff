/*
 * Sets the activity's content through data binding in onCreate and only then calls bindView, so
 * subclasses wire their views once the binding exists; factory is left for injection to fill.
 */
package co.jalratec.limbo.mvvm.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import co.jalratec.limbo.mvvm.viewmodel.LimboViewModel
import javax.inject.Inject
import screen.ScreenViewModel

/**
 * Activity whose content view is its layout through data binding, handed to [bindView]; its
 * subscriptions in [disposables] end with the activity.
 */
abstract class MvvmActivity<Binding : ViewDataBinding, VM : LimboViewModel> : AppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var binding: Binding

    val disposables = ScreenViewModel()

    abstract val viewModel: VM

    @get:LayoutRes
    abstract val layoutResId: Int

    abstract fun bindView(binding: Binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutResId)
        // Lets LiveData used in the layout follow the activity's lifecycle.
        binding.lifecycleOwner = this
        bindView(binding)
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, so the subscriptions end while the activity still exists.
        disposables.dispose()
        super.onDestroy()
    }
}
