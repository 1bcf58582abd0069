/*
 * Exposes ApplicationModule.INSTANCE.provideUseCaseInvoker() as a provider. The factory holds no
 * state, so create() always returns the one holder-owned instance, and each get() re-runs the
 * static provide method.
 */
package dk.talromex.dependencyinjection;

import dk.talromex.domain.usecase.threading.UseCaseInvoker;

import gg.Checks;

import gh.Provider;

public final class ApplicationModule_ProvideUseCaseInvokerFactory implements Provider {
  public static ApplicationModule_ProvideUseCaseInvokerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UseCaseInvoker provideUseCaseInvoker() {
    return Checks.checkNotNull(ApplicationModule.INSTANCE.provideUseCaseInvoker());
  }

  @Override
  public UseCaseInvoker get() {
    return provideUseCaseInvoker();
  }

  private static final class InstanceHolder {
    /**
     * Eager field in a lazily loaded class, so it is created on the first create() call.
     */
    private static final ApplicationModule_ProvideUseCaseInvokerFactory INSTANCE = new ApplicationModule_ProvideUseCaseInvokerFactory();

    static ApplicationModule_ProvideUseCaseInvokerFactory getInstance() {
      return INSTANCE;
    }
  }
}
