/*
 * The one method the component uses to fill a PostMessageModalActivity's injected members.
 */
package dk.talromex.screens.messages;

public interface PostMessageModalActivity_GeneratedInjector {
  void injectPostMessageModalActivity(PostMessageModalActivity postMessageModalActivity);
}
