/*
 * Binds OnboardingActivity's hidden Facebook login button, the two sliders, the content container
 * and the loader to its fields, and connects three visible buttons to the activity's click
 * handlers. The activity's ButterKnife.inject call reaches inject once the layout is set. The
 * Facebook, login and register buttons are looked up only to attach listeners, so no field holds
 * them. Each listener is debounced and drops rapid repeat taps.
 */
package dk.talromex.talromex.activities.onboarding;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.widget.LoginButton;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.ImageSlider;
import dk.talromex.talromex.widgets.TextSlider;

public class OnboardingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OnboardingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_facebook_hidden, "field 'buttonFacebookHidden'");
    target.buttonFacebookHidden = (LoginButton) view;
    view = finder.findRequiredView(source, R.id.image_slider, "field 'imageSlider'");
    target.imageSlider = (ImageSlider) view;
    view = finder.findRequiredView(source, R.id.text_slider, "field 'textSlider'");
    target.textSlider = (TextSlider) view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = view;
    // The visible Facebook button only forwards to onClickFacebookLogin, which clicks the hidden
    // LoginButton bound above.
    view = finder.findRequiredView(source, R.id.button_facebook, "method 'onClickFacebookLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickFacebookLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.button_login, "method 'onClickLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.button_registor, "method 'onClickRegister'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickRegister();
        }
      });
  }

  /**
   * Clears only the five bound fields; the three click-only buttons were never stored.
   */
  public static void reset(OnboardingActivity target) {
    target.buttonFacebookHidden = null;
    target.imageSlider = null;
    target.textSlider = null;
    target.content = null;
    target.loader = null;
  }
}
