/*
 * Tests the program's start through Robolectric: that the running application is a
 * MessagesApplication with its preferences set, that a splash screen rebuilt from a saved state
 * still inflates its layout, and which screen the splash screen opens next. The three routing
 * tests share routeFromSplash and differ only in the "splash_lang_checked" preference and the
 * READ_SMS grant they set first. With nothing set, the route goes to the language screen. With the
 * flag set, it goes to the set-as-default screen if READ_SMS is denied, and to home if it is
 * granted.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

/** The program starts: the application's onCreate runs, and the splash screen picks the next screen. */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest extends StartedAppTest {

    /**
     * Builds the splash screen through create, start and resume, then takes the first activity it
     * started; getNextStartedActivity removes that intent from the shadow's queue, so each call
     * sees a later start.
     */
    private Intent routeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            // The route may wait for the ad step; without an ad it goes on directly.
            splash.navigateNext();
            // Reads the queue again, since navigateNext starts the chosen screen on the same
            // splash instance.
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Fails here with a message rather than later with a null pointer when no route was taken.
        assertNotNull("the splash screen opened no screen", next);
        return next;
    }

    @Test
    public void applicationStarts() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof MessagesApplication);
        // A non-null appPrefs shows that onCreate ran and set the field before the test body.
        assertNotNull(((MessagesApplication) application).appPrefs);
    }

    @Test
    public void recreatedSplashShowsItsScreen() {
        // Passing a Bundle to setup gives onCreate a saved instance state, as after a process or
        // configuration restart.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup(new Bundle()).get();
        assertNotNull("the recreated splash screen is blank", splash.findViewById(R.id.adProgressBar));
    }

    @Test
    public void firstRunOpensTheLanguageScreen() {
        // No preference or permission is set here, so this is the first run.
        Intent next = routeFromSplash();
        assertEquals(AppLanguageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void notDefaultAndNoSmsPermissionOpensSetAsDefault() {
        Application application = RuntimeEnvironment.getApplication();
        // Marking the language step done makes the route skip the language screen.
        new AppPreference(application).putBoolean("splash_lang_checked", true);
        // No SMS role is added in this test, so the app is not the default and has no READ_SMS.
        shadowOf(application).denyPermissions(Manifest.permission.READ_SMS);
        Intent next = routeFromSplash();
        assertEquals(SetAsDefaultScreenActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withSmsAccessOpensHome() {
        Application application = RuntimeEnvironment.getApplication();
        new AppPreference(application).putBoolean("splash_lang_checked", true);
        // Granting READ_SMS alone is enough for the route to go to home.
        shadowOf(application).grantPermissions(Manifest.permission.READ_SMS);
        Intent next = routeFromSplash();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
