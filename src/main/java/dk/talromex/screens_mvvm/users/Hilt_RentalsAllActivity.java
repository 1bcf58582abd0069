/*
 * Injects dependencies into a RentalsAllActivity when its context becomes available. A listener
 * registered in the constructor calls inject(), which passes the activity to
 * injectRentalsAllActivity on the component of a manager created on first use. Every later
 * generatedComponent() and componentManager() call reuses that manager.
 */
package dk.talromex.screens_mvvm.users;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_RentalsAllActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>>
    extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RentalsAllActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because an activity has no context attached while its
    // constructor runs.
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
    // The flag makes any repeat call a no-op, whether it comes from this listener or from a
    // subclass calling the protected inject().
    if (!injected) {
      injected = true;
      ((RentalsAllActivity_GeneratedInjector) generatedComponent()).injectRentalsAllActivity(((RentalsAllActivity) fg.d_2.a(this)));
    }
  }

  // Creates the component manager once, using double-checked locking.
  public final dagger.hilt.android.internal.managers.a_2 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This second check under the lock keeps two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
