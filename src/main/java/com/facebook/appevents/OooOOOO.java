/*
 * Declares four result constants: success, server error, no connectivity and unknown error.
 */
package com.facebook.appevents;

public enum OooOOOO {
    SUCCESS, SERVER_ERROR, NO_CONNECTIVITY, UNKNOWN_ERROR;

    OooOOOO() {
    }
}
