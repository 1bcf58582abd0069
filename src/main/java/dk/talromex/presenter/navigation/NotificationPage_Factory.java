/*
 * Creates NotificationPage instances from a Context and an ApplicationNavigationController rather
 * than from an intent launcher. get() resolves both stored providers and passes them to
 * newInstance.
 */
package dk.talromex.presenter.navigation;

import android.content.Context;

import bh.a_2;

public final class NotificationPage_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  private final a_2<ApplicationNavigationController> navigationControllerProvider;

  public NotificationPage_Factory(a_2<Context> contextProvider,
      a_2<ApplicationNavigationController> navigationControllerProvider) {
    this.contextProvider = contextProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static NotificationPage_Factory create(a_2<Context> contextProvider,
      a_2<ApplicationNavigationController> navigationControllerProvider) {
    return new NotificationPage_Factory(contextProvider, navigationControllerProvider);
  }

  public static NotificationPage newInstance(Context context,
      ApplicationNavigationController navigationController) {
    return new NotificationPage(context, navigationController);
  }

  @Override
  public NotificationPage get() {
    // The controller provider is read on every call, so each page receives whatever
    // ApplicationNavigationController that provider yields at that time, and a new page is built
    // each time.
    return newInstance(contextProvider.get(), navigationControllerProvider.get());
  }
}
