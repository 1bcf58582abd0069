/*
 * Compound view that shows a ride's booking details: the route with its via stops, the date, the
 * prices, a seat count picker, a message, the route type and the part route. The constructor
 * inflates the layout, injects the views and then wires the seat price field. Every edit to that
 * field is parsed to an int and passed to the price listener, and the keyboard's Done action hides
 * the keyboard. Proceed and message taps go through stored listeners, while the route-type and
 * part-route containers take their listeners directly. The dialog helpers need the context to be
 * an Activity.
 */
package dk.talromex.talromex.views.ride.search;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.fragments.dialogs.RouteTypeDialog;
import dk.talromex.talromex.fragments.dialogs.RouteTypeDialog_;
import dk.talromex.talromex.fragments.dialogs.TextInputDialog;
import dk.talromex.talromex.fragments.dialogs.TextInputDialog_;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.widgets.NumberPicker;

import java.util.Calendar;

public class BookingDetailsView extends LinearLayout {

    /**
     * These fields are package-private so the generated injector can assign them; they are set in
     * the constructor and are null again after reset.
     */
    @InjectView(R.id.text_currency)
    TextView textCurrency;
    @InjectView(R.id.text_price)
    TextView textPrice;
    @InjectView(R.id.text_route) TextView textRoute;
    @InjectView(R.id.text_date) TextView textDate;
    @InjectView(R.id.number_picker) NumberPicker numberPicker;
    @InjectView(R.id.text_proceed) TextView textProceed;
    @InjectView(R.id.button_proceed) View buttonProceed;
    @InjectView(R.id.text_message) TextView textMessage;
    @InjectView(R.id.button_message) View buttonMessage;
    @InjectView(R.id.text_part_route) TextView textPartRoute;
    @InjectView(R.id.view_ride_header) View viewHeader;
    @InjectView(R.id.view_route_type) KeyValueView viewRouteType;
    @InjectView(R.id.container_route_type) View containerRouteType;
    @InjectView(R.id.container_part_route) View containerPartRoute;
    @InjectView(R.id.view_price) View viewPrice;
    @InjectView(R.id.view_edit_price) View viewEditPrice;
    @InjectView(R.id.text_seat_price) EditText editSeatPrice;
    @InjectView(R.id.text_seat_currency) TextView textSeatCurrency;
    @InjectView(R.id.text_via) TextView text_via;

    /**
     * The buttons' own click listeners belong to the injector's debounced handlers, so the host's
     * listeners are kept here and called from onClickProceed and onClickMessage.
     */
    private OnClickListener onClickProceedListener;
    private OnClickListener onClickMessageListener;


    public void setProceedText(String text) {
        textProceed.setText(text);
    }

    /**
     * Receives the parsed seat price on every edit of editSeatPrice, including 0 for empty or
     * unparsable text.
     */
    private OnPriceChangedListener onPriceChangedListener;

    public BookingDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating must come before inject, because each required lookup fails on an id that is
        // not yet in the hierarchy.
        inflate(context, R.layout.view_ride_booking_details, this);
        ButterKnife.inject(this);
        editSeatPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Examples: "" gives 0, "12" gives 12, and "abc" or "99999999999" (beyond int
                // range) throw NumberFormatException and fall back to 0.
                int value = 0;
                if(s.length() > 0){
                    try {
                        value = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        value = 0;
                    }
                }
                if(onPriceChangedListener != null){
                    onPriceChangedListener.onPriceChanged(value);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strip a leading zero from the entered price
                if(s.toString().startsWith("0")){
                    // setText fires this watcher again, so leading zeros are stripped one per
                    // pass: "007" becomes "07" and then "7", and "0" becomes "" with the listener
                    // receiving 0.
                    editSeatPrice.setText(s.toString().subSequence(1,s.toString().length()));
                }
            }
        });
        editSeatPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done hides the keyboard and drops focus, and returning true consumes the action;
                // any other action returns false and is left to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {


                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editSeatPrice.getWindowToken(), 0);
                    editSeatPrice.clearFocus();
                    return true;
                }
                return false;
            }
        });

        viewRouteType.setImageRight(R.drawable.icon_proceed_arrow);
    }

    @OnClick(R.id.view_edit_price)
    void onClickPrice() {
        // A lone "0" is cleared so the user types a fresh price instead of appending to it; the
        // field then takes focus and the keyboard is asked to show.
        if (editSeatPrice.getText().toString().equals("0")) {
            editSeatPrice.setText("");
        }
        editSeatPrice.requestFocus();
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editSeatPrice, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setOnPriceChangedListener(OnPriceChangedListener listener) {
        this.onPriceChangedListener = listener;
    }

    @OnClick(R.id.button_proceed)
    void onClickProceed() {
        // Does nothing when no listener is set; the listener receives the proceed button as its
        // view.
        if (onClickProceedListener != null) {
            onClickProceedListener.onClick(buttonProceed);
        }
    }

    @OnClick(R.id.button_message)
    void onClickMessage() {
        if (onClickMessageListener != null) {
            onClickMessageListener.onClick(buttonMessage);
        }
    }

    public void setMessage(String message) {
        // Null or empty text falls back to the placeholder string resource.
        if (message == null || message.isEmpty()) {
            textMessage.setText(R.string.rideagent_create_notes_description);
        } else {
            textMessage.setText(message);
        }
    }

    public void setRouteTypesVisible(boolean visible) {
        if (visible) {
            containerRouteType.setVisibility(View.VISIBLE);
        } else {
            containerRouteType.setVisibility(View.GONE);
        }
    }

    /**
     * The edit-price row is shown and hidden together with the part route container, so seat price
     * editing is available only while the part route is visible.
     */
    public void setPartRouteVisible(boolean visible) {
        if (visible) {
            containerPartRoute.setVisibility(View.VISIBLE);
            viewEditPrice.setVisibility(View.VISIBLE);
        } else {
            containerPartRoute.setVisibility(View.GONE);
            viewEditPrice.setVisibility(View.GONE);
        }

    }
    public void setRouteType(String routeType){
        viewRouteType.setValue(routeType);
    }

    /**
     * Set straight on the container, replacing any earlier listener; the host must handle repeat
     * taps itself.
     */
    public void setOnRouteTypeClickListener(OnClickListener listener){
        containerRouteType.setOnClickListener(listener);
    }
    public void setOnPartRouteClickListener(OnClickListener listener) {
        containerPartRoute.setOnClickListener(listener);
    }

    public void showRouteTypeDialog(boolean isPartRoute, RouteTypeDialog.OnRouteTypeChangedListener onRouteTypeChangedListener) {
        // Casting getContext() to Activity throws ClassCastException if the view sits in a context
        // that is not an Activity. Both dialog helpers show under the same "dialog" tag.
        FragmentTransaction ft = ((Activity)getContext()).getFragmentManager().beginTransaction();
        RouteTypeDialog dialog = RouteTypeDialog_.builder().build();
        dialog.setPartRoute(isPartRoute);
        dialog.setOnRouteTypeChangedListener(onRouteTypeChangedListener);
        dialog.show(ft, "dialog");
    }

    public void showMessageDialog(String message, TextInputDialog.OnTextChangedListener textChangedListener){
        FragmentTransaction ft = ((Activity)getContext()).getFragmentManager().beginTransaction();
        TextInputDialog dialog = TextInputDialog_.builder().build();
        dialog.setTitle(getContext().getString(R.string.message_menu_view_messages));
        dialog.setText(message);
        dialog.setOnTextChangedListener(textChangedListener);
        dialog.show(ft, "dialog");
    }

    public void setPartRoute(String partRoute){
        textPartRoute.setText(partRoute);
    }

    public interface OnPriceChangedListener{
        void onPriceChanged(int price);
        void onTextChanged(String text);
    }


    public void setRoute(Ride ride) {
        // Needs at least one waypoint, since get(0) throws on an empty list; with a single
        // waypoint, the start and end lines show the same name.
        textRoute.setText(ride.getWaypoints().get(0).getName() + "\n→ " + ride.getWaypoints().get(ride.getWaypoints().size()-1).getName());
        // Trace for waypoints A,B,C,D,E: the loop runs i=1..2 and adds "B, C, ", then index size-2
        // adds D, giving the "by" prefix plus "B, C, D". For A,B,C the loop runs zero times and
        // only B is added.
        if (ride.getWaypoints().size() > 2){

            String wayPoints = getContext().getString(R.string.create_ride_location_cell_by) + " ";
            for(int i = 1; i < ride.getWaypoints().size()-2; i++){
                Waypoint w = ride.getWaypoints().get(i);
                wayPoints += w.getName() + ", ";
            }
            Waypoint w = ride.getWaypoints().get(ride.getWaypoints().size()-2);
            wayPoints += w.getName();

            text_via.setText(wayPoints);
            text_via.setVisibility(VISIBLE);

        }else{
            text_via.setText("");
            text_via.setVisibility(GONE);
        }
    }


    public void setSeatPrice(int seatPrice) {
        // setText triggers the watcher, so the price listener fires. A seat price of 0 is shown as
        // "0" and then stripped to an empty field.
        editSeatPrice.setText(String.valueOf(seatPrice));
    }
    public void setPrice(int price) {
        // Display only; unlike setSeatPrice, it fires no listener.
        textPrice.setText(String.valueOf(price));
    }

    public void setCurrency(String currency) {
        // The same currency goes to both the total and the per-seat price.
        textCurrency.setText(currency);
        textSeatCurrency.setText(currency);
    }

    public void setDate(Calendar date) {
        // Formatting, including locale, is delegated to CalendarUtils with the full date and
        // weekday style.
        textDate.setText(CalendarUtils.toReadableText(date, CalendarUtils.CalendarType.FULL_DATE_AND_DAY, getContext()));
    }

    /**
     * Gives the host direct access to the header view and the seat picker, whose values this class
     * does not read.
     */
    public View getRideHeaderView() {
        return viewHeader;
    }

    public NumberPicker getNumberPicker() {
        return numberPicker;
    }

    public void setOnClickProceedListener(OnClickListener listener) {
        // Stored rather than attached to the button; it is invoked from onClickProceed after the
        // debounced click.
        this.onClickProceedListener = listener;
    }

    public void setOnClickMessageListener(OnClickListener listener) {
        this.onClickMessageListener = listener;
    }
}
