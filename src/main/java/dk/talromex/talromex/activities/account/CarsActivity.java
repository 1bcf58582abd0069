/*
 * Lists the cars of a user passed in the intent: the Parceler-wrapped User is unwrapped, its cars
 * go into a view model, and that model is bound to a results view.
 */
package dk.talromex.talromex.activities.account;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.viewmodels.account.CarsViewModel;
import dk.talromex.talromex.views.ride.search.ResultsView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_cars)
public class CarsActivity extends ModalActivity {

    /**
     * Callers must put the wrapped User under this constant, whose string differs from the field
     * name.
     */
    public static String EXTRA_USER = "EXTRA_LOCAL_USER";

    private User user;
    private CarsViewModel carsViewModel;

    @ViewById(R.id.view_lift_cars_result)
    ResultsView liftAgentsResultsView;

    @AfterViews
    void afterViews() {

        prepareActionBar();

        user = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_USER));
        carsViewModel = new CarsViewModel(user.getCars());

        carsViewModel.bind(liftAgentsResultsView);
    }
}
