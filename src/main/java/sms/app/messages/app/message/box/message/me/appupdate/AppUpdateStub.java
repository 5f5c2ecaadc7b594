/*
 * Abstract binder stub that BinderStub casts to, delivering incoming transactions as
 * AppUpdateCallback calls.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

public abstract class AppUpdateStub extends BinderStub implements AppUpdateCallback {

}
