/*
 * Plain navigation menu entry with defaults for every field; isArrowType defaults to 1, other
 * numbers to 0.
 */
package sms.app.messages.app.message.box.message.me.presenter.home.model

import androidx.annotation.Keep

@Keep
data class NavigationItemModel(
    var menuIcon: Int = 0,
    var title: String= "",
    var type: Int=0,
    var isVip: Int=0,
    var isArrowType: Int = 1,
    var isMessageType: Int = 0
)
