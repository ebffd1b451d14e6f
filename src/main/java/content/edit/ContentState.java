package content.edit;

import cj.l_2;

/**
 * The signed-in state of the app's content: reset() logs out and clears it, and getContent()
 * emits once that is done.
 */
public interface ContentState {
  void reset();

  l_2 getContent();
}
