/*
 * Supplies UploadAvatarPage objects to Dagger by keeping a provider for each of the three
 * constructor arguments and resolving all of them whenever get is called. Construction is then
 * delegated to newInstance.
 */
package dk.talromex.screens.upload_avatar;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class UploadAvatarPage_Factory implements Factory<UploadAvatarPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public UploadAvatarPage_Factory(
      Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Only stores the providers. None is called until get, and get calls each one again for every
    // page it builds.
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public UploadAvatarPage get() {
    // Providers are asked in argument order, context first, and each call returns a new page.
    return newInstance(
        contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static UploadAvatarPage_Factory create(
      Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new UploadAvatarPage_Factory(
        contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static UploadAvatarPage newInstance(
      Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new UploadAvatarPage(context, intentLauncher, objectMapper);
  }
}
