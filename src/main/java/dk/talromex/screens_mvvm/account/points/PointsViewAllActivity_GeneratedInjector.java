/*
 * Declares the method that Hilt_PointsViewAllActivity.inject calls on its component to inject this
 * activity.
 */
package dk.talromex.screens_mvvm.account.points;

public interface PointsViewAllActivity_GeneratedInjector {
  void injectPointsViewAllActivity(dk.talromex.screens_mvvm.account.points.PointsViewAllActivity pointsViewAllActivity);
}
