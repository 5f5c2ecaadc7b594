/*
 * Holds typed references to the views of the home_screen_popup_menu layout, whose root is a
 * CardView. inflate inflates that layout with no parent, then looks up each required child by id
 * in a fixed sequence of nested null checks, keeping in i the id currently being looked up. When
 * every lookup succeeds it passes the found views, in a fixed order, to the constructor, which
 * copies each one into a public final field. When any lookup fails, control drops to the single
 * throw that names that id. getCardView and getRoot both return the same inflated root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each inflate call builds a new view tree and a new binding around it, and the final fields keep
 * pointing at that tree.
 */
public final class HomeScreenPopupMenuBinding implements ViewBinding {
    /**
     * The inflated CardView. Every stored child was found under it, and both getCardView and
     * getRoot return it.
     */
    @NonNull
    private final CardView rootView;
    /**
     * add and block are the first two arguments after the root, and the first two ids inflate
     * checks.
     */
    public final LinearLayout add;
    public final LinearLayout block;
    /**
     * The eleven dvd fields are plain View objects, fetched without a cast. They are declared and
     * filled in string order of their ids, so dvd10 to dvd12 come before dvd2.
     */
    public final View dvd10;
    public final View dvd11;
    public final View dvd12;
    public final View dvd2;
    public final View dvd3;
    public final View dvd4;
    public final View dvd5;
    public final View dvd6;
    public final View dvd7;
    public final View dvd8;
    public final View dvd9;
    /**
     * Eleven image views, each filled from the id of the same name. Adding an icon means adding a
     * field, a constructor parameter and a lookup step at matching positions.
     */
    public final AppCompatImageView icAddToContact;
    public final AppCompatImageView icAllRead;
    public final AppCompatImageView icArchive;
    public final AppCompatImageView icBackup;
    public final AppCompatImageView icBlock;
    public final AppCompatImageView icLanguage;
    public final AppCompatImageView icMarkRead;
    public final AppCompatImageView icMessage;
    public final AppCompatImageView icScheduled;
    public final AppCompatImageView icUnArchive;
    public final AppCompatImageView icUnread;
    /**
     * Filled from R.id.lnr_popUpWindow, not from an id matching this field's name, so a search of
     * the layout for popUpWindowLayout finds nothing.
     */
    public final LinearLayout popUpWindowLayout;
    /**
     * Filled from R.id.menu_archived. The menu_* ids map to these fields, with menu_game going to
     * gameMenu and menu_languages going to languagesMenu.
     */
    public final LinearLayout menuArchived;
    public final LinearLayout menuBackup;
    /**
     * Holds the view with id menu_game.
     */
    public final LinearLayout gameMenu;
    public final LinearLayout menuInbox;
    /**
     * Holds the view with id menu_languages.
     */
    public final LinearLayout languagesMenu;
    public final LinearLayout menuMarkAllAsRead;
    public final LinearLayout menuScheduled;
    public final LinearLayout read;
    /**
     * Holds R.id.selectAll. inflate requires a tvSelectAll text view but keeps no field for it, so
     * code that needs it must look it up from the root.
     */
    public final LinearLayout menuSelectAll;
    /**
     * Twelve text views of the custom MessagesTextView type. inflate casts each lookup, so a plain
     * TextView under one of these ids fails with ClassCastException rather than with the
     * missing-view message.
     */
    public final MessagesTextView tvAddMenu;
    public final MessagesTextView tvArchivedMenu;
    public final MessagesTextView tvBackupRestoreMenu;
    public final MessagesTextView tvBlockMenu;
    public final MessagesTextView tvGameMenu;
    public final MessagesTextView tvInboxMenu;
    public final MessagesTextView tvLanguageMenu;
    public final MessagesTextView tvMarkAllAsRead;
    public final MessagesTextView tvReadMenu;
    public final MessagesTextView tvScheduleMenu;
    public final MessagesTextView tvUnarchiveMenu;
    public final MessagesTextView tvUnreadMenu;
    /**
     * unarchive and unread are the last two constructor parameters, after all the text views, even
     * though the other rows come before the images.
     */
    public final LinearLayout unarchive;
    public final LinearLayout unread;

    /**
     * Stores its arguments by position, so callers must pass views in exactly this order. Most
     * parameters share a type with their neighbours, so a swap still compiles but wires fields to
     * the wrong rows. No argument is checked here; the presence checks live in inflate.
     */
    public HomeScreenPopupMenuBinding(CardView cardView, LinearLayout linearLayout, LinearLayout linearLayout2, View view, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, View view10, View view11,
            AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9, AppCompatImageView appCompatImageView10, AppCompatImageView appCompatImageView11,
            LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12,
            MessagesTextView messagesTextView, MessagesTextView messagesTextView2, MessagesTextView messagesTextView3, MessagesTextView messagesTextView4, MessagesTextView messagesTextView5, MessagesTextView messagesTextView6, MessagesTextView messagesTextView7, MessagesTextView messagesTextView8, MessagesTextView messagesTextView9, MessagesTextView messagesTextView10, MessagesTextView messagesTextView11, MessagesTextView messagesTextView12,
            LinearLayout linearLayout13, LinearLayout linearLayout14) {
        // The root is not one of the looked-up children; it is the inflated view itself.
        this.rootView = cardView;
        this.add = linearLayout;
        this.block = linearLayout2;
        // The first plain View parameter becomes dvd10, not dvd2. inflate passes its view2, found
        // under R.id.dvd10, in this slot. In the same way, view11 here is inflate's view12, found
        // under R.id.dvd9.
        this.dvd10 = view;
        this.dvd11 = view2;
        this.dvd12 = view3;
        // dvd2 receives the fourth divider argument and starts the run dvd2 to dvd9 that fills the
        // last eight divider slots.
        this.dvd2 = view4;
        this.dvd3 = view5;
        this.dvd4 = view6;
        this.dvd5 = view7;
        this.dvd6 = view8;
        this.dvd7 = view9;
        this.dvd8 = view10;
        this.dvd9 = view11;
        // The image parameters map one to one in order, from appCompatImageView to icAddToContact
        // through appCompatImageView11 to icUnread.
        this.icAddToContact = appCompatImageView;
        this.icAllRead = appCompatImageView2;
        this.icArchive = appCompatImageView3;
        this.icBackup = appCompatImageView4;
        this.icBlock = appCompatImageView5;
        this.icLanguage = appCompatImageView6;
        this.icMarkRead = appCompatImageView7;
        this.icMessage = appCompatImageView8;
        this.icScheduled = appCompatImageView9;
        this.icUnArchive = appCompatImageView10;
        this.icUnread = appCompatImageView11;
        // linearLayout3 is the first LinearLayout after the images. inflate fills it from
        // R.id.lnr_popUpWindow, so the field name and the id differ here.
        this.popUpWindowLayout = linearLayout3;
        this.menuArchived = linearLayout4;
        this.menuBackup = linearLayout5;
        this.gameMenu = linearLayout6;
        this.menuInbox = linearLayout7;
        this.languagesMenu = linearLayout8;
        this.menuMarkAllAsRead = linearLayout9;
        this.menuScheduled = linearLayout10;
        // linearLayout11 and linearLayout12 close the run of ten menu rows. They come from
        // R.id.read and R.id.selectAll.
        this.read = linearLayout11;
        this.menuSelectAll = linearLayout12;
        // The text parameters run from messagesTextView to messagesTextView12. tvSelectAll has no
        // slot, so messagesTextView11 is tvUnarchiveMenu and not a select-all label.
        this.tvAddMenu = messagesTextView;
        this.tvArchivedMenu = messagesTextView2;
        this.tvBackupRestoreMenu = messagesTextView3;
        this.tvBlockMenu = messagesTextView4;
        this.tvGameMenu = messagesTextView5;
        this.tvInboxMenu = messagesTextView6;
        this.tvLanguageMenu = messagesTextView7;
        this.tvMarkAllAsRead = messagesTextView8;
        this.tvReadMenu = messagesTextView9;
        this.tvScheduleMenu = messagesTextView10;
        this.tvUnarchiveMenu = messagesTextView11;
        this.tvUnreadMenu = messagesTextView12;
        // The last two LinearLayout parameters, numbered 13 and 14 because the ten menu rows
        // already used 3 to 12.
        this.unarchive = linearLayout13;
        this.unread = linearLayout14;
    }

    /**
     * Inflates with a null parent and attachToRoot false. The returned CardView is therefore
     * detached, and its own layout_* attributes from XML are not turned into layout params until a
     * caller adds it to a container.
     */
    public static HomeScreenPopupMenuBinding inflate(LayoutInflater layoutInflater) {
        // Every call inflates a fresh tree; no views are cached or reused between calls.
        View view = layoutInflater.inflate(R.layout.home_screen_popup_menu, null, false);
        // i holds the id of the lookup in progress and is reassigned before each one. When a null
        // test fails, i still names exactly that view for the message at the end.
        int i = R.id.add;
        // findChildViewById searches the root's descendants. An id absent from the layout yields
        // null, and the nesting below is skipped from that point.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.add);
        // Each if wraps all later lookups, so the lookups run in this fixed order and stop at the
        // first absent id. Ids after it are never searched, and only one missing view is reported
        // per call.
        if (linearLayout != null) {
            i = R.id.block;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.block);
            if (linearLayout2 != null) {
                // If dvd10 is missing, for example, i equals R.id.dvd10 when the next test fails.
                // Every enclosing if is then skipped, and the throw reports dvd10's resource name.
                i = R.id.dvd10;
                // Dividers are fetched as plain View with no cast, so any view class under these
                // ids passes.
                View view2 = ViewBindings.findChildViewById(view, R.id.dvd10);
                if (view2 != null) {
                    i = R.id.dvd11;
                    View view3 = ViewBindings.findChildViewById(view, R.id.dvd11);
                    if (view3 != null) {
                        i = R.id.dvd12;
                        View view4 = ViewBindings.findChildViewById(view, R.id.dvd12);
                        if (view4 != null) {
                            // dvd2 is checked after dvd12, following the field order. The order
                            // only decides which missing id is reported first, since each id is
                            // searched on its own.
                            i = R.id.dvd2;
                            View view5 = ViewBindings.findChildViewById(view, R.id.dvd2);
                            if (view5 != null) {
                                i = R.id.dvd3;
                                View view6 = ViewBindings.findChildViewById(view, R.id.dvd3);
                                if (view6 != null) {
                                    i = R.id.dvd4;
                                    View view7 = ViewBindings.findChildViewById(view, R.id.dvd4);
                                    if (view7 != null) {
                                        i = R.id.dvd5;
                                        View view8 = ViewBindings.findChildViewById(view, R.id.dvd5);
                                        if (view8 != null) {
                                            i = R.id.dvd6;
                                            View view9 = ViewBindings.findChildViewById(view, R.id.dvd6);
                                            if (view9 != null) {
                                                i = R.id.dvd7;
                                                View view10 = ViewBindings.findChildViewById(view, R.id.dvd7);
                                                if (view10 != null) {
                                                    i = R.id.dvd8;
                                                    View view11 = ViewBindings.findChildViewById(view, R.id.dvd8);
                                                    if (view11 != null) {
                                                        i = R.id.dvd9;
                                                        View view12 = ViewBindings.findChildViewById(view, R.id.dvd9);
                                                        if (view12 != null) {
                                                            // Image views are cast at lookup. A view of another
                                                            // class under one of these ids throws
                                                            // ClassCastException from the cast itself, bypassing
                                                            // the missing-view message.
                                                            i = R.id.icAddToContact;
                                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icAddToContact);
                                                            if (appCompatImageView != null) {
                                                                i = R.id.icAllRead;
                                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icAllRead);
                                                                if (appCompatImageView2 != null) {
                                                                    i = R.id.icArchive;
                                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icArchive);
                                                                    if (appCompatImageView3 != null) {
                                                                        i = R.id.icBackup;
                                                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icBackup);
                                                                        if (appCompatImageView4 != null) {
                                                                            i = R.id.icBlock;
                                                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icBlock);
                                                                            if (appCompatImageView5 != null) {
                                                                                i = R.id.icLanguage;
                                                                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icLanguage);
                                                                                if (appCompatImageView6 != null) {
                                                                                    i = R.id.icMarkRead;
                                                                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icMarkRead);
                                                                                    if (appCompatImageView7 != null) {
                                                                                        i = R.id.icMessage;
                                                                                        AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icMessage);
                                                                                        if (appCompatImageView8 != null) {
                                                                                            i = R.id.icScheduled;
                                                                                            AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icScheduled);
                                                                                            if (appCompatImageView9 != null) {
                                                                                                i = R.id.icUnArchive;
                                                                                                AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icUnArchive);
                                                                                                if (appCompatImageView10 != null) {
                                                                                                    i = R.id.icUnread;
                                                                                                    AppCompatImageView appCompatImageView11 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icUnread);
                                                                                                    if (appCompatImageView11 != null) {
                                                                                                        // The id checked here is lnr_popUpWindow, while the
                                                                                                        // field it ends up in is popUpWindowLayout.
                                                                                                        i = R.id.lnr_popUpWindow;
                                                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnr_popUpWindow);
                                                                                                        if (linearLayout3 != null) {
                                                                                                            i = R.id.menu_archived;
                                                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_archived);
                                                                                                            if (linearLayout4 != null) {
                                                                                                                i = R.id.menu_backup;
                                                                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_backup);
                                                                                                                if (linearLayout5 != null) {
                                                                                                                    i = R.id.menu_game;
                                                                                                                    // The row found under menu_game is passed fourth
                                                                                                                    // among the menu rows and stored as gameMenu.
                                                                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_game);
                                                                                                                    if (linearLayout6 != null) {
                                                                                                                        i = R.id.menu_inbox;
                                                                                                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_inbox);
                                                                                                                        if (linearLayout7 != null) {
                                                                                                                            i = R.id.menu_languages;
                                                                                                                            // The row found under menu_languages becomes
                                                                                                                            // languagesMenu.
                                                                                                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_languages);
                                                                                                                            if (linearLayout8 != null) {
                                                                                                                                i = R.id.menu_mark_all_as_read;
                                                                                                                                LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_mark_all_as_read);
                                                                                                                                if (linearLayout9 != null) {
                                                                                                                                    i = R.id.menu_scheduled;
                                                                                                                                    LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_scheduled);
                                                                                                                                    if (linearLayout10 != null) {
                                                                                                                                        // read and selectAll close the run of ten
                                                                                                                                        // LinearLayouts that the constructor receives as
                                                                                                                                        // linearLayout3 through linearLayout12.
                                                                                                                                        i = R.id.read;
                                                                                                                                        LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.read);
                                                                                                                                        if (linearLayout11 != null) {
                                                                                                                                            i = R.id.selectAll;
                                                                                                                                            // The row found under selectAll is stored as
                                                                                                                                            // menuSelectAll.
                                                                                                                                            LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.selectAll);
                                                                                                                                            if (linearLayout12 != null) {
                                                                                                                                                // Text views are cast to MessagesTextView at lookup,
                                                                                                                                                // so the layout must declare these ids on that
                                                                                                                                                // custom class.
                                                                                                                                                i = R.id.tvAddMenu;
                                                                                                                                                MessagesTextView messagesTextView = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvAddMenu);
                                                                                                                                                if (messagesTextView != null) {
                                                                                                                                                    i = R.id.tvArchivedMenu;
                                                                                                                                                    MessagesTextView messagesTextView2 = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvArchivedMenu);
                                                                                                                                                    if (messagesTextView2 != null) {
                                                                                                                                                        i = R.id.tvBackupRestoreMenu;
                                                                                                                                                        MessagesTextView messagesTextView3 = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvBackupRestoreMenu);
                                                                                                                                                        if (messagesTextView3 != null) {
                                                                                                                                                            i = R.id.tvBlockMenu;
                                                                                                                                                            MessagesTextView messagesTextView4 = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvBlockMenu);
                                                                                                                                                            if (messagesTextView4 != null) {
                                                                                                                                                                i = R.id.tvGameMenu;
                                                                                                                                                                MessagesTextView messagesTextView5 = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvGameMenu);
                                                                                                                                                                if (messagesTextView5 != null) {
                                                                                                                                                                    i = R.id.tvInboxMenu;
                                                                                                                                                                    MessagesTextView messagesTextView6 = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvInboxMenu);
                                                                                                                                                                    if (messagesTextView6 != null) {
                                                                                                                                                                        i = R.id.tvLanguageMenu;
                                                                                                                                                                        MessagesTextView messagesTextView7 = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvLanguageMenu);
                                                                                                                                                                        if (messagesTextView7 != null) {
                                                                                                                                                                            i = R.id.tvMarkAllAsRead;
                                                                                                                                                                            MessagesTextView messagesTextView8 = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvMarkAllAsRead);
                                                                                                                                                                            if (messagesTextView8 != null) {
                                                                                                                                                                                i = R.id.tvReadMenu;
                                                                                                                                                                                MessagesTextView messagesTextView9 = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvReadMenu);
                                                                                                                                                                                if (messagesTextView9 != null) {
                                                                                                                                                                                    i = R.id.tvScheduleMenu;
                                                                                                                                                                                    MessagesTextView messagesTextView10 = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvScheduleMenu);
                                                                                                                                                                                    if (messagesTextView10 != null) {
                                                                                                                                                                                        // tvSelectAll must exist, but only the null test
                                                                                                                                                                                        // uses it. The result is not kept in a variable and
                                                                                                                                                                                        // has no constructor slot, so removing it from the
                                                                                                                                                                                        // layout makes inflate throw even though no field
                                                                                                                                                                                        // depends on it.
                                                                                                                                                                                        i = R.id.tvSelectAll;
                                                                                                                                                                                        if ((MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvSelectAll) != null) {
                                                                                                                                                                                            // After that check the numbering resumes. The next
                                                                                                                                                                                            // text view becomes messagesTextView11, so
                                                                                                                                                                                            // tvUnarchiveMenu and tvUnreadMenu fill the last two
                                                                                                                                                                                            // text slots.
                                                                                                                                                                                            i = R.id.tvUnarchiveMenu;
                                                                                                                                                                                            MessagesTextView messagesTextView11 = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvUnarchiveMenu);
                                                                                                                                                                                            if (messagesTextView11 != null) {
                                                                                                                                                                                                i = R.id.tvUnreadMenu;
                                                                                                                                                                                                MessagesTextView messagesTextView12 = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvUnreadMenu);
                                                                                                                                                                                                if (messagesTextView12 != null) {
                                                                                                                                                                                                    // unarchive and unread are looked up after all text
                                                                                                                                                                                                    // views, matching their place at the end of the
                                                                                                                                                                                                    // constructor's list.
                                                                                                                                                                                                    i = R.id.unarchive;
                                                                                                                                                                                                    LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.unarchive);
                                                                                                                                                                                                    if (linearLayout13 != null) {
                                                                                                                                                                                                        i = R.id.unread;
                                                                                                                                                                                                        LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.unread);
                                                                                                                                                                                                        if (linearLayout14 != null) {
                                                                                                                                                                                                            // watch_animation is the last requirement and, like
                                                                                                                                                                                                            // tvSelectAll, is only tested for presence. Because
                                                                                                                                                                                                            // of its cast, a view of another class under that id
                                                                                                                                                                                                            // throws ClassCastException.
                                                                                                                                                                                                            i = R.id.watch_animation;
                                                                                                                                                                                                            if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.watch_animation) != null) {
                                                                                                                                                                                                                // Reached only when all 50 lookups succeeded. The
                                                                                                                                                                                                                // root is cast to CardView here, after the children
                                                                                                                                                                                                                // were found, so a layout whose root is not a
                                                                                                                                                                                                                // CardView fails with ClassCastException only at
                                                                                                                                                                                                                // this point. inflate's view2 through view12 go into
                                                                                                                                                                                                                // the constructor's eleven divider slots, which
                                                                                                                                                                                                                // shifts the numbering by one.
                                                                                                                                                                                                                return new HomeScreenPopupMenuBinding((CardView) view, linearLayout, linearLayout2, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, appCompatImageView9, appCompatImageView10, appCompatImageView11, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, messagesTextView, messagesTextView2, messagesTextView3, messagesTextView4, messagesTextView5, messagesTextView6, messagesTextView7, messagesTextView8, messagesTextView9, messagesTextView10, messagesTextView11, messagesTextView12, linearLayout13, linearLayout14);
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed null test falls through every closing brace to here. i still holds the id
        // assigned just before that lookup, and getResourceName turns it into the
        // package:type/entry string in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    /**
     * Returns the same object as getRoot, typed as CardView so callers can use card methods
     * without a cast.
     */
    public final CardView getCardView() {
        return this.rootView;
    }

    /**
     * Satisfies ViewBinding by returning the CardView passed to the constructor, typed as View as
     * the interface declares.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
