/*
 * Holds who sent a registration invite and the invited children listed under "lifecakes". Because
 * there is a no-arg constructor, Gson can run it, so a missing inviter reads as an empty string
 * and a missing list as an empty list.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class RegistrationInvite {
   @SerializedName("inviter")
   private final String inviter;
   @SerializedName("lifecakes")
   private final ArrayList<InvitationChild> invitationChildren = new ArrayList();

   public RegistrationInvite() {
      this.inviter = "";
   }

   public final String getInviter() {
      return this.inviter;
   }

   /**
    * Returns the live list rather than a copy, so a caller that adds to it changes this object.
    */
   public final ArrayList<InvitationChild> getInvitationChildren() {
      return this.invitationChildren;
   }
}
