/*
 * Abstract ScreenActivity that injects dependencies exactly once and manages a saved-state holder
 * during its lifetime. The constructor registers a listener that calls inject(), passing this
 * activity to the RentalBookingPriceBreakdownActivity injector from a lazily created X9.a_2.
 * onCreate fetches an h_2 from that X9.a_2, and onDestroy calls a() on it.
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

public abstract class Hilt_RentalBookingPriceBreakdownActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  /**
   * Volatile so the unsynchronized check in getComponentManager observes a complete reference.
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
   * Double-checked locking: after the first creation no caller takes the lock, and the inner check
   * stops a second instance being built by a racing thread.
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
    // Set ahead of the injector call so later or nested calls skip it; the cast succeeds only for
    // a RentalBookingPriceBreakdownActivity.
    if (!injected) {
      injected = true;
      ((RentalBookingPriceBreakdownActivity_GeneratedInjector) generatedComponent()).injectRentalBookingPriceBreakdownActivity(

        (RentalBookingPriceBreakdownActivity) aa.d_2.a(this));
    }
  }

  Hilt_RentalBookingPriceBreakdownActivity() {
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
   * Returns before touching the holder, which stays null, if the application does not implement
   * aa.b_2.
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
    // Null if onCreate skipped the holder because of the application check.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
