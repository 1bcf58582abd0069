/*
 * Base activity through which MainActivity receives its dependencies on top of ScreenActivity. A
 * context-available listener added in the constructor triggers inject. inject asks
 * generatedComponent for the component, casts it to MainActivity_GeneratedInjector and injects
 * this activity, cast to MainActivity after fg.d_2.a. That component is reached through a single
 * lazily created manager. The default ViewModel factory is whatever dg.a_2.a returns when given
 * this activity and the superclass's factory.
 */
package dk.talromex.screens_mvvm.main;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_MainActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  /**
   * Volatile so the lock-free read in componentManager_2 never observes a partially built manager.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injecting, so later calls, including one after a failed injection,
   * never inject a second time.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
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
    return componentManager_2();
  }

  /**
   * Overridable hook; componentManager_2 calls it once, when no manager exists yet.
   */
  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) fg.d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 componentManager_2() {
    // Double-checked locking: only the first caller pays for the lock, and the inner null check
    // ensures that racing threads end up with one shared manager.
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
