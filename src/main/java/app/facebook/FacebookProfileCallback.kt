/*
 * Fetches the email and names of the user behind an access token with a Graph me-request and hands
 * the result to the success lambda. start sends the request asynchronously with the fields
 * parameter and keeps the task so cancel can stop it. The response is parsed into a
 * FacebookProfile that carries the given token. The FacebookCallback overrides only forward to the
 * lambdas, and onCancel does nothing.
 */
package app.facebook

import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphResponse
import org.json.JSONObject

typealias OnError = (FacebookException) -> Unit
typealias OnSuccess = (FacebookProfile) -> Unit

class FacebookProfileCallback(private val onSuccess: OnSuccess, private val onError: OnError) :
    FacebookCallback<FacebookProfile> {

  private val requestParams: Bundle = Bundle().also {
    it.putString("fields", "id,email,first_name,last_name")
  }
  private var requestTask: GraphRequestAsyncTask? = null

  private fun handleResponse(token: AccessToken, obj: JSONObject?, response: GraphResponse?) {
    onSuccess.invoke(parseProfile(response, token.token))
  }

  private fun parseProfile(response: GraphResponse?, token: String?): FacebookProfile {
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null

    val obj: JSONObject? = response?.jsonObject
    if (obj != null) {
      // A field absent from the response stays null rather than failing, and a null response
      // yields a profile holding only the token.
      if (obj.has("email")) email = obj.getString("email")
      if (obj.has("first_name")) firstName = obj.getString("first_name")
      if (obj.has("last_name")) lastName = obj.getString("last_name")
    }

    return FacebookProfile(
        accessToken = token!!, email = email, lastName = lastName, firstName = firstName
    )
  }

  override fun onCancel() {}

  override fun onError(error: FacebookException) {
    onError.invoke(error)
  }

  fun cancel() {
    // Does nothing before start has run, since the task is still null.
    requestTask?.cancel(true)
  }

  override fun onSuccess(result: FacebookProfile) {
    onSuccess.invoke(result)
  }

  fun start(token: AccessToken) {
    GraphRequest.newMeRequest(token) { obj: JSONObject?, response: GraphResponse? ->
      handleResponse(token, obj, response)
    }.also {
      it.parameters = requestParams
      requestTask = it.executeAsync()
    }
  }
}
