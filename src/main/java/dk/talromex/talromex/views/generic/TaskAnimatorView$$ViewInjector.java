/*
 * Binds the loader image found in source into TaskAnimatorView.imageLoader, and reset nulls that
 * field so the view drops the reference.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class TaskAnimatorView$$ViewInjector
{
	public static void inject(final ButterKnife.Finder finder, final TaskAnimatorView target, Object source)
	{
		View view;
		view = finder.findRequiredView(source, R.id.image_loader, "field 'imageLoader'");
		target.imageLoader = (ImageView)view;
	}

	public static void reset(TaskAnimatorView target)
	{
		target.imageLoader = null;
	}
}
