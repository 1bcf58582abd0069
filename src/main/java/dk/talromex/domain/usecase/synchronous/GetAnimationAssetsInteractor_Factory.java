/*
 * Supplies GetAnimationAssetsInteractor objects through Dagger's Provider interface; get() and
 * newInstance() both build a new interactor per call, while create() returns one shared factory.
 */
package dk.talromex.domain.usecase.synchronous;

import dagger.internal.Provider;

public final class GetAnimationAssetsInteractor_Factory implements Provider<GetAnimationAssetsInteractor> {
  @Override
  public GetAnimationAssetsInteractor get() {
    // Nothing is cached here, so each get() returns a distinct interactor.
    return newInstance();
  }

  public static GetAnimationAssetsInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAnimationAssetsInteractor newInstance() {
    return new GetAnimationAssetsInteractor();
  }

  private static final class InstanceHolder {
    static final GetAnimationAssetsInteractor_Factory INSTANCE = new GetAnimationAssetsInteractor_Factory();
  }
}
