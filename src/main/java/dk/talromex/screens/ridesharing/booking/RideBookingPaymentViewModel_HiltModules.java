/*
 * Groups two nested holders for RideBookingPaymentViewModel. BindsModule declares a binding of it
 * as a ViewModel, and KeyModule.provide() always returns true.
 */
package dk.talromex.screens.ridesharing.booking;

import androidx.lifecycle.ViewModel;

public final class RideBookingPaymentViewModel_HiltModules {
  private RideBookingPaymentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RideBookingPaymentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
