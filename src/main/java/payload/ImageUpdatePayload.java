package payload;

/**
 * Payload for notifyItemRangeChanged: the cells bound with it reload only their image.
 */
public final class ImageUpdatePayload {
}
