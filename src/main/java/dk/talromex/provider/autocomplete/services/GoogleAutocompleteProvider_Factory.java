/*
 * Creates GoogleAutocompleteProvider objects on demand from two providers. get() asks the
 * BackendClient provider and then the Context provider for a value, and hands both to newInstance,
 * which passes them to the constructor in that order.
 */
package dk.talromex.provider.autocomplete.services;

import android.content.Context;

import da.Provider;

import dk.talromex.backend.BackendClient;

import k9.Factory;

public final class GoogleAutocompleteProvider_Factory implements Factory<GoogleAutocompleteProvider> {
  private final Provider<BackendClient> backendClientProvider;

  private final Provider<Context> contextProvider;

  public GoogleAutocompleteProvider_Factory(Provider<BackendClient> backendClientProvider,
      Provider<Context> contextProvider) {
    this.backendClientProvider = backendClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAutocompleteProvider get() {
    // The providers are queried only here, never in the constructor or in create, so a null
    // provider fails with NullPointerException at the first get().
    return newInstance(backendClientProvider.get(), contextProvider.get());
  }

  public static GoogleAutocompleteProvider_Factory create(
      Provider<BackendClient> backendClientProvider, Provider<Context> contextProvider) {
    return new GoogleAutocompleteProvider_Factory(backendClientProvider, contextProvider);
  }

  public static GoogleAutocompleteProvider newInstance(BackendClient backendClient,
      Context context) {
    return new GoogleAutocompleteProvider(backendClient, context);
  }
}
