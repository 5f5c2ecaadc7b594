package sms.app.messages.app.message.box.message.clipboard

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

import kotlin.sequences.SequenceScope

// Yields the view itself, then all of its children when it is a ViewGroup
class ViewTreeWalker(val view: View) {
    suspend fun SequenceScope<View>.walk() {
        // The root is yielded before any of its descendants, so parents always come first.
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
