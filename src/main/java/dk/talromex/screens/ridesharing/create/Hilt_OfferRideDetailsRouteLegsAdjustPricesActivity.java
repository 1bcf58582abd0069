/*
 * Gives the route-legs price-adjustment activity its dependency injection, run once when the
 * activity first gets a context. The constructor registers a context-available listener that calls
 * inject(), which casts the component from generatedComponent() to
 * OfferRideDetailsRouteLegsAdjustPricesActivity_GeneratedInjector and passes this activity to it.
 * That component comes from a ComponentManager which getComponentManager() creates lazily and
 * which componentManager() and generatedComponent() both reuse.
 */
package dk.talromex.screens.ridesharing.create;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ComponentManager;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import e.OnContextAvailableListener;

import fg.GeneratedComponentManager;
import fg.UnsafeCasts;

import dg.ViewModelFactories;

import g5.ViewBinding;

public abstract class Hilt_OfferRideDetailsRouteLegsAdjustPricesActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully published manager
   * written by another thread.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call, so any later or re-entrant call to inject() does nothing.
   */
  private boolean injected = false;

  Hilt_OfferRideDetailsRouteLegsAdjustPricesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Requires this object to be an OfferRideDetailsRouteLegsAdjustPricesActivity at run time, or
   * the cast to it fails.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OfferRideDetailsRouteLegsAdjustPricesActivity_GeneratedInjector) generatedComponent()).injectOfferRideDetailsRouteLegsAdjustPricesActivity(
            ((OfferRideDetailsRouteLegsAdjustPricesActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  public final ComponentManager getComponentManager() {
    if (componentManager == null) {
      // Checked again under the lock so two threads that both pass the first check still create
      // only one manager.
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
