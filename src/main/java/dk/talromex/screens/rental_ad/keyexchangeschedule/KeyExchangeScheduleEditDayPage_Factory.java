/*
 * Produces a new KeyExchangeScheduleEditDayPage on each get() call by fetching a Context, an
 * IntentLauncher and an ObjectMapper from three stored `a` fields and passing them to
 * newInstance(). The fields are filled once by the constructor or create() and are not consulted
 * until get() runs.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class KeyExchangeScheduleEditDayPage_Factory implements a<KeyExchangeScheduleEditDayPage> {
    /**
     * None of the three fields is null-checked, so a null one throws a NullPointerException from
     * get(), not from the constructor.
     */
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    private final a<ObjectMapper> objectMapperProvider;

    public KeyExchangeScheduleEditDayPage_Factory(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static KeyExchangeScheduleEditDayPage_Factory create(a<Context> context,
            a<IntentLauncher> intentLauncher, a<ObjectMapper> objectMapper) {
        return new KeyExchangeScheduleEditDayPage_Factory(context, intentLauncher, objectMapper);
    }

    public static KeyExchangeScheduleEditDayPage newInstance(Context context, IntentLauncher intentLauncher,
            ObjectMapper objectMapper) {
        return new KeyExchangeScheduleEditDayPage(context, intentLauncher, objectMapper);
    }

    @Override
    public KeyExchangeScheduleEditDayPage get() {
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }
}
