/*
 * Declares six constants, from EXPLICIT to EAGER_FLUSHING_EVENT, with no fields.
 */
package com.facebook.appevents;

public enum OooOOO {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT;

    OooOOO() {
    }
}
