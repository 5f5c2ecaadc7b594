/*
 * Callback for DefaultSimActivity in which id picks what invoke builds: 0 the binding, 1 the
 * preferences, 2 the SIM list and 3 the adapter. Any other id finishes the activity and returns
 * Unit.
 */
package sms.app.messages.app.message.box.message.me.defaultsim;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity;

public final class DefaultSimLambda implements Function0 {
    public final int id;
    public final DefaultSimActivity DefaultSimAct;

    public DefaultSimLambda(DefaultSimActivity defaultSimAct, int i) {
        this.id = i;
        this.DefaultSimAct = defaultSimAct;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        DefaultSimActivity defaultSimActivity = this.DefaultSimAct;
        switch (i) {
            case 0:
                return DefaultSimActivity.createBinding(defaultSimActivity);
            case 1:
                return DefaultSimActivity.createAppPrefs(defaultSimActivity);
            case 2:
                return DefaultSimActivity.createSimList(defaultSimActivity);
            case 3:
                return DefaultSimActivity.createAdapter(defaultSimActivity);
            default:
                // Any id other than 0 to 3, negative ones included, closes the activity instead of
                // producing a value.
                defaultSimActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
