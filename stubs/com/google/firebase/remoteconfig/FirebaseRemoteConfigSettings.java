// Stand-in for Firebase Remote Config (not served here): serves the shipped XML defaults and what a run sets; nothing remote.
package com.google.firebase.remoteconfig;

/** Nothing is fetched here, so the fetch interval has no effect. */
public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {}

    public static final class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) { return this; }

        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(); }
    }
}
