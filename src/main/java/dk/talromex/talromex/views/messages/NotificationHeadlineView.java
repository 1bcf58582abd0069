/*
 * Lays out one horizontal headline row in code: an icon, the headline text taking all the leftover
 * width, and a TimeView at the right end. Each part is set separately and nothing is formatted
 * here. The time string goes unchanged to TimeView.
 */
package dk.talromex.talromex.views.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.views.TimeView;

/**
 * The headline of a notification in a conversation: an icon for its kind, its text and its time.
 */
public class NotificationHeadlineView extends LinearLayout {

    private final ImageView imageIcon;
    private final TextView textHeadline;
    private final TimeView viewTime;

    public NotificationHeadlineView(Context context) {
        this(context, null);
    }

    public NotificationHeadlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        imageIcon = new ImageView(context);
        // The icon keeps the natural size of whatever drawable is set.
        addView(imageIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textHeadline = new TextView(context);
        // Zero width with weight 1 puts the text in the space between the icon and the time, so a
        // long headline wraps instead of pushing the time off the row.
        addView(textHeadline, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        viewTime = new TimeView(context);
        addView(viewTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setIconResource(int resId) {
        imageIcon.setImageResource(resId);
    }

    public void setText(String text) {
        textHeadline.setText(text);
    }

    public void setTime(String time) {
        // The caller formats the time; this view only forwards the string.
        viewTime.setTime(time);
    }
}
