/*
 * Hands out the SameThreadUseCaseInvoker from ApplicationModule.INSTANCE, passing it through
 * Checks.checkNotNull on each request. create() returns one shared factory, and get() delegates to
 * the static provide method, so both routes return the same kind of value.
 */
package dk.talromex.dependencyinjection;

import dk.talromex.domain.usecase.threading.SameThreadUseCaseInvoker;

import gg.Checks;

import gh.Provider;

public final class ApplicationModule_ProvideSameThreadUseCaseInvokerFactory implements Provider {
  public static ApplicationModule_ProvideSameThreadUseCaseInvokerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SameThreadUseCaseInvoker provideSameThreadUseCaseInvoker() {
    return Checks.checkNotNull(ApplicationModule.INSTANCE.provideSameThreadUseCaseInvoker());
  }

  @Override
  public SameThreadUseCaseInvoker get() {
    return provideSameThreadUseCaseInvoker();
  }

  /**
   * The JVM initializes this nested class on its first use, so INSTANCE is built lazily, only
   * once, and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideSameThreadUseCaseInvokerFactory INSTANCE = new ApplicationModule_ProvideSameThreadUseCaseInvokerFactory();

    static ApplicationModule_ProvideSameThreadUseCaseInvokerFactory getInstance() {
      return INSTANCE;
    }
  }
}
