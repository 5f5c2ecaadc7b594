package sms.app.messages.app.message.box.message.me.aiChatBot.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Menu
import android.widget.FrameLayout
import android.widget.PopupWindow
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotBaseActivity
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.MenuClickListener
import sms.app.messages.app.message.box.message.me.viewbinding.ItemGridBinding
import sms.app.messages.app.message.box.message.me.aichat.ChatActionListener
import sms.app.messages.app.message.box.message.me.utils.ToastUtils

// Sets up the options menu popup and the click listeners of its entries.
class AiChatBotActivity : AiChatBotBaseActivity(),ChatActionListener {


    private var popupWindow: PopupWindow? = null

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.aichat_screen_menu, menu)
        // A new popup replaces any earlier one each time the options menu is created.
        popupWindow = PopupWindow(getPopupMenuBinding().root, FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT)
        // The popup gets a transparent background drawable so outside touches can dismiss it while
        // the layout keeps its own look.
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Focusable lets the popup take the back key and close, and outside touches also dismiss
        // it.
        popupWindow?.isFocusable = true
        popupWindow?.isOutsideTouchable = true

        // Each entry gets the shared listener with its own action index
        getPopupMenuBinding().column4.setOnClickListener(MenuClickListener(this,
            0))
        // Action indices do not follow the column numbers, so the index passed, not the view name,
        // decides the action.
        getPopupMenuBinding().column2.setOnClickListener(MenuClickListener(this,
            1))
        getPopupMenuBinding().column1.setOnClickListener(MenuClickListener(this,
            2))
        getPopupMenuBinding().column6.setOnClickListener(MenuClickListener(this,
            3))
        getPopupMenuBinding().column5.setOnClickListener(MenuClickListener(this,
            4))
        getPopupMenuBinding().column3.setOnClickListener(MenuClickListener(this,
            5))

        return super.onCreateOptionsMenu(menu)
    }



    override fun onDestroy() {
        super.onDestroy()
        // The shown flag is reset only after the superclass teardown.
        ToastUtils.setShown(false)

    }

}
