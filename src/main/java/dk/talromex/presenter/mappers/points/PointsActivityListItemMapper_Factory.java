/*
 * Supplies PointsActivityListItemMapper objects, built with no arguments, from a single shared
 * factory.
 */
package dk.talromex.presenter.mappers.points;

import gh.a_2;

public final class PointsActivityListItemMapper_Factory implements a_2<PointsActivityListItemMapper> {
  @Override
  public PointsActivityListItemMapper get() {
    return newInstance();
  }

  public static PointsActivityListItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointsActivityListItemMapper newInstance() {
    // Constructs a new mapper per call; only the factory is shared, so this code never reuses a
    // mapper.
    return new PointsActivityListItemMapper();
  }

  private static final class InstanceHolder {
    private static final PointsActivityListItemMapper_Factory INSTANCE = new PointsActivityListItemMapper_Factory();
  }
}
