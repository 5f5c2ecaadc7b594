package sms.app.messages.app.message.box.message.me.subtitle;

import java.util.Collections;
import java.util.List;

import sms.app.messages.app.message.box.message.me.cue.Cue;
import sms.app.messages.app.message.box.message.me.cue.CueTimeline;
import sms.app.messages.app.message.box.message.me.util.CursorUtil;

/**
 * Immutable timeline holding at most one {@link Cue}, shown from time zero on.
 */
public final class CueGroup implements CueTimeline {

    /** An empty {@code CueGroup} instance. */
    public static final CueGroup EMPTY = new CueGroup();

    private final List<Cue> cues;

    /** Creates a new single-cue cue group. */
    public CueGroup(Cue cue) {
        cues = Collections.singletonList(cue);
    }

    public CueGroup() {
        cues = Collections.emptyList();
    }

    // Methods from CueTimeline.

    @Override
    public List<Cue> getCues(long presentationTimeUs) {
        // The single cue applies from time zero onward, so negative times see no cues.
        return presentationTimeUs >= 0 ? cues : Collections.emptyList();
    }

    @Override
    public long getEventTime(int index) {
        // Only index 0 exists, even for EMPTY.
        CursorUtil.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Index 0 points at the time-zero event while it still lies ahead; from zero on there is
        // no later event, so -1.
        return timeUs < 0 ? 0 : -1;
    }
}
