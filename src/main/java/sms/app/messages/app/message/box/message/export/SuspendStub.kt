package sms.app.messages.app.message.box.message.export

// Always fails with a NullPointerException when run
class SuspendStub : suspend () -> Unit {
    override suspend fun invoke() {
        // Every invocation throws, so callers never receive a normal completion.
        throw NullPointerException()
    }
}
