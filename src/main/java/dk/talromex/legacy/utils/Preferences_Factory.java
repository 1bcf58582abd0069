/*
 * Builds Preferences objects from a Logger and an Android SharedPreferences, both obtained from
 * providers held since construction. get() resolves the logger first and then the shared
 * preferences, and newInstance() takes both directly. The javax.inject create() overload wraps
 * each provider separately before building the factory.
 */
package dk.talromex.legacy.utils;

import android.content.SharedPreferences;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.core.logger.Logger;

public final class Preferences_Factory implements Provider<Preferences> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public Preferences_Factory(Provider<Logger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Preferences get() {
    // Argument order must match the Preferences constructor: logger first, then SharedPreferences.
    return newInstance(loggerProvider.get(), sharedPreferencesProvider.get());
  }

  public static Preferences_Factory create(javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new Preferences_Factory(Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static Preferences_Factory create(Provider<Logger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new Preferences_Factory(loggerProvider, sharedPreferencesProvider);
  }

  public static Preferences newInstance(Logger logger, SharedPreferences sharedPreferences) {
    return new Preferences(logger, sharedPreferences);
  }
}
