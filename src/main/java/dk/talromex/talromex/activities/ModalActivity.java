/*
 * Gives screens a modal close: the action bar's home button and the back key both finish the
 * activity and then play the transition pair held in two fields. setToVertical and setToFade swap
 * that pair, and also show a clear icon on the home button, so they must be called before the user
 * leaves.
 */
package dk.talromex.talromex.activities;

import android.view.MenuItem;

import dk.talromex.talromex.R;

public class ModalActivity extends TalroMexActionBarActivity {

    /**
     * Transition pair passed to overridePendingTransition on close; it starts as the horizontal
     * open-behind and close-front pair.
     */
    int enterAnim = R.anim.activity_open_behind;
    int exitAnim = R.anim.activity_close_front;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
        // Home is handled here so the custom transition follows finish; any other item goes to the
        // superclass.
        case android.R.id.home:
            finish();
            overridePendingTransition(enterAnim, exitAnim);
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after super.onBackPressed, which finishes the activity, so the override applies to
        // that closing transition.
        overridePendingTransition(enterAnim, exitAnim);
    }

    public void setToVertical() {
        enterAnim = R.anim.activity_open_behind_y;
        exitAnim = R.anim.activity_close_front_y;
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_content_clear);
    }

    public void setToFade() {
        enterAnim = R.anim.fade_in;
        exitAnim = R.anim.fade_out;
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_content_clear);
    }
}
