/*
 * Base class for data-binding activities with a view model that handles app-wide setup. In
 * onCreate it applies the language from LanguageProvider to the base context's resources. On each
 * new intent it finds the navigation controller in the nav host view and hands it the intent as a
 * deep link. Between onResume and onPause it watches internet connectivity and passes each value,
 * on the UI thread, to onNetworkReachable, which subclasses override.
 */
package app.base

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.Navigation
import co.jalratec.limbo.mvvm.activity.DaggerMvvmActivity
import co.jalratec.limbo.mvvm.viewmodel.LimboViewModel
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.observeOnUi
import com.qualerel.bachfapp.R
import app.extensions.observeInternetConnection
import app.language.LanguageProvider
import io.reactivex.disposables.Disposable
import java.util.Locale

abstract class BaseActivity<Binding : ViewDataBinding, VM: LimboViewModel> :
    DaggerMvvmActivity<Binding, VM>() {

    /* Properties. */

    private val navHostId = R.id.navFragment

    /**
     * Created lazily with the superclass's factory. It is first read in updateLocale, which runs
     * only after super.onCreate.
     */
    private val languageViewModel: LanguageProvider by viewModels { factory }
    /**
     * Looked up on the first onNewIntent and then reused. It stays null while no view with
     * navHostId exists, and then deep links are dropped.
     */
    private var navController: NavController? = null
    /**
     * Holds only the current connectivity subscription, so onPause can end it. Each onResume
     * replaces it.
     */
    private var reachabilityDisposable: Disposable? = null

    /* Private methods. */

    private fun updateLocale() {
        // A copy, so the locale change is made on a new object rather than the live configuration.
        val configuration = Configuration(resources.configuration)
        val locale = Locale(languageViewModel.getLanguage())
        // Also changes the process-wide default locale used by locale-dependent formatting.
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        baseContext.resources.updateConfiguration(
            configuration,
            baseContext.resources.displayMetrics
        )
    }

    /* Public methods. */

    open fun onNetworkReachable(isConnected: Boolean) { }

    /* Overridden methods. */

    override fun bindView(binding: Binding) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateLocale()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (navController == null) {
            navController = findViewById<View>(navHostId)?.let { Navigation.findNavController(it) }
        }
        navController?.handleDeepLink(intent)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the subscription made in onResume, so onNetworkReachable is not called while
        // the activity is paused.
        reachabilityDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // A new subscription is made on every resume. observeOnUi lets overrides of
        // onNetworkReachable touch views directly.
        reachabilityDisposable = observeInternetConnection()
            .observeOnUi()
            .subscribe {
                onNetworkReachable(it)
            }
            .addTo(disposables)
    }
}
