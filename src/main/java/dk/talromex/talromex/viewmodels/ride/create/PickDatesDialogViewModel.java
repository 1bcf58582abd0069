/*
 * Keeps an optional RideAgent given at construction for a PickDatesView; bind leaves the view
 * unchanged.
 */
package dk.talromex.talromex.viewmodels.ride.create;

import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.views.ride.create.PickDatesView;
import dk.brarono.library.viewmodel.ViewModel;

public class PickDatesDialogViewModel extends ViewModel<PickDatesView> {
    private RideAgent rideAgent;

    public PickDatesDialogViewModel() {
        super();
    }

    public PickDatesDialogViewModel(RideAgent rideAgent) {
        super();
        this.rideAgent = rideAgent;
    }

    @Override
    public void bind(PickDatesView view) {

    }

}
