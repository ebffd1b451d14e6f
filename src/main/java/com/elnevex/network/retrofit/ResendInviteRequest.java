/*
 * Body for resending an invite, holding a single flag that is sent as "clientSend" and fixed at
 * construction.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class ResendInviteRequest {
   @SerializedName("clientSend")
   private final boolean clientSend;

   public ResendInviteRequest(boolean clientSend) {
      this.clientSend = clientSend;
   }

   public final boolean getClientSend() {
      return this.clientSend;
   }
}
