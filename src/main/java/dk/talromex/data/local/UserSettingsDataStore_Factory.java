/*
 * Builds UserSettingsDataStore objects from three providers: Context, Logger and ObjectMapper.
 * create stores or wraps them, and each get call fetches one value from every provider and passes
 * the three to newInstance in that order.
 */
package dk.talromex.data.local;

import Ya.a_2;

import android.content.Context;

import ba.e_2;
import ba.f_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;

public final class UserSettingsDataStore_Factory implements e_2 {
    private final e_2<Context> contextProvider;
    private final e_2<Logger> loggerProvider;
    private final e_2<ObjectMapper> objectMapperProvider;

    /**
     * Each a_2 provider is wrapped through f_2.a separately. The positional order Context, Logger,
     * ObjectMapper must match the constructor's order.
     */
    public static UserSettingsDataStore_Factory create(a_2<Context> javaxProvider, a_2<Logger> javaxProvider2, a_2<ObjectMapper> javaxProvider3) {
        return new UserSettingsDataStore_Factory(f_2.a(javaxProvider), f_2.a(javaxProvider2), f_2.a(javaxProvider3));
    }

    public static UserSettingsDataStore_Factory create(e_2<Context> provider, e_2<Logger> provider2, e_2<ObjectMapper> provider3) {
        return new UserSettingsDataStore_Factory(provider, provider2, provider3);
    }

    /**
     * All three providers are queried on every call, in field order, and a new data store is built
     * from their results.
     */
    @Override
    public UserSettingsDataStore get() {
        return newInstance(this.contextProvider.get(), this.loggerProvider.get(), this.objectMapperProvider.get());
    }

    /**
     * The providers are only stored here, and nothing is fetched from them until get is called.
     */
    public UserSettingsDataStore_Factory(e_2<Context> provider, e_2<Logger> provider2, e_2<ObjectMapper> provider3) {
        this.contextProvider = provider;
        this.loggerProvider = provider2;
        this.objectMapperProvider = provider3;
    }

    /**
     * Takes the three dependencies already resolved, so it can build a data store without any
     * providers.
     */
    public static UserSettingsDataStore newInstance(Context context, Logger logger, ObjectMapper objectMapper) {
        return new UserSettingsDataStore(context, logger, objectMapper);
    }
}
