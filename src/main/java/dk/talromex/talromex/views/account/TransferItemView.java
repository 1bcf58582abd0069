/*
 * Renders one row of a transfer list: an amount, a currency and a date, then either a plain type
 * label or ride details with a route and a driver. The constructor inflates the layout and binds
 * its children. setTextType and setTransferInfo switch between the two modes by hiding the other
 * mode's views. The amount setter colours the amount and the currency together by sign. Clicks go
 * to the inner content frame, not to the row itself.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;

public class TransferItemView extends LinearLayout {

    @InjectView(R.id.transfer_amount)   TextView textAmount;
    @InjectView(R.id.transfer_currency) TextView textCurrency;
    @InjectView(R.id.transfer_date)     TextView textDate;
    @InjectView(R.id.transfer_type)     TextView textType;

    @InjectView (R.id.view_ride_details)    LinearLayout viewRideDetails;
    @InjectView (R.id.text_route)
    TextView textRoute;
    @InjectView (R.id.text_driver)          TextView textDriver;

    @InjectView (R.id.return_box)           TextView returnBox;
    @InjectView(R.id.rightImage)            ImageView rightImage;
    @InjectView(R.id.content_frame)         FrameLayout contentFrame;

    /**
     * Kept from the constructor for the colour lookups in setTextAmount.
     */
    Context context;

    public TransferItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.view_transfer, this);
        setBackgroundColor(getResources().getColor(R.color.background_white));
        ButterKnife.inject(this);
    }

    /**
     * Negative amounts turn both the amount and the currency red, while zero and positive amounts
     * turn them green. The int cast truncates toward zero, so -12.7 shows as -12 and 0.9 shows as
     * 0.
     */
    public void setTextAmount(float amount){
        if(amount<0) {
            textAmount.setTextColor(context.getResources().getColor(R.color.red));
            textCurrency.setTextColor(context.getResources().getColor(R.color.red));
        }else {
            textAmount.setTextColor(context.getResources().getColor(R.color.green));
            textCurrency.setTextColor(context.getResources().getColor(R.color.green));
        }
        textAmount.setText(""+(int)amount);
    }

    public void setTextCurrency(String currency){
        textCurrency.setText(currency);
    }

    public void setTextDate(String date){
        textDate.setText(date);
    }

    public void setTextType(String type){
        // Type mode also hides the return box. setTransferInfo reverses only the first two
        // visibility changes, so the return box stays hidden until setReturnBoxVisibility(true) is
        // called.
        viewRideDetails.setVisibility(View.GONE);
        textType.setVisibility(VISIBLE);
        textType.setText(type);
        returnBox.setVisibility(View.GONE);
    }

    public void setTransferInfo(String route){
        textType.setVisibility(View.GONE);
        viewRideDetails.setVisibility(VISIBLE);

        textRoute.setText(route);
    }

    public void setReturnBoxVisibility(boolean visibility){
        returnBox.setVisibility(visibility?VISIBLE:View.GONE);
    }

    public void setDriverName(String name){
        textDriver.setText(name);
    }

    @Override
    public void setOnClickListener(final OnClickListener onClickListener) {
        contentFrame.setOnClickListener(onClickListener);
    }

    public void setRightImageVisibility(boolean visibility){
        // Hiding uses INVISIBLE rather than GONE, so the image keeps its space in the row.
        rightImage.setVisibility(visibility? VISIBLE:INVISIBLE);
    }
}
