package app.facebook

import android.os.Bundle
import com.facebook.FacebookException
import g0.a_2
import g0.b0_2
import g0.e0_2
import g0.g0_2
import g0.n_2
import org.json.JSONObject

typealias OnError = (FacebookException) -> Unit
typealias OnSuccess = (FacebookProfile) -> Unit

class FacebookProfileCallback(private val onSuccess: OnSuccess, private val onError: OnError) :
    n_2<FacebookProfile> {

  private val requestParams: Bundle = Bundle().also {
    // Only these fields are requested, so parseProfile never sees others.
    it.putString("fields", "id,email,first_name,last_name")
  }
  private var requestTask: e0_2? = null

  private fun handleResponse(token: a_2, obj: JSONObject?, response: g0_2?) {
    onSuccess.invoke(parseProfile(response, token.n()))
  }

  /**
   * Absent fields stay null rather than empty; a null response yields a profile holding only the
   * token.
   */
  private fun parseProfile(response: g0_2?, token: String?): FacebookProfile {
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null

    val obj: JSONObject? = response?.d()
    if (obj != null) {
      if (obj.has("email")) email = obj.getString("email")
      if (obj.has("first_name")) firstName = obj.getString("first_name")
      if (obj.has("last_name")) lastName = obj.getString("last_name")
    }

    // A null token makes !! throw inside the response callback, so onSuccess is never called.
    return FacebookProfile(
        accessToken = token!!, email = email, lastName = lastName, firstName = firstName
    )
  }

  override fun onCancel() {}

  override fun a(error: FacebookException) {
    onError.invoke(error)
  }

  fun cancel() {
    // Does nothing until start has stored a task.
    requestTask?.cancel(true)
  }

  override fun onSuccess(result: FacebookProfile) {
    onSuccess.invoke(result)
  }

  fun start(token: a_2) {
    b0_2.n.y(token) { obj: JSONObject?, response: g0_2? ->
      handleResponse(token, obj, response)
    }.also {
      it.G(requestParams)
      // Kept so cancel() can interrupt the in-flight request.
      requestTask = it.l()
    }
  }
}
