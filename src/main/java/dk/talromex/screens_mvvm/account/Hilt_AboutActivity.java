/*
 * Base for the About screen under screens_mvvm that injects the activity's members at most once.
 * The constructor registers a context-available callback that calls inject(). inject() casts the
 * component from the lazily created manager to AboutActivity_GeneratedInjector and passes the
 * activity along. getDefaultViewModelProviderFactory hands this activity and the superclass's
 * factory to dg.a_2.a.
 */
package dk.talromex.screens_mvvm.account;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_AboutActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AboutActivity() {
    super();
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

  public b_2 componentManager() {
    return lazyComponentManager();
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The guard makes repeat calls no-ops. The cast on fg.d_2.a(this) throws ClassCastException
    // unless that value is an AboutActivity.
    if (!injected) {
      injected = true;
      ((AboutActivity_GeneratedInjector) generatedComponent()).injectAboutActivity((AboutActivity) fg.d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 lazyComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // check inside the lock stops two racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
