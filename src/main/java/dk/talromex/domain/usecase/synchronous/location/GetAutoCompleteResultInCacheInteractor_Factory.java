/*
 * Builds GetAutoCompleteResultInCacheInteractor objects backed by the Preferences wrapper; get()
 * pulls a Preferences from the held provider and passes it to newInstance(), and the two create()
 * overloads differ only in whether the provider needs wrapping first.
 */
package dk.talromex.domain.usecase.synchronous.location;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.legacy.utils.Preferences;

public final class GetAutoCompleteResultInCacheInteractor_Factory implements Provider<GetAutoCompleteResultInCacheInteractor> {
  private final Provider<Preferences> preferencesProvider;

  public GetAutoCompleteResultInCacheInteractor_Factory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetAutoCompleteResultInCacheInteractor get() {
    // Preferences is resolved per call, so its provider's scoping decides whether interactors
    // share one Preferences object.
    return newInstance(preferencesProvider.get());
  }

  public static GetAutoCompleteResultInCacheInteractor_Factory create(
      javax.inject.Provider<Preferences> preferencesProvider) {
    return new GetAutoCompleteResultInCacheInteractor_Factory(Providers.asDaggerProvider(preferencesProvider));
  }

  public static GetAutoCompleteResultInCacheInteractor_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new GetAutoCompleteResultInCacheInteractor_Factory(preferencesProvider);
  }

  public static GetAutoCompleteResultInCacheInteractor newInstance(Preferences preferences) {
    return new GetAutoCompleteResultInCacheInteractor(preferences);
  }
}
