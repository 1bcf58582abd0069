/*
 * Creates EditRoutePage instances; get() gathers a Context, an IntentLauncher and an ObjectMapper
 * from the three objects passed in at construction and forwards them to newInstance, which calls
 * the page constructor.
 */
package dk.talromex.screens.ridesharing.create;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class EditRoutePage_Factory implements a<EditRoutePage> {
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    private final a<ObjectMapper> objectMapperProvider;

    /**
     * Only stores the three objects; nothing is fetched here, so the values used are whatever they
     * supply when get() is called.
     */
    public EditRoutePage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider,
            a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static EditRoutePage_Factory create(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new EditRoutePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static EditRoutePage newInstance(Context context, IntentLauncher intentLauncher,
            ObjectMapper objectMapper) {
        return new EditRoutePage(context, intentLauncher, objectMapper);
    }

    @Override
    public EditRoutePage get() {
        // If any stored object is null, this line throws NullPointerException before a page is
        // created.
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }
}
