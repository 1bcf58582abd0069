/*
 * Builds a RentalAdSearchFilterOptionGroupMoreOptionsPage from a Context, an IntentLauncher and an
 * ObjectMapper. Each of the three comes from a source of type a that is fixed when the factory is
 * made. get reads the three sources and hands their values to newInstance, which calls the page
 * constructor.
 */
package dk.talromex.screens.rental_ad.search;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalAdSearchFilterOptionGroupMoreOptionsPage_Factory implements a<RentalAdSearchFilterOptionGroupMoreOptionsPage> {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    /**
     * Sources are stored without a null check, so a null one is only noticed when get calls it and
     * a NullPointerException is thrown.
     */
    public RentalAdSearchFilterOptionGroupMoreOptionsPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static RentalAdSearchFilterOptionGroupMoreOptionsPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new RentalAdSearchFilterOptionGroupMoreOptionsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static RentalAdSearchFilterOptionGroupMoreOptionsPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new RentalAdSearchFilterOptionGroupMoreOptionsPage(context, intentLauncher, objectMapper);
    }

    @Override // l.a.a
    public RentalAdSearchFilterOptionGroupMoreOptionsPage get() {
        // Java evaluates arguments left to right, so the context source is read first. If a read
        // throws, the later sources are not read and no page is built. Each call constructs a new
        // page.
        RentalAdSearchFilterOptionGroupMoreOptionsPage newInstance = newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
        return newInstance;
    }
}
