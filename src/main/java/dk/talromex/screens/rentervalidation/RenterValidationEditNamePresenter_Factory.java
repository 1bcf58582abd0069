/*
 * Supplies RenterValidationEditNamePresenter objects, which take no constructor arguments.
 * create() returns one factory shared through InstanceHolder, and each get() or newInstance() call
 * builds a new presenter.
 */
package dk.talromex.screens.rentervalidation;

import gh.a_2;

public final class RenterValidationEditNamePresenter_Factory implements a_2<RenterValidationEditNamePresenter> {
  @Override
  public RenterValidationEditNamePresenter get() {
    // Delegates to newInstance(), so both paths build the presenter the same way.
    return newInstance();
  }

  public static RenterValidationEditNamePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenterValidationEditNamePresenter newInstance() {
    return new RenterValidationEditNamePresenter();
  }

  // Holds the shared factory instance, created on first use.
  private static final class InstanceHolder {
    private static final RenterValidationEditNamePresenter_Factory INSTANCE = new RenterValidationEditNamePresenter_Factory();
  }
}
