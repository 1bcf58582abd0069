/*
 * Static helpers that build each app dialog through its generated builder, give it the current
 * value and a change listener, and show it under the tag "dialog". The helpers that take an
 * android.app.Activity use the framework fragment manager. showDatePicker needs a FragmentActivity
 * and uses its support fragment manager. Each dialog is configured before it is shown, because
 * dialogs such as PaymentDialog read their settings only when their views are built.
 * showDeleteDialog and showDatePicker return the dialog they showed so the caller can keep a
 * handle on it.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.fragment.app.FragmentActivity;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.ride.Ride;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DialogUtils {
    public static void showNotesDialog(Activity activity, String notes, TextInputDialog.OnTextChangedListener listener) {
        android.app.FragmentTransaction ft = activity.getFragmentManager()
                .beginTransaction();
        TextInputDialog dialog = TextInputDialog_.builder().build();
        dialog.setTitle(activity.getString(R.string.ride_create_options_notes_title));
        dialog.setText(notes);
        dialog.setOnTextChangedListener(listener);
        dialog.show(ft, "dialog");
    }

    public static void showBaggageDialog(Activity activity, Ride.BaggageSize baggageSize, BaggageDialog.OnBaggageSizeChangedListener listener) {
        android.app.FragmentTransaction ft = activity.getFragmentManager()
                .beginTransaction();
        BaggageDialog dialog = BaggageDialog_.builder().build();
        dialog.setOnBaggageSizeChangedListener(listener);
        dialog.setSelectedValue(baggageSize);
        dialog.show(ft, "dialog");
    }

    public static void showCarDialog(Activity activity, CarsListDialog.OnCarChangedListener listener, final Car[] cars, Car selectedCar) {
        android.app.FragmentTransaction ft = activity.getFragmentManager()
                .beginTransaction();
        CarsListDialog dialog = CarsListDialog_.builder().build();
        dialog.setOnCarChangedListener(listener);
        dialog.setSelectedCar(selectedCar);
        dialog.setCars(cars);
        dialog.show(ft, "dialog");
    }

    public static void showPaymentDialog(Activity activity,
                                         PaymentDialog.OnPaymentOptionsChangedListener paymentOptionsChangedListener,
                                         List<Ride.PaymentOption> availablePaymentOptions,
                                         Ride.PaymentOption selectedPaymentOption,
                                         PaymentDialog.SelectionMode selectionMode) {
        // Wraps the single choice in a one-element list and never locks a row, so this overload
        // cannot pin the first option. The anonymous ArrayList subclass captures
        // selectedPaymentOption, so that parameter must stay effectively final. A null choice
        // becomes a list holding null, which matches no available option.
        showPaymentDialog(activity, paymentOptionsChangedListener, availablePaymentOptions, new ArrayList<Ride.PaymentOption>() {{
            add(selectedPaymentOption);
        }}, false, selectionMode);
    }

    public static void showPaymentDialog(Activity activity,
                                         PaymentDialog.OnPaymentOptionsChangedListener paymentOptionsChangedListener,
                                         List<Ride.PaymentOption> availablePaymentOptions,
                                         List<Ride.PaymentOption> selectedPaymentOptions,
                                         boolean lockFirst,
                                         PaymentDialog.SelectionMode selectionMode) {
        android.app.FragmentTransaction ft = activity.getFragmentManager()
                .beginTransaction();
        PaymentDialog paymentDialog = PaymentDialog_.builder().build();
        paymentDialog.setSelectionMode(selectionMode);
        paymentDialog.setPaymentOptionsSizeChangedListener(paymentOptionsChangedListener);
        // The selected list is passed by reference, so taps in the dialog change the caller's list
        // in place.
        paymentDialog.setSelectedValues(selectedPaymentOptions);
        paymentDialog.setAvailableValues(availablePaymentOptions);

        // lockFirst pins row 0, which is the first entry of availablePaymentOptions, so that
        // option cannot be unselected in multi-select mode.
        if (lockFirst) {
            paymentDialog.addLockedValue(0);
        }

        paymentDialog.show(ft, "dialog");
    }

    public static SendMessageDialog showDeleteDialog(Activity activity, int titleRes, int hintRes, int buttonTextRes,
                                                     SendMessageDialog.OnSendRequest sendRequest, DialogInterface.OnDismissListener dismissListener) {
        SendMessageDialog sendMessageDialog = SendMessageDialog_.builder().build();
        sendMessageDialog.setTitle(activity.getString(titleRes));
        // A hintRes of -1 means no hint: the message field is hidden and the hint cleared, leaving
        // only the title and the red button.
        if (hintRes != -1) {
            sendMessageDialog.setHint(activity.getString(hintRes));
            sendMessageDialog.setMessageVisible(true);
        } else {
            sendMessageDialog.setHint(null);
            sendMessageDialog.setMessageVisible(false);
        }
        sendMessageDialog.setButtonTextAndColor(activity.getString(buttonTextRes),
                                                activity.getResources().getColor(R.color.red));
        sendMessageDialog.setOnSendRequest(sendRequest);
        sendMessageDialog.setOnDismissListener(dismissListener);
        // Unlike the other helpers, this one shows through the fragment manager directly rather
        // than through a transaction it opened.
        sendMessageDialog.show(activity.getFragmentManager(),
                               "dialog");
        return sendMessageDialog;
    }

    public static PickDatesDialog showDatePicker(FragmentActivity activity, PickDatesDialog.OnDatePickListener listener, Calendar date) {
        androidx.fragment.app.FragmentTransaction ft = activity.getSupportFragmentManager()
                .beginTransaction();
        PickDatesDialog pickDatesDialog = PickDatesDialog_.builder().build();
        // ACCEPT swaps the close icon on the dismiss button for the accept icon, as chosen in
        // TalromexDialog.afterViews.
        pickDatesDialog.setDismissType(TalromexDialog.DismissType.ACCEPT);
        pickDatesDialog.setOnDatePickListener(listener);
        pickDatesDialog.show(ft, "dialog");
        return pickDatesDialog;
    }
}
