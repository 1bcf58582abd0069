/*
 * Builds FragmentIntentLauncher objects bound to a Fragment. get() asks fragmentProvider for the
 * Fragment and passes it through newInstance, producing a new launcher per call rather than
 * reusing an earlier one.
 */
package dk.talromex.presenter.navigation;

import androidx.fragment.app.Fragment;

import bh.a_2;

public final class FragmentIntentLauncher_Factory implements a_2 {
  private final a_2<Fragment> fragmentProvider;

  public FragmentIntentLauncher_Factory(a_2<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentIntentLauncher_Factory create(a_2<Fragment> fragmentProvider) {
    return new FragmentIntentLauncher_Factory(fragmentProvider);
  }

  public static FragmentIntentLauncher newInstance(Fragment fragment) {
    return new FragmentIntentLauncher(fragment);
  }

  @Override
  public FragmentIntentLauncher get() {
    return newInstance(fragmentProvider.get());
  }
}
