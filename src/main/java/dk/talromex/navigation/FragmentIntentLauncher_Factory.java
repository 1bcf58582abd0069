/*
 * Builds FragmentIntentLauncher objects bound to a Fragment and a ScreenStatePersistence. Both
 * dependencies come from providers held in fields and read only when get() runs. The fragment
 * comes first and the persistence object second, and newInstance passes them to the launcher
 * constructor in that order, so each call gives a new launcher.
 */
package dk.talromex.navigation;

import androidx.fragment.app.Fragment;

import da.Provider;

import dk.talromex.screens.ScreenStatePersistence;

import k9.Factory;

public final class FragmentIntentLauncher_Factory implements Factory<FragmentIntentLauncher> {
  private final Provider<Fragment> fragmentProvider;

  /**
   * This provider is held beside the fragment provider and is read in the same get() call, so both
   * values come from the same request.
   */
  private final Provider<ScreenStatePersistence> screenStatePersistenceProvider;

  public FragmentIntentLauncher_Factory(Provider<Fragment> fragmentProvider,
      Provider<ScreenStatePersistence> screenStatePersistenceProvider) {
    this.fragmentProvider = fragmentProvider;
    this.screenStatePersistenceProvider = screenStatePersistenceProvider;
  }

  @Override
  public FragmentIntentLauncher get() {
    return newInstance(fragmentProvider.get(), screenStatePersistenceProvider.get());
  }

  public static FragmentIntentLauncher_Factory create(Provider<Fragment> fragmentProvider,
      Provider<ScreenStatePersistence> screenStatePersistenceProvider) {
    return new FragmentIntentLauncher_Factory(fragmentProvider, screenStatePersistenceProvider);
  }

  public static FragmentIntentLauncher newInstance(Fragment fragment,
      ScreenStatePersistence screenStatePersistence) {
    return new FragmentIntentLauncher(fragment, screenStatePersistence);
  }
}
