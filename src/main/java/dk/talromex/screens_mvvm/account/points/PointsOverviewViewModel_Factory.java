/*
 * Produces PointsOverviewViewModel instances through get, and every call builds a new view model
 * with no arguments. create returns one shared factory that lives in a holder class, which is
 * initialised the first time create reads it.
 */
package dk.talromex.screens_mvvm.account.points;

import gh.a_2;

public final class PointsOverviewViewModel_Factory implements a_2<PointsOverviewViewModel> {
  @Override
  public PointsOverviewViewModel get() {
    return newInstance();
  }

  public static PointsOverviewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointsOverviewViewModel newInstance() {
    return new PointsOverviewViewModel();
  }

  private static final class InstanceHolder {
    private static final PointsOverviewViewModel_Factory INSTANCE = new PointsOverviewViewModel_Factory();
  }
}
