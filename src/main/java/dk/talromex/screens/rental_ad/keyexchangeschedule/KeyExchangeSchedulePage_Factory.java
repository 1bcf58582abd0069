/*
 * Supplies KeyExchangeSchedulePage objects. Each get() call reads one Context, one IntentLauncher
 * and one ObjectMapper from the three stored `a` fields, left to right, and hands them to
 * newInstance(), which always constructs a fresh page. Because this class implements
 * a<KeyExchangeSchedulePage>, it can fill the matching input of
 * RentalAdEditProfilePresenter_Factory.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class KeyExchangeSchedulePage_Factory implements a<KeyExchangeSchedulePage> {
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    private final a<ObjectMapper> objectMapperProvider;

    public KeyExchangeSchedulePage_Factory(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static KeyExchangeSchedulePage_Factory create(a<Context> context,
            a<IntentLauncher> intentLauncher, a<ObjectMapper> objectMapper) {
        return new KeyExchangeSchedulePage_Factory(context, intentLauncher, objectMapper);
    }

    public static KeyExchangeSchedulePage newInstance(Context context, IntentLauncher intentLauncher,
            ObjectMapper objectMapper) {
        return new KeyExchangeSchedulePage(context, intentLauncher, objectMapper);
    }

    @Override
    public KeyExchangeSchedulePage get() {
        // If an earlier get() in this argument list throws, the later fetches are skipped and no
        // page is made.
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }
}
