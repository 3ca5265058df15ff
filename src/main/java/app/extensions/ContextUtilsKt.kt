/*
 * Context helpers that load a drawable through the compat API, stream network connectivity as a
 * Boolean on the io scheduler, and open a URI in a new task.
 */
package app.extensions

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.NetworkInfo
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork.observeNetworkConnectivity

fun Context.getDrawableCompat(@DrawableRes id: Int) = ContextCompat.getDrawable(this, id)


fun Context.observeInternetConnection() = observeNetworkConnectivity(this)
    .subscribeOnIo()
    .map(ConnectedPredicate)

/**
 * Maps each connectivity snapshot to true only for CONNECTED, so connecting, disconnected and
 * other states give false.
 */
private object ConnectedPredicate :
    (Connectivity) -> Boolean {
    override fun invoke(it: Connectivity) =
        it.state() == NetworkInfo.State.CONNECTED
}

@Suppress("unused")
fun Context.openUri(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = uri
    // NEW_TASK lets a non-activity context start the viewer; any exception, such as no app
    // handling the URI, is caught and ignored.
    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        startActivity(intent)
    } catch (e: Exception) {

    }
}
