/*
 * Supplies the SameThreadUseCaseResponseThread from ApplicationModule.INSTANCE. Callers may use
 * the static provideSameThreadUseCaseResponseThread directly, or go through the shared factory
 * from create(), whose get() calls that same static method, so both routes yield the same checked
 * value.
 */
package dk.talromex.dependencyinjection;

import dk.talromex.domain.usecase.threading.SameThreadUseCaseResponseThread;

import gg.Checks;

import gh.Provider;

public final class ApplicationModule_ProvideSameThreadUseCaseResponseThreadFactory implements Provider {
  public static ApplicationModule_ProvideSameThreadUseCaseResponseThreadFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SameThreadUseCaseResponseThread provideSameThreadUseCaseResponseThread() {
    // Nothing is cached here: each call asks the module again, so whether instances are shared
    // depends on the module.
    return Checks.checkNotNull(ApplicationModule.INSTANCE.provideSameThreadUseCaseResponseThread());
  }

  @Override
  public SameThreadUseCaseResponseThread get() {
    return provideSameThreadUseCaseResponseThread();
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideSameThreadUseCaseResponseThreadFactory INSTANCE = new ApplicationModule_ProvideSameThreadUseCaseResponseThreadFactory();

    static ApplicationModule_ProvideSameThreadUseCaseResponseThreadFactory getInstance() {
      return INSTANCE;
    }
  }
}
