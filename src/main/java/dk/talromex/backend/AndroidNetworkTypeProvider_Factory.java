/*
 * Builds a new AndroidNetworkTypeProvider on each get() call from its one NetworkStatusProvider
 * dependency, which it reads from a stored e_2. The two create overloads take that dependency
 * either as an e_2 directly or as an a_2 that f_2.a adapts first.
 */
package dk.talromex.backend;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.provider.NetworkStatusProvider;

public final class AndroidNetworkTypeProvider_Factory implements e_2<AndroidNetworkTypeProvider> {
    private final e_2<NetworkStatusProvider> networkStatusProvider;

    public AndroidNetworkTypeProvider_Factory(e_2<NetworkStatusProvider> networkStatusProvider) {
        this.networkStatusProvider = networkStatusProvider;
    }

    @Override
    public AndroidNetworkTypeProvider get() {
        // The dependency is read at call time, not when the factory is made, so each get() asks
        // the e_2 again.
        return newInstance(this.networkStatusProvider.get());
    }

    public static AndroidNetworkTypeProvider_Factory create(a_2<NetworkStatusProvider> javaxProvider) {
        return new AndroidNetworkTypeProvider_Factory(f_2.a(javaxProvider));
    }

    public static AndroidNetworkTypeProvider_Factory create(e_2<NetworkStatusProvider> provider) {
        return new AndroidNetworkTypeProvider_Factory(provider);
    }

    public static AndroidNetworkTypeProvider newInstance(NetworkStatusProvider networkStatusProvider) {
        return new AndroidNetworkTypeProvider(networkStatusProvider);
    }
}
