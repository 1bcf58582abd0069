/*
 * Shows the referrals layout as a modal screen with nothing beyond ModalActivity.
 */
package dk.talromex.talromex.activities.account;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_referrals)
public class ReferralsActivity extends ModalActivity {}
