/*
 * Builds OfferRidePresenter objects from ten dependencies. The constructor stores one source for
 * each dependency. Each get() call asks every source for a value and hands all ten to newInstance,
 * which calls the presenter constructor in a fixed parameter order. create is a static shortcut
 * for the constructor, and newInstance lets a caller that already holds the ten values skip the
 * sources. The stored sources are final and never change after construction.
 */
package dk.talromex.presenter.createride;

import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.ride.PrepareRideDraftInteractor;
import dk.talromex.presenter.navigation.RidePickDatesPage;
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.presenter.navigation.TextBottomSheetPage;
import dk.talromex.screens.map.MapPage;
import dk.talromex.screens.ridesharing.create.DuplicateRidePage;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsPage;
import dk.talromex.screens.selectlocation.SelectLocationPage;

import l.a.a;

/**
 * Implements the raw a type but narrows get() to return OfferRidePresenter, so code holding this
 * class directly gets the presenter type without a cast.
 */
public final class OfferRidePresenter_Factory implements a {
    /**
     * Each field holds the source for one presenter constructor argument, and all are set only in
     * the constructor, so one factory always draws from the same ten sources.
     */
    private final a<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;
    private final a<DuplicateRidePage> duplicateRidePageProvider;
    private final a<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider;
    private final a<MapPage> mapPageProvider;
    private final a<OfferRideDetailsPage> offerRideDetailsPageProvider;
    private final a<PrepareRideDraftInteractor> prepareRideDraftInteractorProvider;
    private final a<RidePickDatesPage> ridePickDatesPageProvider;
    private final a<SelectLocationPage> selectLocationPageProvider;
    private final a<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider;
    private final a<TextBottomSheetPage> textBottomSheetPageProvider;

    /**
     * Stores the sources as given, with no null checks. A null source only fails when get() calls
     * get() on it, which throws a NullPointerException.
     */
    public OfferRidePresenter_Factory(a<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider, a<DuplicateRidePage> duplicateRidePageProvider, a<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider, a<MapPage> mapPageProvider, a<OfferRideDetailsPage> offerRideDetailsPageProvider, a<PrepareRideDraftInteractor> prepareRideDraftInteractorProvider, a<RidePickDatesPage> ridePickDatesPageProvider, a<SelectLocationPage> selectLocationPageProvider, a<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider, a<TextBottomSheetPage> textBottomSheetPageProvider) {
        this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
        this.duplicateRidePageProvider = duplicateRidePageProvider;
        this.getFeatureDiscoveryPendingInteractorProvider = getFeatureDiscoveryPendingInteractorProvider;
        this.mapPageProvider = mapPageProvider;
        this.offerRideDetailsPageProvider = offerRideDetailsPageProvider;
        this.prepareRideDraftInteractorProvider = prepareRideDraftInteractorProvider;
        this.ridePickDatesPageProvider = ridePickDatesPageProvider;
        this.selectLocationPageProvider = selectLocationPageProvider;
        this.setFeatureDiscoveryPendingInteractorProvider = setFeatureDiscoveryPendingInteractorProvider;
        this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    }

    /**
     * Static wrapper around the constructor, with the same parameter order.
     */
    public static OfferRidePresenter_Factory create(a<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider, a<DuplicateRidePage> duplicateRidePageProvider, a<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider, a<MapPage> mapPageProvider, a<OfferRideDetailsPage> offerRideDetailsPageProvider, a<PrepareRideDraftInteractor> prepareRideDraftInteractorProvider, a<RidePickDatesPage> ridePickDatesPageProvider, a<SelectLocationPage> selectLocationPageProvider, a<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider, a<TextBottomSheetPage> textBottomSheetPageProvider) {
        return new OfferRidePresenter_Factory(singleChoiceStringsBottomSheetPageProvider, duplicateRidePageProvider, getFeatureDiscoveryPendingInteractorProvider, mapPageProvider, offerRideDetailsPageProvider, prepareRideDraftInteractorProvider, ridePickDatesPageProvider, selectLocationPageProvider, setFeatureDiscoveryPendingInteractorProvider, textBottomSheetPageProvider);
    }

    /**
     * Builds the presenter from values that are already resolved, without touching any source. The
     * argument order must match the OfferRidePresenter constructor. All ten parameter types
     * differ, so a mismatched order fails to compile rather than passing a wrong value.
     */
    public static OfferRidePresenter newInstance(SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage, DuplicateRidePage duplicateRidePage, GetFeatureDiscoveryPendingInteractor getFeatureDiscoveryPendingInteractor, MapPage mapPage, OfferRideDetailsPage offerRideDetailsPage, PrepareRideDraftInteractor prepareRideDraftInteractor, RidePickDatesPage ridePickDatesPage, SelectLocationPage selectLocationPage, SetFeatureDiscoveryPendingInteractor setFeatureDiscoveryPendingInteractor, TextBottomSheetPage textBottomSheetPage) {
        return new OfferRidePresenter(singleChoiceStringsBottomSheetPage, duplicateRidePage, getFeatureDiscoveryPendingInteractor, mapPage, offerRideDetailsPage, prepareRideDraftInteractor, ridePickDatesPage, selectLocationPage, setFeatureDiscoveryPendingInteractor, textBottomSheetPage);
    }

    @Override // l.a.a
    public OfferRidePresenter get() {
        // Asks every source for a value on each call, left to right from the bottom-sheet page
        // source to the text bottom-sheet source, then builds a new presenter. Nothing is cached
        // here, so two calls give two presenters. Whether their dependencies are shared depends
        // only on what each source returns. If a source throws, the sources after it are not asked
        // and no presenter is built.
        return newInstance(this.singleChoiceStringsBottomSheetPageProvider.get(), this.duplicateRidePageProvider.get(), this.getFeatureDiscoveryPendingInteractorProvider.get(), this.mapPageProvider.get(), this.offerRideDetailsPageProvider.get(), this.prepareRideDraftInteractorProvider.get(), this.ridePickDatesPageProvider.get(), this.selectLocationPageProvider.get(), this.setFeatureDiscoveryPendingInteractorProvider.get(), this.textBottomSheetPageProvider.get());
    }
}
