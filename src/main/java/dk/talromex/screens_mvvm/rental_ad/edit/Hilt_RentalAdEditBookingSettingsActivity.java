/*
 * Base class for the booking-settings screen activity that fills the activity's injected fields
 * once its context exists. The constructor registers a context-available listener whose callback
 * calls inject. inject casts the component returned by generatedComponent to the booking-settings
 * injector and passes it the concrete activity. componentManagerInternal creates the object behind
 * generatedComponent lazily with double-checked locking on componentManagerLock, so every caller
 * shares one instance. getDefaultViewModelProviderFactory hands this activity and the superclass
 * factory to dg.a_2.a and returns what that call returns.
 */
package dk.talromex.screens_mvvm.rental_ad.edit;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_RentalAdEditBookingSettingsActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  /**
   * Volatile so that a thread skipping the lock in componentManagerInternal sees the completed
   * assignment rather than a stale null.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RentalAdEditBookingSettingsActivity() {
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
  public k0_2.b_2 getDefaultViewModelProviderFactory(
      ) {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Once set, later calls do nothing, so fields are written at most once even if the listener
    // fires again or a subclass calls inject.
    if (!injected) {
      injected = true;
      ((RentalAdEditBookingSettingsActivity_GeneratedInjector) generatedComponent()).injectRentalAdEditBookingSettingsActivity((RentalAdEditBookingSettingsActivity) fg.d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 componentManagerInternal(
      ) {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check inside the lock stops two threads that both saw null from each creating an
        // instance.
        if  (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
