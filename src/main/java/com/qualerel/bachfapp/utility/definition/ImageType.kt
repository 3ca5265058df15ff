/*
 * Source-retained annotation whose companion holds one image type constant, AVATAR.
 */
package com.qualerel.bachfapp.utility.definition

@Retention(AnnotationRetention.SOURCE)
annotation class ImageType {
    companion object {
        const val AVATAR = "AVATAR"
    }
}
