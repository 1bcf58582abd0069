/*
 * Shows one transfer: either a route with its date, or a car with a name, a year and an optional
 * picture. It also shows price, fee and a signed amount, each with a currency, plus a
 * user-with-ratings view. The constructor inflates the layout and binds every child. setRoute and
 * setCar each hide the other's view, so whichever is called last decides what shows. The car
 * picture loads asynchronously through the shared Volley image loader.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.UserWithRatingsView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.brarono.library.network.volley.VolleyHelper;

public class TransferView extends LinearLayout {

    @InjectView(R.id.view_car)KeyValueView viewCar;

    @InjectView(R.id.layout_route)      LinearLayout layoutRoute;
    @InjectView(R.id.text_route_date)   TextView textRouteDate;
    @InjectView(R.id.text_route)        TextView textRoute;
    @InjectView(R.id.view_price)        TextView viewPrice;
    @InjectView(R.id.view_price_currency) TextView viewPriceCurrency;
    @InjectView(R.id.view_fee)          TextView viewFee;
    @InjectView(R.id.view_fee_currency) TextView viewFeeCurrency;
    @InjectView(R.id.view_amount)       TextView viewAmount;
    @InjectView(R.id.view_amount_currency) TextView viewAmountCurrency;

    @InjectView(R.id.view_user_with_ratings) UserWithRatingsView viewUser;

    public TransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.fragment_transfer, this);
        ButterKnife.inject(this);
    }

    public UserWithRatingsView getUserWithRatingsView() {
        return viewUser;
    }

    /**
     * The amount is shown as an int, which truncates toward zero: 49.9 shows 49, and -0.5 shows 0
     * but in red. Any value below zero colours both the number and the currency red, otherwise
     * green.
     */
    public void setAmount(float amount, String currency){
        viewAmount.setText(""+(int)amount);
        viewAmountCurrency.setText(currency);

        viewAmount.setTextColor(amount<0?getContext().getResources().getColor(R.color.red):getContext().getResources().getColor(R.color.green));
        viewAmountCurrency.setTextColor(amount<0?getContext().getResources().getColor(R.color.red):getContext().getResources().getColor(R.color.green));

    }

    /**
     * An empty fee shows a dash and blanks the currency. A null fee throws NullPointerException on
     * isEmpty.
     */
    public void setFee(String fee, String currency){
        if(!fee.isEmpty()) {
            viewFee.setText(fee);
            viewFeeCurrency.setText(currency);
        }else{
            viewFee.setText("-");
            viewFeeCurrency.setText("");
        }
    }

    /**
     * The same rule as setFee applies: an empty price gives a dash with no currency, and null
     * throws.
     */
    public void setPrice(String price, String currency){
        if(!price.isEmpty()) {
            viewPrice.setText(price);
            viewPriceCurrency.setText(currency);
        }else{
            viewPrice.setText("-");
            viewPriceCurrency.setText("");
        }
    }

    public void setRoute(String route){
        layoutRoute.setVisibility(VISIBLE);
        viewCar.setVisibility(GONE);

        textRoute.setText(route);
    }

    public void setRouteDate(String date){

        textRouteDate.setText(date);

    }

    /**
     * Hides the route layout and shows the car view, with year as its subtitle. A later setRoute
     * swaps them back.
     */
    public void setCar(String car, String year, String imageSource){

        layoutRoute.setVisibility(GONE);
        viewCar.setVisibility(VISIBLE);

        viewCar.setKey(car);
        viewCar.setSubtitle(year);

        // With a null or empty URL no request is made, and the car view's left image keeps its
        // current state.
        if(imageSource!=null && !imageSource.isEmpty()){
            ImageLoader imageLoader = VolleyHelper.getInstance(getContext()).getImageLoader();
            imageLoader.get(imageSource, new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    // Volley calls back first with a null bitmap when the image is not cached.
                    // Only a delivered bitmap shows the left image, squares it and adds the
                    // proceed icon on the right.
                    if (response.getBitmap() != null) {
                        viewCar.imageViewLeft.setImageBitmap(response.getBitmap());
                        viewCar.imageViewLeft.setVisibility(View.VISIBLE);
                        viewCar.setSquareImageView();
                        viewCar.setImageRight(R.drawable.icon_proceed_squares);
                    }
                }

                // On error nothing changes, and the car view shows only its text.
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
        }
    }

    public void setRouteListener(final OnClickListener onClickListener){
        layoutRoute.setOnClickListener(onClickListener);
    }

    public void setCarListener(final View.OnClickListener onClickListener) {
        viewCar.setOnClickListener(onClickListener);
    }
}
