/*
 * Builder class that SignIn stores in INTERNAL_CLIENT_BUILDER and pairs with INTERNAL_API; its
 * method a receives a context, looper, client settings, options and two callback objects.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import common.ClientSettings;
import signinclient.SignInClientImpl;

final class InternalSignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, ClientSettings settings, Object options,
            com.google.android.gms.common.api.c.a_2 connectionCallbacks, com.google.android.gms.common.api.c.b_2 failureListener) {
        InternalSignInOptions internalOptions = (InternalSignInOptions) options;
        int version = SignInClientImpl.VERSION;
        throw null;
    }
}
