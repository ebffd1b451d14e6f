/*
 * Wraps a list of user ids for the searchUsers request, serialized under "userIds"; the
 * constructor rejects a null list through Intrinsics.checkParameterIsNotNull.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUsersRequest {

  @SerializedName("userIds")
  private final List<String> userIds;

  public SearchUsersRequest(List<String> userIds) {
    Intrinsics.checkParameterIsNotNull(userIds, "userIds");
    this.userIds = userIds;
  }

  public final List<String> getUserIds() {
    return userIds;
  }
}
