// Stand-in for UiLifecycleHelper of the old Facebook Android SDK 3.x (see SessionState.java): ties an activity to
// the Facebook login. While the activity is resumed, widget/LoginButton logs in through it; the login's result comes
// back through onActivityResult, and the callback hears the session opened (with the access token) or closed.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collection;

public class UiLifecycleHelper {

    private static UiLifecycleHelper resumed;

    private final Activity activity;
    private final Session.StatusCallback callback;
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                deliver(new Session(result.getAccessToken().getToken(), SessionState.OPENED), null);
            }

            @Override
            public void onCancel() {
                deliver(new Session(null, SessionState.CLOSED), null);
            }

            @Override
            public void onError(FacebookException error) {
                deliver(new Session(null, SessionState.CLOSED_LOGIN_FAILED), error);
            }
        });
    }

    private void deliver(Session session, Exception exception) {
        if (callback != null) {
            callback.call(session, session.getState(), exception);
        }
    }

    public void onResume() {
        resumed = this;
    }

    public void onPause() {
        if (resumed == this) {
            resumed = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        LoginManager.getInstance().unregisterCallback(callbackManager);
        onPause();
    }

    /** Starts the login of the resumed helper (the stand-in's way for widget/LoginButton). */
    public static boolean logIn(Collection<String> readPermissions) {
        UiLifecycleHelper helper = resumed;
        if (helper == null) {
            return false;
        }
        LoginManager.getInstance().logInWithReadPermissions(helper.activity, readPermissions);
        return true;
    }
}
