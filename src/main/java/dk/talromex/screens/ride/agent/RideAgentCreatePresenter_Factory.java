/*
 * Builds RideAgentCreatePresenter objects from five dependency sources: event tracking, two
 * bottom-sheet pages and two navigation objects. The sources are stored once through the
 * constructor or create(). Each get() asks every source for one value, in parameter order, and
 * passes the results to newInstance(), which calls the presenter constructor. No presenter is
 * kept, so every get() returns a new one.
 */
package dk.talromex.screens.ride.agent;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.FlexibilityBottomSheetPage;
import dk.talromex.navigation.NavigationManager;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.utils.FirebaseEventTracker;

import gh.a_2;

public final class RideAgentCreatePresenter_Factory implements a_2<RideAgentCreatePresenter> {
  /**
   * Read only inside get(), so a source can change what it returns between presenters without the
   * factory noticing.
   */
  private final a_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final a_2<FlexibilityBottomSheetPage> flexibilityBottomSheetPageProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<NavigationManager> navigationManagerProvider;

  private final a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  public RideAgentCreatePresenter_Factory(
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<FlexibilityBottomSheetPage> flexibilityBottomSheetPageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<NavigationManager> navigationManagerProvider,
      a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.flexibilityBottomSheetPageProvider = flexibilityBottomSheetPageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
  }

  @Override
  public RideAgentCreatePresenter get() {
    // The five get() calls run left to right, from the tracker source to the single-choice sheet
    // source. If one throws, no presenter is built and the later sources are not asked.
    return newInstance(firebaseEventTrackerProvider.get(), flexibilityBottomSheetPageProvider.get(), navigationControllerProvider.get(), navigationManagerProvider.get(), singleChoiceStringsBottomSheetPageProvider.get());
  }

  public static RideAgentCreatePresenter_Factory create(
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<FlexibilityBottomSheetPage> flexibilityBottomSheetPageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<NavigationManager> navigationManagerProvider,
      a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
    // Returns a new factory on each call, because every instance is bound to the five sources
    // passed here.
    return new RideAgentCreatePresenter_Factory(firebaseEventTrackerProvider, flexibilityBottomSheetPageProvider, navigationControllerProvider, navigationManagerProvider, singleChoiceStringsBottomSheetPageProvider);
  }

  /**
   * Static, so code that already holds the five dependencies can build a presenter directly. The
   * parameters must stay in the presenter constructor's order.
   */
  public static RideAgentCreatePresenter newInstance(FirebaseEventTracker firebaseEventTracker,
      FlexibilityBottomSheetPage flexibilityBottomSheetPage,
      ActivityNavigationController navigationController, NavigationManager navigationManager,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
    return new RideAgentCreatePresenter(firebaseEventTracker, flexibilityBottomSheetPage, navigationController, navigationManager, singleChoiceStringsBottomSheetPage);
  }
}
