/*
 * Base activity that ties dependency injection into the ScreenActivity lifecycle for
 * ComponentsActivity. The constructor registers a listener so that inject runs once the activity's
 * context is available. inject casts the object from generatedComponent to
 * ComponentsActivity_GeneratedInjector and passes it this activity, run through fg.d_2.a.
 * generatedComponent comes from a component manager that componentManager_2 creates at most once,
 * behind a double-checked lock. getDefaultViewModelProviderFactory returns what dg.a_2.a gives
 * back for this activity and the superclass factory.
 */
package dk.talromex.screens_mvvm.internal.components;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_ComponentsActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  /**
   * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
   * constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a repeat call to inject returns at once, even if the first
   * attempt threw partway.
   */
  private boolean injected = false;

  /**
   * Registering here ensures the listener is already in place before the activity's context
   * becomes available.
   */
  Hilt_ComponentsActivity() {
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
   * Protected so a subclass can substitute its own manager; componentManager_2 calls it no more
   * than once per activity.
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
      ((ComponentsActivity_GeneratedInjector) generatedComponent()).injectComponentsActivity((ComponentsActivity) fg.d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 componentManager_2() {
    // The first check skips locking once the manager exists. The second check, inside the lock,
    // stops two threads that both saw null from each creating a manager.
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
