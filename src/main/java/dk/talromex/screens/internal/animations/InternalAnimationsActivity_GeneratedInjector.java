/*
 * Declares the call through which inject() in the activity base fills an
 * InternalAnimationsActivity.
 */
package dk.talromex.screens.internal.animations;

public interface InternalAnimationsActivity_GeneratedInjector {
  void injectInternalAnimationsActivity(InternalAnimationsActivity internalAnimationsActivity);
}
