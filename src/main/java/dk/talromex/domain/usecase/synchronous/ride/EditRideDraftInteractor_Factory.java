/*
 * Provides EditRideDraftInteractor objects; because construction takes no arguments, the factory
 * is a lazy singleton reached through create(), while each get() returns a new interactor.
 */
package dk.talromex.domain.usecase.synchronous.ride;

import dagger.internal.Provider;

public final class EditRideDraftInteractor_Factory implements Provider<EditRideDraftInteractor> {
  @Override
  public EditRideDraftInteractor get() {
    return newInstance();
  }

  public static EditRideDraftInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditRideDraftInteractor newInstance() {
    return new EditRideDraftInteractor();
  }

  private static final class InstanceHolder {
    static final EditRideDraftInteractor_Factory INSTANCE = new EditRideDraftInteractor_Factory();
  }
}
