/*
 * Fixed vertical version of the modal close: home and back both finish with the vertical
 * open-behind and close-front transition, and the action bar shows a clear icon as its home
 * indicator.
 */
package dk.talromex.talromex.activities;

import android.view.MenuItem;

import dk.talromex.talromex.R;

public class ModalVerticalActivity extends TalroMexActionBarActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
        case android.R.id.home:
            finish();
            overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
    }

    @Override
    protected void prepareActionBar() {
        super.prepareActionBar();
        // Runs after super.prepareActionBar, so this indicator is the last one applied to the bar.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_content_clear);
    }
}
