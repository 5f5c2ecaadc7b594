package sms.app.messages.app.message.box.message.me.appupdate;

// Binder base for implementations of the app update service interface.
public abstract class AppUpdateBase extends BinderStub implements AppUpdateInterface {

    /**
     * Read only into an unused local in BinderConnectedTask.
     */
    public static final int DEFAULT_VALUE = 0;

}
