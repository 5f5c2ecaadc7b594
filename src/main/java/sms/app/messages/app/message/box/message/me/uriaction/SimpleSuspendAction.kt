package sms.app.messages.app.message.box.message.me.uriaction

/**
 * A suspend action that has no operands.
 */
class SimpleSuspendAction(private val host: ActionHost) {
    /**
     * The handler is looked up per call, never cached in this action.
     */
    suspend operator fun invoke() = ActionHost.resolve(host).handle()
}
