/*
 * Binds an existing ride's details to an EditDetailsView and writes user edits straight back into
 * the held Ride, which the save button hands to OnSaveListener. bind must run before updatePrice,
 * showEditDialog, requestFailed or requestSucceeded, because those use the view that bind stores.
 * Route, date, time and preference clicks are passed on to OnRouteClickListener. Notes, baggage
 * and payment edits open DialogUtils dialogs whose callbacks update both the ride and the view.
 * Price edits and payment changes run updatePrice, which refreshes service fee, earnings and quick
 * booking visibility.
 */
package dk.talromex.talromex.viewmodels.ride.create;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.BaggageDialog;
import dk.talromex.talromex.fragments.dialogs.DialogUtils;
import dk.talromex.talromex.fragments.dialogs.PaymentDialog;
import dk.talromex.talromex.fragments.dialogs.TextInputDialog;
import dk.talromex.talromex.utils.LiftPriceTextWatcher;
import dk.talromex.talromex.viewmodels.ride.items.PreferencesViewModel;
import dk.talromex.talromex.views.ride.create.EditDetailsView;
import dk.talromex.talromex.views.ride.items.PreferencesView;
import dk.talromex.talromex.widgets.NumberPicker;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class EditDetailsViewModel extends ViewModel<EditDetailsView> {

    private EditDetailsView editDetailsView;

    /**
     * Set in bind to the first of the user's cars when the user has any.
     */
    private Car selectedCar;

    private Ride ride;

    private final User user;

    private final OnSaveListener onSaveListener;

    private final OnRouteClickListener onRouteClickListener;

    public EditDetailsViewModel(Ride ride, User user, OnSaveListener onSaveListener, OnRouteClickListener onRouteClickListener) {
        this.ride = ride;
        this.user = user;
        this.onSaveListener = onSaveListener;
        this.onRouteClickListener = onRouteClickListener;
    }

    /**
     * Only swaps the reference. The listeners created in bind read the ride field when they fire,
     * so later edits go to the new ride. Values already shown in the view, and the
     * PreferencesViewModel built in bind, stay on the old ride until bind runs again.
     */
    public void updateRide(Ride updatedRide) {
        this.ride = updatedRide;
    }

    @Override
    public void bind(final EditDetailsView editDetailsView) {
        this.editDetailsView = editDetailsView;
        final Activity activity = (Activity) editDetailsView.getContext();

        // A locked ride counts as not new, so setActive receives false for it.
        boolean rideIsNew = !ride.isLocked();
        editDetailsView.setActive(rideIsNew);

        editDetailsView.setRoute(ride.getWaypoints());
        editDetailsView.setDateAndTime(ride.getDate());

        editDetailsView.buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSaveListener != null) {
                    onSaveListener.onSave(ride);
                }
            }
        });

        // seats
        editDetailsView.seatPicker.setMaximum(11);
        // The seat count cannot go below the accepted bookings, and never below 1. For example, 3
        // accepted bookings give a minimum of 3, and 0 bookings give a minimum of 1. The maximum
        // is 11.
        editDetailsView.seatPicker.setMinimum(Math.max(1, ride.getAcceptedBookingsCount()));
        editDetailsView.seatPicker.setNumber(ride.getSeatCount());
        editDetailsView.seatPicker.setOnNumberChangedListener(new NumberPicker.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(int number) {
                ride.setSeatCount(number);
            }
        });

        // Car
        if (user.getCars() == null || user.getCars().length == 0) {
            editDetailsView.setCarVisibility(View.GONE);
        } else {
            // The first car is preselected and its model shown; with a null or empty car array the
            // car row is hidden instead.
            selectedCar = user.getCars()[0];
            editDetailsView.setCar(user.getCars()[0].getModel());
        }

        // Notes
        final String notes = ride.getNotes();

        // A null or empty note leaves the view's own text, so the title shown in the layout stays.
        if (notes != null && !notes.isEmpty()) {
            editDetailsView.notes.setText(notes);
        }

        editDetailsView.notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is filled with the ride's notes as they are at click time, not with
                // the value read at bind.
                DialogUtils.showNotesDialog(activity, ride.getNotes(), new TextInputDialog.OnTextChangedListener() {
                    @Override
                    public void onTextChanged(String newText) {
                        // Clearing the text shows the title string, while the ride's notes are
                        // stored empty.
                        ride.setNotes(newText);
                        if (newText.isEmpty()) {
                            newText = activity.getString(R.string.ride_detail_notes_title);
                        }

                        editDetailsView.notes.setText(newText);
                    }
                });
            }
        });

        editDetailsView.routeWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRouteClickListener.onLocationClick();
            }
        });

        editDetailsView.dateWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRouteClickListener.onDateClick();
            }
        });

        editDetailsView.timeWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRouteClickListener.onTimeClick();
            }
        });

        editDetailsView.storageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showBaggageDialog(activity, ride.getBaggageSize(), new BaggageDialog.OnBaggageSizeChangedListener() {
                    @Override
                    public void onBaggageSizeChanged(Ride.BaggageSize size) {
                        // The view receives the enum value, while the ride stores the size through
                        // its toString form.
                        editDetailsView.setBaggageSize(size, editDetailsView.getContext());
                        ride.setBaggageSize(size.toString());
                    }
                });
            }
        });

        editDetailsView.setBaggageSize(ride.getBaggageSize(), editDetailsView.getContext());

        // A separate PreferencesViewModel over the same ride fills the preferences view. Clicks on
        // a preference are only passed on to onRouteClickListener.
        new PreferencesViewModel(ride).bind(editDetailsView.preferencesView);

        editDetailsView.preferencesView.setOnClickedPreferenceListener(new PreferencesView.OnClickedPreferenceListener() {
            @Override
            public void onClickedPreference(Ride.Preference preference, boolean hasPreference) {
                onRouteClickListener.onPreferenceClick(preference, hasPreference);
            }
        });

        editDetailsView.textCurrency.setText(ride.getCurrency());

        // The watcher is attached before the price text is set, and Android TextWatchers fire on
        // setText. So the initial price goes through the same path as typing. bind fills service
        // fee and earnings through no other path.
        editDetailsView.editPrice.addTextChangedListener(new LiftPriceTextWatcher(editDetailsView.getContext(), editDetailsView.editPrice, new LiftPriceTextWatcher.OnPriceChangedListener() {
            @Override
            public void onPriceChanged(int price) {
                ride.setPrice(price);
                updatePrice();
            }

            @Override
            public void onTextChanged(String price) {

            }
        }));

        editDetailsView.editPrice.setText(String.valueOf(ride.getPrice()));

        // This listener is attached before setChecked runs, so setting the initial state writes
        // the same value back to the ride. The part-routes listener is attached only after its
        // setChecked.
        editDetailsView.allowQuickbooking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ride.setQuickBooking(isChecked);
            }
        });

        editDetailsView.allowPartRoutes.setChecked(ride.hasPartRoutes());
        editDetailsView.allowQuickbooking.setChecked(ride.hasQuickBooking());

        editDetailsView.allowPartRoutes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ride.setPartRoutes(isChecked);
            }
        });

        // Cash is always offered; card is added only when the user is not limited to cash. With a
        // single option the payment row gets no click handler and its arrow is hidden.
        final List<Ride.PaymentOption> availablePaymentOptions = new ArrayList<Ride.PaymentOption>();

        availablePaymentOptions.add(Ride.PaymentOption.cash);
        if (!user.hasCashOnlyPayments()) {
            availablePaymentOptions.add(Ride.PaymentOption.card);
        }

        if (availablePaymentOptions.size() == 1) {
            editDetailsView.paymentView.setImageRightVisible(false);
        } else {
            editDetailsView.paymentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog receives the available options, the ride's current selection and
                    // the cash-only flag. When card is dropped, the quick booking switch is
                    // unchecked, and through its listener the ride's quick booking becomes false
                    // too.
                    DialogUtils.showPaymentDialog(((Activity) editDetailsView.getContext()), new PaymentDialog.OnPaymentOptionsChangedListener() {
                        @Override
                        public void onPaymentOptionsChanged(List<Ride.PaymentOption> selectedPaymentOptions) {
                            ride.setPaymentOptions(selectedPaymentOptions);
                            editDetailsView.setPaymentOptions(selectedPaymentOptions);
                            if (!selectedPaymentOptions.contains(Ride.PaymentOption.card)) {
                                editDetailsView.allowQuickbooking.setChecked(false);
                            }
                            updatePrice();
                        }
                    }, availablePaymentOptions, ride.getPaymentOptions(), user.hasCashOnlyPayments(), PaymentDialog.SelectionMode.MULTI_SELECT);
                }
            });
        }

        // Quick booking is shown only for a priced ride that accepts card. updatePrice recomputes
        // this after price edits and payment changes.
        editDetailsView.allowQuickbooking.setVisibility(ride.getPrice() > 0 && ride.getPaymentOptions().contains(Ride.PaymentOption.card) ? View.VISIBLE : View.GONE);
        editDetailsView.setPaymentOptions(ride.getPaymentOptions());

        // Show service fee and earnings only when a handle fee applies
        editDetailsView.serviceFeeContainer.setVisibility(ride.getHandleFeeRate() != 0 ? View.VISIBLE : View.GONE);
        // Visibility follows the ride's handle fee rate, while updatePrice computes the shown
        // amounts from the user's rate.
        editDetailsView.earningsContainer.setVisibility(ride.getHandleFeeRate() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The Ride computes service fee and earnings from the user's handle fee rate, and they are
     * shown as plain strings. Quick booking is visible only when price > 0 and card is among the
     * payment options. For example, a price of 0 hides it even when card is accepted.
     */
    private void updatePrice() {
        double handleFeeRate = user.getHandleFeeRate();

        editDetailsView.servicefeeView.setValue(ride.getServiceFee(handleFeeRate) + "");
        editDetailsView.earningsView.setValue(ride.getEarnings(handleFeeRate) + "");
        editDetailsView.allowQuickbooking.setVisibility(ride.getPrice() > 0 && ride.getPaymentOptions().contains(Ride.PaymentOption.card) ? View.VISIBLE : View.GONE);
    }

    /**
     * This and the methods below forward request results to the view stored by bind, so they must
     * not be called before bind.
     */
    public void showEditDialog() {
        editDetailsView.showDialog();
    }

    public void requestFailed() {
        editDetailsView.dialogFailed();
    }

    public void deleteRequestFailed() {

    }

    public void deleteRequestSucceeded() {

    }

    public void requestSucceeded(Ride ride) {
        editDetailsView.dialogSucceeded(ride);
    }

    /**
     * Receives the same Ride instance that this model has been editing in place.
     */
    public interface OnSaveListener {
        void onSave(Ride ride);
    }

    /**
     * Called without null checks, so it must be non-null whenever the route, date, time or
     * preference views are clicked.
     */
    public interface OnRouteClickListener {
        void onLocationClick();
        void onDateClick();
        void onTimeClick();
        void onPreferenceClick(Ride.Preference preference, boolean value);
    }
}
