/*
 * Hands out new CrashCheckingInteractor objects through Dagger's Provider interface; since the
 * interactor needs no dependencies, every caller can share one factory.
 */
package dk.talromex.domain.usecase.synchronous;

import dagger.internal.Provider;

public final class CrashCheckingInteractor_Factory implements Provider<CrashCheckingInteractor> {
  @Override
  public CrashCheckingInteractor get() {
    return newInstance();
  }

  public static CrashCheckingInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashCheckingInteractor newInstance() {
    return new CrashCheckingInteractor();
  }

  /**
   * Loaded only on the first create() call; class initialization runs once, so every caller shares
   * this factory.
   */
  private static final class InstanceHolder {
    static final CrashCheckingInteractor_Factory INSTANCE = new CrashCheckingInteractor_Factory();
  }
}
