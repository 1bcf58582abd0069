/*
 * Makes RentalAdDamagePage objects. The constructor stores sources for Context, IntentLauncher and
 * ObjectMapper in final fields. Each get() reads all three and builds the page through
 * newInstance, so the factory holds no page between calls.
 */
package dk.talromex.screens.rental_ad.damages;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalAdDamagePage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public RentalAdDamagePage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Forwards its three sources unchanged to the constructor.
     */
    public static RentalAdDamagePage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new RentalAdDamagePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static RentalAdDamagePage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new RentalAdDamagePage(context, intentLauncher, objectMapper);
    }

    @Override // l.a.a
    public RentalAdDamagePage get() {
        // Two calls return two distinct pages, since newInstance always uses new; the context
        // source is read first.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
