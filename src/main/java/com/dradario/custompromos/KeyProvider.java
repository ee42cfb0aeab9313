/*
 * Declares one method, getKey, returning a String key chosen by implementers.
 */
package com.dradario.custompromos;

public interface KeyProvider {
  String getKey();
}
