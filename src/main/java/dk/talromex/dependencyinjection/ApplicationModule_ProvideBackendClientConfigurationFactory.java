/*
 * Derives a BackendClientConfiguration from the EnvironmentConfig. get reads the config from its
 * provider and passes it to ApplicationModule.INSTANCE, and the result goes through d_2.c. The
 * factory stores only the provider, so the configuration is requested from the module again on
 * each get.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClientConfiguration;
import dk.talromex.utils.EnvironmentConfig;

public final class ApplicationModule_ProvideBackendClientConfigurationFactory implements e_2 {
  private final e_2<EnvironmentConfig> environmentConfigProvider;

  public ApplicationModule_ProvideBackendClientConfigurationFactory(
      e_2<EnvironmentConfig> environmentConfigProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
  }

  /**
   * The a_2 overload runs its argument through f_2.a; the e_2 overload below stores its argument
   * directly.
   */
  public static ApplicationModule_ProvideBackendClientConfigurationFactory create(
      a_2<EnvironmentConfig> environmentConfigProvider) {
    return new ApplicationModule_ProvideBackendClientConfigurationFactory(f_2.a(environmentConfigProvider));
  }

  public static ApplicationModule_ProvideBackendClientConfigurationFactory create(
      e_2<EnvironmentConfig> environmentConfigProvider) {
    return new ApplicationModule_ProvideBackendClientConfigurationFactory(environmentConfigProvider);
  }

  /**
   * Takes the EnvironmentConfig directly, with no provider involved.
   */
  public static BackendClientConfiguration provideBackendClientConfiguration(
      EnvironmentConfig environmentConfig) {
    return d_2.c(ApplicationModule.INSTANCE.provideBackendClientConfiguration(environmentConfig));
  }

  @Override
  public BackendClientConfiguration get() {
    return provideBackendClientConfiguration(environmentConfigProvider.get());
  }
}
