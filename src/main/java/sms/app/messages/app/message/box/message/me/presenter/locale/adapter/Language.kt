/*
 * Mutable language list row: only id must be non-null, while every other field, including the
 * selection flag, may be null.
 */
package sms.app.messages.app.message.box.message.me.presenter.locale.adapter

import androidx.annotation.Keep

@Keep
data class Language(
    var id: String,
    var countryName: String?,
    var countryTitle: String?,
    var countryCode: String?,
    var isSelected: Boolean?,
    var language_letter: String?,
    var background_color: Int?
)
