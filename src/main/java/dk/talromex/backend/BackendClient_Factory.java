/*
 * Assembles a BackendClient from seven dependencies: access tokens, client configuration, an HTTP
 * client of type c_2, a Logger, a LogoutManager, a network-type source and a theme source. Each is
 * held as an e_2, and get() reads all seven and passes them to newInstance, which calls the
 * BackendClient constructor in the same fixed order. The create overloads let callers supply
 * either a_2 values, adapted one by one through f_2.a, or e_2 values used as they are.
 */
package dk.talromex.backend;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.core.logger.Logger;

import oa.c_2;

public final class BackendClient_Factory implements e_2<BackendClient> {
    private final e_2<AccessTokenProvider> accessTokenProvider;
    private final e_2<BackendClientConfiguration> backendClientConfigurationProvider;
    private final e_2<c_2> httpClientProvider;
    private final e_2<Logger> loggerProvider;
    private final e_2<LogoutManager> logoutManagerProvider;
    private final e_2<NetworkTypeProvider> networkTypeProvider;
    private final e_2<ThemeProvider> themeProvider;

    /**
     * Only stores the e_2 values without calling them, so no dependency is built until get() runs.
     */
    public BackendClient_Factory(e_2<AccessTokenProvider> accessTokenProvider, e_2<BackendClientConfiguration> backendClientConfigurationProvider, e_2<c_2> httpClientProvider, e_2<Logger> loggerProvider, e_2<LogoutManager> logoutManagerProvider, e_2<NetworkTypeProvider> networkTypeProvider, e_2<ThemeProvider> themeProvider) {
        this.accessTokenProvider = accessTokenProvider;
        this.backendClientConfigurationProvider = backendClientConfigurationProvider;
        this.httpClientProvider = httpClientProvider;
        this.loggerProvider = loggerProvider;
        this.logoutManagerProvider = logoutManagerProvider;
        this.networkTypeProvider = networkTypeProvider;
        this.themeProvider = themeProvider;
    }

    @Override
    public BackendClient get() {
        // Calls get() on the seven e_2 fields in parameter order, then constructs a new
        // BackendClient, so every call returns a separate client. An exception from any e_2
        // propagates before the constructor runs.
        return newInstance(this.accessTokenProvider.get(), this.backendClientConfigurationProvider.get(), this.httpClientProvider.get(), this.loggerProvider.get(), this.logoutManagerProvider.get(), this.networkTypeProvider.get(), this.themeProvider.get());
    }

    public static BackendClient_Factory create(a_2<AccessTokenProvider> accessTokenProvider, a_2<BackendClientConfiguration> backendClientConfigurationProvider, a_2<c_2> httpClientProvider, a_2<Logger> loggerProvider, a_2<LogoutManager> logoutManagerProvider, a_2<NetworkTypeProvider> networkTypeProvider, a_2<ThemeProvider> themeProvider) {
        // Each a_2 goes through its own f_2.a call, in constructor parameter order, before the e_2
        // constructor is used.
        return new BackendClient_Factory(f_2.a(accessTokenProvider), f_2.a(backendClientConfigurationProvider), f_2.a(httpClientProvider), f_2.a(loggerProvider), f_2.a(logoutManagerProvider), f_2.a(networkTypeProvider), f_2.a(themeProvider));
    }

    public static BackendClient_Factory create(e_2<AccessTokenProvider> accessTokenProvider, e_2<BackendClientConfiguration> backendClientConfigurationProvider, e_2<c_2> httpClientProvider, e_2<Logger> loggerProvider, e_2<LogoutManager> logoutManagerProvider, e_2<NetworkTypeProvider> networkTypeProvider, e_2<ThemeProvider> themeProvider) {
        return new BackendClient_Factory(accessTokenProvider, backendClientConfigurationProvider, httpClientProvider, loggerProvider, logoutManagerProvider, networkTypeProvider, themeProvider);
    }

    /**
     * Static, so a caller that already holds all seven values can build a BackendClient without
     * creating a factory.
     */
    public static BackendClient newInstance(AccessTokenProvider accessTokenProvider, BackendClientConfiguration backendClientConfiguration, c_2 httpClient, Logger logger, LogoutManager logoutManager, NetworkTypeProvider networkTypeProvider, ThemeProvider themeProvider) {
        return new BackendClient(accessTokenProvider, backendClientConfiguration, httpClient, logger, logoutManager, networkTypeProvider, themeProvider);
    }
}
