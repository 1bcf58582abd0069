/*
 * Groups two nested holders for DuplicateRideDetailsViewModel: an abstract binds method that
 * returns it as an androidx ViewModel, and a KeyModule whose provide always returns true.
 */
package dk.talromex.screens.ridesharing.create;

import androidx.lifecycle.ViewModel;

public final class DuplicateRideDetailsViewModel_HiltModules {
  private DuplicateRideDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DuplicateRideDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
