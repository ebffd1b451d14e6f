/*
 * Has no fields, so the only thing it tells is whether Gson produced an instance.
 */
package com.elnevex.network.retrofit;

@SuppressWarnings("unused")
public final class AppleUserError {}
