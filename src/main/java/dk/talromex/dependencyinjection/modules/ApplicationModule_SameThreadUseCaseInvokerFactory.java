/*
 * Exposes ApplicationModule.sameThreadUseCaseInvoker through a factory whose get() returns the
 * type SameThreadUseCaseInvoker, distinct from the UseCaseInvoker type that
 * ApplicationModule_ProvideUseCaseInvokerFactory returns.
 */
package dk.talromex.dependencyinjection.modules;

import dk.talromex.domain.usecase.threading.SameThreadUseCaseInvoker;

import i.b.b;

import l.a.a;

public final class ApplicationModule_SameThreadUseCaseInvokerFactory implements a {
  private final ApplicationModule module;

  public ApplicationModule_SameThreadUseCaseInvokerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SameThreadUseCaseInvoker get() {
    // Each call reaches the module anew, and b.d runs on the result before it comes back.
    return sameThreadUseCaseInvoker(module);
  }

  public static ApplicationModule_SameThreadUseCaseInvokerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_SameThreadUseCaseInvokerFactory(module);
  }

  public static SameThreadUseCaseInvoker sameThreadUseCaseInvoker(ApplicationModule instance) {
    SameThreadUseCaseInvoker useCaseInvoker = instance.sameThreadUseCaseInvoker();
    b.d(useCaseInvoker);
    return useCaseInvoker;
  }
}
