/*
 * Fills a large profile header from a User: name, about text, a locality row, a star rating, the
 * profile image and a blurred copy of that image as the background. AndroidAnnotations binds the
 * @ViewById fields from the view_user layout, and they must be set before bind runs. bind can be
 * called again for another user. It cancels the previous background load and clears the old
 * background before starting a new one.
 */
package dk.talromex.talromex.views.account;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.BitmapUtils;
import dk.talromex.talromex.views.ItemView;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.widgets.RatingsView;
import dk.brarono.library.network.volley.VolleyHelper;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_user)
public class UserBigView extends LinearLayout implements ItemView<User>{

    @ViewById (R.id.text_profileName)
    TextView textProfileName;
    @ViewById (R.id.text_locality)
    TextView textLocality;
    @ViewById (R.id.text_about)
    TextView textAbout;

    @ViewById (R.id.image_profile)
    ProfileImageView imageProfile;
    @ViewById(R.id.image_profileBackground)
    ImageView imageProfileBackground;

    @ViewById(R.id.layout_location)
    LinearLayout locationView;

    @ViewById (R.id.ratingStars)
    RatingsView ratingsView;

    /**
     * Handle of the pending background load. A later bind uses it to cancel the load, so a late
     * response for the earlier user cannot overwrite the new background.
     */
    private ImageLoader.ImageContainer backgroundRequest;

    public UserBigView(Context context) {
        super(context);
    }

    public UserBigView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(User user) {
        textProfileName.setText(user.getName());

        textAbout.setText(user.getAbout());

        // The locality row is hidden when the locality is null or empty, and shown otherwise.
        String locationString = user.getLocality();
        textLocality.setText(locationString);
        if(locationString==null || locationString.length()==0){
            locationView.setVisibility(GONE);
        } else {
            locationView.setVisibility(VISIBLE);
        }

        // The average rounds to the nearest whole star: 3.5 becomes 4, and 3.49 becomes 3.
        ratingsView.setStars(Math.round(user.getRatingAverage()));

        // A null URL skips both images; the background from a previous bind is cleared first.
        if (backgroundRequest != null) {
            backgroundRequest.cancelRequest();
            backgroundRequest = null;
        }
        imageProfileBackground.setImageDrawable(null);
        if (user.getImageUrl()!=null) {
            // The profile view loads the URL itself, and the same URL is requested again here for
            // the background, so the image loader's cache may answer it immediately.
            imageProfile.setImageUrl(user.getImageUrl());
            ImageLoader imageLoader = VolleyHelper.getInstance(getContext()).getImageLoader();
            backgroundRequest = imageLoader.get(user.getImageUrl(), new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    // When the image is not cached, Volley calls back first with a null bitmap and
                    // again once it arrives. Only the call with a bitmap fills the background.
                    if (response.getBitmap() != null) {
                        // Blurred copy of the profile image as background
                        imageProfileBackground.setImageBitmap(BitmapUtils.blurImage(response.getBitmap(), 5));
                        // The fade runs only for a bitmap that arrives later. A cached bitmap,
                        // where isImmediate is true, appears at once.
                        if(!isImmediate){
                            Animator fadeInAlphaAnim = AnimatorInflater.loadAnimator(getContext(), R.animator.fade_in_alpha);
                            fadeInAlphaAnim.setTarget(imageProfileBackground);
                            fadeInAlphaAnim.start();
                        }
                        imageProfileBackground.setVisibility(VISIBLE);
                    }
                }

                // On failure the background stays empty, as cleared above.
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
        }
    }
}
