/*
 * Builds ImageClearingInteractor objects that receive a Logger; get() resolves the logger from the
 * held provider on each call and hands it to newInstance().
 */
package dk.talromex.domain.usecase.synchronous;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.core.logger.Logger;

public final class ImageClearingInteractor_Factory implements Provider<ImageClearingInteractor> {
  private final Provider<Logger> loggerProvider;

  public ImageClearingInteractor_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ImageClearingInteractor get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * Overload for javax.inject providers: wraps the provider with Providers.asDaggerProvider before
   * storing it, while the next overload stores a Dagger Provider as given.
   */
  public static ImageClearingInteractor_Factory create(javax.inject.Provider<Logger> loggerProvider) {
    return new ImageClearingInteractor_Factory(Providers.asDaggerProvider(loggerProvider));
  }

  public static ImageClearingInteractor_Factory create(Provider<Logger> loggerProvider) {
    return new ImageClearingInteractor_Factory(loggerProvider);
  }

  public static ImageClearingInteractor newInstance(Logger logger) {
    return new ImageClearingInteractor(logger);
  }
}
