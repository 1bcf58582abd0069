/*
 * Creates EnvironmentConfig objects that receive the feature-flag provider in the P9.a_2 form
 * rather than as a ready FeatureFlagProvider value.
 */
package dk.talromex.utils;

import Ya.a_2;

import ba.b_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.domain.featureflag.FeatureFlagProvider;

public final class EnvironmentConfig_Factory implements e_2<EnvironmentConfig> {
  private final e_2<FeatureFlagProvider> featureFlagProviderLazyProvider;

  public EnvironmentConfig_Factory(
      e_2<FeatureFlagProvider> featureFlagProviderLazyProvider) {
    this.featureFlagProviderLazyProvider = featureFlagProviderLazyProvider;
  }

  @Override
  public EnvironmentConfig get() {
    // Unlike the other factories here, get() does not call the provider's get(). It passes the
    // provider itself through b_2.b, so no FeatureFlagProvider is fetched while the config is
    // being built.
    return newInstance(b_2.b(featureFlagProviderLazyProvider));
  }

  public static EnvironmentConfig_Factory create(
      a_2<FeatureFlagProvider> featureFlagProviderLazyProvider) {
    return new EnvironmentConfig_Factory(f_2.a(featureFlagProviderLazyProvider));
  }

  public static EnvironmentConfig_Factory create(
      e_2<FeatureFlagProvider> featureFlagProviderLazyProvider) {
    return new EnvironmentConfig_Factory(featureFlagProviderLazyProvider);
  }

  /**
   * Takes the P9.a_2 wrapper, so callers must supply that form rather than a FeatureFlagProvider.
   */
  public static EnvironmentConfig newInstance(P9.a_2<FeatureFlagProvider> featureFlagProviderLazy) {
    return new EnvironmentConfig(featureFlagProviderLazy);
  }
}
