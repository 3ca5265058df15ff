package app.sessions

import org.json.JSONObject

/**
 * Source of remote session configuration.
 */
internal interface SessionConfigSource {
    /**
     * Fetches the configuration and passes the result to [onSuccess], or an error message to
     * [onError].
     *
     * @param options key-value options for the request.
     * @param onSuccess Listener that receives the fetched configuration.
     * @param onError Listener that receives the error message.
     */
    suspend fun fetchRemoteConfig(options: Map<String, String>, onSuccess: suspend (JSONObject) -> Unit, onError: suspend (String?) -> Unit)
}
