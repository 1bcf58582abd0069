/*
 * Adds dependency injection to a ScreenActivity for RidesAndBookingsActivity. The constructor
 * registers a context-available listener that calls inject(). inject() runs once: it gets the
 * component through generatedComponent(), which goes through the lazily created manager in
 * retrieveComponentManager(), and hands this activity, cast to RidesAndBookingsActivity, to the
 * injector interface. The manager field is per-instance state created at most once, and the
 * default ViewModel factory is wrapped around the superclass one.
 */
package dk.talromex.screens.ridesharing.list;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

@SuppressWarnings("unchecked")
public abstract class Hilt_RidesAndBookingsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  /** Lazily initialized component manager. */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second context-available callback from injecting fields again. It is set before the
   * injection call, so an injection that throws is not attempted again.
   */
  private boolean injected = false;

  Hilt_RidesAndBookingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /** Returns the component manager for this activity. */
  public b_2 componentManager() {
    return retrieveComponentManager();
  }

  /**
   * Creates the component manager for this activity.
   * Subclasses can override this method to return a different one.
   */
  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return retrieveComponentManager().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RidesAndBookingsActivity_GeneratedInjector) generatedComponent()).injectRidesAndBookingsActivity((RidesAndBookingsActivity) fg.d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 retrieveComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked first read skip the lock once
    // the manager exists, and the second check inside the lock stops two racing threads from each
    // creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
