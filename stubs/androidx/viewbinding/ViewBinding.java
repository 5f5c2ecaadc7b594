// Stand-in for androidx.viewbinding (the view-binding runtime, not served by this registry): the interface the
// generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
