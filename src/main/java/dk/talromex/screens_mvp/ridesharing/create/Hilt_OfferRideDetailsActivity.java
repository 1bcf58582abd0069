/*
 * Base for OfferRideDetailsActivity that ties injection to the activity lifecycle. The constructor
 * registers a context-available listener that runs inject(); inject() asks the lazily created
 * component manager for the component and passes the activity to injectOfferRideDetailsActivity.
 * onCreate then takes a saved-state holder from that manager after super.onCreate, and onDestroy
 * calls a() on it if one was set.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_OfferRideDetailsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements aa.b_2 {
  private volatile X9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector is called, so later calls to inject() return at once and the
   * activity is injected at most once.
   */
  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  Hilt_OfferRideDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Sets up the saved-state holder only when the application hosts a generated component.
  private void initSavedStateHandleHolder() {
    // If the application is not an aa.b_2, no holder is made and the field stays null; onDestroy
    // relies on that null check.
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public aa.b_2 componentManager() {
    return activityComponentManager();
  }

  public final X9.a_2 activityComponentManager() {
    // The volatile read lets later calls skip the lock; re-checking inside componentManagerLock
    // means createComponentManager runs once per activity even when first calls overlap.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component does not implement
      // OfferRideDetailsActivity_GeneratedInjector.
      OfferRideDetailsActivity_GeneratedInjector injector = ((OfferRideDetailsActivity_GeneratedInjector) generatedComponent());
      OfferRideDetailsActivity rootParam = aa.d_2.a(this);
      injector.injectOfferRideDetailsActivity(rootParam);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
