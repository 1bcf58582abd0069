/*
 * Builds InviteFriendsPage objects for dependency injection. The constructor or create stores
 * three providers. Each get call pulls a Context, an IntentLauncher and an ObjectMapper from them
 * and passes them to newInstance, which constructs a new page.
 */
package dk.talromex.screens.points;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class InviteFriendsPage_Factory implements Provider<InviteFriendsPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public InviteFriendsPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public InviteFriendsPage get() {
    // The providers are read in constructor-argument order on every call. No page is built until
    // get runs, and each call yields a distinct page object.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static InviteFriendsPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Only stores the providers; none of them is queried here.
    return new InviteFriendsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static InviteFriendsPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new InviteFriendsPage(context, intentLauncher, objectMapper);
  }
}
