/*
 * Supplies CreateRentalAdPage objects. The three final fields keep sources for Context,
 * IntentLauncher and ObjectMapper, and get() reads one value from each and hands them, in that
 * order, to the page constructor through newInstance.
 */
package dk.talromex.screens.rental_ad.create;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class CreateRentalAdPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public CreateRentalAdPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static CreateRentalAdPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new CreateRentalAdPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    /**
     * Does no checks of its own, so null values pass straight into the page constructor.
     */
    public static CreateRentalAdPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new CreateRentalAdPage(context, intentLauncher, objectMapper);
    }

    @Override // l.a.a
    public CreateRentalAdPage get() {
        // Every call reads all three sources again and returns a fresh page, never a stored one.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
