/*
 * Returns the UseCaseResponseThread from ApplicationModule.useCaseResponseThread, either through
 * get() on a factory or through the static useCaseResponseThread.
 */
package dk.talromex.dependencyinjection.modules;

import dk.talromex.domain.usecase.threading.UseCaseResponseThread;

import i.b.b;

import l.a.a;

public final class ApplicationModule_UseCaseResponseThreadFactory implements a {
  private final ApplicationModule module;

  public ApplicationModule_UseCaseResponseThreadFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UseCaseResponseThread get() {
    // Each call delegates anew, so the module alone decides whether the same response thread
    // object is reused.
    return useCaseResponseThread(module);
  }

  public static ApplicationModule_UseCaseResponseThreadFactory create(ApplicationModule module) {
    return new ApplicationModule_UseCaseResponseThreadFactory(module);
  }

  public static UseCaseResponseThread useCaseResponseThread(ApplicationModule instance) {
    UseCaseResponseThread responseThread = instance.useCaseResponseThread();
    b.d(responseThread);
    return responseThread;
  }
}
