/*
 * Receives the outcome of connecting to the install referrer service and records it in the
 * "com.facebook.sdk.appEventPreferences" shared preferences. On response code 0 it reads the
 * referrer details, saves the referrer string under "install_referrer" when it contains "fb" or
 * "facebook", and sets "is_referrer_updated" to true. Code 2 only sets that flag, and other codes
 * write nothing. The client's HISPj7KHQ7 is then called with its exceptions ignored, and any other
 * throwable goes to ErrorLogger.handleError.
 */
package com.facebook.internal;

import kotlin.text.StringsKt;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import sms.app.messages.app.message.box.message.me.crash.ErrorLogger;
import com.android.installreferrer.api.InstallReferrerClientImpl;



public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;
    public final com.facebook.o000000O callback;

    public InstallReferrerListener(InstallReferrerClientImpl referrerClient, com.facebook.o000000O callback) {
        this.referrerClient = referrerClient;
        this.callback = callback;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // When ErrorLogger reports this instance as crashing, the callback returns before touching
        // the client or the preferences.
        if (ErrorLogger.isCrashing(this)) {
            return;
        }

        InstallReferrerClient referrerClient = this.referrerClient;
        try {
            switch (responseCode) {
                case 0: {
                    ReferrerDetails referrerDetails = null;
                    try {
                        referrerDetails = referrerClient.getInstallReferrer();
                    } catch (RemoteException e) {
                        // A RemoteException returns at once, so the flag is not written and
                        // HISPj7KHQ7 is not called.
                        return;
                    }

                    String referrerUrl = referrerDetails.HISPj7KHQ7();

                    if (referrerUrl != null) {
                        // The match is case-sensitive, since ignoreCase is false:
                        // "utm_source=facebook" is saved, but "utm_source=FB" is not.
                        if (StringsKt.contains(referrerUrl, "fb", false) || StringsKt.contains(referrerUrl, "facebook", false)) {
                            // A null callback throws NullPointerException here, which the outer
                            // catch passes to handleError before anything is saved.
                            callback.getClass();
                            com.facebook.appevents.OooO0O0 appEvents = com.facebook.appevents.OooO.HISPj7KHQ7_2;
                            com.facebook.Oooo0.R7N8DF4OVS().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                    .edit().putString("install_referrer", referrerUrl).apply();
                        }
                    }
                    // This is set whether or not a referrer was saved, including when the referrer
                    // string is null.
                    com.facebook.Oooo0.R7N8DF4OVS().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                            .putBoolean("is_referrer_updated", true).apply();
                    break;
                }
                case 2: {
                    com.facebook.Oooo0.R7N8DF4OVS().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .edit().putBoolean("is_referrer_updated", true).apply();
                    break;
                }
                default:
                    break;
            }

            try {
                referrerClient.HISPj7KHQ7();
            } catch (Exception ignored) {
            }
        } catch (Throwable th) {
            ErrorLogger.handleError(this, th);
        }
    }
}
