/*
 * Holds a User and shows it in a UserBigView. The user can come from newInstance or from
 * setNewUser, and may arrive before or after the view exists, so whichever user is held when
 * onCreateView runs is the one bound first.
 */
package dk.talromex.talromex.fragments.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.views.account.UserBigView;
import dk.talromex.talromex.views.account.UserBigView_;

/**
 * The account page: shows the user it was made with, or the one MainActivity gives it on resume.
 */
public class AccountFragment extends NavigatorFragment {

    /**
     * Kept so that a user set before the view exists is bound once the view is built.
     */
    private User user;
    private UserBigView userView;

    public static AccountFragment newInstance(User user, String token) {
        AccountFragment fragment = new AccountFragment();
        fragment.user = user;
        return fragment;
    }

    public void setNewUser(User user) {
        this.user = user;
        // Before onCreateView, only the field changes. A null user leaves the last binding on
        // screen.
        if (userView != null && user != null) {
            userView.bind(user);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view is built on each call, and the held user, if any, is bound to it.
        userView = UserBigView_.build(inflater.getContext());
        if (user != null) {
            userView.bind(user);
        }
        return userView;
    }

    @Override
    public int getTitleResourceId() {
        return R.string.sidemenu_account;
    }
}
