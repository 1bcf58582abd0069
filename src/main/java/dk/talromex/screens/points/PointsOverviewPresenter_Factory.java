/*
 * Assembles a PointsOverviewPresenter from four collaborators: a PointsActivityListItemMapper and
 * three page objects for points activities, inviting friends and a web view. The constructor or
 * create stores one provider per collaborator. get resolves all four and hands them to
 * newInstance, which passes them positionally to the presenter constructor. No instance is cached,
 * so each get produces a new presenter.
 */
package dk.talromex.screens.points;

import dk.talromex.presenter.mappers.points.PointsActivityListItemMapper;
import dk.talromex.presenter.navigation.PointsActivitiesActivityPage;
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage;

import javax.inject.Provider;

public final class PointsOverviewPresenter_Factory implements Provider<PointsOverviewPresenter> {
  private final Provider<PointsActivityListItemMapper> pointsActivityListItemMapperProvider;

  private final Provider<PointsActivitiesActivityPage> pointsActivitiesActivityPageProvider;

  private final Provider<InviteFriendsPage> inviteFriendsPageProvider;

  private final Provider<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider;

  public PointsOverviewPresenter_Factory(
      Provider<PointsActivityListItemMapper> pointsActivityListItemMapperProvider,
      Provider<PointsActivitiesActivityPage> pointsActivitiesActivityPageProvider,
      Provider<InviteFriendsPage> inviteFriendsPageProvider,
      Provider<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider) {
    this.pointsActivityListItemMapperProvider = pointsActivityListItemMapperProvider;
    this.pointsActivitiesActivityPageProvider = pointsActivitiesActivityPageProvider;
    this.inviteFriendsPageProvider = inviteFriendsPageProvider;
    this.simpleTalroMexWebViewPageProvider = simpleTalroMexWebViewPageProvider;
  }

  @Override
  public PointsOverviewPresenter get() {
    // Providers are queried in the same order as the presenter's constructor parameters: mapper,
    // activities page, invite page, then web view page. A null provider field surfaces here as a
    // NullPointerException, not at factory construction.
    return newInstance(pointsActivityListItemMapperProvider.get(), pointsActivitiesActivityPageProvider.get(), inviteFriendsPageProvider.get(), simpleTalroMexWebViewPageProvider.get());
  }

  public static PointsOverviewPresenter_Factory create(
      Provider<PointsActivityListItemMapper> pointsActivityListItemMapperProvider,
      Provider<PointsActivitiesActivityPage> pointsActivitiesActivityPageProvider,
      Provider<InviteFriendsPage> inviteFriendsPageProvider,
      Provider<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider) {
    // Only wraps the providers; their get methods are not called until this factory's get runs.
    return new PointsOverviewPresenter_Factory(pointsActivityListItemMapperProvider, pointsActivitiesActivityPageProvider, inviteFriendsPageProvider, simpleTalroMexWebViewPageProvider);
  }

  public static PointsOverviewPresenter newInstance(
      PointsActivityListItemMapper pointsActivityListItemMapper,
      PointsActivitiesActivityPage goPointsAvitivtyPage, InviteFriendsPage inviteFriendsPage,
      SimpleTalroMexWebViewPage simpleTalroMexWebViewPage) {
    // Arguments keep the declared parameter order. All four have distinct types, so a reordering
    // is caught at compile time.
    return new PointsOverviewPresenter(pointsActivityListItemMapper, goPointsAvitivtyPage, inviteFriendsPage, simpleTalroMexWebViewPage);
  }
}
