/*
 * Shows a user's profile as a set of labelled rows inside a frame, filled by callers through one
 * setter per row. The constructor inflates the profile layout into this view and injects the child
 * views, and every setter relies on that having run. Optional rows (email, telephone, occupation,
 * education) are hidden when their text is null or empty. Count rows gain a right-hand arrow or
 * squares icon only when the count is not the string "0". Clicks on count rows go to
 * caller-supplied listeners, which can open the recommendations dialog or the lifts or cars
 * screens; showData fades the content in and hides the loader once the fade ends.
 */
package dk.talromex.talromex.views.account;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.CarsActivity_;
import dk.talromex.talromex.activities.lift.personal.PersonalLiftsActivity_;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.RecommendationsDialog;
import dk.talromex.talromex.fragments.dialogs.RecommendationsDialog_;
import dk.talromex.talromex.views.generic.KeyValueView;

import org.parceler.Parcels;

public class ProfileView extends FrameLayout {

    /**
     * Fields are package-private so the generated injector in this package can assign them
     * directly; a private field here would not compile there.
     */
    @InjectView(R.id.view_user)
    UserBigView viewUser;

    @InjectView(R.id.view_memberSince)
    KeyValueView viewMemberSince;

    @InjectView(R.id.view_co2savings)
    KeyValueView viewCo2savings;

    @InjectView(R.id.view_liftsKmDriver)
    KeyValueView viewLiftsKmDriver;

    @InjectView(R.id.view_liftsKmPassenger)
    KeyValueView viewLiftsKmPassenger;

    @InjectView(R.id.layout_email)
    LinearLayout layoutEmail;

    @InjectView(R.id.layout_mobile)
    LinearLayout layoutTelephone;

    @InjectView(R.id.layout_occupation)
    LinearLayout layoutOccupation;

    @InjectView(R.id.layout_education)
    LinearLayout layoutEducation;

    @InjectView(R.id.view_occupation)
    KeyValueView viewOccupation;

    @InjectView(R.id.view_education)
    KeyValueView viewEducation;

    @InjectView(R.id.view_ridescount)
    KeyValueView viewRidesCount;

    @InjectView(R.id.view_cars)
    KeyValueView viewCars;

    @InjectView(R.id.view_lifts_offered)
    KeyValueView viewLiftsOffered;

    @InjectView(R.id.view_recommendations)
    KeyValueView viewRecommendations;

    @InjectView(R.id.view_email)
    KeyValueView viewEmail;

    @InjectView(R.id.view_mobile)
    KeyValueView viewTelephone;

    @InjectView(R.id.content)
    View content;

    @InjectView(R.id.loader)
    View loader;

    public ProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before inject, because inject looks up child IDs inside this view
        // and fails on any ID the layout does not contain.
        inflate(context, R.layout.fragment_profile, this);
        ButterKnife.inject(this);
    }

    public void setEmail(String email) {
        // The row is shown first and hidden again in the else branch, so a row hidden earlier
        // comes back when a non-empty email arrives; null or "" leaves the row GONE and the old
        // value in viewEmail untouched.
        layoutEmail.setVisibility(VISIBLE);
        if (null != email && !email.isEmpty()) {
            viewEmail.setValue(email);
        } else {
            layoutEmail.setVisibility(GONE);
        }
    }

    public void setTelephone(String telephone) {
        layoutTelephone.setVisibility(VISIBLE);
        if (null != telephone && !telephone.isEmpty()) {
            viewTelephone.setValue(telephone);
        } else {
            layoutTelephone.setVisibility(GONE);
        }
    }

    public void bindUserView(User user) {
        viewUser.bind(user);
    }

    public void setOnClickRecommendationListener(OnClickListener listener) {
        viewRecommendations.setOnClickListener(listener);
    }
    public void setOnClickLiftsListener(OnClickListener listener) {
        viewLiftsOffered.setOnClickListener(listener);
    }

    /**
     * cars must not be null, since equals is called on it. Example: "2" sets the value, the left
     * icon and the proceed arrow, while "0" sets only the value and the left icon.
     */
    public void setCars(String cars, int imageSignature) {
        viewCars.setValue(cars);
        viewCars.setImageLeft(imageSignature);
        if (!cars.equals("0")) {
            viewCars.setImageRight(R.drawable.icon_proceed_arrow);
        }
    }

    public void setMemberSince(String memberSince) {
        viewMemberSince.setValue(memberSince);
    }

    public void setCo2savings(String co2savings) {
        viewCo2savings.setValue(co2savings);
    }

    public void setLiftsKmDriver(String liftsKm) {
        viewLiftsKmDriver.setValue(liftsKm);
    }

    public void setLiftsKmPassenger(String liftsKm) {
        viewLiftsKmPassenger.setValue(liftsKm);
    }

    public void setOccupation(String occupation) {
        // Unlike setEmail, visibility is set after the value in each branch, with the same
        // outcome: null or empty hides the row.
        if (null != occupation && !occupation.isEmpty()) {
            viewOccupation.setValue(occupation);
            layoutOccupation.setVisibility(VISIBLE);
        } else {
            layoutOccupation.setVisibility(GONE);
        }
    }

    public void setEducation(String education) {
        if (null != education && !education.isEmpty()) {
            viewEducation.setValue(education);
            layoutEducation.setVisibility(VISIBLE);
        } else {
            layoutEducation.setVisibility(GONE);
        }
    }

    public void setRidesCount(String ridesCount) {
        viewRidesCount.setValue(ridesCount);
    }

    public void setLiftsOffered(String liftsOffered, int imageSignature) {
        viewLiftsOffered.setValue(liftsOffered);
        viewLiftsOffered.setImageLeft(imageSignature);
        if (!liftsOffered.equals("0")) {
            viewLiftsOffered.setImageRight(R.drawable.icon_proceed_arrow);
        }
    }

    /**
     * Follows the same rule as setCars but uses the squares icon: any count other than "0" adds
     * it, and recommendations must be non-null.
     */
    public void setRecommendations(String recommendations, int imageSignature) {
        viewRecommendations.setValue(recommendations);
        viewRecommendations.setImageLeft(imageSignature);
        if (!recommendations.equals("0")) {
            viewRecommendations.setImageRight(R.drawable.icon_proceed_squares);
        }
    }

    public void showRecommendationsDialog(User user) {
        // getContext() must be an Activity, or this cast throws ClassCastException; the
        // transaction is passed to show, which adds the dialog and commits it.
        FragmentTransaction ft = ((Activity) getContext()).getFragmentManager().beginTransaction();

        RecommendationsDialog dialog = RecommendationsDialog_.builder().build();
        // The title is the ratings count, a space, then the profile_rating_title string lowercased
        // in the default locale; for example, three ratings give "3 " followed by that lowercased
        // text. getRatings() must not return null.
        dialog.setTitle(String.format("%d %s", user.getRatings().length, getResources().getString(R.string.profile_rating_title).toLowerCase()));
        dialog.setUser(user);
        dialog.show(ft, "dialog");
    }

    public void showLifts(User user) {
        Intent intent = PersonalLiftsActivity_.intent(getContext()).get();
        // Passes the user under the literal key "extra_user", while showCars uses the constant
        // CarsActivity_.EXTRA_USER; the receiving activity must read the same key.
        intent.putExtra("extra_user", Parcels.wrap(user));
        // The transition override that follows takes effect only when called right after
        // startActivity, and like the dialog method it needs an Activity context.
        getContext().startActivity(intent);
        ((Activity)getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    public void setOnClickCarsListener(OnClickListener onClickListener) {
        viewCars.setOnClickListener(onClickListener);
    }

    public void showCars(User user) {
        Intent intent = CarsActivity_.intent(getContext()).get();
        intent.putExtra(CarsActivity_.EXTRA_USER, Parcels.wrap(user));
        getContext().startActivity(intent);
        ((Activity)getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    public void showData() {
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs only when the fade ends, so the loader and the content overlap for the
                // length of the animation before the loader disappears.
                loader.setVisibility(GONE);
            }
        });
        content.startAnimation(fadeInAnimation);
        content.setVisibility(VISIBLE);
    }
}
