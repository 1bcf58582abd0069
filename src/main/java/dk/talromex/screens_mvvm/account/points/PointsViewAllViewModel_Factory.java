/*
 * Produces PointsViewAllViewModel instances through get, and every call builds a new view model
 * with no arguments. create returns one shared factory held in a nested class, which is
 * initialised the first time create reads it.
 */
package dk.talromex.screens_mvvm.account.points;

import gh.a_2;

public final class PointsViewAllViewModel_Factory implements a_2<PointsViewAllViewModel> {
  @Override
  public PointsViewAllViewModel get() {
    return newInstance();
  }

  public static PointsViewAllViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointsViewAllViewModel newInstance() {
    return new PointsViewAllViewModel();
  }

  private static final class InstanceHolder {
    private static final PointsViewAllViewModel_Factory INSTANCE = new PointsViewAllViewModel_Factory();
  }
}
