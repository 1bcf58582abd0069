/*
 * Hilt base for SelectCountryActivity that follows the same flow as the CreateProfile base. The
 * constructor hooks a context-available listener, and the listener calls inject. inject casts the
 * lazily created component to SelectCountryActivity_GeneratedInjector and injects this activity.
 * The injected flag turns later calls into no-ops, and the default view model factory is passed
 * through dg.a_2.a together with this activity.
 */
package dk.talromex.screens.onboarding;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;
import fg.d_2;

import g5.a_2;

public abstract class Hilt_SelectCountryActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SelectCountryActivity() {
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
  public final dagger.hilt.android.internal.managers.a_2 componentManager() {
    // Double-checked locking: the unlocked test skips the lock once the manager exists. The second
    // test under componentManagerLock stops two threads that both saw null from building two
    // managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelectCountryActivity_GeneratedInjector) generatedComponent()).injectSelectCountryActivity((SelectCountryActivity) d_2.a(this));
    }
  }
}
