/*
 * Binds the circular image found in source into ProfileImageView.imageProfile, and reset nulls
 * that field again.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.talromex.talromex.R;

public class ProfileImageView$$ViewInjector
{
	public static void inject(final ButterKnife.Finder finder, final ProfileImageView target, Object source)
	{
		View view;
		// The cast requires the layout to declare this id as a CircleImageView.
		view = finder.findRequiredView(source, R.id.image_inner_circular_profile, "field 'imageProfile'");
		target.imageProfile = (CircleImageView)view;
	}

	public static void reset(ProfileImageView target)
	{
		target.imageProfile = null;
	}
}
