// Stand-in for LoginButton of the old Facebook Android SDK 3.x (see ../SessionState.java): a button that, clicked,
// logs in with its read permissions through the resumed activity's UiLifecycleHelper.
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.SessionLoginBehavior;
import com.facebook.UiLifecycleHelper;

import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {

    private List<String> readPermissions = new ArrayList<>();
    private SessionLoginBehavior loginBehavior = SessionLoginBehavior.SSO_WITH_FALLBACK;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiLifecycleHelper.logIn(readPermissions);
            }
        });
    }

    public void setReadPermissions(List<String> permissions) {
        readPermissions = new ArrayList<>(permissions);
    }

    public void setLoginBehavior(SessionLoginBehavior loginBehavior) {
        this.loginBehavior = loginBehavior;
    }
}
