/*
 * Builds PointsActivitiesPresenter objects around a PointsActivityListItemMapper. The factory
 * stores only the source of the mapper and fetches the mapper from it on every get(), so each
 * presenter receives whatever that source returns at that moment.
 */
package dk.talromex.presenter;

import dk.talromex.presenter.mappers.points.PointsActivityListItemMapper;

import l.a.a;

public final class PointsActivitiesPresenter_Factory implements a {
    private final a<PointsActivityListItemMapper> pointsActivityListItemMapperProvider;

    public PointsActivitiesPresenter_Factory(a<PointsActivityListItemMapper> pointsActivityListItemMapperProvider) {
        this.pointsActivityListItemMapperProvider = pointsActivityListItemMapperProvider;
    }

    public static PointsActivitiesPresenter_Factory create(a<PointsActivityListItemMapper> pointsActivityListItemMapperProvider) {
        return new PointsActivitiesPresenter_Factory(pointsActivityListItemMapperProvider);
    }

    /**
     * Takes a ready mapper directly, for callers that already hold one and need no factory.
     */
    public static PointsActivitiesPresenter newInstance(PointsActivityListItemMapper pointsActivityListItemMapper) {
        return new PointsActivitiesPresenter(pointsActivityListItemMapper);
    }

    @Override
    public PointsActivitiesPresenter get() {
        return newInstance(pointsActivityListItemMapperProvider.get());
    }
}
