/*
 * Supplies EditRidePage objects built from a Context, an IntentLauncher and an ObjectMapper; the
 * instance form waits until its get() method runs to obtain those three, and newInstance is the
 * shared construction step.
 */
package dk.talromex.screens.ridesharing.create;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class EditRidePage_Factory implements a<EditRidePage> {
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    /**
     * Asked for the ObjectMapper on every get() call, never at construction time.
     */
    private final a<ObjectMapper> objectMapperProvider;

    public EditRidePage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider,
            a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static EditRidePage_Factory create(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new EditRidePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    /**
     * Passes its arguments straight through to the EditRidePage constructor with nothing added or
     * checked.
     */
    public static EditRidePage newInstance(Context context, IntentLauncher intentLauncher,
            ObjectMapper objectMapper) {
        return new EditRidePage(context, intentLauncher, objectMapper);
    }

    @Override
    public EditRidePage get() {
        // Makes one new EditRidePage per call.
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }
}
