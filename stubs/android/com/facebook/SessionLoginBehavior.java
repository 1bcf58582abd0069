// Stand-in for SessionLoginBehavior of the old Facebook Android SDK 3.x (see SessionState.java).
package com.facebook;

public enum SessionLoginBehavior {
    SSO_WITH_FALLBACK, SSO_ONLY, SUPPRESS_SSO
}
