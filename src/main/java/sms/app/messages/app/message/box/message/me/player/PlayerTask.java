/*
 * Runs one player operation on an engine, chosen by an integer task type, and reads or writes the
 * engine's state only through MediaEngine's static accessors. Type 0 builds an AndroidMediaPlayer
 * and registers the engine as each of its seven listeners. Type 1 starts playback and notifies
 * weakly held listeners, and types 2 to 4 forward messages to the engine's handler. Type 5 is a
 * self-rescheduling poll that detects stalls from an unchanged position and reports progress. Type
 * 6 hands the handler to AfE and clears the watch task, and any other value pauses the player.
 */
package sms.app.messages.app.message.box.message.me.player;

import com.bytedance.sdk.component.eNw.AfE.AfE;
import com.bytedance.sdk.component.utils.TKU;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import sms.app.messages.app.message.box.message.me.playback.PlayerEventListener;

/**
 * The type Player task.
 */
public final class PlayerTask implements Runnable {

    /**
     * Picks the branch of run(): 2 and 3 behave the same, and any value outside 0 to 6 falls to
     * the pause branch.
     */
    public final int taskType;
    public final MediaEngine player;

    /**
     * Instantiates a new Player task.
     *
     * @param player   the player
     * @param taskType the taskType
     */
    public PlayerTask(MediaEngine player, int taskType) {
        this.taskType = taskType;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // Creation is skipped when a player already exists, so running task 0 again keeps
                // the current instance and its listeners.
                if (MediaEngine.getMediaPlayer(player) == null) {
                    try {
                        MediaEngine.setMediaPlayer(player, new AndroidMediaPlayer());
                    } catch (Throwable e) {
                        e.getMessage();
                    }
                    // A failing constructor is swallowed above; this check then skips all of the
                    // wiring, and the pending flag is left as it was.
                    if (MediaEngine.getMediaPlayer(player) != null) {
                        MediaEngine.getMediaPlayer(player);
                        MediaEngine.setKey(player, "0");
                        ((BasePlayer) MediaEngine.getMediaPlayer(player)).setPrepareListener
                                (player);
                        ((BasePlayer) MediaEngine.getMediaPlayer(player)).setCompletionListener
                                (player);
                        ((BasePlayer) MediaEngine.getMediaPlayer(player)).setErrorListener
                                (player);
                        ((BasePlayer) MediaEngine.getMediaPlayer(player)).setStateListener
                                (player);
                        ((BasePlayer) MediaEngine.getMediaPlayer(player)).setSeekListener
                                (player);
                        ((BasePlayer) MediaEngine.getMediaPlayer(player)).setInfoListener
                                (player);
                        ((BasePlayer) MediaEngine.getMediaPlayer(player)).setSizeListener
                                (player);
                        // Looping is turned off in its own try, so a failure there cannot stop the
                        // pending flag from being cleared.
                        try {
                            ((AndroidMediaPlayer) MediaEngine.getMediaPlayer(player)).disableLooping
                                    ();
                        } catch (Throwable e) {
                        }
                        // The pending flag is cleared last, after the player and every listener
                        // are in place.
                        MediaEngine.setPending(player, false);
                    }
                }
                break;
            case 1:
                // Nothing starts unless the engine reports itself active and a player exists.
                if (player.isActive()) {
                    if (MediaEngine.getMediaPlayer(player) != null) {
                        try {
                            ((AndroidMediaPlayer) MediaEngine.getMediaPlayer(player)).start();
                            // Listeners are held as weak references; cleared or null entries are
                            // skipped, not removed from the collection.
                            Iterator<WeakReference<PlayerEventListener>> it = MediaEngine
                                    .getListeners(player).iterator();
                            while (it.hasNext()) {
                                WeakReference<PlayerEventListener> next = it.next();
                                if (next != null && next.get() != null) {
                                    ((PlayerEventListener) next.get()).onStart(player);
                                }
                            }
                            // Status 206 is set only when start() and every listener call return
                            // without throwing; an exception leaves the status unchanged.
                            MediaEngine.setStatus(player, 206);
                        } catch (Throwable e) {
                            e.getMessage();
                        }
                    }
                }
                break;
            case 2:
                // Without a handler, tasks 2 and 3 do nothing.
                if (MediaEngine.getHandler(player) != null) {
                    MediaEngine.getHandler(player).sendEmptyMessage(101);
                }
                break;
            case 3:
                if (MediaEngine.getHandler(player) != null) {
                    MediaEngine.getHandler(player).sendEmptyMessage(101);
                }
                break;
            case 4:
                if (MediaEngine.getHandler(player) != null) {
                    MediaEngine.getHandler(player).sendEmptyMessage(104);
                }
                break;
            case 5:
                // Polls the playback position, reports stalls (701/702) and progress,
                // and reschedules itself until playback is stopped.
                if (MediaEngine.getMediaPlayer(player) != null) {
                    long position = player.getPlaybackTime();
                    if (position > 0 && player.isPlaying()) {
                        // Long.MIN_VALUE means no position has been stored yet, so stall detection
                        // is skipped until a poll with positive buffered time records one.
                        if (MediaEngine.getLastPosition(player) != Long.MIN_VALUE) {
                            try {
                                // The check runs before the increment: with a step of 100, four
                                // unchanged polls bring the stall time to 400, and 701 is sent on
                                // the fifth, once, because the stalled flag then blocks repeats.
                                if (MediaEngine.getLastPosition(player) == position) {
                                    if (!MediaEngine.isStalled(player) && MediaEngine
                                            .getStallTime(player) >= 400) {
                                        MediaEngine.notifyInfo(player, 701, 800);
                                        MediaEngine.setStalled(player, true);
                                    }
                                    MediaEngine.setStallTime(player, MediaEngine
                                            .getStallTime(player) + MediaEngine.getStallStep
                                            (player));
                                } else {
                                    // When the position moves after a stall, the last position is
                                    // set to the accumulated time plus the stall time before 702
                                    // is sent and flushStall runs.
                                    if (MediaEngine.isStalled(player)) {
                                        MediaEngine.setLastPosition(player, MediaEngine
                                                .getAccumulated(player) + MediaEngine
                                                .getStallTime(player));
                                        MediaEngine.notifyInfo(player, 702, 800);
                                        MediaEngine.getAccumulated(player);
                                        MediaEngine.flushStall(player);
                                    }
                                    // Any movement resets the stall time and flag, so the next
                                    // stall is measured from zero.
                                    MediaEngine.setStallTime(player, 0L);
                                    MediaEngine.setStalled(player, false);
                                }
                            } catch (Throwable e) {
                                e.getMessage();
                            }
                        }
                    }
                    // Progress is reported and the position stored only while buffered time is
                    // positive; a repeated position is stored again but sends no progress.
                    if (player.getBufferedTime() > 0) {
                        if (MediaEngine.getLastPosition(player) != position) {
                            MediaEngine.notifyProgress(player, position, player.getBufferedTime());
                        }
                        MediaEngine.storePosition(player, position);
                    }
                    // The poll reposts itself with a delay of one stall step until the engine is
                    // stopped; a stopped engine gets one final report with buffered time as both
                    // values.
                    if (!player.isStopped()) {
                        if (MediaEngine.getHandler(player) != null) {
                            MediaEngine.getHandler(player).postDelayed(this,
                                    MediaEngine.getStallStep(player));
                        }
                    } else {
                        MediaEngine.notifyProgress(player, player.getBufferedTime(),
                                player.getBufferedTime());
                    }
                }
                break;
            case 6:
                // Runs only when the handler and its looper both exist; any failure from AfE or
                // from clearing the watch task is swallowed.
                if (MediaEngine.getHandler(player) != null && MediaEngine.getHandler(player)
                        .getLooper() != null) {
                    try {
                        AfE.AfE().AfE(MediaEngine.getHandler(player));
                        MediaEngine.setWatchTask(player, (TKU) null);
                    } catch (Throwable e) {
                    }
                }
                break;
            // A null player or a failing pause throws inside the try, which leaves the status and
            // the running flag unchanged.
            default:
                try {
                    ((AndroidMediaPlayer) MediaEngine.getMediaPlayer(player)).pause();
                    MediaEngine.setStatus(player, 207);
                    MediaEngine.setRunning(player, false);
                } catch (Throwable e) {
                }
                break;
        }
    }
}
