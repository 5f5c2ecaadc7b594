/*
 * Serializable pair of optional maps from keys to plain replacement strings or
 * CacheableReplacement values.
 */
package sms.app.messages.app.message.box.message.me.rtb

import kotlinx.serialization.Serializable

@Serializable
data class TemplateSettings(
    val normalReplacements: Map<String, String>? = null,
    val cacheableReplacements: Map<String, CacheableReplacement>? = null,
)
