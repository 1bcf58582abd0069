/*
 * Builds the IntentLauncher from ApplicationModule.provideIntentLauncher, given an
 * ApplicationIntentLauncher obtained from a separate a source. Both the module and the source are
 * fixed at construction; get() resolves the source on every call and then delegates to the static
 * provideIntentLauncher.
 */
package dk.talromex.dependencyinjection.modules;

import dk.talromex.presenter.navigation.ApplicationIntentLauncher;
import dk.talromex.presenter.navigation.IntentLauncher;

import i.b.b;

import l.a.a;

public final class ApplicationModule_ProvideIntentLauncherFactory implements a {
  private final ApplicationModule module;

  private final a<ApplicationIntentLauncher> applicationIntentLauncherProvider;

  public ApplicationModule_ProvideIntentLauncherFactory(ApplicationModule module,
      a<ApplicationIntentLauncher> applicationIntentLauncherProvider) {
    this.module = module;
    this.applicationIntentLauncherProvider = applicationIntentLauncherProvider;
  }

  @Override
  public IntentLauncher get() {
    // The argument is evaluated before the static call, so if the source's get() throws, the
    // module method never runs.
    return provideIntentLauncher(module, applicationIntentLauncherProvider.get());
  }

  public static ApplicationModule_ProvideIntentLauncherFactory create(ApplicationModule module,
      a<ApplicationIntentLauncher> applicationIntentLauncherProvider) {
    return new ApplicationModule_ProvideIntentLauncherFactory(module, applicationIntentLauncherProvider);
  }

  public static IntentLauncher provideIntentLauncher(ApplicationModule instance,
      ApplicationIntentLauncher applicationIntentLauncher) {
    // The module decides which IntentLauncher to return for the given launcher; the result then
    // goes through b.d and is returned unchanged.
    IntentLauncher intentLauncher = instance.provideIntentLauncher(applicationIntentLauncher);
    b.d(intentLauncher);
    return intentLauncher;
  }
}
