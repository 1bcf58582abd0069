/*
 * Creates InternalAnimationsPage objects from three stored a sources: get() reads a Context, an
 * IntentLauncher and an ObjectMapper from them and passes the values to newInstance, which calls
 * the page constructor. Nothing is cached here, so each get() call builds a separate page from
 * whatever the sources return at that moment.
 */
package dk.talromex.screens.internal.animations;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class InternalAnimationsPage_Factory implements a<InternalAnimationsPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public InternalAnimationsPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public InternalAnimationsPage get() {
    // Arguments are evaluated left to right, so the sources are read in the order context,
    // launcher, mapper on every call.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static InternalAnimationsPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new InternalAnimationsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static InternalAnimationsPage newInstance(Context context, IntentLauncher presentationSource,
      ObjectMapper objectMapper) {
    return new InternalAnimationsPage(context, presentationSource, objectMapper);
  }
}
