/*
 * Declares an empty final class with no members.
 */
package com.facebook.appevents;

public final class OooOO0O {
}
