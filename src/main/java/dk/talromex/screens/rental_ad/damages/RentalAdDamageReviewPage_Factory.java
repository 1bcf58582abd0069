/*
 * Creates RentalAdDamageReviewPage objects from three held sources, one each for Context,
 * IntentLauncher and ObjectMapper, set once by the constructor. get() reads one value from every
 * source and passes them to the page constructor through newInstance, which callers holding ready
 * values may call directly.
 */
package dk.talromex.screens.rental_ad.damages;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalAdDamageReviewPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public RentalAdDamageReviewPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static RentalAdDamageReviewPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new RentalAdDamageReviewPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    /**
     * The parameter order here matches the page constructor: context, launcher, mapper.
     */
    public static RentalAdDamageReviewPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new RentalAdDamageReviewPage(context, intentLauncher, objectMapper);
    }

    @Override // l.a.a
    public RentalAdDamageReviewPage get() {
        // Each call builds a new page; nothing the sources return is stored in the factory.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
