/*
 * Source-retained annotation naming two list type constants, BRIEF and FULL.
 */
package com.qualerel.bachfapp.utility.definition

@Retention(AnnotationRetention.SOURCE)
annotation class ListType {
    companion object {
        const val BRIEF = "BRIEF"

        const val FULL = "FULL"
    }
}
