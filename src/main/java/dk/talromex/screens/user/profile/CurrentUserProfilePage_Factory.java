/*
 * Makes CurrentUserProfilePage objects. These take a ProfilePage along with the Context, the
 * IntentLauncher and a GetCurrentUserInteractor. get pulls one value from each of its four stored
 * a sources and passes them to newInstance, which calls the page constructor in that same order.
 * The ProfilePage comes from its own source rather than being built here. create is a static
 * shortcut for the factory constructor.
 */
package dk.talromex.screens.user.profile;

import android.content.Context;

import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class CurrentUserProfilePage_Factory implements a<CurrentUserProfilePage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  /**
   * Supplies the ProfilePage given to each new CurrentUserProfilePage. ProfilePage_Factory
   * implements a of ProfilePage, so it has the right type to serve here.
   */
  private final a<ProfilePage> profilePageProvider;

  public CurrentUserProfilePage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider,
      a<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a<ProfilePage> profilePageProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
    this.profilePageProvider = profilePageProvider;
  }

  @Override
  public CurrentUserProfilePage get() {
    // Four get calls happen per page, Context first and ProfilePage last, and a new
    // CurrentUserProfilePage is built every time.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), getCurrentUserInteractorProvider.get(), profilePageProvider.get());
  }

  public static CurrentUserProfilePage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider,
      a<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a<ProfilePage> profilePageProvider) {
    return new CurrentUserProfilePage_Factory(contextProvider, intentLauncherProvider, getCurrentUserInteractorProvider, profilePageProvider);
  }

  public static CurrentUserProfilePage newInstance(Context context, IntentLauncher intentLauncher,
      GetCurrentUserInteractor getCurrentUserInteractor, ProfilePage profilePage) {
    return new CurrentUserProfilePage(context, intentLauncher, getCurrentUserInteractor, profilePage);
  }
}
