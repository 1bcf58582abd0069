/*
 * Creates SaveAutoCompleteResultInCacheInteractor objects over the same Preferences type that the
 * Get counterpart in this package reads from; the factory holds just a Preferences provider and
 * defers resolving it until get().
 */
package dk.talromex.domain.usecase.synchronous.location;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.legacy.utils.Preferences;

public final class SaveAutoCompleteResultInCacheInteractor_Factory implements Provider<SaveAutoCompleteResultInCacheInteractor> {
  private final Provider<Preferences> preferencesProvider;

  public SaveAutoCompleteResultInCacheInteractor_Factory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaveAutoCompleteResultInCacheInteractor get() {
    return newInstance(preferencesProvider.get());
  }

  public static SaveAutoCompleteResultInCacheInteractor_Factory create(
      javax.inject.Provider<Preferences> preferencesProvider) {
    // javax.inject providers are converted with Providers.asDaggerProvider, so this overload and
    // the one below both yield a factory holding a Dagger Provider.
    return new SaveAutoCompleteResultInCacheInteractor_Factory(Providers.asDaggerProvider(preferencesProvider));
  }

  public static SaveAutoCompleteResultInCacheInteractor_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new SaveAutoCompleteResultInCacheInteractor_Factory(preferencesProvider);
  }

  public static SaveAutoCompleteResultInCacheInteractor newInstance(Preferences preferences) {
    return new SaveAutoCompleteResultInCacheInteractor(preferences);
  }
}
