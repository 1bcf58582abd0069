/*
 * Supplies PrepareRenterValidationFormInputDataInteractor objects, which take no constructor
 * arguments. create() returns one factory shared through InstanceHolder, while get() and
 * newInstance() build a fresh interactor on every call.
 */
package dk.talromex.screens.rentervalidation;

import gh.a_2;

public final class PrepareRenterValidationFormInputDataInteractor_Factory implements a_2<PrepareRenterValidationFormInputDataInteractor> {
  @Override
  public PrepareRenterValidationFormInputDataInteractor get() {
    return newInstance();
  }

  public static PrepareRenterValidationFormInputDataInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrepareRenterValidationFormInputDataInteractor newInstance() {
    // Nothing is cached, so two get() calls on the shared factory still yield two distinct
    // interactors.
    return new PrepareRenterValidationFormInputDataInteractor();
  }

  // Holds the shared factory instance, created on first use.
  private static final class InstanceHolder {
    private static final PrepareRenterValidationFormInputDataInteractor_Factory INSTANCE = new PrepareRenterValidationFormInputDataInteractor_Factory();
  }
}
