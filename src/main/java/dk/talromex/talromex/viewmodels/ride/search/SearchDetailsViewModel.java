/*
 * Drives a ride-details screen by holding one ride and the current user, building child view
 * models for the ride item, passengers, preferences and the owner's ratings, and pushing them into
 * a bound view. setRide and bind may come in either order: each stores its part and renders
 * through updateRideView once both the ride and the view are present, and calling either again
 * re-renders. Rendering fills the text fields, binds the children, picks the proceed state, wires
 * the click handlers, sets up the map and starts an asynchronous driving-route request whose
 * success draws the route. Proceed clicks and owner clicks are forwarded to listeners supplied
 * from outside.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.view.View;

import com.directions.route.DrawableRoute;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;

import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.CarDialog;
import dk.talromex.talromex.fragments.dialogs.CarDialog_;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.viewmodels.UserWithRatingsViewModel;
import dk.talromex.talromex.viewmodels.ride.items.PassengersViewModel;
import dk.talromex.talromex.viewmodels.ride.items.PreferencesViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideItemViewModel;
import dk.talromex.talromex.views.ride.search.SearchDetailsView;
import dk.brarono.library.viewmodel.ViewModel;

public class SearchDetailsViewModel extends ViewModel<SearchDetailsView> {

    /**
     * When non-null at the time setRide runs, the ride item is built from this booking instead of
     * from the bare ride.
     */
    Booking booking;
    public OnShowUserListener onShowUserListener;
    /**
     * True when the ride's owner has the same id as the current user; set in setRide and used to
     * choose the proceed state.
     */
    private boolean isOwnRide;

    public interface OnShowUserListener{
        void onShowUser(User ride);
    }

    public interface OnProceedListener{
        void onProceed(Ride ride);
    }

    /**
     * Seat counts are captured in setRide and shown on the ride item view during each render.
     */
    private int totalSeats;
    private int vacantSeats;
    private SearchDetailsView searchDetailsView;
    private OnProceedListener onProceedListener;
    private PassengersViewModel passengersViewModel;
    private PreferencesViewModel preferencesViewModel;
    private Context context;
    private RideItemViewModel rideItemViewModel;
    private Ride ride;
    private User user;
    private UserWithRatingsViewModel userWithRatingsViewModel;

    public SearchDetailsViewModel(User currentUser, Context context) {
        this.user = currentUser;
        this.context = context;
    }

    public void setRide(Ride ride) {
        this.ride = ride;
        // Assumes the owner's id is non-null, because equals is called on it.
        this.isOwnRide = ride.getOwner().getId().equals(user.getId());
        this.passengersViewModel = new PassengersViewModel(ride);
        this.preferencesViewModel = new PreferencesViewModel(ride);
        // Without a booking, the ride item gets an empty click listener, so tapping the ride card
        // on this screen does nothing.
        if (booking == null){
            this.rideItemViewModel = new RideItemViewModel(context, ride, new RideItemViewModel.OnClickRideListener() {
                @Override
                public void onClickRide(Ride ride, View rideView) {

                }
            }, false, false);
        } else this.rideItemViewModel = new RideItemViewModel(context, booking, null, false);
        this.vacantSeats = ride.getVacantSeatCount();
        this.totalSeats = ride.getSeatCount();
        // The view may not be bound yet; in that case bind performs the render later.
        if (searchDetailsView != null)
            updateRideView();
    }

    /**
     * Must be called after bind, because it uses the stored view directly.
     */
    public void showImmediateLoader(){
        searchDetailsView.showLoading(true, false);
    }

    private void updateRideView(){
        // A fresh owner view model is created on every render and bound to the owner section of
        // the view.
        userWithRatingsViewModel = new UserWithRatingsViewModel(ride.getOwner());
        userWithRatingsViewModel.bind(searchDetailsView.getUserWithRatingsView());
        // Re-attaches the stored owner-click listener to the new owner view model, since
        // setOnShowUserListener only hooks into the instance that existed when it was called.
        if (onShowUserListener != null)
            setOnShowUserListener(onShowUserListener);
        searchDetailsView.setDescription(ride.getNotes());
        // The baggage line reads as the size's display name, a " - " separator, then its
        // description.
        searchDetailsView.setBaggage(ride.getBaggageSize().getDisplayName(searchDetailsView.getContext()) + " - " + ride.getBaggageSize().getDescription(searchDetailsView.getContext()));

        searchDetailsView.setRoute(WaypointUtils.formatName(ride.getWaypoints()));
        rideItemViewModel.bind(searchDetailsView.getRideView());
        passengersViewModel.bind(searchDetailsView.getPassengersView());
        preferencesViewModel.bind(searchDetailsView.getPreferencesView());

        searchDetailsView.getRideView().setSeats(vacantSeats, totalSeats);

        // Checks run in order, so an own ride shows OWN_RIDE even when it has 0 vacant seats. A
        // ride with no passenger payment options also maps to OWN_RIDE. Only a foreign ride with
        // options and 0 vacant seats gets FULLY_BOOKED; otherwise the state is not set here.
        if (isOwnRide){
            searchDetailsView.setProceedState(SearchDetailsView.ProceedState.OWN_RIDE);
        } else if (ride.getPassengerPaymentOptions() == null || ride.getPassengerPaymentOptions().isEmpty()){
            searchDetailsView.setProceedState(SearchDetailsView.ProceedState.OWN_RIDE);
        } else if (ride.getVacantSeatCount() == 0){
            searchDetailsView.setProceedState(SearchDetailsView.ProceedState.FULLY_BOOKED);
        }


        // The listener field is read at click time, so setOnProceedListener also works when it is
        // called after binding.
        searchDetailsView.setOnClickProceedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onProceedListener != null)
                    onProceedListener.onProceed(ride);
            }
        });
        // The map is set up before its bounds are fitted to the ride's waypoints.
        searchDetailsView.setupMapView();
        searchDetailsView.setMapBounds(ride.getWaypoints());
        if (ride.getCar() != null)
            searchDetailsView.setCar(ride.getCar().getModel(), ride.getCar().getYearString(), ride.getCar().getFirstCarUrlSmall());

        // The dialog is shown through the view's context cast to Activity, so the view must live
        // in an Activity context.
        searchDetailsView.setCarListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = ((Activity)searchDetailsView.getContext()).getFragmentManager().beginTransaction();
                CarDialog carDialog = CarDialog_.builder().build();
                carDialog.setCarUrls(ride.getCar().getCarPictures());
                carDialog.setTitle(ride.getCar().getModel());
                carDialog.show(ft, "dialog");
            }
        });
        // The route request runs asynchronously, and the loader is hidden right after it is
        // started rather than when the route arrives.
        calculateRoute(ride);
        searchDetailsView.showLoading(false, true);
    }

    @Override
    public void bind(SearchDetailsView searchDetailsView) {
        this.searchDetailsView = searchDetailsView;

        if (ride != null)
            updateRideView();
    }

    public void setOnProceedListener(OnProceedListener onProceedListener){
        this.onProceedListener = onProceedListener;
    }

    /**
     * The ride is passed in as a final parameter, so the success callback draws the route for the
     * ride that was requested even if setRide replaces the field meanwhile. Failure and start
     * events are ignored. The waypoint names are sent as location strings in waypoint order.
     */
    private void calculateRoute(final Ride ride){
        Routing routing = new Routing(searchDetailsView.getContext(), Routing.TravelMode.DRIVING);
        routing.registerListener(new RoutingListener() {
            @Override
            public void onRoutingFailure() {
            }

            @Override
            public void onRoutingStart() {

            }

            @Override
            public void onRoutingSuccess(DrawableRoute route) {
                searchDetailsView.drawRoute(route, ride.getWaypoints(), true);
            }
        });
        String locations[]  = new String[ride.getWaypoints().size()];
        for (int i = 0; i < ride.getWaypoints().size(); i++){
            locations[i] = ride.getWaypoints().get(i).getName();
        }
        routing.execute(locations);

    }

    /**
     * Must be called after a render has created the owner view model, or that field is still null.
     * The click handler reads the listener field and the ride's owner at click time.
     */
    public void setOnShowUserListener(OnShowUserListener onShowUserListener){
        this.onShowUserListener = onShowUserListener;
        userWithRatingsViewModel.setOnClickedUserListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchDetailsViewModel.this.onShowUserListener.onShowUser(SearchDetailsViewModel.this.ride.getOwner());
            }
        });
    }

}
