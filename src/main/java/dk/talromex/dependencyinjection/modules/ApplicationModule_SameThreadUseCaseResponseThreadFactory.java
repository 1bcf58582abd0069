/*
 * Hands out the SameThreadUseCaseResponseThread made by
 * ApplicationModule.sameThreadUseCaseResponseThread, via get() or the static method of the same
 * name, keeping this type apart from the one ApplicationModule_UseCaseResponseThreadFactory
 * returns.
 */
package dk.talromex.dependencyinjection.modules;

import dk.talromex.domain.usecase.threading.SameThreadUseCaseResponseThread;

import i.b.b;

import l.a.a;

public final class ApplicationModule_SameThreadUseCaseResponseThreadFactory implements a {
  private final ApplicationModule module;

  public ApplicationModule_SameThreadUseCaseResponseThreadFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SameThreadUseCaseResponseThread get() {
    return sameThreadUseCaseResponseThread(module);
  }

  public static ApplicationModule_SameThreadUseCaseResponseThreadFactory create(
      ApplicationModule module) {
    return new ApplicationModule_SameThreadUseCaseResponseThreadFactory(module);
  }

  public static SameThreadUseCaseResponseThread sameThreadUseCaseResponseThread(
      ApplicationModule instance) {
    // The response thread object is returned exactly as the module built it, after b.d; this
    // method adds no threading behaviour of its own.
    SameThreadUseCaseResponseThread responseThread = instance.sameThreadUseCaseResponseThread();
    b.d(responseThread);
    return responseThread;
  }
}
