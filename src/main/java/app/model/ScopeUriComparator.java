/*
 * Orders Google Sign-In Scope objects by the case-sensitive String order of their scope URIs,
 * through the single shared INSTANCE.
 */
package app.model;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeUriComparator implements Comparator {
    public static final ScopeUriComparator INSTANCE = new ScopeUriComparator();

    private ScopeUriComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // Any argument that is not a Scope throws ClassCastException here.
        Scope firstScope = (Scope)first;
        Scope secondScope = (Scope)second;
        // Reads CREATOR so GoogleSignInAccount is loaded; the value itself is not used
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        return firstScope.getScopeUri().compareTo(secondScope.getScopeUri());
    }
}
