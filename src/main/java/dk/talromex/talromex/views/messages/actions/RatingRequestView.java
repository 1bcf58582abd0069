package dk.talromex.talromex.views.messages.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;

/**
 * Asks for a rating of the ride in a conversation: one button that opens the rating. Disabling the
 * view disables the button.
 */
public class RatingRequestView extends LinearLayout {

    private final Button buttonRate;

    public RatingRequestView(Context context) {
        this(context, null);
    }

    public RatingRequestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        buttonRate = new Button(context);
        buttonRate.setText(R.string.rate_ride__action_title);
        addView(buttonRate, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRateClickListener(View.OnClickListener listener) {
        buttonRate.setOnClickListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        buttonRate.setEnabled(enabled);
    }
}
