/*
 * A plain holder of the call overlay card's views, filled once through the constructor. Every
 * field is final, so it keeps the same views for its lifetime. Unlike CardTextBinding, it does not
 * implement ViewBinding and has no root accessor, so the code that builds it must keep the root
 * view itself.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/** The views of the call overlay's card (ly_expand). */
public final class CallPopupViews {
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView appLogo;
    @NonNull
    public final View closeButton;
    @NonNull
    public final CardView lyExpand;
    @NonNull
    public final TextView mTVDuration;
    @NonNull
    public final TextView mTxtAppName;
    @NonNull
    public final TextView mTvNumber;

    public CallPopupViews(@NonNull CardView card, @NonNull AppCompatImageView appLogo, @NonNull View closeButton,
            @NonNull CardView lyExpand, @NonNull TextView mTVDuration, @NonNull TextView mTxtAppName,
            @NonNull TextView mTvNumber) {
        this.card = card;
        this.appLogo = appLogo;
        this.closeButton = closeButton;
        this.lyExpand = lyExpand;
        this.mTVDuration = mTVDuration;
        this.mTxtAppName = mTxtAppName;
        this.mTvNumber = mTvNumber;
    }
}
