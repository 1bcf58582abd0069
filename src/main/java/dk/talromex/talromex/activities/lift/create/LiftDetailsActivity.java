/*
 * One step of the ride-creation flow. It binds a CreateDetailsViewModel to the ride held by the
 * shared RideCreator singleton, so edits made here go into the ride that later steps read. When
 * the view model reports proceed, the activity opens PickPriceActivity. The info menu item shows a
 * LiftInfoDialog through a fragment transaction.
 */
package dk.talromex.talromex.activities.lift.create;

import android.app.FragmentTransaction;
import android.content.Intent;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideCreator;
import dk.talromex.talromex.fragments.dialogs.LiftInfoDialog;
import dk.talromex.talromex.fragments.dialogs.LiftInfoDialog_;
import dk.talromex.talromex.viewmodels.ride.create.CreateDetailsViewModel;
import dk.talromex.talromex.views.ride.create.CreateDetailsView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_lift_details)
@OptionsMenu(R.menu.lift_details)
public class LiftDetailsActivity extends ModalActivity {

    @ViewById(R.id.view_ride_create_details) CreateDetailsView viewCreateDetails;

    @AfterViews
    void afterViews() {
        prepareActionBar();

        // The ride handed to onProceed is not used. The next screen reads the ride from
        // RideCreator.INSTANCE again, which is the object passed in here.
        CreateDetailsViewModel createDetailsViewModel = new CreateDetailsViewModel(RideCreator.INSTANCE.getRide(), getCurrentUser(), new CreateDetailsViewModel.OnProceedListener() {
            @Override
            public void onProceed(Ride ride) {
                proceed();
            }
        });
        createDetailsViewModel.bind(viewCreateDetails);
    }

    @OptionsItem(R.id.action_info)
    void showInfoDialog() {

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        LiftInfoDialog infoDialog = LiftInfoDialog_.builder().build();
        // show commits the transaction itself. The tag "dialog" is how the fragment manager names
        // this dialog.
        infoDialog.show(ft, "dialog");
    }

    private void proceed() {
        // No extras are needed because PickPriceActivity takes its ride from RideCreator.
        Intent intent = PickPriceActivity_.intent(this).get();
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

}
