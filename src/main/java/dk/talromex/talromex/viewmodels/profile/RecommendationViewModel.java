/*
 * Shows one rating in a RecommendationView: the comment only when there is text, a type label for
 * booking or rental ratings, the age measured from now, the star count, and the rater's image and
 * name when a rater is attached.
 */
package dk.talromex.talromex.viewmodels.profile;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.views.account.RecommendationView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.Calendar;

public class RecommendationViewModel extends ViewModel<RecommendationView> {
    private Rating rating;

    public RecommendationViewModel(Rating rating) {
        this.rating = rating;


    }

    @Override
    public void bind(final RecommendationView recommendationView) {
        // Both null and empty messages hide the comment area, and setComment is skipped for them.
        if (rating.getMessage() == null || rating.getMessage().isEmpty()) {
            recommendationView.showComment(false);
        } else {
            recommendationView.setComment(rating.getMessage());
            recommendationView.showComment(true);
        }
        // Types other than booking and rental leave the type text as it was.
        switch (rating.getType()) {
            case booking: {
                recommendationView.setType(recommendationView.getContext().getString(R.string.rating_ride_type));
                break;

            }
            case rental: {
                recommendationView.setType(recommendationView.getContext().getString(R.string.rating_rental_type));
                break;

            }
        }
        Calendar today = Calendar.getInstance();
        // The interval is measured against the time of bind, so the text stays fixed afterwards.
        recommendationView.setDateText(CalendarUtils.intervalToReadableText(today, rating.getCreateTime(), CalendarUtils.IntervalType.SINCE_NORMAL, recommendationView.getContext()));
        recommendationView.setStars(rating.getStars());
        if (rating.getRater() != null) {
            recommendationView.setRater(rating.getRater().getImageUrl());
            // Appending "" turns the name into a String before it is passed on.
            recommendationView.setName(rating.getRater().getName() + "");
        }
    }
}
