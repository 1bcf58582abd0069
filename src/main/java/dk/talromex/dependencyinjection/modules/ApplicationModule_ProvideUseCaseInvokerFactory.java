/*
 * Returns the UseCaseInvoker from ApplicationModule.provideUseCaseInvoker, reachable through get()
 * on an instance or through the static provideUseCaseInvoker.
 */
package dk.talromex.dependencyinjection.modules;

import dk.talromex.domain.usecase.threading.UseCaseInvoker;

import i.b.b;

import l.a.a;

public final class ApplicationModule_ProvideUseCaseInvokerFactory implements a {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUseCaseInvokerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UseCaseInvoker get() {
    return provideUseCaseInvoker(module);
  }

  public static ApplicationModule_ProvideUseCaseInvokerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideUseCaseInvokerFactory(module);
  }

  public static UseCaseInvoker provideUseCaseInvoker(ApplicationModule instance) {
    // The module picks the concrete UseCaseInvoker; this factory only forwards it after b.d, so
    // changing invoker behaviour means changing the module.
    UseCaseInvoker useCaseInvoker = instance.provideUseCaseInvoker();
    b.d(useCaseInvoker);
    return useCaseInvoker;
  }
}
