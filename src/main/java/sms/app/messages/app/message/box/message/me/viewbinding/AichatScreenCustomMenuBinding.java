package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the AI chat screen's options popup (layout aichat_screen_custom_menu): search, share,
 * rename, regenerate, history and delete rows with the dividers between them.
 */
public final class AichatScreenCustomMenuBinding implements ViewBinding {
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
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
