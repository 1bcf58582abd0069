/*
 * List row for one passenger entry with photo, name, rating stars, seat count, price, an optional
 * part-route line and approve and remove buttons. The constructor inflates rowview_passenger, sets
 * a white background and binds the fields through ButterKnife. Callers then fill each part through
 * the setters. setupAsRequest switches between two forms: one with the approve button and a reject
 * label, and one with a delete label.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.utils.NumberUtils;
import dk.talromex.talromex.views.generic.CircularImageView;
import dk.talromex.talromex.widgets.RatingsView;

public class PassengerItemView extends LinearLayout {

    @InjectView(R.id.text_price)
    TextView textPrice;

    @InjectView(R.id.image_profile)
    CircularImageView imagePassenger;

    @InjectView(R.id.text_seats)
    TextView textSeats;

    @InjectView(R.id.text_name)
    TextView textName;

    @InjectView(R.id.view_ratings)
    RatingsView viewRatings;

    @InjectView(R.id.part_route)
    LinearLayout partRouteLayout;

    @InjectView(R.id.part_route_specification)
    TextView partRouteText;

    @InjectView(R.id.button_approve)
    FrameLayout buttonApprove;

    @InjectView(R.id.button_remove)
    FrameLayout buttonRemove;

    @InjectView(R.id.text_remove)
    TextView textRemove;

    public PassengerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.rowview_passenger, this);
        setBackgroundColor(getResources().getColor(R.color.background_white));
        // Injection has to follow inflate so that all ten required ids exist in this view;
        // otherwise it fails.
        ButterKnife.inject(this);
    }

    public void setImagePassenger(String imageUrl) {
        // A null URL shows the bundled no-user image instead of loading from the web. Both paths
        // go through ImageHelper's fade-in.
        if(imageUrl == null) {
            ImageHelper.fadeInBitmap(imagePassenger, BitmapFactory.decodeResource(getResources(), R.drawable.image_no_user));
        }
        else {
            ImageHelper.fadeInWebImage(imagePassenger, imageUrl);
        }
    }

    public void setPrice(float price, String currency) {

        // The currency comes first with one space before the number. For example, "EUR" and 50f
        // give "EUR " followed by NumberUtils.format(50f).
        String formattedPriceText = currency + " " + NumberUtils.format(price);
        textPrice.setText(formattedPriceText);
    }

    public void setStars(int stars) {
        viewRatings.setStars(stars);
    }

    public void setSeats(int seats) {
        // Only a count of exactly 1 uses the singular string. 0 and every other count use the
        // plural string, and the count is passed as its format argument.
        String seatsText = getContext().getString(seats == 1 ? R.string.rideagent_list_seats_number : R.string.rideagent_list_plural_seats_number, seats);
        textSeats.setText(seatsText);
    }

    public void setName(String name) {
        textName.setText(name);
    }

    public void setupAsRequest(boolean isRequest) {
        if(isRequest) {
            buttonApprove.setVisibility(VISIBLE);
            textRemove.setText(R.string.persons_reject);
        }
        else {
            // INVISIBLE rather than GONE keeps the space the approve button takes in the layout
            // while hiding it.
            buttonApprove.setVisibility(INVISIBLE);
            textRemove.setText(R.string.persons_delete);
        }
    }

    public void setRemoveListener(View.OnClickListener listener) {
        buttonRemove.setOnClickListener(listener);
    }

    public void setAcceptListener(View.OnClickListener listener) {
        buttonApprove.setOnClickListener(listener);
    }

    public void setPartRoute(String partRoute) {
        // Both a null and an empty string hide the whole part-route line; any other text shows it.
        if(partRoute == null || partRoute.isEmpty()) {
            partRouteLayout.setVisibility(GONE);
        }
        else {
            partRouteLayout.setVisibility(VISIBLE);
            partRouteText.setText(partRoute);
        }
    }
}
