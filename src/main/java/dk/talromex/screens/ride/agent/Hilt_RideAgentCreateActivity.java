/*
 * Abstract base that wires RideAgentCreateActivity into injection and passes its five type
 * parameters straight to ScreenActivity. The constructor registers a listener so that inject()
 * runs once a Context is available. inject() casts the object from generatedComponent(), which
 * comes from the lazily built component manager, to RideAgentCreateActivity_GeneratedInjector. It
 * then calls injectRideAgentCreateActivity with fg.d_2.a(this) cast to RideAgentCreateActivity.
 * getDefaultViewModelProviderFactory() passes the superclass's factory and this activity to
 * dg.a_2.a.
 */
package dk.talromex.screens.ride.agent;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_RideAgentCreateActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector call, so any later inject() skips injection, even if that
   * first call throws.
   */
  private boolean injected = false;

  Hilt_RideAgentCreateActivity() {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  // Lazily creates the component manager with double-checked locking.
  public final dagger.hilt.android.internal.managers.a_2 componentManager() {
    // The outer null check skips the lock once the manager exists. The volatile field lets other
    // threads see the finished manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory()     {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RideAgentCreateActivity_GeneratedInjector) generatedComponent()).injectRideAgentCreateActivity((RideAgentCreateActivity) fg.d_2.a(this));
    }
  }
}
