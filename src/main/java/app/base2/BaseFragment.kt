/*
 * Base for data-binding MVVM fragments that shows messages, applies the stored language and
 * watches connectivity. The MessageHost callbacks and the show* helpers end in snackbar or dialog
 * calls, and the snackbars use the view that onViewCreated stores through setRootView. Order
 * matters: onViewCreated applies the locale and then stores the view, onResume starts a
 * connectivity subscription that feeds onNetworkReachable, and onPause disposes it, so one
 * subscription is live for each resumed period.
 */
package app.base2

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.utility.validation.BusinessErrors
import app.errors.MessageHost
import app.extensions.observeConnectivity
import app.language.LanguageProvider
import co.jalratec.limbo.mvvm.fragment.DaggerMvvmFragment
import co.jalratec.limbo.mvvm.viewmodel.LimboViewModel
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.observeOnUi
import java.util.Locale
import io.reactivex.disposables.Disposable

abstract class BaseFragment<Binding : ViewDataBinding, VM : LimboViewModel> : DaggerMvvmFragment<Binding, VM>(),
    MessageHost {

    /**
     * Holds only the subscription from the latest onResume so onPause can end it; it is also added
     * to disposables, so that collection holds it as well.
     */
    private var disposable: Disposable? = null

    override fun showText(fragment: CharSequence) {
        showTextSnackbar(fragment)
    }

    override fun showResource(@StringRes id: Int) {
        showResourceSnackbar(id)
    }

    override fun showTextMessage(fragment: String) {
        showTextSnackbar(fragment)
    }

    /**
     * Resolved lazily through the fragment-scoped viewModels delegate, so the provider is created
     * on the first applyLocale call and then kept for this fragment.
     */
    private val languageViewModel: LanguageProvider by viewModels { factory }

    private fun applyLocale() {
        // Works on a copy so the live configuration changes only through updateConfiguration; both
        // the fragment context's resources and the application context's resources get the new
        // locale, so lookups through either use the same language, and Locale.setDefault also
        // changes default-locale formatting for the whole process.
        val configuration = Configuration(resources.configuration)
        val locale = Locale(languageViewModel.getLanguage())
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        requireContext().resources.updateConfiguration(configuration, requireContext().resources.displayMetrics)
        requireContext().applicationContext.resources.updateConfiguration(
            configuration,
            requireContext().resources.displayMetrics
        )
    }

    // View that hosts the messages shown through MessageHost.
    private var rootView: View? = null

    fun getMessageView(): View? {
        return rootView
    }

    open fun setRootView(rootView: View?) {
        this.rootView = rootView
    }

    override fun getLayoutId(): Int {
        return super.getLayoutId()
    }

    fun showResourceIndefinite(@StringRes id: Int) {
        showResourceSnackbarWithDuration(id, Snackbar.LENGTH_INDEFINITE)
    }

    fun showResourceWithDuration(@StringRes id: Int, duration: Int) {
        showResourceSnackbarWithDuration(id, duration)
    }

    fun showMessage(message: String) = showTextMessage(message)

    fun showMessage(@StringRes id: Int, duration: Int = Snackbar.LENGTH_LONG) = showResourceWithDuration(id, duration)

    fun showErrorCode(code: String) = showTextMessage(code)

    fun showError(@StringRes id: Int = R.string.api_error_unknown) = showResource(id)

    fun observeNoServerErrors() = showTryAgainLaterError()

    /**
     * Falls back to the error type when the message is empty, e.g. a message of "" with type "X"
     * shows "X"; the OK button only dismisses the dialog.
     */
    fun showBusinessErrorDialog(error: BusinessErrors.BusinessError) {
        AlertDialog.Builder(requireContext())
            .setMessage(error.message.ifEmpty { error.type })
            .setPositiveButton(R.string.common_ok, null)
            .show()
    }

    fun navigateUp() {
        findNavController().navigateUp()
    }

    /**
     * Binds to viewLifecycleOwner, so the observer is removed when the view is destroyed; call it
     * only while a view exists, since viewLifecycleOwner throws before onCreateView returns a view
     * and after onDestroyView.
     */
    fun <T> observeData(data: LiveData<T>, observer: (T) -> Unit) {
        data.observe(viewLifecycleOwner) { observer(it) }
    }

    override fun showTryAgainLaterError() {
        super.showTryAgainLaterError()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = false
    }

    override fun onPause() {
        super.onPause()
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        disposable = observeConnectivity()
            .observeOnUi()
            .subscribe { isReachable -> onNetworkReachable(isReachable) }
            .addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyLocale()
        // The fragment's view hosts the messages.
        setRootView(view)
    }

    open fun onNetworkReachable(isReachable: Boolean) {

    }
}
