/*
 * Base activity that injects BookingDetailActivity. Construction only registers a
 * context-available callback, and that callback's inject() casts the component from the lazily
 * made manager to BookingDetailActivity_GeneratedInjector and hands it fg.d_2.a(this).
 * generatedComponent(), componentManager() and inject() all reach componentManagerInternal, so
 * they share one manager per instance.
 */
package dk.talromex.screens_mvvm.ridesharing.booking;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_BookingDetailActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  private final Object componentManagerLock = new Object();

  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_BookingDetailActivity() {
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

  /**
   * The superclass default factory is passed to dg.a_2.a, and its result becomes this activity's
   * default.
   */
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

  /**
   * The flag is set before the injector call, so a re-entrant call during injection returns at
   * once; a failed cast still leaves the flag set.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BookingDetailActivity_GeneratedInjector) this.generatedComponent()).injectBookingDetailActivity((BookingDetailActivity) fg.d_2.a(this));
    }
  }
}
