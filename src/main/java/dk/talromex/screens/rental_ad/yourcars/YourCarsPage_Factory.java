/*
 * Builds a YourCarsPage from a Context, an IntentLauncher and an ObjectMapper. The three sources
 * given to the constructor or to create are kept in final fields. Each get reads them, and the
 * values go through newInstance into the page constructor.
 */
package dk.talromex.screens.rental_ad.yourcars;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class YourCarsPage_Factory implements a<YourCarsPage> {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public YourCarsPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static YourCarsPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new YourCarsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    /**
     * Arguments are passed to the page constructor by position, so this parameter order and the
     * argument order in get have to stay in step.
     */
    public static YourCarsPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new YourCarsPage(context, intentLauncher, objectMapper);
    }

    @Override // l.a.a
    public YourCarsPage get() {
        // Each call reads all three sources again and returns a separate page, because this
        // factory caches nothing.
        YourCarsPage newInstance = newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
        return newInstance;
    }
}
