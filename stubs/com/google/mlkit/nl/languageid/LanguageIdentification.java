// Stand-in for ML Kit language identification (not served here): identifies no language ("und").
package com.google.mlkit.nl.languageid;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class LanguageIdentification {
    private LanguageIdentification() {}

    /** A client without a model: every text is of undetermined language. */
    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier() {
            @Override
            public Task<String> identifyLanguage(String text) {
                return Tasks.forResult(UNDETERMINED_LANGUAGE_TAG);
            }

            @Override
            public Feature[] getOptionalFeatures() {
                return new Feature[0];
            }

            @Override
            public void close() {}
        };
    }
}
