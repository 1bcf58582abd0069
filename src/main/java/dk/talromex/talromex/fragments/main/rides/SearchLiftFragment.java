/*
 * Hosts the ride search form: a SearchQueryView bound to a SearchQueryViewModel whose listener
 * calls back into this fragment. Picking a location starts LocationActivity for a result, and
 * onActivityResult writes the chosen waypoint's name into the from or to field. Proceeding pushes
 * a search event to the tag manager and opens the results activity with origin, destination, date,
 * token and user.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.content.Intent;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.LocationActivity;
import dk.talromex.talromex.activities.MainApplication;
import dk.talromex.talromex.activities.lift.search.SearchLiftResultsActivity_;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.utils.TagManagerEvent;
import dk.talromex.talromex.viewmodels.ride.search.SearchQueryViewModel;
import dk.talromex.talromex.views.ride.search.SearchQueryView;

import java.util.Calendar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EFragment(R.layout.fragment_search_lift)
@OptionsMenu(R.menu.search_lift)
public class SearchLiftFragment extends NavigatorFragment {

	@ViewById(R.id.search_query)
	SearchQueryView viewSearchQuery;

	private String token;
	private User user;

	private SearchQueryViewModel searchQueryViewModel;

	/**
	 * The generated builder yields the annotated subclass, and token and user are then set
	 * directly as fields.
	 */
	public static SearchLiftFragment newInstance(User user, String token) {
		SearchLiftFragment fragment = SearchLiftFragment_.builder().build();
		fragment.token = token;
		fragment.user = user;
		return fragment;
	}

	@AfterViews
	void afterViews() {
		// Built after view injection, because bind below needs viewSearchQuery to be non-null.
		searchQueryViewModel = new SearchQueryViewModel(new SearchQueryViewModel.OnSearchQueryListener() {
			@Override
			public void onProceed(String origin, String destination, Calendar calendar) {
				SearchLiftFragment.this.proceed(origin, destination, calendar);
			}

			@Override
			public void onShowLocationPicker(int locationIndex) {
				SearchLiftFragment.this.showLocationPicker(locationIndex);
			}
		});

		searchQueryViewModel.bind(viewSearchQuery);
	}

	/**
	 * The location index doubles as the request code, so onActivityResult can tell which field the
	 * chosen place belongs to.
	 */
	void showLocationPicker(int locationIndex) {
		Intent intent = new Intent(getActivity(), LocationActivity.class);
		startActivityForResult(intent, locationIndex);
		getActivity().overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
	}

	/**
	 * The tag manager event is pushed once per search, before the results screen starts.
	 */
	void proceed(String origin, String destination, Calendar calendar) {
		((MainApplication) getActivity().getApplication()).pushEventToTagManager(TagManagerEvent.RIDE_SEARCH);

		Intent intent = SearchLiftResultsActivity_.intent(getActivity()).get();
		intent.putExtra("extra_origin", origin);
		intent.putExtra("extra_destination", destination);
		// Calendar is Serializable, so it goes into the Intent directly, while the user needs
		// Parceler wrapping.
		intent.putExtra("extra_calendar", calendar);
		intent.putExtra("extra_token", token);
		intent.putExtra("extra_local_user", Parcels.wrap(user));
		startActivity(intent);
		getActivity().overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
	}

	/**
	 * Bound to the clear-form entry of R.menu.search_lift, and resets the form through the view
	 * model.
	 */
	@OptionsItem(R.id.action_clear_form)
	void onClickClear() {
		searchQueryViewModel.clear();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 1000 is handled. Any other result, such as the picker being left with
		// back, leaves both fields as they were.
		if (resultCode == 1000) {
			Waypoint waypoint = Parcels.unwrap(data.getParcelableExtra("extra_location"));

			// Request code 0 sets the origin, and any other code sets the destination. For
			// example, a picker started with index 1 fills the "to" field.
			if (requestCode == 0) {
				searchQueryViewModel.setFrom(waypoint.getName());
			} else {
				searchQueryViewModel.setTo(waypoint.getName());
			}

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public int getTitleResourceId() {
		return R.string.sidemenu_seach_ride;
	}
}
