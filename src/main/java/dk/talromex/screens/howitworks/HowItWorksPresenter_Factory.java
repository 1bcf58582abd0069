/*
 * Supplies HowItWorksPresenter objects: create returns one shared factory held in a lazily loaded
 * holder class, and each get builds a new presenter.
 */
package dk.talromex.screens.howitworks;

import gh.Provider;

public final class HowItWorksPresenter_Factory implements Provider<HowItWorksPresenter> {
  @Override
  public HowItWorksPresenter get() {
    return newInstance();
  }

  public static HowItWorksPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HowItWorksPresenter newInstance() {
    return new HowItWorksPresenter();
  }

  private static final class InstanceHolder {
    private static final HowItWorksPresenter_Factory INSTANCE = new HowItWorksPresenter_Factory();
  }
}
