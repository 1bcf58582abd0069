/*
 * Creates RentalAdEditRecommendationsViewModel instances, which take no dependencies. create
 * always hands back the same factory, and each get builds a fresh view model through newInstance.
 */
package dk.talromex.screens_mvvm.rental_ad.edit;

import gh.a_2;

public final class RentalAdEditRecommendationsViewModel_Factory implements a_2<RentalAdEditRecommendationsViewModel> {
  @Override
  public RentalAdEditRecommendationsViewModel get() {
    return newInstance();
  }

  public static RentalAdEditRecommendationsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalAdEditRecommendationsViewModel newInstance() {
    return new RentalAdEditRecommendationsViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which happens only inside create, so the
     * factory costs nothing until it is needed.
     */
    private static final RentalAdEditRecommendationsViewModel_Factory INSTANCE = new RentalAdEditRecommendationsViewModel_Factory();
  }
}
