/*
 * Lets a ScreenActivity that will become a VerifyPhoneConfirmationActivity receive its
 * dependencies once its context exists. The constructor registers a context-available callback
 * that calls inject(). inject() asks generatedComponent() for the component, which
 * componentManagerInternal() creates on first use. It then passes this activity to
 * injectVerifyPhoneConfirmationActivity.
 */
package dk.talromex.screens.user.phone;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_VerifyPhoneConfirmationActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_VerifyPhoneConfirmationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public final dagger.hilt.android.internal.managers.a_2 componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * An overridable hook. componentManagerInternal() calls it at most once per activity, while
   * holding componentManagerLock.
   */
  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    // Hands this activity and the superclass default factory to dg.a_2.a and returns that result
    // in place of the default.
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Prevents a second injection when the callback fires again or when inject() is called
    // directly.
    if (!injected) {
      injected = true;
      ((VerifyPhoneConfirmationActivity_GeneratedInjector) generatedComponent()).injectVerifyPhoneConfirmationActivity((VerifyPhoneConfirmationActivity) fg.d_2.a(this));
    }
  }
}
