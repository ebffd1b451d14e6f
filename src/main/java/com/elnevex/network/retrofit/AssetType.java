/*
 * The constants are lower-case, so name() yields exactly "detail" and "org".
 */
package com.elnevex.network.retrofit;

public enum AssetType {
  detail, org;
}
