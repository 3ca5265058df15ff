package com.qualerel.bachfapp.utility.image

import a0.g_2
import android.content.Context
import com.bumptech.glide.GlideBuilder
import y.a_2

class GlideSettings : a_2() {

    public override fun b(context: Context, builder: GlideBuilder) {
        // The base class setup runs before the builder calls below.
        super.b(context, builder)

        builder.d(6)

        builder.b(g_2().f(m.a_2.a))
    }
}
