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
import sms.app.messages.app.message.box.message.me.binding.ViewBinding;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

/**
 * Holds the views of the home screen popup menu, built by inflate(). The root is a CardView.
 * Fields are final and are filled only when every required child was found.
 */
public final class HomeScreenPopupMenuBinding implements ViewBinding {
    /**
     * This is the same object as the inflated layout root. Both getCardView() and getRoot() return
     * it.
     */
    @NonNull
    private final CardView rootView;
    public final LinearLayout add;
    public final LinearLayout block;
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
    public final LinearLayout popUpWindowLayout;
    public final LinearLayout menuArchived;
    public final LinearLayout menuBackup;
    public final LinearLayout menuGame;
    public final LinearLayout menuInbox;
    public final LinearLayout menuLanguages;
    public final LinearLayout menuMarkAllAsRead;
    public final LinearLayout menuScheduled;
    public final LinearLayout read;
    public final LinearLayout menuSelectAll;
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
    public final LinearLayout unarchive;
    public final LinearLayout unread;

    /**
     * Arguments are assigned by position, and most groups share a type. Reordering two
     * LinearLayouts or two MessagesTextViews still compiles but binds fields to the wrong views.
     * inflate() is the caller that fixes this order.
     */
    public HomeScreenPopupMenuBinding(CardView cardView, LinearLayout linearLayout, LinearLayout linearLayout2, View view, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, View view10, View view11,
            AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9, AppCompatImageView appCompatImageView10, AppCompatImageView appCompatImageView11,
            LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12,
            MessagesTextView messagesTextView, MessagesTextView messagesTextView2, MessagesTextView messagesTextView3, MessagesTextView messagesTextView4, MessagesTextView messagesTextView5, MessagesTextView messagesTextView6, MessagesTextView messagesTextView7, MessagesTextView messagesTextView8, MessagesTextView messagesTextView9, MessagesTextView messagesTextView10, MessagesTextView messagesTextView11, MessagesTextView messagesTextView12,
            LinearLayout linearLayout13, LinearLayout linearLayout14) {
        this.rootView = cardView;
        this.add = linearLayout;
        this.block = linearLayout2;
        // The divider order here is dvd10, dvd11, dvd12, then dvd2 to dvd9, not numeric order.
        // inflate() passes its views in the same order, so both places must change together.
        this.dvd10 = view;
        this.dvd11 = view2;
        this.dvd12 = view3;
        this.dvd2 = view4;
        this.dvd3 = view5;
        this.dvd4 = view6;
        this.dvd5 = view7;
        this.dvd6 = view8;
        this.dvd7 = view9;
        this.dvd8 = view10;
        this.dvd9 = view11;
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
        // This field is filled from the view with id lnr_popUpWindow.
        this.popUpWindowLayout = linearLayout3;
        this.menuArchived = linearLayout4;
        this.menuBackup = linearLayout5;
        this.menuGame = linearLayout6;
        this.menuInbox = linearLayout7;
        this.menuLanguages = linearLayout8;
        this.menuMarkAllAsRead = linearLayout9;
        this.menuScheduled = linearLayout10;
        this.read = linearLayout11;
        // This field is filled from the view with id selectAll.
        this.menuSelectAll = linearLayout12;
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
        this.unarchive = linearLayout13;
        this.unread = linearLayout14;
    }

    /**
     * Inflates the popup layout and looks up each required child by id. It returns a binding only
     * if all of them exist; otherwise it throws.
     */
    public static HomeScreenPopupMenuBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout root itself, detached. Its
        // layout params are not resolved against any container, so the caller must place it, for
        // example in a popup window.
        View view = layoutInflater.inflate(R.layout.home_screen_popup_menu, null, false);
        // i always holds the id currently being looked up. When a lookup returns null, the nesting
        // falls through to the throw with i still naming the view that was missing.
        int i = R.id.add;
        // Lookups run in a fixed order, and the first missing view ends the search. If several
        // views are missing, only the earliest one in this order is reported.
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.add, view);
        if (linearLayout != null) {
            i = R.id.block;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.block, view);
            if (linearLayout2 != null) {
                i = R.id.dvd10;
                // Local names are shifted by one: view2 holds dvd10 and becomes the constructor's
                // first View argument. view12, which holds dvd9, becomes the last.
                View view2 = ViewFinder.findChildViewById(R.id.dvd10, view);
                if (view2 != null) {
                    i = R.id.dvd11;
                    View view3 = ViewFinder.findChildViewById(R.id.dvd11, view);
                    if (view3 != null) {
                        i = R.id.dvd12;
                        View view4 = ViewFinder.findChildViewById(R.id.dvd12, view);
                        if (view4 != null) {
                            i = R.id.dvd2;
                            View view5 = ViewFinder.findChildViewById(R.id.dvd2, view);
                            if (view5 != null) {
                                i = R.id.dvd3;
                                View view6 = ViewFinder.findChildViewById(R.id.dvd3, view);
                                if (view6 != null) {
                                    i = R.id.dvd4;
                                    View view7 = ViewFinder.findChildViewById(R.id.dvd4, view);
                                    if (view7 != null) {
                                        i = R.id.dvd5;
                                        View view8 = ViewFinder.findChildViewById(R.id.dvd5, view);
                                        if (view8 != null) {
                                            i = R.id.dvd6;
                                            View view9 = ViewFinder.findChildViewById(R.id.dvd6, view);
                                            if (view9 != null) {
                                                i = R.id.dvd7;
                                                View view10 = ViewFinder.findChildViewById(R.id.dvd7, view);
                                                if (view10 != null) {
                                                    i = R.id.dvd8;
                                                    View view11 = ViewFinder.findChildViewById(R.id.dvd8, view);
                                                    if (view11 != null) {
                                                        i = R.id.dvd9;
                                                        View view12 = ViewFinder.findChildViewById(R.id.dvd9, view);
                                                        if (view12 != null) {
                                                            i = R.id.icAddToContact;
                                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icAddToContact, view);
                                                            if (appCompatImageView != null) {
                                                                i = R.id.icAllRead;
                                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icAllRead, view);
                                                                if (appCompatImageView2 != null) {
                                                                    i = R.id.icArchive;
                                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icArchive, view);
                                                                    if (appCompatImageView3 != null) {
                                                                        i = R.id.icBackup;
                                                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icBackup, view);
                                                                        if (appCompatImageView4 != null) {
                                                                            i = R.id.icBlock;
                                                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icBlock, view);
                                                                            if (appCompatImageView5 != null) {
                                                                                i = R.id.icLanguage;
                                                                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icLanguage, view);
                                                                                if (appCompatImageView6 != null) {
                                                                                    i = R.id.icMarkRead;
                                                                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icMarkRead, view);
                                                                                    if (appCompatImageView7 != null) {
                                                                                        i = R.id.icMessage;
                                                                                        AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icMessage, view);
                                                                                        if (appCompatImageView8 != null) {
                                                                                            i = R.id.icScheduled;
                                                                                            AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icScheduled, view);
                                                                                            if (appCompatImageView9 != null) {
                                                                                                i = R.id.icUnArchive;
                                                                                                AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icUnArchive, view);
                                                                                                if (appCompatImageView10 != null) {
                                                                                                    i = R.id.icUnread;
                                                                                                    AppCompatImageView appCompatImageView11 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icUnread, view);
                                                                                                    if (appCompatImageView11 != null) {
                                                                                                        // The id is lnr_popUpWindow, but the value is stored
                                                                                                        // as popUpWindowLayout.
                                                                                                        i = R.id.lnr_popUpWindow;
                                                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(R.id.lnr_popUpWindow, view);
                                                                                                        if (linearLayout3 != null) {
                                                                                                            i = R.id.menu_archived;
                                                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(R.id.menu_archived, view);
                                                                                                            if (linearLayout4 != null) {
                                                                                                                i = R.id.menu_backup;
                                                                                                                LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(R.id.menu_backup, view);
                                                                                                                if (linearLayout5 != null) {
                                                                                                                    i = R.id.menu_game;
                                                                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(R.id.menu_game, view);
                                                                                                                    if (linearLayout6 != null) {
                                                                                                                        i = R.id.menu_inbox;
                                                                                                                        LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(R.id.menu_inbox, view);
                                                                                                                        if (linearLayout7 != null) {
                                                                                                                            i = R.id.menu_languages;
                                                                                                                            LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findChildViewById(R.id.menu_languages, view);
                                                                                                                            if (linearLayout8 != null) {
                                                                                                                                i = R.id.menu_mark_all_as_read;
                                                                                                                                LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findChildViewById(R.id.menu_mark_all_as_read, view);
                                                                                                                                if (linearLayout9 != null) {
                                                                                                                                    i = R.id.menu_scheduled;
                                                                                                                                    LinearLayout linearLayout10 = (LinearLayout) ViewFinder.findChildViewById(R.id.menu_scheduled, view);
                                                                                                                                    if (linearLayout10 != null) {
                                                                                                                                        i = R.id.read;
                                                                                                                                        LinearLayout linearLayout11 = (LinearLayout) ViewFinder.findChildViewById(R.id.read, view);
                                                                                                                                        if (linearLayout11 != null) {
                                                                                                                                            // The id is selectAll, but the value is passed on as
                                                                                                                                            // menuSelectAll.
                                                                                                                                            i = R.id.selectAll;
                                                                                                                                            LinearLayout linearLayout12 = (LinearLayout) ViewFinder.findChildViewById(R.id.selectAll, view);
                                                                                                                                            if (linearLayout12 != null) {
                                                                                                                                                i = R.id.tvAddMenu;
                                                                                                                                                MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvAddMenu, view);
                                                                                                                                                if (messagesTextView != null) {
                                                                                                                                                    i = R.id.tvArchivedMenu;
                                                                                                                                                    MessagesTextView messagesTextView2 = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvArchivedMenu, view);
                                                                                                                                                    if (messagesTextView2 != null) {
                                                                                                                                                        i = R.id.tvBackupRestoreMenu;
                                                                                                                                                        MessagesTextView messagesTextView3 = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvBackupRestoreMenu, view);
                                                                                                                                                        if (messagesTextView3 != null) {
                                                                                                                                                            i = R.id.tvBlockMenu;
                                                                                                                                                            MessagesTextView messagesTextView4 = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvBlockMenu, view);
                                                                                                                                                            if (messagesTextView4 != null) {
                                                                                                                                                                i = R.id.tvGameMenu;
                                                                                                                                                                MessagesTextView messagesTextView5 = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvGameMenu, view);
                                                                                                                                                                if (messagesTextView5 != null) {
                                                                                                                                                                    i = R.id.tvInboxMenu;
                                                                                                                                                                    MessagesTextView messagesTextView6 = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvInboxMenu, view);
                                                                                                                                                                    if (messagesTextView6 != null) {
                                                                                                                                                                        i = R.id.tvLanguageMenu;
                                                                                                                                                                        MessagesTextView messagesTextView7 = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvLanguageMenu, view);
                                                                                                                                                                        if (messagesTextView7 != null) {
                                                                                                                                                                            i = R.id.tvMarkAllAsRead;
                                                                                                                                                                            MessagesTextView messagesTextView8 = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvMarkAllAsRead, view);
                                                                                                                                                                            if (messagesTextView8 != null) {
                                                                                                                                                                                i = R.id.tvReadMenu;
                                                                                                                                                                                MessagesTextView messagesTextView9 = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvReadMenu, view);
                                                                                                                                                                                if (messagesTextView9 != null) {
                                                                                                                                                                                    i = R.id.tvScheduleMenu;
                                                                                                                                                                                    MessagesTextView messagesTextView10 = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvScheduleMenu, view);
                                                                                                                                                                                    if (messagesTextView10 != null) {
                                                                                                                                                                                        // tvSelectAll must be present for inflation to
                                                                                                                                                                                        // succeed, but its reference is not kept in any
                                                                                                                                                                                        // field.
                                                                                                                                                                                        i = R.id.tvSelectAll;
                                                                                                                                                                                        if ((MessagesTextView) ViewFinder.findChildViewById(R.id.tvSelectAll, view) != null) {
                                                                                                                                                                                            i = R.id.tvUnarchiveMenu;
                                                                                                                                                                                            MessagesTextView messagesTextView11 = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvUnarchiveMenu, view);
                                                                                                                                                                                            if (messagesTextView11 != null) {
                                                                                                                                                                                                i = R.id.tvUnreadMenu;
                                                                                                                                                                                                MessagesTextView messagesTextView12 = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvUnreadMenu, view);
                                                                                                                                                                                                if (messagesTextView12 != null) {
                                                                                                                                                                                                    i = R.id.unarchive;
                                                                                                                                                                                                    LinearLayout linearLayout13 = (LinearLayout) ViewFinder.findChildViewById(R.id.unarchive, view);
                                                                                                                                                                                                    if (linearLayout13 != null) {
                                                                                                                                                                                                        i = R.id.unread;
                                                                                                                                                                                                        LinearLayout linearLayout14 = (LinearLayout) ViewFinder.findChildViewById(R.id.unread, view);
                                                                                                                                                                                                        if (linearLayout14 != null) {
                                                                                                                                                                                                            // watch_animation is checked the same way: it is
                                                                                                                                                                                                            // required, but it is not stored.
                                                                                                                                                                                                            i = R.id.watch_animation;
                                                                                                                                                                                                            if ((LottieAnimationView) ViewFinder.findChildViewById(R.id.watch_animation, view) != null) {
                                                                                                                                                                                                                // The root is cast to CardView. If the layout root
                                                                                                                                                                                                                // becomes any other type, this cast throws
                                                                                                                                                                                                                // ClassCastException instead of the missing-view
                                                                                                                                                                                                                // error.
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
        // The exception is reached only when some lookup returned null. getResourceName turns i
        // into a readable id name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    /**
     * Returns the root typed as CardView, so callers can use card APIs without casting.
     */
    public final CardView getCardView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
