/*
 * Abstract ScreenActivity that injects its dependencies a single time and keeps a saved-state
 * holder over its lifecycle. The constructor's listener calls inject(), passing this activity to
 * the RentalBookingRentalDetailsExtraDriverActivity injector from the lazily created X9.a_2.
 * onCreate takes an h_2 from that same X9.a_2, and onDestroy calls a() on it.
 */
package dk.talromex.screens.rental.booking;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RentalBookingRentalDetailsExtraDriverActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  /**
   * Volatile so the check made outside the lock always sees a completely published reference.
   */
  private volatile X9.a_2 componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  /**
   * Double-checked locking: the inner check under componentManagerLock stops racing first callers
   * from each building an instance.
   */
  public final X9.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public aa.b_2 componentManager() {
    return getComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Setting the flag before the injector runs makes further or re-entrant calls do nothing; the
    // cast works only on a RentalBookingRentalDetailsExtraDriverActivity.
    if (!injected) {
      injected = true;
      ((RentalBookingRentalDetailsExtraDriverActivity_GeneratedInjector) generatedComponent()).injectRentalBookingRentalDetailsExtraDriverActivity(

        (RentalBookingRentalDetailsExtraDriverActivity) aa.d_2.a(this));
    }
  }

  Hilt_RentalBookingRentalDetailsExtraDriverActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new f.b_2() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  private h_2 savedStateHandleHolder;

  /**
   * If the application does not implement aa.b_2, the holder is never assigned and remains null.
   */
  private void initSavedStateHandleHolder() {
    // Hands the default creation extras to the saved-state holder when it asks for them
    if (!(getApplication() instanceof aa.b_2)) { return; }
    savedStateHandleHolder = getComponentManager().b();
    if (!savedStateHandleHolder.b()) { return; }
    savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null if initSavedStateHandleHolder returned at its application check.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
