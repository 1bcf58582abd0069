/*
 * Builds RentalAdEditPicturesPage objects from a Context, an IntentLauncher and an ObjectMapper.
 * The constructor stores a Provider for each. get() resolves all three and sends them to
 * newInstance, which calls the page constructor in that order. create supplies a factory from
 * providers, and newInstance builds a page from values already resolved.
 */
package dk.talromex.screens.rental_ad.edit;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RentalAdEditPicturesPage_Factory implements Provider<RentalAdEditPicturesPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalAdEditPicturesPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * One new page per call. A null provider, which the constructor accepts, throws a
   * NullPointerException here.
   */
  @Override
  public RentalAdEditPicturesPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalAdEditPicturesPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RentalAdEditPicturesPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalAdEditPicturesPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalAdEditPicturesPage(context, intentLauncher, objectMapper);
  }
}
