/*
 * Runs the details step of ride creation. bind copies the seat count, baggage size, first car,
 * preferences and notes from the Ride into the view, and wires each control to write its change
 * straight back into that same Ride. The proceed button passes the edited Ride to
 * OnProceedListener. Notes, car and baggage edits go through DialogUtils dialogs, which take the
 * Activity cast from the view's context.
 */
package dk.talromex.talromex.viewmodels.ride.create;

import android.app.Activity;
import android.view.View;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.BaggageDialog;
import dk.talromex.talromex.fragments.dialogs.CarsListDialog;
import dk.talromex.talromex.fragments.dialogs.DialogUtils;
import dk.talromex.talromex.fragments.dialogs.TextInputDialog;
import dk.talromex.talromex.viewmodels.ride.items.PreferencesViewModel;
import dk.talromex.talromex.views.ride.create.CreateDetailsView;
import dk.talromex.talromex.views.ride.items.PreferencesView;
import dk.talromex.talromex.widgets.NumberPicker;
import dk.brarono.library.viewmodel.ViewModel;

public class CreateDetailsViewModel extends ViewModel<CreateDetailsView> {
    private Ride ride;
    private User user;
    private OnProceedListener onProceedListener;
    private Car selectedCar;

    public CreateDetailsViewModel(Ride ride, User user, OnProceedListener onProceedListener) {
        this.ride = ride;
        this.user = user;
        this.onProceedListener = onProceedListener;
    }


    @Override
    public void bind(final CreateDetailsView createDetailsView) {
        // This cast throws ClassCastException if the view's context is not an Activity.
        final Activity activity = (Activity) createDetailsView.getContext();

        createDetailsView.setSeatCount(ride.getSeatCount());
        createDetailsView.setOnSeatCountChangedListener(new NumberPicker.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(int number) {
                // Each picker change is stored on the ride at once; there is no separate save
                // step.
                ride.setSeatCount(number);
            }
        });

        createDetailsView.setBagageSize(ride.getBaggageSize());

        // The car row is hidden when the user has no cars. Otherwise the first car is shown and
        // becomes the dialog's current selection.
        if (user.getCars() == null || user.getCars().length == 0) {
            createDetailsView.setCarVisibility(View.GONE);
        } else {
            selectedCar = user.getCars()[0];
            createDetailsView.setCar(user.getCars()[0].getModel());
        }

        // A separate view model renders the nested preferences view from the same Ride. The
        // listener registered after it writes clicks back into the ride.
        new PreferencesViewModel(ride).bind(createDetailsView.getPreferencesView());
        createDetailsView.getPreferencesView().setOnClickedPreferenceListener(new PreferencesView.OnClickedPreferenceListener() {
            @Override
            public void onClickedPreference(Ride.Preference preference, boolean addText) {
                ride.setPreference(preference, addText);
            }
        });

        createDetailsView.setNotes(ride.getNotes());

        createDetailsView.setOnClickProceedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the button does nothing.
                if (onProceedListener != null)
                    onProceedListener.onProceed(ride);
            }
        });

        createDetailsView.setOnClickNotesListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the current notes. A confirmed text goes to both the view
                // and the ride so the two match.
                DialogUtils.showNotesDialog(activity, ride.getNotes(), new TextInputDialog.OnTextChangedListener() {
                    @Override
                    public void onTextChanged(String message) {
                        createDetailsView.setNotes(message);
                        ride.setNotes(message);
                    }
                });
            }
        });

        createDetailsView.setOnClickCarListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lists the user's cars with selectedCar marked. A choice updates the field, the
                // ride and the label together.
                DialogUtils.showCarDialog(activity, new CarsListDialog.OnCarChangedListener() {
                    @Override
                    public void onCarChanged(Car car) {
                        selectedCar = car;
                        ride.setCar(car);
                        createDetailsView.setCar(selectedCar.getModel());
                    }
                }, user.getCars(), selectedCar);
            }
        });

        createDetailsView.setOnClickBaggageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showBaggageDialog(activity, ride.getBaggageSize(), new BaggageDialog.OnBaggageSizeChangedListener() {
                    @Override
                    public void onBaggageSizeChanged(Ride.BaggageSize baggageSize) {
                        createDetailsView.setBagageSize(baggageSize);
                        // The ride stores the enum's string form, while the view receives the enum
                        // itself.
                        ride.setBaggageSize(baggageSize.toString());
                    }
                });
            }
        });
    }

    public interface OnProceedListener {
        void onProceed(Ride ride);
    }
}
