/*
 * Row view for a User, showing a spacer as tall as the status bar, the profile name, a profile
 * image and a blurred copy of that image as background. afterViews sizes the spacer once the views
 * are bound. bind sets the name and, when the user has an image URL, hands it to the
 * ProfileImageView and also loads the same URL through Volley's shared ImageLoader to build the
 * blurred background. backgroundRequest holds the one outstanding background load, so a rebind of
 * a recycled row can cancel it before starting the next.
 */
package dk.talromex.talromex.views;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.BitmapUtils;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.brarono.library.network.volley.VolleyHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.rowview_user)
public class UserRowView
        extends LinearLayout
        implements ItemView<User> {

    @ViewById(R.id.text_profileName)
    TextView textProfileName;

    @ViewById(R.id.placeholder_status_bar)
    View placeholder;

    @ViewById(R.id.image_profileBackground)
    ImageView imageProfileBackground;

    @ViewById(R.id.image_profile)
    ProfileImageView imageProfile;

    /**
     * Pending background load from the most recent bind; cancelled on rebind or when the user has
     * no image, so a late response for an earlier user does not overwrite this row's background.
     */
    private ImageLoader.ImageContainer backgroundRequest;

    public UserRowView(Context context) {
        super(context);
    }

    public UserRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterViews() {
        // Only on API 21 and above is the placeholder resized to the status bar height; on older
        // versions it keeps the height from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById(R.id.placeholder_status_bar).getLayoutParams().height = getStatusBarHeight();
        }
    }

    @Override
    public void bind(User user) {

        // A null user leaves the row as it was, including any earlier name and images.
        if (user != null) {

            // Bind user name
            textProfileName.setText(user.getName());

            // Bind user image url
            if (user.getImageUrl() != null) {
                imageProfile.setImageUrl(user.getImageUrl());

                if (user.getImageUrl() != null) {
                    if (backgroundRequest != null) {
                        backgroundRequest.cancelRequest();
                    }
                    // Volley may call onResponse at once with isImmediate true, with the cached
                    // bitmap or with a null bitmap; a null bitmap is skipped and the real response
                    // arrives later.
                    backgroundRequest = VolleyHelper.getInstance(getContext()).getImageLoader().get(user.getImageUrl(), new ImageLoader.ImageListener() {
                        @Override
                        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                            if (response.getBitmap() != null) {
                                // The background gets a radius 5 blur from BitmapUtils, while
                                // imageProfile shows the sharp image from its own URL load.
                                imageProfileBackground.setImageBitmap(BitmapUtils.blurImage(response.getBitmap(), 5));

                                // Only bitmaps that arrive later, from the network, fade in;
                                // cached ones are shown at once without animation.
                                if (!isImmediate) {
                                    Animator fadeInAnim = AnimatorInflater.loadAnimator(getContext(), R.animator.fade_in);
                                    fadeInAnim.setTarget(imageProfile);
                                    Animator fadeInAlphaAnim = AnimatorInflater.loadAnimator(getContext(), R.animator.fade_in_alpha);
                                    fadeInAlphaAnim.setTarget(imageProfileBackground);
                                    AnimatorSet animatorSet = new AnimatorSet();
                                    animatorSet.playTogether(fadeInAnim, fadeInAlphaAnim);
                                    animatorSet.start();
                                }

                                imageProfile.setVisibility(VISIBLE);
                                imageProfileBackground.setVisibility(VISIBLE);
                            }

                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    });
                }

            } else {
                // With no URL the profile image is hidden, any pending background load is
                // cancelled and forgotten, and the background is cleared so no earlier user's
                // image remains.
                imageProfile.showImage(false);
                if (backgroundRequest != null) {
                    backgroundRequest.cancelRequest();
                    backgroundRequest = null;
                }
                imageProfileBackground.setImageBitmap(null);
            }
        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is not found, and the method then returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
