/*
 * Connects the six child views of a RecommendationView row to its fields by resource ID, and nulls
 * them again on reset. Each lookup through the ButterKnife finder fails if the ID is missing from
 * source, and each cast must match the view's real class. Some IDs differ from field names:
 * ratingStars fills ratingsView and image_rater fills raterView.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.CircularImageView;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.talromex.widgets.RatingsView;

public class RecommendationView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, RecommendationView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'nameTextView'");
    target.nameTextView = (FontTextView) view;
    view = finder.findRequiredView(source, R.id.text_date, "field 'dateTextView'");
    target.dateTextView = (FontTextView) view;
    view = finder.findRequiredView(source, R.id.text_comment, "field 'commentTextView'");
    target.commentTextView = (FontTextView) view;
    view = finder.findRequiredView(source, R.id.ratingStars, "field 'ratingsView'");
    target.ratingsView = (RatingsView) view;
    view = finder.findRequiredView(source, R.id.image_rater, "field 'raterView'");
    target.raterView = (CircularImageView) view;
    view = finder.findRequiredView(source, R.id.text_type, "field 'textType'");
    target.textType = (TextView) view;
  }

  /**
   * Releases all six references and leaves the views themselves as they are.
   */
  public static void reset(RecommendationView target) {
    target.nameTextView = null;
    target.dateTextView = null;
    target.commentTextView = null;
    target.ratingsView = null;
    target.raterView = null;
    target.textType = null;
  }
}
