package com.qualerel.bachfapp

/** Runs the main looper until [done] holds (the app's Rx work runs on background threads), at most ~5 s. */
fun awaitUi(done: () -> Boolean): Boolean {
    repeat(250) {
        AppLauncher.idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}
