package com.elnevex.network;

public final class R {

  private R() {

  }
}
