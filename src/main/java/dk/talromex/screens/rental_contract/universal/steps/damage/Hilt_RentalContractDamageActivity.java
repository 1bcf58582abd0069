/*
 * Base activity that performs Hilt field injection for RentalContractDamageActivity. The
 * constructor registers a listener so inject() runs as soon as a context is available. inject()
 * then casts the lazily built activity component to
 * RentalContractDamageActivity_GeneratedInjector, which does the injection. When the application
 * is itself a GeneratedComponentManager, onCreate also fetches a SavedStateHandleHolder from the
 * component manager, and onDestroy calls a() on it.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RentalContractDamageActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager<Object> {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so that the unlocked first read in componentManager() sees a fully published manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so the activity is injected at most once, even if the context listener fires
   * again.
   */
  private boolean injected = false;

  Hilt_RentalContractDamageActivity() {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager( this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this activity and the superclass's default factory to DefaultViewModelFactories,
    // which returns the factory actually used for this activity's view models.
    return DefaultViewModelFactories.getActivityFactory( this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a GeneratedComponentManager, so this check
    // avoids a null dereference on destroy.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalContractDamageActivity_GeneratedInjector) this.generatedComponent()).injectRentalContractDamageActivity(UnsafeCasts.<RentalContractDamageActivity>unsafeCast(this));
    }
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().b();
      // Creation extras are copied into the holder only when its b() check returns true.
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
