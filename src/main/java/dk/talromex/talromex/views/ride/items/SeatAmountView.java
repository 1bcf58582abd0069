/*
 * Draws a row of at most four seat icons and rebuilds it from scratch on each setSeats call. Slots
 * up to maxSeats show vacant seats first and booked seats after them. When there are more than
 * four seats, the fourth slot becomes a "+n" badge for the remaining seats, coloured as vacant or
 * booked. Each icon is a FontTextView made by getPassengerView from a PassengerType.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class SeatAmountView extends LinearLayout {

    public SeatAmountView(Context context) {
        super(context);
    }

    public SeatAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSeats(int vacantSeats, int maxSeats) {
        // Clearing first lets the same view be rebound, for example in a recycled list row,
        // without icons piling up.
        removeAllViews();

        // Example: maxSeats 6 and vacantSeats 2 give vacant, vacant, booked and then a booked
        // badge "+3" (6 - 3). With maxSeats 4 and vacantSeats 3, the result is three vacant seats
        // and one plain booked seat.
        for (int i = 0; i < 4; i++) {
            if (i < maxSeats) {
                // The fourth slot counts as vacant only when more than three seats are free. The
                // badge number covers seats four onward, not just the free ones.
                if (i == 3 && vacantSeats > 3) {
                    if (maxSeats > 4) {
                        addView(getPassengerView(getContext(), PassengerType.NUMBER_VACANT, maxSeats - 3));
                    } else {
                        addView(getPassengerView(getContext(), PassengerType.VACANT, 0));
                    }
                } else if (i == 3) {
                    if (maxSeats > 4) {
                        addView(getPassengerView(getContext(), PassengerType.NUMBER_BOOKED, maxSeats - 3));
                    } else {
                        addView(getPassengerView(getContext(), PassengerType.BOOKED, 0));
                    }

                } else if (i < vacantSeats) {
                    addView(getPassengerView(getContext(), PassengerType.VACANT, 0));
                } else {
                    addView(getPassengerView(getContext(), PassengerType.BOOKED, 0));
                }
            }
        }
    }

    private enum PassengerType {
        VACANT, BOOKED, NUMBER_VACANT, NUMBER_BOOKED
    }

    /**
     * passengers is read only for the two NUMBER types; the plain icons carry no text.
     */
    private View getPassengerView(Context context, PassengerType passengerType, int passengers) {

        FontTextView textView = new FontTextView(context);
        textView.setTextColor(context.getResources().getColor(R.color.background_white));
        textView.setFont("proxima_nova_sbold.ttf");
        textView.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Layout margins are in pixels, so this gap does not scale with screen density.
        params.rightMargin = 2;
        textView.setLayoutParams(params);

        switch (passengerType) {
            case VACANT:
                textView.setBackgroundResource(R.drawable.background_person_vacant);
                break;
            case BOOKED:
                textView.setBackgroundResource(R.drawable.background_person_occupied);
                break;
            case NUMBER_VACANT:
                textView.setBackgroundResource(R.drawable.background_person_number_vacant);
                textView.setText("+" + passengers);
                break;
            case NUMBER_BOOKED:
                textView.setBackgroundResource(R.drawable.background_person_number_booked);
                textView.setText("+" + passengers);
                break;
        }

        return textView;
    }

}
