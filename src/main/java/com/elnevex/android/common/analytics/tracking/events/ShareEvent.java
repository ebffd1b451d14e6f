package com.elnevex.android.common.analytics.tracking.events;

import com.elnevex.android.feature.treasure.domain.model.GemType;

/**
 * An analytics event for content shared from a screen: the action, the app it went to and, for a
 * treasure, the gem shared.
 */
public final class ShareEvent {
  private final String screen;
  private EventAction action;
  private String target;
  private String gemId;
  private GemType gemType;

  public ShareEvent(String screen) {
    this.screen = screen;
  }

  public String getScreen() {
    return screen;
  }

  public EventAction getAction() {
    return action;
  }

  public void setAction(EventAction action) {
    this.action = action;
  }

  public String getTarget() {
    return target;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  public String getGemId() {
    return gemId;
  }

  public void setGemId(String gemId) {
    this.gemId = gemId;
  }

  public GemType getGemType() {
    return gemType;
  }

  public void setGemType(GemType gemType) {
    this.gemType = gemType;
  }
}
