package dk.talromex.screens.ridesharing.create;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules that register {@link OfferRideDetailsViewModel} as an injectable {@link ViewModel}.
 */
public final class OfferRideDetailsViewModel_HiltModules {
  private OfferRideDetailsViewModel_HiltModules() {}

  /**
   * Binds {@link OfferRideDetailsViewModel} as a {@link ViewModel}.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Never instantiated, because the class is abstract and its constructor private; only this
     * signature, mapping the view model to ViewModel, is used.
     */
    public abstract ViewModel binds(OfferRideDetailsViewModel vm);
  }

  /**
   * Marks {@link OfferRideDetailsViewModel} as a Hilt view model key.
   */
  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
