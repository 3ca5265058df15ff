/*
 * Builder that SignIn stores in CLIENT_BUILDER; its method a builds a SignInClientImpl from the
 * context, looper, settings and both callbacks, with true as the third argument.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import common.ClientSettings;
import signinclient.SignInClientImpl;

final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, ClientSettings settings, Object options,
            com.google.android.gms.common.api.c.a_2 connectionCallbacks, com.google.android.gms.common.api.c.b_2 failureListener) {
        // The cast throws ClassCastException unless options is a SignInOptions or null.
        SignInOptions signInOptions = (SignInOptions) options;
        return new SignInClientImpl(context, looper, true, settings, SignInClientImpl.optionsFromSettings(settings), connectionCallbacks, failureListener);
    }
}
