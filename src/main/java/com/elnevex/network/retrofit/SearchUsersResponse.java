/*
 * Holds the searchUsers reply as a map of users keyed by string, read from "users"; the field
 * starts as an empty HashMap and setUsers rejects null.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUsersResponse {

  @SerializedName("users")
  private HashMap<String, User> users = new HashMap<>();

  public final HashMap<String, User> getUsers() {
    return users;
  }

  public final void setUsers(HashMap<String, User> hashMap) {
    Intrinsics.checkParameterIsNotNull(hashMap, "<set-?>");
    users = hashMap;
  }
}
