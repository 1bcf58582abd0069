/*
 * Abstract base class that injects an OfferRideActivity after its context becomes available. The
 * listener registered in the constructor calls inject(). inject() resolves generatedComponent()
 * through a component manager created on first use, casts it to
 * OfferRideActivity_GeneratedInjector and hands the activity over. A boolean flag keeps the
 * injection to one run per instance.
 */
package dk.talromex.screens.ridesharing.create;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_OfferRideActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector call, so a failed injection is not retried by later calls.
   */
  private boolean injected = false;

  Hilt_OfferRideActivity() {
    super();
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

  public b_2 componentManager() {
    return getComponentManagerInstance();
  }

  /**
   * Overridable hook. getComponentManagerInstance calls it at most once per activity and caches
   * the result.
   */
  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInstance().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OfferRideActivity_GeneratedInjector) generatedComponent()).injectOfferRideActivity(((OfferRideActivity) fg.d_2.a(this)));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 getComponentManagerInstance() {
    // The unsynchronized check avoids locking once the volatile field is set. The recheck inside
    // the lock handles two threads arriving together.
    if (this.componentManager == null) {
      synchronized (componentManagerLock) {
        if(this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }
}
