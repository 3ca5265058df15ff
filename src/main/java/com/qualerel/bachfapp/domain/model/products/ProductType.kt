/*
 * String constants naming product kinds; the annotation is kept in source only.
 */
package com.qualerel.bachfapp.domain.model.products

@Retention(AnnotationRetention.SOURCE)
annotation class ProductType {
    companion object {
        const val FLOWER_ESSENCE = "flower essence"
        const val MIXTURE = "mixture"
    }
}
