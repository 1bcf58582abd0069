package dk.talromex.screens.rental_contract.universal.steps.complete;

import androidx.lifecycle.ViewModel;

/** Holder of the modules for {@link RentalContractCompleteViewModel}. */
public final class RentalContractCompleteViewModel_HiltModules {
  /**
   * Private constructor: this class only groups the two nested modules and is never instantiated.
   */
  private RentalContractCompleteViewModel_HiltModules() {
  }

  /** Binds {@link RentalContractCompleteViewModel} as a {@link ViewModel}. */
  public abstract static class BindsModule {
    /**
     * Never instantiated; only the abstract binds method is used.
     */
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalContractCompleteViewModel vm);
  }

  /** Provides the key entry for {@link RentalContractCompleteViewModel}; always returns true. */
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true; nothing here depends on the view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
