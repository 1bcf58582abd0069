/*
 * Builds a FeatureFlagProvider directly through its constructor from three inputs: a Context, an
 * EnvironmentConfig and an InternalConfigurationStorage. Each input is read from its own stored
 * e_2 source. Unlike the application module factories, nothing goes through ApplicationModule or
 * d_2.c: newInstance calls new and returns the object as is. The constructor and both create
 * overloads take the three sources in one fixed order.
 */
package dk.talromex.domain.featureflag;

import Ya.a_2;

import android.content.Context;

import ba.e_2;
import ba.f_2;

import dk.talromex.data.local.InternalConfigurationStorage;
import dk.talromex.utils.EnvironmentConfig;

public final class FeatureFlagProvider_Factory implements e_2 {
  private final e_2<Context> contextProvider;

  private final e_2<EnvironmentConfig> environmentConfigProvider;

  private final e_2<InternalConfigurationStorage> internalConfigurationStorageProvider;

  public FeatureFlagProvider_Factory(final e_2<Context> contextProvider,
      final e_2<EnvironmentConfig> environmentConfigProvider,
      final e_2<InternalConfigurationStorage> internalConfigurationStorageProvider) {
    this.contextProvider = contextProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.internalConfigurationStorageProvider = internalConfigurationStorageProvider;
  }

  @Override
  public FeatureFlagProvider get() {
    // Java evaluates arguments left to right, so the sources are queried in this order: context,
    // environment config, storage. Every call constructs a new FeatureFlagProvider.
    return newInstance(contextProvider.get(), environmentConfigProvider.get(), internalConfigurationStorageProvider.get());
  }

  public static FeatureFlagProvider_Factory create(final a_2<Context> contextProvider,
      final a_2<EnvironmentConfig> environmentConfigProvider,
      final a_2<InternalConfigurationStorage> internalConfigurationStorageProvider) {
    // Each a_2 goes through f_2.a on its own, in the same order as the constructor parameters.
    return new FeatureFlagProvider_Factory(f_2.a(contextProvider), f_2.a(environmentConfigProvider), f_2.a(internalConfigurationStorageProvider));
  }

  public static FeatureFlagProvider_Factory create(final e_2<Context> contextProvider,
      final e_2<EnvironmentConfig> environmentConfigProvider,
      final e_2<InternalConfigurationStorage> internalConfigurationStorageProvider) {
    return new FeatureFlagProvider_Factory(contextProvider, environmentConfigProvider, internalConfigurationStorageProvider);
  }

  /**
   * Proxies {@link FeatureFlagProvider#FeatureFlagProvider(Context, EnvironmentConfig, InternalConfigurationStorage)}.
   */
  public static FeatureFlagProvider newInstance(final Context context,
      final EnvironmentConfig environmentConfig,
      final InternalConfigurationStorage internalConfigurationStorage) {
    // Callers that already hold all three values can use this entry, and no source is consulted.
    return new FeatureFlagProvider(context, environmentConfig, internalConfigurationStorage);
  }
}
