/*
 * Groups two nested holders for RideBookingDetailsViewModel. BindsModule declares an abstract
 * binds method from that view model to androidx ViewModel, and KeyModule.provide returns true.
 * Private constructors keep all three classes from being instantiated from outside.
 */
package dk.talromex.screens.ridesharing.booking;

import androidx.lifecycle.ViewModel;

public final class RideBookingDetailsViewModel_HiltModules {
  private RideBookingDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RideBookingDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
