package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

/** The messages of one AI chat as the history end point returns them, newest first. */
@Keep
class AddAIConversationResponseDTOList : ArrayList<AddAIConversationResponseDTO>()
