/*
 * Shows either the passengers or the pending requests of one ride. It reads the ride and a
 * requests flag from the intent, titles the screen by that flag, and hands both, with the session
 * token and server endpoint, to a view model bound to the passenger list view.
 */
package dk.talromex.talromex.activities;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.viewmodels.PassengerListViewModel;
import dk.talromex.talromex.views.PassengerListView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_passengers)
public class PassengerListActivity extends ModalVerticalActivity {

    /**
     * Intent keys: the ride arrives as a Parceler-wrapped parcelable, and a missing flag defaults
     * to false, the passengers list.
     */
    public static String EXTRA_RIDE = "extra_ride";
    public static String EXTRA_IS_REQUESTS = "extra_is_requests";

    private boolean isRequests;

    @ViewById(R.id.view_passengers)
    PassengerListView passengerListView;

    private Ride ride;

    @AfterViews
    void afterViews() {

        isRequests = getIntent().getBooleanExtra(EXTRA_IS_REQUESTS, false);

        setTitle(isRequests ? R.string.ride_mine_requests : R.string.ride_mine_passengers);

        prepareActionBar();

        // Parcels.unwrap restores the Ride that the caller wrapped under EXTRA_RIDE.
        ride = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RIDE));

        PassengerListViewModel passengerListViewModel =
                new PassengerListViewModel(ride, isRequests, getToken(), Server.INSTANCE.getEndPoint(this));
        passengerListViewModel.bind(passengerListView);
    }
}
