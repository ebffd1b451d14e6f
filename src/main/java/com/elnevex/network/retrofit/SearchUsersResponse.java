package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import h.r.c.j_2;

import java.util.HashMap;

public final class SearchUsersResponse {

  @SerializedName("users")
  private HashMap<String, User> users = new HashMap<>();

  public final HashMap<String, User> getUsers() {
    return users;
  }

  public final void setUsers(HashMap<String, User> hashMap) {
    j_2.c(hashMap, "<set-?>");
    users = hashMap;
  }
}
