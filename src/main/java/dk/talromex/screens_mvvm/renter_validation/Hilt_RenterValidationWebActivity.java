/*
 * Base activity that wires dependency injection into the renter validation web screen. The
 * constructor only registers a context-available callback. That callback calls inject(), which
 * casts the component from the lazily built manager to
 * RenterValidationWebActivity_GeneratedInjector and passes it fg.d_2.a(this) cast to
 * RenterValidationWebActivity. The manager is created once per instance and shared by
 * componentManager(), generatedComponent() and inject().
 */
package dk.talromex.screens_mvvm.renter_validation;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_RenterValidationWebActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  /**
   * Monitor used only by componentManagerInternal so two threads cannot both create a manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so a thread that reads it as non-null also sees the fully built manager without
   * taking the lock.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  /**
   * Makes inject() one-shot per instance; later calls return without touching the component.
   */
  private boolean injected = false;

  Hilt_RenterValidationWebActivity() {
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
    return componentManagerInternal();
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RenterValidationWebActivity_GeneratedInjector) this.generatedComponent()).injectRenterValidationWebActivity((RenterValidationWebActivity) fg.d_2.a(this));
    }
  }
}
