/*
 * Groups currency code constants under an annotation whose SOURCE retention drops it from compiled
 * classes.
 */
package com.qualerel.bachfapp.domain.model.products

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class CurrencyCode {
    companion object {
        const val EUR = "EUR"
    }
}
