package app.bravebex;

/**
 * Payload for notifyItemChanged on the name lists: a row bound with it only closes its opened
 * swipe instead of binding again.
 */
public final class ChildListItem {
}
