/*
 * Gives a RideBookingDetailsActivity its dependencies. The context-available listener added in the
 * constructor calls inject, which runs injectRideBookingDetailsActivity once on the
 * RideBookingDetailsActivity_GeneratedInjector cast from generatedComponent. The X9.a_2 behind
 * generatedComponent is created lazily and only once. The h_2 it hands out is used in onCreate and
 * onDestroy, and getDefaultViewModelProviderFactory wraps the superclass factory with W9.a_2.a.
 */
package dk.talromex.screens.ridesharing.booking;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RideBookingDetailsActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  private volatile X9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_RideBookingDetailsActivity() {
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

  @Override
  public final X9.a_2 componentManager() {
    // The volatile field plus the second null check inside the lock mean concurrent first calls
    // still create exactly one manager, and later calls skip the lock entirely.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application implements aa.b_2. Otherwise it stays null,
    // and onDestroy's null check relies on that.
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means a repeat callback does nothing, and an injection that fails
      // partway is not attempted again.
      injected = true;
      RideBookingDetailsActivity_GeneratedInjector injector = ((RideBookingDetailsActivity_GeneratedInjector) generatedComponent());
      // Throws ClassCastException unless aa.d_2.a returns a RideBookingDetailsActivity.
      RideBookingDetailsActivity rideBookingDetailsActivity = (RideBookingDetailsActivity) aa.d_2.a(this);
      injector.injectRideBookingDetailsActivity(rideBookingDetailsActivity);
    }
  }
}
