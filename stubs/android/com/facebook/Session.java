// Stand-in for Session of the old Facebook Android SDK 3.x (see SessionState.java): the signed-in Facebook session,
// opened by widget/LoginButton through the build's Facebook SDK (LoginManager), whose access token it carries.
package com.facebook;

public class Session {

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    private final String accessToken;
    private final SessionState state;

    Session(String accessToken, SessionState state) {
        this.accessToken = accessToken;
        this.state = state;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public SessionState getState() {
        return state;
    }

    public boolean isOpened() {
        return state.isOpened();
    }
}
