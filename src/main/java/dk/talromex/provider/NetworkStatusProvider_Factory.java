/*
 * Produces NetworkStatusProvider objects, each built from a Context taken from the stored provider
 * at the moment get() is called. No instance is cached, so every call yields a new object.
 */
package dk.talromex.provider;

import android.content.Context;

import ba.Provider;
import ba.Providers;

public final class NetworkStatusProvider_Factory implements Provider {
    private final Provider<Context> contextProvider;

    public NetworkStatusProvider_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NetworkStatusProvider get() {
        return newInstance(contextProvider.get());
    }

    public static NetworkStatusProvider_Factory create(Provider<Context> contextProvider) {
        return new NetworkStatusProvider_Factory(contextProvider);
    }

    public static NetworkStatusProvider_Factory create(Ya.Provider<Context> contextProvider) {
        return new NetworkStatusProvider_Factory(Providers.asDaggerProvider(contextProvider));
    }

    /**
     * Static path that skips the provider and constructs the object from a Context the caller
     * supplies.
     */
    public static NetworkStatusProvider newInstance(Context context) {
        return new NetworkStatusProvider(context);
    }
}
