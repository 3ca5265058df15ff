/*
 * Client interface adding disconnect and a setter for SignInCallbacks.
 */
package signin;

import signinclient.SignInCallbacks;

public interface SignInClient extends com.google.android.gms.common.api.a_2.f_2 {
    void disconnect();

    void setCallbacks(SignInCallbacks callbacks);
}
