/*
 * Abstract ScreenActivity whose dependencies are injected a single time and which holds a
 * saved-state holder from creation to destruction. The constructor's listener triggers inject(),
 * sending this activity to the RentalBookingPaymentActivity injector obtained from a lazily built
 * X9.a_2. onCreate takes an h_2 from that X9.a_2 and onDestroy calls a() on it.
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

public abstract class Hilt_RentalBookingPaymentActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  /**
   * Volatile, so the check outside the lock in getComponentManager reads a fully published
   * reference.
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
   * Double-checked locking: only the first caller, or one of several racing first callers, enters
   * the lock and creates the instance.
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
    // Marked before injecting, so repeated or nested calls return at once; the cast fails unless
    // the object is a RentalBookingPaymentActivity.
    if (!injected) {
      injected = true;
      ((RentalBookingPaymentActivity_GeneratedInjector) generatedComponent()).injectRentalBookingPaymentActivity(

        (RentalBookingPaymentActivity) aa.d_2.a(this));
    }
  }

  Hilt_RentalBookingPaymentActivity() {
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
   * Exits without assigning the holder when the application does not implement aa.b_2.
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
    // Stays null if initSavedStateHandleHolder left at its application check.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
