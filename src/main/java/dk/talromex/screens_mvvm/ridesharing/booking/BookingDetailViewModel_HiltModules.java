/*
 * Pairs the BookingDetailViewModel binding with a key string; private constructors stop the outer
 * class and both modules from being instantiated.
 */
package dk.talromex.screens_mvvm.ridesharing.booking;

import androidx.lifecycle.h0_2;

public final class BookingDetailViewModel_HiltModules {
  private BookingDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(BookingDetailViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Literal full class name; it does not follow a rename.
      return "dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailViewModel";
    }
  }
}
