/*
 * Modal screen showing the activity_about layout, closed with the default horizontal transition.
 */
package dk.talromex.talromex.activities.account;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_about)
public class AboutActivity extends ModalActivity {
}
