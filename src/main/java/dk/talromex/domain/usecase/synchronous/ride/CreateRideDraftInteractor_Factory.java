/*
 * Provides CreateRideDraftInteractor objects with no dependencies; create() returns the single
 * lazily built factory, and every get() or newInstance() call makes a separate interactor.
 */
package dk.talromex.domain.usecase.synchronous.ride;

import dagger.internal.Provider;

public final class CreateRideDraftInteractor_Factory implements Provider<CreateRideDraftInteractor> {
  @Override
  public CreateRideDraftInteractor get() {
    return newInstance();
  }

  public static CreateRideDraftInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateRideDraftInteractor newInstance() {
    return new CreateRideDraftInteractor();
  }

  private static final class InstanceHolder {
    static final CreateRideDraftInteractor_Factory INSTANCE = new CreateRideDraftInteractor_Factory();
  }
}
