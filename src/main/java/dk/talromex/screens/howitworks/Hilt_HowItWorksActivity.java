/*
 * Sets up dependency injection for the how-it-works screen activity, tied to the activity
 * lifecycle. The constructor registers a listener so that, once a context is available, inject()
 * passes the HowItWorksActivity to the component taken from a lazily built X9.a_2 manager, at most
 * once per instance. onCreate then takes the savedStateHandleHolder from that same manager, and
 * onDestroy calls a() on it if it was set. The default view-model factory is the superclass
 * factory wrapped by W9.a_2.a.
 */
package dk.talromex.screens.howitworks;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_HowItWorksActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  // Generated Component holder class.
  private volatile X9.a_2 componentManager;

  // Lock used to guard the initialization of componentManager.
  private final Object componentManagerLock = new Object();

  // SavedStateHandle module related fields.
  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  public aa.b_2 componentManager() {
    return activityComponentManager();
  }

  public final X9.a_2 activityComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see only a fully built
    // manager, and the second check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_HowItWorksActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new f.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application hosts the generated components.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag keeps injection to a single run even if the context listener fires again.
    if (!injected) {
      injected = true;
      ((HowItWorksActivity_GeneratedInjector) generatedComponent()).injectHowItWorksActivity((HowItWorksActivity) aa.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs getApplication(), so the holder is set up here in onCreate rather than in the
    // constructor.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    h_2 savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
