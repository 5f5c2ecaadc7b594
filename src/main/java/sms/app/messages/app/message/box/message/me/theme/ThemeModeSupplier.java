/*
 * A Function0 whose action code picks one of ThemeModeActivity's static initializers: binding,
 * prefs, source name or view model. Any other code finishes the activity and returns Unit. The
 * return type is Object, so each code can return a value of a different type.
 */
package sms.app.messages.app.message.box.message.me.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity;

public final class ThemeModeSupplier implements Function0 {
    public final int action;
    public final ThemeModeActivity activity;

    public ThemeModeSupplier(ThemeModeActivity themeModeActivity, int action) {
        this.action = action;
        this.activity = themeModeActivity;
    }

    @Override
    public final Object invoke() {
        ThemeModeActivity themeModeActivity = this.activity;
        switch (this.action) {
            case 0:
                return ThemeModeActivity.initBinding(themeModeActivity);
            case 1:
                return ThemeModeActivity.initPrefs(themeModeActivity);
            case 2:
                return ThemeModeActivity.initFromName(themeModeActivity);
            case 3:
                return ThemeModeActivity.initViewModel(themeModeActivity);
            // Any code outside 0 to 3 closes the screen instead of building a value.
            default:
                Intrinsics.checkNotNullParameter(themeModeActivity, "this$0");
                themeModeActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
