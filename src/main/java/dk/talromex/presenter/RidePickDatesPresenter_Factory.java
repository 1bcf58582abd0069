/*
 * Builds RidePickDatesPresenter objects, each given the PrepareRideDraftInteractor that the stored
 * source returns when get() is called; nothing is read from the source before then.
 */
package dk.talromex.presenter;

import dk.talromex.domain.usecase.synchronous.ride.PrepareRideDraftInteractor;

import l.a.a;

public final class RidePickDatesPresenter_Factory implements a {
    private final a<PrepareRideDraftInteractor> prepareRideDraftInteractorProvider;

    public RidePickDatesPresenter_Factory(a<PrepareRideDraftInteractor> prepareRideDraftInteractorProvider) {
        this.prepareRideDraftInteractorProvider = prepareRideDraftInteractorProvider;
    }

    /**
     * Returns a new factory on each call, bound to the source it was given, rather than a shared
     * instance.
     */
    public static RidePickDatesPresenter_Factory create(a<PrepareRideDraftInteractor> prepareRideDraftInteractorProvider) {
        return new RidePickDatesPresenter_Factory(prepareRideDraftInteractorProvider);
    }

    public static RidePickDatesPresenter newInstance(PrepareRideDraftInteractor prepareRideDraftInteractor) {
        return new RidePickDatesPresenter(prepareRideDraftInteractor);
    }

    @Override
    public RidePickDatesPresenter get() {
        return newInstance(prepareRideDraftInteractorProvider.get());
    }
}
