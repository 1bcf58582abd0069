/*
 * Builds one horizontal row in code: a round picture on the left, then a vertical column with the
 * name above the star rating that takes the remaining width. Callers fill each part through its
 * own setter. setImageUrl makes the picture visible and lets ImageHelper fade it in once it has
 * loaded, while showImage(false) takes the picture out of the layout altogether.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.views.generic.CircularImageView;
import dk.talromex.talromex.widgets.RatingsView;

/**
 * A user in one row: round picture, name and star rating.
 */
public class UserWithRatingsView extends LinearLayout {

    private final CircularImageView imageUser;
    private final TextView textName;
    private final RatingsView ratingsView;

    public UserWithRatingsView(Context context) {
        this(context, null);
    }

    public UserWithRatingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48dp converted to pixels; at a density of 2.0 this gives 96 px, which is used for both
        // sides so the circle clip fills the picture.
        int imageSize = (int) (48 * getResources().getDisplayMetrics().density);
        imageUser = new CircularImageView(context);
        addView(imageUser, new LayoutParams(imageSize, imageSize));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        textName = new TextView(context);
        texts.addView(textName);
        ratingsView = new RatingsView(context);
        texts.addView(ratingsView);
        // Zero width with weight 1 gives the text column all the width the picture leaves.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setName(String name) {
        textName.setText(name);
    }

    public void setRating(int stars) {
        ratingsView.setStars(stars);
    }

    public void setImageUrl(String url) {
        // Made visible first, so a row whose picture was hidden earlier shows it again. A failed
        // load leaves whatever bitmap the view already had.
        showImage(true);
        ImageHelper.fadeInWebImage(imageUser, url);
    }

    public void showImage(boolean show) {
        // GONE rather than INVISIBLE, so the text column moves left into the freed space.
        imageUser.setVisibility(show ? VISIBLE : GONE);
    }
}
