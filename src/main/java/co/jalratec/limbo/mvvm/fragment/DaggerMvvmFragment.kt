/*
 * Injects the fragment through dagger-android in onAttach and returns the injected dispatching
 * injector to callers that ask this fragment for one.
 */
package co.jalratec.limbo.mvvm.fragment

import android.content.Context
import androidx.databinding.ViewDataBinding
import co.jalratec.limbo.mvvm.viewmodel.LimboViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** [MvvmFragment] injected by dagger-android when it attaches. */
abstract class DaggerMvvmFragment<Binding : ViewDataBinding, VM : LimboViewModel> :
    MvvmFragment<Binding, VM>(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so factory is set before onCreateView and bindView can reach
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
