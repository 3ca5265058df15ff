/*
 * Opens product pages or the main shop page through openUri. It also offers an endless flow that
 * cycles through the product list for a language. The flow emits one item every ten seconds until
 * the collecting coroutine is cancelled.
 */
package com.qualerel.bachfapp.domain.manager

import android.content.Context
import android.net.Uri
import app.extensions.openUri
import com.qualerel.bachfapp.domain.model.products.OtherProducts
import com.qualerel.bachfapp.domain.model.products.OtherProductsData
import kotlinx.coroutines.delay
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

class OtherProductsManager(
    private val context: Context,
    private val languageManager: LanguageDomainManager,
) {


    fun showProduct(product: OtherProductsData) =
        context.openUri(Uri.parse(product.url.toString()))


    fun showProducts() =
        context.openUri(Uri.parse(MAIN_PAGE))

    /**
     * The default language is read when the function is called, not when the flow is collected.
     */
    fun stream(language: String = languageManager.getLanguage()): Flow<OtherProductsData> = flow {
        val products = OtherProducts.products(language)

        var index = 0
        while (currentCoroutineContext().isActive) {
            // Emitting before the delay means the first product appears immediately.
            emit(products[index])
            // The index wraps to 0 after the last item, so three products emit in the order 0, 1,
            // 2, 0, 1.
            index = (index + 1).takeIf { it < products.size } ?: 0
            delay(10.seconds)
        }
    }

    companion object {
        private const val MAIN_PAGE = "https://www.shop.example/"
    }
}
