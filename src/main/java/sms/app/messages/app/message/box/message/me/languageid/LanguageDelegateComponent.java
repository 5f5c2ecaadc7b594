/*
 * Firebase component factory that builds the LocalLanguageIdentifier: it gathers every registered
 * LanguageDelegate, requires at least one, orders them and wraps the first with the container's
 * Context.
 */
package sms.app.messages.app.message.box.message.me.languageid;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.ArrayList;
import java.util.Collections;

public final class LanguageDelegateComponent implements ComponentFactory {
    public static final LanguageDelegateComponent INSTANCE = new LanguageDelegateComponent();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        ArrayList arrayList = new ArrayList<>(componentContainer.setOf(LanguageDelegate.class));
        // An empty set fails here with IllegalStateException rather than later at get(0).
        Preconditions.checkState(!arrayList.isEmpty(), "No delegate creator registered.");
        // The comparator returns 0 for every pair and Collections.sort is stable, so index 0 stays
        // the copy's first element.
        Collections.sort(arrayList, DelegateComparator.INSTANCE);
        return new LocalLanguageIdentifier((Context) componentContainer.get(Context.class), (LanguageDelegate) arrayList.get(0));
    }
}
