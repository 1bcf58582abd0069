/*
 * Builds the IntentLauncher from FragmentModule.provideIntentLauncher, passing in a
 * FragmentIntentLauncher fetched from a separate a source. get() resolves that source first and
 * then runs the static provideIntentLauncher, which applies b.d to the module's result before
 * returning it.
 */
package dk.talromex.dependencyinjection.modules;

import dk.talromex.presenter.navigation.FragmentIntentLauncher;
import dk.talromex.presenter.navigation.IntentLauncher;

import i.b.b;

import l.a.a;

public final class FragmentModule_ProvideIntentLauncherFactory implements a {
  private final FragmentModule module;

  /**
   * Read on every get() and never stored as a resolved value, so each call gets whatever the
   * source hands out at that moment.
   */
  private final a<FragmentIntentLauncher> fragmentIntentLauncherProvider;

  public FragmentModule_ProvideIntentLauncherFactory(FragmentModule module,
      a<FragmentIntentLauncher> fragmentIntentLauncherProvider) {
    this.module = module;
    this.fragmentIntentLauncherProvider = fragmentIntentLauncherProvider;
  }

  @Override
  public IntentLauncher get() {
    return provideIntentLauncher(module, fragmentIntentLauncherProvider.get());
  }

  public static FragmentModule_ProvideIntentLauncherFactory create(FragmentModule module,
      a<FragmentIntentLauncher> fragmentIntentLauncherProvider) {
    return new FragmentModule_ProvideIntentLauncherFactory(module, fragmentIntentLauncherProvider);
  }

  /**
   * Usable without a factory when a FragmentIntentLauncher is already at hand.
   */
  public static IntentLauncher provideIntentLauncher(FragmentModule instance,
      FragmentIntentLauncher fragmentIntentLauncher) {
    IntentLauncher intentLauncher = instance.provideIntentLauncher(fragmentIntentLauncher);
    b.d(intentLauncher);
    return intentLauncher;
  }
}
