/*
 * Supplies RateAppLaterInteractor objects, which need no dependencies. The factory therefore holds
 * no state, and create() returns a single lazily built shared instance.
 */
package dk.talromex.domain.usecase.rate;

import gh.Provider;

public final class RateAppLaterInteractor_Factory implements Provider {
  public static RateAppLaterInteractor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RateAppLaterInteractor newInstance() {
    return new RateAppLaterInteractor();
  }

  @Override
  public RateAppLaterInteractor get() {
    // Builds a new interactor on each call; only the factory itself is shared.
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final RateAppLaterInteractor_Factory INSTANCE = new RateAppLaterInteractor_Factory();

    static RateAppLaterInteractor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
