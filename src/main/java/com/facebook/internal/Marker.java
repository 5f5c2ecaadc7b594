/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package com.facebook.internal;

public interface Marker  {
}
