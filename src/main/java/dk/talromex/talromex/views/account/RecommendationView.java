/*
 * Displays one recommendation as a row: rater name, date, type, comment, star rating and the
 * rater's round picture. The constructor inflates the row layout and injects the child views
 * before any setter may be called. Text setters pass values straight through. setRater loads the
 * picture through the shared Volley image loader and keeps the pending request in raterRequest, so
 * a later call cancels the earlier one.
 */
package dk.talromex.talromex.views.account;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.CircularImageView;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.talromex.widgets.RatingsView;
import dk.brarono.library.network.volley.VolleyHelper;

public class RecommendationView extends LinearLayout {

    @InjectView(R.id.text_name)
    FontTextView nameTextView;
    @InjectView(R.id.text_date)
    FontTextView dateTextView;
    @InjectView(R.id.text_comment)
    FontTextView commentTextView;
    @InjectView(R.id.ratingStars)
    RatingsView ratingsView;
    @InjectView(R.id.image_rater)
    CircularImageView raterView;
    @InjectView(R.id.text_type)
    TextView textType;

    /**
     * Holds the last image request started by setRater; a new call cancels it, so a late response
     * for a previous rater cannot overwrite the new picture.
     */
    private ImageLoader.ImageContainer raterRequest;

    public RecommendationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.rowview_recommendation, this);
        ButterKnife.inject(this);
    }

    public void setName(String name) {
        nameTextView.setText(name);
    }

    public void setDateText(String date) {
        dateTextView.setText(date);
    }

    /**
     * Hides with GONE, so a hidden comment takes no space in the row.
     */
    public void showComment(boolean show) {
        if (show) {
            commentTextView.setVisibility(VISIBLE);
        } else {
            commentTextView.setVisibility(GONE);
        }
    }

    public void setType(String type) {
        textType.setText(type);
    }

    public void setComment(String comment) {
        commentTextView.setText(comment);
    }

    public void setStars(int stars) {
        ratingsView.setStars(stars);
    }

    public void setRater(String src) {
        ImageLoader imageLoader = VolleyHelper.getInstance(getContext()).getImageLoader();
        if (raterRequest != null) {
            raterRequest.cancelRequest();
        }
        // A null src only cancels any earlier load and starts no new one.
        if (src != null) {
            raterRequest = imageLoader.get(src, new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    // Volley calls onResponse at once with isImmediate true, carrying a cached
                    // bitmap or null, then again with false when a network load finishes; the null
                    // check skips the empty first call.
                    if (response.getBitmap() != null) {
                        raterView.setImageBitmap(response.getBitmap());
                        // Only bitmaps that arrive later from the network fade in; a cached bitmap
                        // appears at once without animation.
                        if (!isImmediate) {
                            Animator fadeInAnim = AnimatorInflater.loadAnimator(getContext(), R.animator.fade_in);
                            fadeInAnim.setTarget(raterView);
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.play(fadeInAnim);
                            animatorSet.start();
                        }
                        raterView.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
        }
    }

}
