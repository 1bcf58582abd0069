/*
 * Wraps FragmentModule.provideFragment so the Fragment is available from get() or from the static
 * provideFragment, after b.d is applied.
 */
package dk.talromex.dependencyinjection.modules;

import androidx.fragment.app.Fragment;

import i.b.b;

import l.a.a;

public final class FragmentModule_ProvideFragmentFactory implements a {
  /**
   * Fixed at construction; a null module fails only when get() first calls into it.
   */
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideFragment(module);
  }

  public static FragmentModule_ProvideFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentFactory(module);
  }

  public static Fragment provideFragment(FragmentModule instance) {
    Fragment fragment = instance.provideFragment();
    b.d(fragment);
    return fragment;
  }
}
