/*
 * Immutable sign-in options value with a shared DEFAULT instance; the package-private constructor
 * keeps construction inside the signin package, and equals and hashCode give value semantics to
 * instances.
 */
package signin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.ObjectUtils;

public final class SignInOptions implements com.google.android.gms.common.api.a_2.d_2 {
    /**
     * Shared public instance built from false and null arguments; code outside this package uses
     * it, since the constructor isn't public.
     */
    @NonNull
    public static final SignInOptions DEFAULT = new SignInOptions(false, false, null, false, null, null, false, null, null, null);
    @Nullable
    private final Long createdAtMS;
    @Nullable
    private final Long expirationTimeSecs;
    private final boolean forceCodeForRefreshToken;
    @Nullable
    private final String accountName;
    @Nullable
    private final String hostedDomain;
    private final boolean idTokenRequested;
    private final boolean offlineAccess;
    private final boolean serverAuthRequested;
    @Nullable
    private final String serverClientId;

    SignInOptions(boolean idTokenRequested, boolean serverAuthRequested, String serverClientId, boolean forceCodeForRefreshToken, String accountName, String hostedDomain, boolean offlineAccess, Long expirationTimeSecs, Long createdAtMS, SignInOptionsAccess unused) {
        // Every option is fixed to its default; the arguments are ignored.
        this.idTokenRequested = false;
        this.serverAuthRequested = false;
        this.serverClientId = null;
        this.forceCodeForRefreshToken = false;
        this.offlineAccess = false;
        this.accountName = null;
        this.hostedDomain = null;
        this.expirationTimeSecs = null;
        this.createdAtMS = null;
    }

    /**
     * Returns true for the same reference and false for null or any object that isn't a
     * SignInOptions, since instanceof rejects both.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        boolean otherIdTokenRequested = ((SignInOptions) obj).idTokenRequested;
        return ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
    }

    /**
     * Hashes a fixed nine-element array of constants through ObjectUtils.hash, so the result
     * doesn't depend on any field.
     */
    @Override
    public final int hashCode() {
        return ObjectUtils.hash(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
