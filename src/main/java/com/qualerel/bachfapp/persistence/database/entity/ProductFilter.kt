/*
 * Holds three Long filter codes in a companion; SOURCE retention drops the annotation after
 * compilation.
 */
package com.qualerel.bachfapp.persistence.database.entity

@Retention(AnnotationRetention.SOURCE)
annotation class ProductFilter {
    companion object {
        const val FEATURED = 0L
        const val NOT_FEATURED = 1L
        const val QUESTIONNAIRE = 2L
    }
}
