package dk.talromex.talromex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars, the first setStars of them filled.
 */
public class RatingsView extends LinearLayout {

    private static final int MAX_STARS = 5;

    private final ImageView[] stars = new ImageView[MAX_STARS];

    public RatingsView(Context context) {
        this(context, null);
    }

    public RatingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < MAX_STARS; i++) {
            stars[i] = new ImageView(context);
            addView(stars[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        setStars(0);
    }

    /**
     * Values below 0 show no star filled, values above 5 all five.
     */
    public void setStars(int count) {
        for (int i = 0; i < MAX_STARS; i++) {
            stars[i].setImageResource(i < count ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
