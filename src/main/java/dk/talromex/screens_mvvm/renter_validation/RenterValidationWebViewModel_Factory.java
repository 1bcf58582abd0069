/*
 * Supplies RenterValidationWebViewModel objects: create() hands out one shared factory held in a
 * lazily loaded holder class, while get() and newInstance() build a new view model on every call.
 */
package dk.talromex.screens_mvvm.renter_validation;

import gh.a_2;

public final class RenterValidationWebViewModel_Factory implements a_2<RenterValidationWebViewModel> {
  @Override
  public RenterValidationWebViewModel get() {
    return newInstance();
  }

  public static RenterValidationWebViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenterValidationWebViewModel newInstance() {
    return new RenterValidationWebViewModel();
  }

  private static final class InstanceHolder {
    private static final RenterValidationWebViewModel_Factory INSTANCE = new RenterValidationWebViewModel_Factory();
  }
}
