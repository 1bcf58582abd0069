/*
 * Injects dependencies into a LookingForModeActivity once its context is available. The
 * constructor registers a listener that calls inject(), and inject() casts the component of a
 * lazily created manager to LookingForModeActivity_GeneratedInjector and passes it the activity.
 * generatedComponent() and componentManager() share that one manager.
 */
package dk.talromex.screens_mvvm.users;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_LookingForModeActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>>
    extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  /**
   * Stays null until lazyComponentManager() first runs; volatile so a thread reading it outside
   * the lock sees a fully built object.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeat call does nothing; if that call throws, no later
   * call retries.
   */
  private boolean injected = false;

  Hilt_LookingForModeActivity() {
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
    if (!injected) {
      injected = true;
      ((LookingForModeActivity_GeneratedInjector) generatedComponent()).injectLookingForModeActivity(((LookingForModeActivity) fg.d_2.a(this)));
    }
  }

  // Creates the component manager once, using double-checked locking.
  public final dagger.hilt.android.internal.managers.a_2 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two threads that both saw null do not each create a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
