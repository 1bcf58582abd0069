/*
 * Constructs GoogleAutocompleteProvider objects from two providers, one for the backend client and
 * one for the Android Context. get() draws one value from each and passes both to newInstance,
 * producing a new object per call. The two create overloads differ only in whether the providers
 * must be wrapped first.
 */
package dk.talromex.provider.autocomplete;

import android.content.Context;

import ba.Provider;
import ba.Providers;

import dk.talromex.backend.BackendClient;

public final class GoogleAutocompleteProvider_Factory implements Provider {
    private final Provider<BackendClient> backendClientProvider;

    private final Provider<Context> contextProvider;

    public GoogleAutocompleteProvider_Factory(
            Provider<BackendClient> backendClientProvider, Provider<Context> contextProvider) {
        this.backendClientProvider = backendClientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public GoogleAutocompleteProvider get() {
        // Java evaluates arguments left to right, so the backend client is fetched before the
        // Context. If the first get() throws, the second is never called.
        return newInstance(backendClientProvider.get(), contextProvider.get());
    }

    public static GoogleAutocompleteProvider_Factory create(
            Provider<BackendClient> backendClientProvider, Provider<Context> contextProvider) {
        return new GoogleAutocompleteProvider_Factory(backendClientProvider, contextProvider);
    }

    /**
     * Each Ya.Provider is wrapped separately with Providers.asDaggerProvider before both go to the
     * constructor.
     */
    public static GoogleAutocompleteProvider_Factory create(
            Ya.Provider<BackendClient> backendClientProvider,
            Ya.Provider<Context> contextProvider) {
        return new GoogleAutocompleteProvider_Factory(
                Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(contextProvider));
    }

    public static GoogleAutocompleteProvider newInstance(BackendClient backendClient, Context context) {
        return new GoogleAutocompleteProvider(backendClient, context);
    }
}
