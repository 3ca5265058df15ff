/*
 * String constants for description types; SOURCE retention drops this annotation after
 * compilation.
 */
package com.qualerel.bachfapp.domain.model.description

@Retention(AnnotationRetention.SOURCE)
annotation class DescriptionType {
    companion object {
        const val LIST = "ul"
        const val PARAGRAPH = "p"
    }
}
