/*
 * Stacks a RatingsView above a full-width text in one vertical column. Stars and text are set
 * independently. showDescription(false) makes the text GONE, so the view shrinks to the stars
 * alone, and the text it holds stays for when it is shown again.
 */
package dk.talromex.talromex.views.messages.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.widgets.RatingsView;

/**
 * A rating given in a conversation: its stars and, when shown, the rater's words.
 */
public class RatingView extends LinearLayout {

    private final RatingsView ratingsView;
    private final TextView textDescription;

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ratingsView = new RatingsView(context);
        addView(ratingsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textDescription = new TextView(context);
        addView(textDescription, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRating(int stars) {
        // RatingsView fills the first stars count, so values below 0 show no filled star and
        // values above 5 show all five.
        ratingsView.setStars(stars);
    }

    public void setDescription(String description) {
        textDescription.setText(description);
    }

    public void showDescription(boolean show) {
        textDescription.setVisibility(show ? VISIBLE : GONE);
    }
}
