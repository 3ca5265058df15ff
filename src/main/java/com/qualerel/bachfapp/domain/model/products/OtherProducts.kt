/*
 * Builds a fixed list of three promoted product links, each paired with a drawable, and picks each
 * link's shop address from a language code. Each entry chooses its URL with a when on that code.
 * EN, ES, FR, IT and NL add a language path segment. DE uses the path with no language segment.
 * Any other value falls back to the English path. The object keeps no state and builds a new list
 * on every call, and OtherProductsData.Default takes the first entry of the EN list.
 */
package com.qualerel.bachfapp.domain.model.products

import com.qualerel.bachfapp.R
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * A stateless singleton, so products gives the same result for the same argument from any caller.
 */
object OtherProducts {
    /**
     * Matching is exact and case-sensitive. products("FR") gives three /fr/collections/ links, but
     * "de" or "PT" reach the else branch and get the /en/ links. toHttpUrl throws
     * IllegalArgumentException on a malformed string, so any edited literal must stay a valid http
     * or https URL.
     */
    fun products(language: String): List<OtherProductsData> {
        // The order of entries is what callers see, and the first one feeds
        // OtherProductsData.Default. The drawables run other_product_1, then _3, then _2, so image
        // names do not follow list position.
        return listOf(
            OtherProductsData(
                url = when (language) {
                    "EN" -> {
                        "https://www.shop.example/en/collections/apropolis%C2%AE-1".toHttpUrl()
                    }

                    "ES" -> {
                        "https://www.shop.example/es/collections/apropolis%C2%AE-1".toHttpUrl()
                    }

                    "FR" -> {
                        "https://www.shop.example/fr/collections/apropolis%C2%AE-1".toHttpUrl()
                    }

                    "IT" -> {
                        "https://www.shop.example/it/collections/apropolis%C2%AE-1".toHttpUrl()
                    }

                    "NL" -> {
                        "https://www.shop.example/nl/collections/apropolis%C2%AE-1".toHttpUrl()
                    }

                    "DE" -> {
                        "https://www.shop.example/collections/apropolis%C2%AE-1".toHttpUrl()
                    }

                    else -> {
                        "https://www.shop.example/en/collections/apropolis%C2%AE-1".toHttpUrl()
                    }
                },
                image = R.drawable.other_product_1
            ),
            OtherProductsData(
                url = when (language) {
                    "EN" -> {
                        "https://www.shop.example/en/collections/melatonin".toHttpUrl()
                    }

                    "ES" -> {
                        "https://www.shop.example/es/collections/melatonin".toHttpUrl()
                    }

                    "FR" -> {
                        "https://www.shop.example/fr/collections/melatonin".toHttpUrl()
                    }

                    "IT" -> {
                        "https://www.shop.example/it/collections/melatonin".toHttpUrl()
                    }

                    "NL" -> {
                        "https://www.shop.example/nl/collections/melatonin".toHttpUrl()
                    }

                    "DE" -> {
                        "https://www.shop.example/collections/melatonin".toHttpUrl()
                    }

                    else -> {
                        "https://www.shop.example/en/collections/melatonin".toHttpUrl()
                    }
                },
                image = R.drawable.other_product_3
            ),
            OtherProductsData(
                url = when (language) {
                    "EN" -> {
                        "https://www.shop.example/en/collections/ginjer-all-products".toHttpUrl()
                    }

                    "ES" -> {
                        "https://www.shop.example/es/collections/ginjer-all-products".toHttpUrl()
                    }

                    "FR" -> {
                        "https://www.shop.example/fr/collections/ginjer-all-products".toHttpUrl()
                    }

                    "IT" -> {
                        "https://www.shop.example/it/collections/ginjer-all-products".toHttpUrl()
                    }

                    "NL" -> {
                        "https://www.shop.example/nl/collections/ginjer-all-products".toHttpUrl()
                    }

                    "DE" -> {
                        "https://www.shop.example/collections/ginjer-all-products".toHttpUrl()
                    }

                    else -> {
                        "https://www.shop.example/en/collections/ginjer-all-products".toHttpUrl()
                    }
                },
                image = R.drawable.other_product_2
            )
        )
    }
}
