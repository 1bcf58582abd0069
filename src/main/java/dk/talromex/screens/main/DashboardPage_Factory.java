/*
 * Builds a DashboardPage from a Context, an IntentLauncher and a MainPage, the same three
 * dependency types AccountPage_Factory uses. Each is fetched through its stored field's get() only
 * when this factory's get() runs.
 */
package dk.talromex.screens.main;

import android.content.Context;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class DashboardPage_Factory implements a<DashboardPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<MainPage> mainPageProvider;

  public DashboardPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider,
      a<MainPage> mainPageProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.mainPageProvider = mainPageProvider;
  }

  /**
   * Each call constructs a new DashboardPage through newInstance. The three fields are read in
   * declaration order, and no result is kept.
   */
  @Override
  public DashboardPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), mainPageProvider.get());
  }

  public static DashboardPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<MainPage> mainPageProvider) {
    return new DashboardPage_Factory(contextProvider, intentLauncherProvider, mainPageProvider);
  }

  public static DashboardPage newInstance(Context context, IntentLauncher intentLauncher,
      MainPage mainPage) {
    return new DashboardPage(context, intentLauncher, mainPage);
  }
}
