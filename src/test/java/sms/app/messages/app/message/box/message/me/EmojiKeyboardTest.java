/*
 * Drives the compose screen's emoji keyboard under Robolectric, where nothing moves on its own.
 * Each step clicks a view, then runs the paused main looper, and page switches also call the
 * pager's computeScroll by hand. openCompose creates a thread for one number and starts
 * ComposeActivity on it before every test. The tests then open the keyboard with clickEmojiButton,
 * reach a category through page, and read or tap cells of the grid it returns. page relies on
 * currentGrid to find the pager child on screen and on await to wait until that grid has cells,
 * all through the static EmojiPager.viewPager.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.me.emoji.EmojiPager;
import sms.app.messages.app.message.box.message.me.emojidata.FlagEmojis;
import sms.app.messages.app.message.box.message.me.emojidata.TravelEmojis;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

/** The compose screen's emoji keyboard: opening, its tabs, typing an emoji, recent emojis, backspace. */
@RunWith(RobolectricTestRunner.class)
public class EmojiKeyboardTest extends StartedAppTest {
    /**
     * Tab and pager positions, in the order the keyboard shows them; the same index picks the
     * tab's child view and is compared with getCurrentItem.
     */
    private static final int RECENT = 0, TRAVEL = 1, FLAGS = 2;

    /**
     * Both are set again in openCompose before each test; field is the compose box that emojis are
     * typed into.
     */
    private ComposeActivity activity;
    private EditText field;

    @Before
    public void openCompose() {
        // The providers are registered before getOrCreateThreadId, which looks the thread up
        // through the content resolver.
        DeviceProviders.register();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS);
        long threadId = Telephony.Threads.getOrCreateThreadId(app, Collections.singleton("+15550101"));
        // setup() takes the activity through create, start and resume; the window focus change is
        // delivered after that.
        activity = Robolectric.buildActivity(ComposeActivity.class, new Intent(app, ComposeActivity.class).putExtra("threadId", threadId)).setup().windowFocusChanged(true).get();
        field = ComposeActivity.getBinding(activity).message;
    }

    /**
     * Polls condition up to 500 times, giving at most 25 s of looper time. Each pass moves the
     * main looper's clock 50 ms forward and sleeps 10 ms of real time so background threads can
     * progress. The closing assertTrue makes a condition that never holds fail the test instead of
     * returning quietly.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void clickEmojiButton() {
        activity.findViewById(R.id.emojiButton).performClick();
        // Runs what the click posted, so the keyboard's visibility is settled when the call
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup keyboard() {
        return activity.findViewById(R.id.emojiKeyboard);
    }

    /** Shows the page through its tab and waits until its emojis are laid out; returns its grid. */
    private GridView page(int position) throws InterruptedException {
        LinearLayout tabs = keyboard().findViewById(R.id.emojis_tabs);
        tabs.getChildAt(position).performClick();
        // Robolectric draws no frames: the pager's page scroll (at most 600 ms) is run here, as drawing would
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // Twenty passes of 50 ms give 1000 ms of looper time, more than the scroll needs, and
            // each computeScroll moves the pager to where its scroller has reached.
            EmojiPager.viewPager.computeScroll();
        }
        // The grid can exist before its adapter has made cells, so the wait needs both a page on
        // screen and at least one child in it.
        await(() -> currentGrid() != null && ((GridView) currentGrid()).getChildCount() > 0);
        return (GridView) currentGrid();
    }

    /**
     * A page is on screen when its left edge equals the pager's scroll offset. The width check
     * skips children that are not yet laid out, which would otherwise match a pager resting at
     * offset 0. Returns null while the pager sits between pages.
     */
    private static View currentGrid() {
        for (int i = 0; i < EmojiPager.viewPager.getChildCount(); i++) {
            View child = EmojiPager.viewPager.getChildAt(i);
            if (child.getLeft() == EmojiPager.viewPager.getScrollX() && child.getWidth() > 0) {
                return child;
            }
        }
        return null;
    }

    private static String text(GridView grid, int position) {
        // Treats each grid cell as a TextView holding one emoji; position must be among the cells
        // already laid out.
        return ((android.widget.TextView) grid.getChildAt(position)).getText().toString();
    }

    @Test
    public void emojiButtonOpensAndClosesTheKeyboard() {
        clickEmojiButton();
        assertEquals(View.VISIBLE, keyboard().getVisibility());
        LinearLayout tabs = keyboard().findViewById(R.id.emojis_tabs);
        assertEquals(3, tabs.getChildCount());
        assertEquals(activity.getString(R.string.emoji_travel), ((android.widget.TextView) tabs.getChildAt(TRAVEL)).getText().toString());
        // with no recent emojis yet it opens on the first category
        assertEquals(TRAVEL, EmojiPager.viewPager.getCurrentItem());
        assertTrue(tabs.getChildAt(TRAVEL).isSelected());
        clickEmojiButton();
        assertEquals(View.GONE, keyboard().getVisibility());
        // Closing both hides the keyboard and removes its children, so each opening builds the
        // keyboard again.
        assertEquals(0, keyboard().getChildCount());
    }

    @Test
    public void tabsSwitchPages() throws Exception {
        clickEmojiButton();
        GridView flags = page(FLAGS);
        assertEquals(FLAGS, EmojiPager.viewPager.getCurrentItem());
        // The flags grid holds every entry of FLAG_EMOJIS in order, so its first cell is the first
        // entry.
        assertEquals(FlagEmojis.FLAG_EMOJIS.length, flags.getAdapter().getCount());
        assertEquals(FlagEmojis.FLAG_EMOJIS[0].getEmoji(), text(flags, 0));
        LinearLayout tabs = keyboard().findViewById(R.id.emojis_tabs);
        assertTrue(tabs.getChildAt(FLAGS).isSelected());
        GridView travel = page(TRAVEL);
        assertEquals(TRAVEL, EmojiPager.viewPager.getCurrentItem());
        assertEquals(TravelEmojis.icons[0].getEmoji(), text(travel, 0));
        assertTrue(tabs.getChildAt(TRAVEL).isSelected());
    }

    @Test
    public void tappingAnEmojiTypesItAtTheCursor() throws Exception {
        field.setText("ab");
        field.setSelection(1);
        clickEmojiButton();
        // The cursor sits between a and b, so the emoji goes in at index 1 rather than at the end.
        page(TRAVEL).getChildAt(2).performClick();
        assertEquals("a" + TravelEmojis.icons[2].getEmoji() + "b", field.getText().toString());
    }

    @Test
    public void recentEmojisAreRememberedAcrossOpenings() throws Exception {
        clickEmojiButton();
        page(TRAVEL).getChildAt(0).performClick();
        page(FLAGS).getChildAt(5).performClick();
        page(TRAVEL).getChildAt(0).performClick();
        // The clicks were travel 0, flag 5, then travel 0 again. Two clicks close and reopen the
        // keyboard, so it is built anew from the stored recents.
        clickEmojiButton();
        clickEmojiButton();
        // it opens on them now
        assertEquals(RECENT, EmojiPager.viewPager.getCurrentItem());
        GridView recent = page(RECENT);
        // newest first, each once
        assertEquals(2, recent.getAdapter().getCount());
        assertEquals(TravelEmojis.icons[0].getEmoji(), text(recent, 0));
        assertEquals(FlagEmojis.FLAG_EMOJIS[5].getEmoji(), text(recent, 1));
    }

    @Test
    public void backspaceRemovesAWholeEmoji() throws Exception {
        clickEmojiButton();
        field.setText("a");
        field.setSelection(1);
        page(TRAVEL).getChildAt(0).performClick();
        page(FLAGS).getChildAt(0).performClick();
        String car = TravelEmojis.icons[0].getEmoji();
        assertEquals("a" + car + FlagEmojis.FLAG_EMOJIS[0].getEmoji(), field.getText().toString());
        // Focus and an input connection take the place of a soft keyboard, whose calls reach the
        // field through that connection.
        field.requestFocus();
        android.view.inputmethod.InputConnection connection = field.onCreateInputConnection(new EditorInfo());
        // a keyboard that sends the delete key: its press and release are one backspace
        connection.sendKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
        connection.sendKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DEL));
        shadowOf(Looper.getMainLooper()).idle();
        // The flag emoji, typed last and so just before the cursor, is gone after one backspace,
        // while the travel emoji stays.
        assertEquals("a" + car, field.getText().toString());
        // one that deletes the char before the cursor
        connection.deleteSurroundingText(1, 0);
        // A request for one char before the cursor still removes the whole emoji, leaving only the
        // plain letter.
        assertEquals("a", field.getText().toString());
        connection.deleteSurroundingText(1, 0);
        // With a single letter left, the same call removes just that letter.
        assertEquals("", field.getText().toString());
    }
}
