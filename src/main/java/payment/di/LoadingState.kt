package payment.di

import viewmodel.BaseViewModel

/**
 * The payment page's loading flag: set while the WebView loads a page.
 */
class LoadingState : BaseViewModel() {

    fun setLoading(loading: Boolean) = if (loading) showLoading() else hideLoading()
}
