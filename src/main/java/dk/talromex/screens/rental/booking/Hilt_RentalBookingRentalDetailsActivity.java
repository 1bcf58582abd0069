/*
 * Abstract ScreenActivity that receives its dependencies once and holds a saved-state holder
 * between onCreate and onDestroy. A listener registered during construction calls inject(), which
 * hands this activity to the RentalBookingRentalDetailsActivity injector taken from a lazily built
 * X9.a_2. The h_2 set up in onCreate comes from that X9.a_2 and has a() called on it in onDestroy.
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

public abstract class Hilt_RentalBookingRentalDetailsActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  /**
   * Volatile, so a thread passing the unlocked null check reads a fully assigned reference.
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
   * The unlocked check keeps later calls lock-free; the locked check keeps two simultaneous first
   * calls from creating two instances.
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
    // The flag is set before injection, so any later call, even one made while injecting, returns
    // at once; the cast needs a RentalBookingRentalDetailsActivity at runtime.
    if (!injected) {
      injected = true;
      ((RentalBookingRentalDetailsActivity_GeneratedInjector) generatedComponent()).injectRentalBookingRentalDetailsActivity(

        (RentalBookingRentalDetailsActivity) aa.d_2.a(this));
    }
  }

  Hilt_RentalBookingRentalDetailsActivity() {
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
   * Without an aa.b_2 application the method exits early and the holder stays null.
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
    // Null when the application check stopped initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
