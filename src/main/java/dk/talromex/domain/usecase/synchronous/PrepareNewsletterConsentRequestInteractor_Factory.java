/*
 * Supplies PrepareNewsletterConsentRequestInteractor objects through Dagger's Provider interface;
 * with no constructor arguments needed, create() hands back one shared factory and each get()
 * builds a new interactor.
 */
package dk.talromex.domain.usecase.synchronous;

import dagger.internal.Provider;

public final class PrepareNewsletterConsentRequestInteractor_Factory implements Provider<PrepareNewsletterConsentRequestInteractor> {
  @Override
  public PrepareNewsletterConsentRequestInteractor get() {
    return newInstance();
  }

  public static PrepareNewsletterConsentRequestInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrepareNewsletterConsentRequestInteractor newInstance() {
    return new PrepareNewsletterConsentRequestInteractor();
  }

  /**
   * Loaded on first use of INSTANCE, which makes the factory a lazy singleton.
   */
  private static final class InstanceHolder {
    static final PrepareNewsletterConsentRequestInteractor_Factory INSTANCE = new PrepareNewsletterConsentRequestInteractor_Factory();
  }
}
