/*
 * Supplies InternalFlowsPage objects: get() asks each of three stored sources for a value and
 * builds a new page from them via newInstance, which can also be used on its own with ready
 * values.
 */
package dk.talromex.screens.internal;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class InternalFlowsPage_Factory implements a<InternalFlowsPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public InternalFlowsPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Static counterpart to the constructor. It stores the sources without reading them, so building
   * the factory needs none of the dependency values until get() is called.
   */
  public static InternalFlowsPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new InternalFlowsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static InternalFlowsPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new InternalFlowsPage(context, intentLauncher, objectMapper);
  }

  @Override
  public InternalFlowsPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
