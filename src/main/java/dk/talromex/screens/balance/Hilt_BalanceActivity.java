/*
 * Base for BalanceActivity that injects the activity once it has a context. The constructor
 * registers a context-available listener that calls inject(). inject() sets the injected flag and
 * hands the activity to the component's BalanceActivity_GeneratedInjector, so injection happens at
 * most once. The component comes from a manager that getComponentManager() creates on first use
 * and then reuses.
 */
package dk.talromex.screens.balance;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_BalanceActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BalanceActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The constructor only registers this listener; the injection itself waits until the listener
    // is called with a context.
    addOnContextAvailableListener(new e.b_2() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before the injector call, so a repeated or reentrant call during injection
   * returns without injecting again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BalanceActivity_GeneratedInjector) generatedComponent()).injectBalanceActivity((BalanceActivity) fg.d_2.a(this));
    }
  }

  /**
   * Double-checked locking on the volatile field creates the manager at most once, even when
   * threads race on the first call.
   */
  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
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
