/*
 * Routes Apollo log calls to android.util.Log, tagged with this class's simple name, after
 * String.format fills the message with args.
 */
package com.apollographql.apollo

import android.util.Log

class ApolloAndroidLogger : Logger {
  override fun log(priority: Int, message: String, t: Throwable?, vararg args: Any) {
    val formattedMessage = String.format(message, *args)
    val tag = ApolloAndroidLogger::class.java.simpleName

    // Only ERROR passes the throwable on; unlisted priorities such as INFO log as debug.
    when (priority) {
      Log.DEBUG -> Log.d(tag, formattedMessage)
      Log.ERROR -> Log.e(tag, formattedMessage, t)
      Log.WARN -> Log.w(tag, formattedMessage)
      else -> Log.d(tag, formattedMessage)
    }
  }
}
