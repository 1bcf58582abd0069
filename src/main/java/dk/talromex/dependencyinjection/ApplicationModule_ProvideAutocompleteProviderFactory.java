/*
 * Exposes a GoogleAutocompleteProvider under the AutocompleteProvider type. The stored provider
 * supplies the concrete object, ApplicationModule.INSTANCE maps it to an AutocompleteProvider, and
 * d_2.c is applied to that value before it reaches the caller.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.provider.autocomplete.AutocompleteProvider;
import dk.talromex.provider.autocomplete.GoogleAutocompleteProvider;

public final class ApplicationModule_ProvideAutocompleteProviderFactory implements e_2 {
  /**
   * Source of the concrete provider; it is asked for a value on every get, never at construction.
   */
  private final e_2<GoogleAutocompleteProvider> googleAutocompleteProvider;

  public ApplicationModule_ProvideAutocompleteProviderFactory(
      e_2<GoogleAutocompleteProvider> googleAutocompleteProvider) {
    this.googleAutocompleteProvider = googleAutocompleteProvider;
  }

  public static ApplicationModule_ProvideAutocompleteProviderFactory create(
      a_2<GoogleAutocompleteProvider> googleAutocompleteProvider) {
    return new ApplicationModule_ProvideAutocompleteProviderFactory(f_2.a(googleAutocompleteProvider));
  }

  public static ApplicationModule_ProvideAutocompleteProviderFactory create(
      e_2<GoogleAutocompleteProvider> googleAutocompleteProvider) {
    return new ApplicationModule_ProvideAutocompleteProviderFactory(googleAutocompleteProvider);
  }

  /**
   * Usable without a factory when the caller already holds a GoogleAutocompleteProvider.
   */
  public static AutocompleteProvider provideAutocompleteProvider(
      GoogleAutocompleteProvider googleAutocompleteProvider) {
    return d_2.c(ApplicationModule.INSTANCE.provideAutocompleteProvider(googleAutocompleteProvider));
  }

  @Override
  public AutocompleteProvider get() {
    return provideAutocompleteProvider(googleAutocompleteProvider.get());
  }
}
