/*
 * Binds LoginActivity's login-form views to its fields by resource id and connects its two buttons
 * to the activity's click handlers. LoginActivity's ButterKnife.inject call reaches inject after
 * the layout is set, and reset clears the same six fields. Each lookup goes through
 * findRequiredView, which fails with the quoted field description when the layout lacks that id.
 */
package dk.talromex.talromex.activities.onboarding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_email, "field 'editEmail'");
    target.editEmail = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
    target.editPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onClickLogin'");
    target.buttonLogin = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks calls onClickLogin
    // only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_login, "field 'layoutLogin'");
    target.layoutLogin = view;
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = view;
    view = finder.findRequiredView(source, R.id.button_forgot_password, "field 'buttonForgotPassword' and method 'onClickForgotPassword'");
    target.buttonForgotPassword = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickForgotPassword();
        }
      });
  }

  /**
   * Nulls every field that inject set, so the activity stops holding references to its views.
   */
  public static void reset(LoginActivity target) {
    target.editEmail = null;
    target.editPassword = null;
    target.buttonLogin = null;
    target.layoutLogin = null;
    target.loader = null;
    target.buttonForgotPassword = null;
  }
}
