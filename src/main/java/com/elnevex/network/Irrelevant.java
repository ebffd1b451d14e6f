/*
 * Enum with a single constant, INSTANCE, and no fields or methods.
 */
package com.elnevex.network;

public enum Irrelevant {
  INSTANCE
}
