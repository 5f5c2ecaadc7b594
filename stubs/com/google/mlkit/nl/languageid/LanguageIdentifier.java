// Stand-in for ML Kit language identification (not served here): identifies no language ("und").
package com.google.mlkit.nl.languageid;

import androidx.lifecycle.LifecycleObserver;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;
import java.io.Closeable;

public interface LanguageIdentifier extends Closeable, LifecycleObserver, OptionalModuleApi {
    String UNDETERMINED_LANGUAGE_TAG = "und";

    Task<String> identifyLanguage(String text);

    @Override
    void close();
}
