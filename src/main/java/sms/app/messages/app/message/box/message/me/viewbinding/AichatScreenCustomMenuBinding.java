/*
 * Holds the views of the AI chat screen's options popup under a CardView root. Ten views come in
 * through the constructor, column1 to column6 reuse six of them, and four more rows are found by
 * ID under the root. The class has no inflate, so the caller inflates the popup and passes the
 * pieces in.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import sms.app.messages.app.message.box.message.me.R;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the AI chat screen's options popup (layout aichat_screen_custom_menu): search, share,
 * rename, regenerate, history and delete rows with the dividers between them.
 */
public final class AichatScreenCustomMenuBinding implements ViewBinding {
    /**
     * Returned by getRoot and searched for menuTop, menuSelect, menuCancel and menuCopy.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final View dvd1;

    @NonNull
    public final View dvd2;

    @NonNull
    public final View dvd3;

    @NonNull
    public final View dvd4;

    @NonNull
    public final LinearLayout menuDelete;

    @NonNull
    public final LinearLayout menuHistory;

    @NonNull
    public final LinearLayout menuRegenerate;

    @NonNull
    public final LinearLayout menuRename;

    @NonNull
    public final LinearLayout menuSearch;

    @NonNull
    public final LinearLayout menuShare;

    /**
     * column1 to column6 hold no views of their own. In order they are menuDelete, menuHistory,
     * menuRegenerate, menuRename, menuSearch and menuShare, so a listener set through one name
     * also answers the other.
     */
    @NonNull
    public final LinearLayout column1;

    @NonNull
    public final LinearLayout column2;

    @NonNull
    public final LinearLayout column3;

    @NonNull
    public final LinearLayout column4;

    @NonNull
    public final LinearLayout column5;

    @NonNull
    public final LinearLayout column6;

    @NonNull
    public final LinearLayout menuTop;

    @NonNull
    public final LinearLayout menuSelect;

    @NonNull
    public final LinearLayout menuCancel;

    @NonNull
    public final LinearLayout menuCopy;

    /**
     * Arguments go by position. The six rows share the LinearLayout type and the four dividers
     * share View, so swapping two still compiles but binds the wrong row, and with it the matching
     * column field.
     */
    public AichatScreenCustomMenuBinding(@NonNull CardView rootView,
            @NonNull View dvd1,
            @NonNull View dvd2,
            @NonNull View dvd3,
            @NonNull View dvd4,
            @NonNull LinearLayout menuDelete,
            @NonNull LinearLayout menuHistory,
            @NonNull LinearLayout menuRegenerate,
            @NonNull LinearLayout menuRename,
            @NonNull LinearLayout menuSearch,
            @NonNull LinearLayout menuShare) {
        this.rootView = rootView;
        this.dvd1 = dvd1;
        this.dvd2 = dvd2;
        this.dvd3 = dvd3;
        this.dvd4 = dvd4;
        this.menuDelete = menuDelete;
        this.menuHistory = menuHistory;
        this.menuRegenerate = menuRegenerate;
        this.menuRename = menuRename;
        this.menuSearch = menuSearch;
        this.menuShare = menuShare;
        // The screen's menu handlers take the entries under their order in this constructor.
        this.column1 = menuDelete;
        this.column2 = menuHistory;
        this.column3 = menuRegenerate;
        this.column4 = menuRename;
        this.column5 = menuSearch;
        this.column6 = menuShare;
        // These four are found under the given root, so that root must be the popup's own tree for
        // them to be its rows.
        this.menuTop = rootView.findViewById(R.id.menu_top);
        this.menuSelect = rootView.findViewById(R.id.menu_select);
        this.menuCancel = rootView.findViewById(R.id.menu_cancel);
        this.menuCopy = rootView.findViewById(R.id.menu_copy);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
