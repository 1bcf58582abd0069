/*
 * Creates GoogleGeocodingLookupProvider objects from a c_2 value held by the provider stored in
 * httpClientProvider. get() fetches that value and passes it to the constructor, yielding a new
 * lookup provider on each call.
 */
package dk.talromex.provider.geocoding;

import ba.Provider;
import ba.Providers;

import oa.c_2;

public final class GoogleGeocodingLookupProvider_Factory implements Provider {
    private final Provider<c_2> httpClientProvider;

    public GoogleGeocodingLookupProvider_Factory(Provider<c_2> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public GoogleGeocodingLookupProvider get() {
        return newInstance(httpClientProvider.get());
    }

    public static GoogleGeocodingLookupProvider_Factory create(Provider<c_2> httpClientProvider) {
        return new GoogleGeocodingLookupProvider_Factory(httpClientProvider);
    }

    /**
     * Wraps the Ya.Provider with Providers.asDaggerProvider so it matches the single constructor.
     */
    public static GoogleGeocodingLookupProvider_Factory create(Ya.Provider<c_2> httpClientProvider) {
        return new GoogleGeocodingLookupProvider_Factory(Providers.asDaggerProvider(httpClientProvider));
    }

    public static GoogleGeocodingLookupProvider newInstance(c_2 httpClient) {
        return new GoogleGeocodingLookupProvider(httpClient);
    }
}
