/*
 * Pairs a product link with its drawable; Default is the first English entry.
 */
package com.qualerel.bachfapp.domain.model.products

import androidx.annotation.DrawableRes
import okhttp3.HttpUrl

data class OtherProductsData(
    val url: HttpUrl,
    @DrawableRes val image: Int
) {
    companion object {
        val Default = OtherProducts.products("EN").first()
    }
}
