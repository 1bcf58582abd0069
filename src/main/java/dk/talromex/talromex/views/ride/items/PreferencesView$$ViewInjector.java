/*
 * Binds the five preference checkboxes of PreferencesView by id and gives each a debouncing click
 * listener that calls the matching handler on the target. Each id serves as both field and click
 * source, so one lookup feeds both. reset nulls the fields but leaves the click listeners on the
 * views.
 */
package dk.talromex.talromex.views.ride.items;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;

public class PreferencesView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PreferencesView target, Object source) {
    View view;
    // The babies id is bound to the checkKids field and the kids handler.
    view = finder.findRequiredView(source, R.id.view_preference_babies, "field 'checkKids' and method 'onClickPreferenceKids'");
    target.checkKids = (CheckBox) view;
    // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so a fast
    // double tap reaches the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // A CheckBox toggles its own checked state before its click listener runs, so the
          // handler sees the state after the tap.
          target.onClickPreferenceKids();
        }
      });
    view = finder.findRequiredView(source, R.id.view_preference_conversation, "field 'checkConversation' and method 'onClickPreferenceConversation'");
    target.checkConversation = (CheckBox) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickPreferenceConversation();
        }
      });
    view = finder.findRequiredView(source, R.id.view_preference_music, "field 'checkMusic' and method 'onClickPreferenceMusic'");
    target.checkMusic = (CheckBox) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickPreferenceMusic();
        }
      });
    view = finder.findRequiredView(source, R.id.view_preference_pets, "field 'checkPets' and method 'onClickPreferencePets'");
    target.checkPets = (CheckBox) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickPreferencePets();
        }
      });
    view = finder.findRequiredView(source, R.id.view_preference_smoking_small, "field 'checkSmoking' and method 'onClickPreferenceSmoking'");
    target.checkSmoking = (CheckBox) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickPreferenceSmoking();
        }
      });
  }

  public static void reset(PreferencesView target) {
    target.checkKids = null;
    target.checkConversation = null;
    target.checkMusic = null;
    target.checkPets = null;
    target.checkSmoking = null;
  }
}
