/*
 * First step of the ride-creation flow. It binds a PickDatesViewModel to the shared RideCreator
 * singleton, so the chosen dates are stored there. On proceed it opens LiftDetailsActivity, and
 * that screen continues to PickPriceActivity using the same creator state.
 */
package dk.talromex.talromex.activities.lift.create;

import android.content.Intent;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.ride.RideCreator;
import dk.talromex.talromex.viewmodels.ride.create.PickDatesViewModel;
import dk.talromex.talromex.views.ride.create.PickDatesView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_pick_dates)
public class PickDatesActivity extends ModalVerticalActivity {

    @ViewById(R.id.view_ride_edit_date) PickDatesView viewPickDates;

    @AfterViews
    void afterViews() {
        prepareActionBar();

        // The whole creator is passed, not only its ride, since dates are kept on the creator and
        // later read by the create request.
        PickDatesViewModel pickDatesViewModel = new PickDatesViewModel(RideCreator.INSTANCE, new PickDatesViewModel.OnProceedListener() {
            @Override
            public void onProceed() {
                proceed();
            }
        });

        pickDatesViewModel.bind(viewPickDates);
    }

    void proceed() {

        Intent intent = LiftDetailsActivity_.intent(this).get();
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

}
