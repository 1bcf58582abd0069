/*
 * Builds a CurrentUserStorage from a SharedPreferences and an ObjectMapper. get() pulls one of
 * each from its providers at call time and passes them to newInstance, which calls the constructor
 * directly. create wraps two providers in a new factory, while newInstance serves callers that
 * already hold both objects.
 */
package dk.talromex.data.local;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import gh.Provider;

public final class CurrentUserStorage_Factory implements Provider<CurrentUserStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public CurrentUserStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public CurrentUserStorage get() {
    // Both providers are asked again on every get(), so whether two storages share their
    // preferences or mapper depends only on those providers.
    return newInstance(sharedPreferencesProvider.get(), objectMapperProvider.get());
  }

  public static CurrentUserStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new CurrentUserStorage_Factory(sharedPreferencesProvider, objectMapperProvider);
  }

  public static CurrentUserStorage newInstance(SharedPreferences sharedPreferences,
      ObjectMapper objectMapper) {
    return new CurrentUserStorage(sharedPreferences, objectMapper);
  }
}
