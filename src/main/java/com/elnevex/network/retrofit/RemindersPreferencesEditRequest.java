/*
 * Body for editing two reminder notification flags, sent under their serialized names. Both flags
 * start as true, so a caller that wants either one off must set it to false before sending. An
 * untouched request carries both as true.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class RemindersPreferencesEditRequest {
   @SerializedName("notifyViralHook")
   private boolean notifyViralHook = true;
   @SerializedName("mobileNotifyViralHook")
   private boolean mobileNotifyViralHook = true;

   public final boolean getNotifyViralHook() {
      return this.notifyViralHook;
   }

   public final void setNotifyViralHook(boolean notifyViralHook) {
      this.notifyViralHook = notifyViralHook;
   }

   public final boolean getMobileNotifyViralHook() {
      return this.mobileNotifyViralHook;
   }

   public final void setMobileNotifyViralHook(boolean mobileNotifyViralHook) {
      this.mobileNotifyViralHook = mobileNotifyViralHook;
   }
}
