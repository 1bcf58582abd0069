/*
 * Builds a list of ride or booking rows with date headers for a results view, for one of three
 * screen types fixed at construction. The constructors choose empty-state and footer string
 * resources by type and create click adapters that forward to the chosen-listeners. bind pushes
 * those resources into the view and sets up pull-to-refresh and an optional create-lift-agent
 * action. updateRides or updateBookings stores the new array and rebuilds the list: row and header
 * view models are created in an AsyncTask's background step, then replace the view's contents on
 * the UI thread. bind must precede any update, because the rebuild uses the view.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.content.Context;
import android.os.AsyncTask;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.viewmodels.DateHeaderViewModel;
import dk.talromex.talromex.viewmodels.ride.items.LiftAgentCreateItemViewModel;
import dk.talromex.talromex.viewmodels.ride.items.MyLiftItemViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideItemViewModel;
import dk.talromex.talromex.views.ride.search.SearchResultsView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SearchResultsViewModel extends ViewModel<SearchResultsView> {

    /**
     * BOOKING lists bookings. MY_LIFTS and SEARCH_LIFTS list rides: MY_LIFTS uses the my-lift row
     * type, and SEARCH_LIFTS uses ride rows with date headers.
     */
    public enum Type {BOOKING, MY_LIFTS, SEARCH_LIFTS};
    /**
     * When true, a create-lift-agent item is appended after the ride rows.
     */
    private boolean withLiftAgent;
    private MyLiftItemViewModel.OnClickRideListener onClickMyRideListener;
    private RideItemViewModel.OnClickRideListener onClickRideListener;
    private RideItemViewModel.OnClickBookingListener onClickBookingListener;
    private SearchResultsView searchResultsView;
    private LiftAgentCreateItemViewModel.OnCreateLiftagentListener onCreateLiftagentListener;
    private OnBookingChosenListener onBookingChosenListener;
    private OnRideChosenListener onRideChosenListener;

    /**
     * Resource ids are boxed so they can stay null. The three search ones remain null for BOOKING,
     * and bind relies on that to decide whether to show the action.
     */
    private Integer errorHeaderResource;
    private Integer errorMessageResource;
    private Integer searchMessageResource;
    private Integer searchHeaderResource;
    private Integer searchActionResource;

    /**
     * Context used to build booking rows; only the booking constructor sets it.
     */
    private Context bookingContext;
    private Booking[] bookings;
    private Type type;
    SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private Ride[] rides;

    /**
     * Constructor for ride lists; the booking listener and booking context stay null.
     */
    public SearchResultsViewModel(final OnRideChosenListener onRideChosenListener,
                                  LiftAgentCreateItemViewModel.OnCreateLiftagentListener onCreateLiftagentListener,
                                  SwipeRefreshLayout.OnRefreshListener onRefreshListener,
                                  boolean withLiftAgent, Type type){
        this.onRideChosenListener = onRideChosenListener;
        this.onCreateLiftagentListener = onCreateLiftagentListener;
        this.onRefreshListener = onRefreshListener;
        this.withLiftAgent = withLiftAgent;
        this.type = type;
        init();
    }

    /**
     * Constructor for booking lists; the ride-chosen listener stays null.
     */
    public SearchResultsViewModel(Context context,
                                  final OnBookingChosenListener onBookingChosenListener,
                                  LiftAgentCreateItemViewModel.OnCreateLiftagentListener onCreateLiftagentListener,
                                  SwipeRefreshLayout.OnRefreshListener onRefreshListener,
                                  boolean withLiftAgent, Type type){
        this.bookingContext = context;
        this.onBookingChosenListener = onBookingChosenListener;
        this.onCreateLiftagentListener = onCreateLiftagentListener;
        this.onRefreshListener = onRefreshListener;
        this.withLiftAgent = withLiftAgent;
        this.type = type;

        init();
    }

    private void init(){
        switch (type){
            case BOOKING:
                this.errorHeaderResource =  R.string.booking_list_no_data_title;
                this.errorMessageResource = R.string.booking_list_no_data_description;
                break;
            case MY_LIFTS:
                this.errorHeaderResource =  R.string.ride_mine_no_data_title;
                this.errorMessageResource = R.string.ride_mine_no_data_description;
                this.searchHeaderResource = R.string.my_rides_footer_view_title;
                this.searchMessageResource = R.string.my_rides_footer_view_description;
                this.searchActionResource = R.string.my_rides_footer_view_create_action_title;
                break;
            case SEARCH_LIFTS:
                this.errorHeaderResource =  R.string.ride_search_no_data_title;
                this.errorMessageResource = R.string.ride_search_no_data_description;
                this.searchHeaderResource = R.string.ride_search_rideagent_title;
                this.searchMessageResource = R.string.rideagent_list_create_rideagent_description;
                this.searchActionResource = R.string.rideagent_create_action_title;
                break;
            default:
                break;
        }

        // Each adapter calls its listener without a null check, so rows must be clicked only on
        // lists built by the constructor that supplied that listener.
        onClickBookingListener = new RideItemViewModel.OnClickBookingListener() {
            @Override
            public void onClickBooking(Booking booking, View rideView) {
                onBookingChosenListener.onBookingChosen(booking, rideView);
            }
        };

        onClickRideListener =  new RideItemViewModel.OnClickRideListener() {
            @Override
            public void onClickRide(Ride ride, View rideView) {
                onRideChosenListener.onRideChosen(ride, rideView);
            }
        };

        onClickMyRideListener = new MyLiftItemViewModel.OnClickRideListener() {
            @Override
            public void onClickRide(Ride ride, View rideView) {
                onRideChosenListener.onRideChosen(ride, rideView);
            }
        };
    }

    /**
     * Replaces the stored bookings and rebuilds the whole list.
     */
    public void updateBookings(Booking[] bookings){
        this.bookings = bookings;
        updateData();
    }

    /**
     * Replaces the stored rides and rebuilds the whole list.
     */
    public void updateRides(Ride[] rides){
        this.rides = rides;
        updateData();
    }

    ArrayList<Ride> _rides;

    /**
     * The branch depends on whether bookings is null, not on which update method was called. Once
     * a non-null bookings array is stored, updateRides also rebuilds booking rows. Both lists are
     * filled in the background and read in onPostExecute, which AsyncTask runs on the UI thread
     * after doInBackground completes.
     */
    private void updateData(){
        final List<ViewModel> newItems = new ArrayList<>();
        final List<ViewModel> newHeaders = new ArrayList<>();

        // MY_LIFTS headers are removed immediately on the calling thread, before the background
        // work. This ride branch never removes headers in its post step.
        if (type == Type.MY_LIFTS)
            searchResultsView.removeHeaders();


        if (bookings == null){
            
            // Expects at least one ride, because the first ride's date seeds the first header. For
            // SEARCH_LIFTS, each ride's row is added first, and a new header is added whenever its
            // day differs from the last header's day. Rides on Mon, Mon, Tue give three rows and
            // two headers, Mon and Tue.
            AsyncTask<Ride, Integer, Void> preoccupy = new AsyncTask<Ride, Integer, Void>() {
                @Override
                protected Void doInBackground(Ride... rides) {
                    Calendar cal = rides[0].getDate();

                    if (type == Type.SEARCH_LIFTS)
                        newHeaders.add(new DateHeaderViewModel(cal));

                    for (Ride ride :
                            rides) {
                        if (type == Type.SEARCH_LIFTS) {
                            // Row view models are created on the background thread using the
                            // view's context.
                            RideItemViewModel rideItemViewModel = new RideItemViewModel(searchResultsView.getContext(), ride, onClickRideListener, true, true);
                            newItems.add(rideItemViewModel);
                            if (!CalendarUtils.areSameDay(ride.getDate(), cal)) {
                                cal = ride.getDate();
                                newHeaders.add(new DateHeaderViewModel(cal));
                             }
                        } else {
                            MyLiftItemViewModel myLiftItemViewModel = new MyLiftItemViewModel(searchResultsView.getContext(), ride, onClickMyRideListener, true, true);
                            newItems.add(myLiftItemViewModel);
                        }
                    }
                    
                    // The lift-agent item gets cal: for SEARCH_LIFTS that is the last distinct day
                    // seen, and for MY_LIFTS it is the first ride's date, because cal is never
                    // advanced there.
                    if (withLiftAgent){
                        LiftAgentCreateItemViewModel liftAgentCreateItemViewModel = new LiftAgentCreateItemViewModel(onCreateLiftagentListener, cal,
                                searchHeaderResource, searchMessageResource, searchActionResource);
                        newItems.add(liftAgentCreateItemViewModel);
                    }

                    return null;
                }

                // On the UI thread, stops the refresh spinner, switches the view to its data
                // state, replaces the items, adds the headers and notifies the adapter once.
                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    searchResultsView.setRefreshing(false);
                    searchResultsView.setState(true);
                    searchResultsView.removeItems();
                    for (ViewModel l :
                            newItems) {
                        searchResultsView.addItem(ViewUtils.castItemToVM(l));
                    }
                    for (ViewModel l :
                            newHeaders) {
                        searchResultsView.addHeader(ViewUtils.castItemToVM(l));
                    }
                    searchResultsView.notifyDatasetChanged();
                }
            };
            preoccupy.execute(rides);
            
        } else {

            AsyncTask<Booking, Integer, Void> preoccupy = new AsyncTask<Booking, Integer, Void>() {
                @Override
                protected Void doInBackground(Booking... bookings) {
                    // Booking lists always get date headers, using the same day-change rule as
                    // search results, and also require a non-empty array. Rows are built with
                    // bookingContext rather than the view's context.
                    Calendar cal = bookings[0].getRide().getDate();
                    newHeaders.add(new DateHeaderViewModel(cal));
                    for (Booking booking :
                            bookings) {
                        RideItemViewModel rideItemViewModel = new RideItemViewModel(bookingContext, booking, onClickBookingListener, true);
                        newItems.add(rideItemViewModel);
                        if (!CalendarUtils.areSameDay(booking.getRide().getDate(), cal)) {
                            cal = booking.getRide().getDate();
                            newHeaders.add(new DateHeaderViewModel(cal));
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    searchResultsView.setRefreshing(false);
                    searchResultsView.setState(true);
                    searchResultsView.removeItems();
                    // Unlike the ride branch, this step also clears the old header items before
                    // adding the new ones.
                    searchResultsView.removeHeaderItems();
                    for (ViewModel l :
                            newItems) {
                        searchResultsView.addItem(ViewUtils.castItemToVM(l));
                    }
                    for (ViewModel l :
                            newHeaders) {
                        searchResultsView.addHeader(ViewUtils.castItemToVM(l));
                    }
                    searchResultsView.notifyDatasetChanged();
                }
            };
            preoccupy.execute(bookings);
        }
    }


    /**
     * Error texts are set from the type's resources, and refresh is wired only when a listener was
     * given. The footer action appears only when searchActionResource is set, which holds for
     * MY_LIFTS and SEARCH_LIFTS, and it carries the current time as its date.
     */
    @Override
    public void bind(SearchResultsView searchResultsView) {
        this.searchResultsView = searchResultsView;
        searchResultsView.setErrorMessage(errorMessageResource);
        searchResultsView.setErrorHeader(errorHeaderResource);
        if (onRefreshListener != null)
            searchResultsView.setupRefresh(onRefreshListener);

        if (searchActionResource != null){
            Calendar cal = Calendar.getInstance();

            searchResultsView.setAction(new LiftAgentCreateItemViewModel(onCreateLiftagentListener, cal, searchHeaderResource, searchMessageResource, searchActionResource));
            searchResultsView.setShowAction(true);
        }
    }

    /**
     * Receives the chosen ride together with the row view that was clicked.
     */
    public interface OnRideChosenListener {
        void onRideChosen(Ride ride, View rideView);
    }
    /**
     * Receives the chosen booking together with the row view that was clicked.
     */
    public interface OnBookingChosenListener {
        void onBookingChosen(Booking booking, View rideView);
    }
}
