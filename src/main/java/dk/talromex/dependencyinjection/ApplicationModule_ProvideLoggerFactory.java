/*
 * Creates a Logger from an EnvironmentConfig and a GooglePlayServicesUtils, both pulled from the
 * stored providers each time get runs. ApplicationModule.INSTANCE.provideLogger builds the Logger,
 * and d_2.c is applied to its result before return. The factory stores the two providers and
 * nothing else.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.core.logger.Logger;
import dk.talromex.utils.EnvironmentConfig;
import dk.talromex.utils.GooglePlayServicesUtils;

public final class ApplicationModule_ProvideLoggerFactory implements e_2 {
  private final e_2<EnvironmentConfig> environmentConfigProvider;

  private final e_2<GooglePlayServicesUtils> googlePlayServicesUtilsProvider;

  /**
   * The parameter order, environment config first, is shared by both create overloads, the static
   * provideLogger and the module call.
   */
  public ApplicationModule_ProvideLoggerFactory(
      e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<GooglePlayServicesUtils> googlePlayServicesUtilsProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
    this.googlePlayServicesUtilsProvider = googlePlayServicesUtilsProvider;
  }

  /**
   * Both a_2 sources are adapted with f_2.a before the constructor receives them.
   */
  public static ApplicationModule_ProvideLoggerFactory create(
      a_2<EnvironmentConfig> environmentConfigProvider,
      a_2<GooglePlayServicesUtils> googlePlayServicesUtilsProvider) {
    return new ApplicationModule_ProvideLoggerFactory(f_2.a(environmentConfigProvider), f_2.a(googlePlayServicesUtilsProvider));
  }

  public static ApplicationModule_ProvideLoggerFactory create(
      e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<GooglePlayServicesUtils> googlePlayServicesUtilsProvider) {
    return new ApplicationModule_ProvideLoggerFactory(environmentConfigProvider, googlePlayServicesUtilsProvider);
  }

  public static Logger provideLogger(EnvironmentConfig environmentConfig,
      GooglePlayServicesUtils googlePlayServicesUtils) {
    return d_2.c(ApplicationModule.INSTANCE.provideLogger(environmentConfig, googlePlayServicesUtils));
  }

  /**
   * environmentConfigProvider is queried before googlePlayServicesUtilsProvider, following
   * argument evaluation order.
   */
  @Override
  public Logger get() {
    return provideLogger(environmentConfigProvider.get(), googlePlayServicesUtilsProvider.get());
  }
}
