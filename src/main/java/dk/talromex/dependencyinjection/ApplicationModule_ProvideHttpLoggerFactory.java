/*
 * Supplies HttpLogger instances that depend on an EnvironmentConfig. get() takes the config from
 * the stored provider and hands it to the static provideHttpLogger. That method asks the shared
 * ApplicationModule.INSTANCE for the logger and passes the result through
 * Preconditions.checkNotNullFromProvides before returning it.
 */
package dk.talromex.dependencyinjection;

import bb.HttpLogger;

import da.Provider;

import dk.talromex.utils.EnvironmentConfig;

import k9.Factory;
import k9.Preconditions;

public final class ApplicationModule_ProvideHttpLoggerFactory implements Factory<HttpLogger> {
  /**
   * This provider is queried inside every get() call rather than in the constructor, so the config
   * is resolved each time a logger is requested.
   */
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  public ApplicationModule_ProvideHttpLoggerFactory(
      Provider<EnvironmentConfig> environmentConfigProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
  }

  @Override
  public HttpLogger get() {
    return provideHttpLogger(environmentConfigProvider.get());
  }

  public static ApplicationModule_ProvideHttpLoggerFactory create(
      Provider<EnvironmentConfig> environmentConfigProvider) {
    return new ApplicationModule_ProvideHttpLoggerFactory(environmentConfigProvider);
  }

  public static HttpLogger provideHttpLogger(EnvironmentConfig environmentConfig) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideHttpLogger(environmentConfig));
  }
}
