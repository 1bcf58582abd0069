/*
 * Makes a TokenStorage over a SharedPreferences taken from a provider on each get(). newInstance
 * calls the constructor directly, and create wraps the provider.
 */
package dk.talromex.data.local;

import android.content.SharedPreferences;

import gh.Provider;

public final class TokenStorage_Factory implements Provider<TokenStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TokenStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenStorage get() {
    // Each call builds a new TokenStorage, even when the provider returns the same preferences.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static TokenStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenStorage_Factory(sharedPreferencesProvider);
  }

  public static TokenStorage newInstance(SharedPreferences sharedPreferences) {
    return new TokenStorage(sharedPreferences);
  }
}
