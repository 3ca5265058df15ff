/*
 * Injects the activity through dagger-android in onCreate and returns the injected dispatching
 * injector to callers that ask this activity for one.
 */
package co.jalratec.limbo.mvvm.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import co.jalratec.limbo.mvvm.viewmodel.LimboViewModel
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/** [MvvmActivity] injected by dagger-android before it is created. */
abstract class DaggerMvvmActivity<Binding : ViewDataBinding, VM : LimboViewModel> :
    MvvmActivity<Binding, VM>(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, because MvvmActivity.onCreate calls bindView,
        // which may read factory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
