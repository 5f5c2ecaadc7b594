package sms.app.messages.app.message.box.message.me.analytics2;

import android.util.SparseArray;

import sms.app.messages.app.message.box.message.me.util.EventFlags;

/**
 * Mapping from event ids to timestamps for which an event happened.
 *
 */
public final class EventTimeTable {
  private final EventFlags flags;
  private final SparseArray<EventTime> eventTimes;

  /**
   * Keeps only the entries whose ids appear in eventFlags, in flag order, and drops any other ids
   * in eventTimes. A flagged id with no entry throws NullPointerException.
   */
  public EventTimeTable(EventFlags eventFlags, SparseArray eventTimes) {
    flags = eventFlags;
    SparseArray<EventTime> eventTimesCopy = new SparseArray<>(eventFlags.size());
    for (int i = 0; i < eventFlags.size(); i++) {
      int eventId = eventFlags.get(i);
      EventTime eventTime = (EventTime) eventTimes.get(eventId);
      // every flagged event must have a recorded event time
      eventTime.getClass();
      // SparseArray.append is cheapest when ids arrive in increasing order; otherwise it behaves
      // like put.
      eventTimesCopy.append(eventId, eventTime);
    }
    this.eventTimes = eventTimesCopy;
  }

  /** Returns the number of flags in this set. The range of valid flag indices is 0..size-1. */
  public int size() {
    return flags.size();
  }

  /** Returns whether the {@link EventFlags} contain the given {@code event}. */
  public boolean hasFlag(int event) {
    return flags.contains(event);
  }

  /**
   * Returns the event at the given {@code index}.
   * <p>
   *
   * @param index The index. Must be in the range 0..{@link #size()}-1.
   * @return The event at this index.
   */
  public int flagAt(int index) {
    return flags.get(index);
  }

  /** Returns the event time recorded for the given {@code event}; throws if there is none. */
  public EventTime getEventTime(int event) {
    EventTime eventTime = eventTimes.get(event);
    eventTime.getClass();
    return eventTime;
  }
}
