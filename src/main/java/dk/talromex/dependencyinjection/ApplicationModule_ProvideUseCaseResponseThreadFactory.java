/*
 * Supplies the UseCaseResponseThread from ApplicationModule.INSTANCE through a shared factory.
 * Because the factory keeps no fields, the one instance from create() serves every caller, and
 * get() forwards to provideUseCaseResponseThread.
 */
package dk.talromex.dependencyinjection;

import dk.talromex.domain.usecase.threading.UseCaseResponseThread;

import gg.Checks;

import gh.Provider;

public final class ApplicationModule_ProvideUseCaseResponseThreadFactory implements Provider {
  public static ApplicationModule_ProvideUseCaseResponseThreadFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UseCaseResponseThread provideUseCaseResponseThread() {
    // Not memoized: each get() asks the module again.
    return Checks.checkNotNull(ApplicationModule.INSTANCE.provideUseCaseResponseThread());
  }

  @Override
  public UseCaseResponseThread get() {
    return provideUseCaseResponseThread();
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideUseCaseResponseThreadFactory INSTANCE = new ApplicationModule_ProvideUseCaseResponseThreadFactory();

    static ApplicationModule_ProvideUseCaseResponseThreadFactory getInstance() {
      return INSTANCE;
    }
  }
}
