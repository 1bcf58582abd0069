/*
 * Declares the method that Hilt_PointsOverviewActivity.inject calls on its component to inject a
 * PointsOverviewActivity.
 */
package dk.talromex.screens_mvvm.account.points;

public interface PointsOverviewActivity_GeneratedInjector {
  void injectPointsOverviewActivity(dk.talromex.screens_mvvm.account.points.PointsOverviewActivity pointsOverviewActivity);
}
