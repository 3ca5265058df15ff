package app.rx

import za.b_2
import za.c

/**
 * Returns the same receiver so the call can be chained.
 */
fun c.addTo(compositeDisposable: b_2): c {
    compositeDisposable.b(this)
    return this
}
