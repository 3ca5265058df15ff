/*
 * Glide module that applies app-wide defaults to the GlideBuilder: a fixed log level and a disk
 * cache policy for requests.
 */
package com.qualerel.bachfapp.utility.image

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class GlideSettings : AppGlideModule() {

    public override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)

        builder.setLogLevel(6)

        // DiskCacheStrategy.ALL caches both source data and decoded images; single requests can
        // override it.
        builder.setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
    }
}
