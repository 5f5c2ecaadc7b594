package sms.app.messages.app.message.box.message.me.chainaction

import sms.app.messages.app.message.box.message.me.topics.TopicRequest

/**
 * A suspend action implemented by the chain owner.
 */
class ChainedSuspendAction(private val owner: ChainOwner, private val source: TopicRequest) {
    /**
     * The operation is resolved from the owner at call time and always runs against the same
     * source request.
     */
    suspend operator fun invoke() = ChainOwner.operation(owner).execute(source)
}
