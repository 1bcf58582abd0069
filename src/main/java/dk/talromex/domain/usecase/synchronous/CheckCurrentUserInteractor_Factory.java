/*
 * Builds CheckCurrentUserInteractor objects whose only dependency is a GetCurrentUserInteractor,
 * fetched from the stored provider each time get() runs and passed through newInstance() to the
 * constructor.
 */
package dk.talromex.domain.usecase.synchronous;

import gh.Provider;

public final class CheckCurrentUserInteractor_Factory implements Provider {
  private final Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  public CheckCurrentUserInteractor_Factory(
      Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider) {
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
  }

  public static CheckCurrentUserInteractor_Factory create(
      Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider) {
    return new CheckCurrentUserInteractor_Factory(getCurrentUserInteractorProvider);
  }

  public static CheckCurrentUserInteractor newInstance(
      GetCurrentUserInteractor getCurrentUserInteractor) {
    return new CheckCurrentUserInteractor(getCurrentUserInteractor);
  }

  @Override
  public CheckCurrentUserInteractor get() {
    // Makes a new interactor per call; the provider is asked again each time, so whether the inner
    // GetCurrentUserInteractor is shared depends on that provider.
    return newInstance(getCurrentUserInteractorProvider.get());
  }
}
