/*
 * Supplies HowItWorksStepPresenter objects: create always returns the single factory kept in a
 * nested holder class, and each get constructs a new presenter.
 */
package dk.talromex.screens.howitworks;

import gh.Provider;

public final class HowItWorksStepPresenter_Factory implements Provider<HowItWorksStepPresenter> {
  @Override
  public HowItWorksStepPresenter get() {
    return newInstance();
  }

  public static HowItWorksStepPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HowItWorksStepPresenter newInstance() {
    return new HowItWorksStepPresenter();
  }

  private static final class InstanceHolder {
    private static final HowItWorksStepPresenter_Factory INSTANCE = new HowItWorksStepPresenter_Factory();
  }
}
