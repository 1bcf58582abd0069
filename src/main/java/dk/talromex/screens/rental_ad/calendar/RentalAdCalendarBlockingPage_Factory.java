/*
 * Makes RentalAdCalendarBlockingPage objects from held Context, IntentLauncher and ObjectMapper
 * sources. The factory itself keeps no page: construction stores the sources, and each get() reads
 * them and builds a new page via newInstance. Other code can also call newInstance directly with
 * ready values.
 */
package dk.talromex.screens.rental_ad.calendar;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalAdCalendarBlockingPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public RentalAdCalendarBlockingPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Returns the same kind of factory as the public constructor, with the sources kept in the
     * order given.
     */
    public static RentalAdCalendarBlockingPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new RentalAdCalendarBlockingPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static RentalAdCalendarBlockingPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new RentalAdCalendarBlockingPage(context, intentLauncher, objectMapper);
    }

    @Override // l.a.a
    public RentalAdCalendarBlockingPage get() {
        // Sources are read in argument order: context, then launcher, then mapper.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
