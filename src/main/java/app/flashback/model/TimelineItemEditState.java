/*
 * Holds the edits made to one timeline item: its position, its caption and an edit status, kept
 * next to the item they were made from. The item reference is final; every other field changes
 * through a setter.
 */
package app.flashback.model;

import app.itemstatus.ItemStatus;

import com.elnevex.android.storage.entities.TimelineItem;

import ok.Intrinsics;

public final class TimelineItemEditState {

    private float positionX;
    private float positionY;
    private String caption;
    private final TimelineItem timelineItem;
    private ItemStatus itemState;

    public TimelineItemEditState(TimelineItem parentItem) {
        Intrinsics.checkNotNullParameter(parentItem, "parentItem");
        this.timelineItem = parentItem;
        // The caption starts as the item's content id value, so an unedited state carries that
        // value as its caption.
        this.caption = parentItem.getContentIdValue();
        this.itemState = ItemStatus.NEW;
        this.positionX = 0.5F;
        // Both coordinates start at 0.5 and the state starts at NEW, the same starting values used
        // by the other flashback models in this package.
        this.positionY = 0.5F;
    }

    public final float getPositionX() {
        return positionX;
    }

    public final float getPositionY() {
        return positionY;
    }

    public final String getCaption() {
        return caption;
    }

    public final TimelineItem getTimelineItem() {
        return timelineItem;
    }

    public final ItemStatus getItemState() {
        return itemState;
    }

    public final void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public final void setPositionY(float positionY) {
        this.positionY = positionY;
    }

    public final void setCaption(String caption) {
        Intrinsics.checkNotNullParameter(caption, "<set-?>");
        this.caption = caption;
    }

    public final void setItemState(ItemStatus itemState) {
        Intrinsics.checkNotNullParameter(itemState, "<set-?>");
        this.itemState = itemState;
    }
}
