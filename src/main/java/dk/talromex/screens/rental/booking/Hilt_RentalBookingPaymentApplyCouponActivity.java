/*
 * Abstract ScreenActivity that performs one-time dependency injection and tracks a saved-state
 * holder over its lifecycle. The listener added in the constructor calls inject(), which gives
 * this activity to the RentalBookingPaymentApplyCouponActivity injector from the lazily created
 * X9.a_2. That X9.a_2 also yields the h_2 prepared in onCreate, whose a() is called in onDestroy.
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

public abstract class Hilt_RentalBookingPaymentApplyCouponActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  /**
   * Volatile so the lock-free read in getComponentManager never sees a partly assigned reference.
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
   * The repeated null check inside the lock prevents two threads that both found null from each
   * creating an instance.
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
    // Because the flag is set before the injector runs, any further or re-entrant call is ignored;
    // the cast needs a RentalBookingPaymentApplyCouponActivity at runtime.
    if (!injected) {
      injected = true;
      ((RentalBookingPaymentApplyCouponActivity_GeneratedInjector) generatedComponent()).injectRentalBookingPaymentApplyCouponActivity(

        (RentalBookingPaymentApplyCouponActivity) aa.d_2.a(this));
    }
  }

  Hilt_RentalBookingPaymentApplyCouponActivity() {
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
   * Leaves savedStateHandleHolder null when the application does not implement aa.b_2.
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
    // Null whenever the application check in initSavedStateHandleHolder failed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
