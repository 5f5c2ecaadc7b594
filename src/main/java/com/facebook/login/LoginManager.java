/*
 * Holds login constants, with one accessor, HISPj7KHQ7(), that returns a set of three permission
 * names built once in the static initializer.
 */
package com.facebook.login;

import java.util.Set;

import sms.app.messages.app.message.box.message.me.util.Logger2;

public abstract class LoginManager {
    private static final String EXPRESS_LOGIN_ALLOWED = "express_login_allowed";
    private static final String MANAGE_PERMISSION_PREFIX = "manage";
    private static final String PUBLISH_PERMISSION_PREFIX = "publish";
    private static final Set<String> OTHER_PUBLISH_PERMISSIONS;

    public static final int HISPj7KHQ7;
    private static final String PREFERENCE_LOGIN_MANAGER = "com.facebook.loginManager";
    private static final String TAG = LoginManager.class.toString();
    private static volatile LoginManager instance;

    static {
        HISPj7KHQ7 = 0;
        OTHER_PUBLISH_PERMISSIONS = Logger2.setOf(new String[]{"ads_management", "create_event", "rsvp_event"});
    }

    /**
     * Returns the same set instance on each call, so every caller shares it.
     */
    public static final Set HISPj7KHQ7() {
        return OTHER_PUBLISH_PERMISSIONS;
    }
}
