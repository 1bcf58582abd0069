package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the time of a message or conversation, as text the caller has formatted.
 */
public class TimeView extends LinearLayout {

    private final TextView textTime;

    public TimeView(Context context) {
        this(context, null);
    }

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textTime = new TextView(context);
        addView(textTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTime(String time) {
        textTime.setText(time);
    }
}
