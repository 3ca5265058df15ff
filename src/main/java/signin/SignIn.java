/*
 * Holds shared static constants for sign-in: two keys, two builders, the profile and email scopes,
 * and two API objects that each combine a name, a builder and a key.
 */
package signin;

import com.google.android.gms.common.api.Scope;

import signinclient.SignInClientImpl;

public final class SignIn {
    public static final com.google.android.gms.common.api.a_2.g_2<SignInClientImpl> CLIENT_KEY = new com.google.android.gms.common.api.a_2.g_2<>();
    public static final com.google.android.gms.common.api.a_2.g_2<SignInClientImpl> INTERNAL_CLIENT_KEY = new com.google.android.gms.common.api.a_2.g_2<>();
    public static final com.google.android.gms.common.api.a_2.a_3<SignInClientImpl, SignInOptions> CLIENT_BUILDER = new SignInClientBuilder();
    static final com.google.android.gms.common.api.a_2.a_3<SignInClientImpl, InternalSignInOptions> INTERNAL_CLIENT_BUILDER = new InternalSignInClientBuilder();
    public static final Scope PROFILE_SCOPE = new Scope("profile");
    public static final Scope EMAIL_SCOPE = new Scope("email");
    /**
     * Static fields initialize in textual order, so the builders and keys above are already set
     * when these API objects are built; moving these lines up would pass nulls.
     */
    public static final com.google.android.gms.common.api.a_2<SignInOptions> API = new com.google.android.gms.common.api.a_2<>("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);
    public static final com.google.android.gms.common.api.a_2<InternalSignInOptions> INTERNAL_API = new com.google.android.gms.common.api.a_2<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
}
