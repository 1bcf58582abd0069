// Stand-in for SessionState of the old Facebook Android SDK 3.x (com.facebook.Session and friends; the 3.x artifact
// cannot sit beside the build's Facebook SDK 17, whose classes share its package): the states a Session passes.
package com.facebook;

public enum SessionState {
    CREATED, OPENING, OPENED, CLOSED_LOGIN_FAILED, CLOSED;

    public boolean isOpened() {
        return this == OPENED;
    }

    public boolean isClosed() {
        return this == CLOSED || this == CLOSED_LOGIN_FAILED;
    }
}
