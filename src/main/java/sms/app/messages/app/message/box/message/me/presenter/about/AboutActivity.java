/*
 * Builds a static screen: onCreate fills the version line from the package manager and gives the
 * back arrow and both link views an AboutClickListener, with codes 0, 1 and 2. Back presses, from
 * the arrow or the system, go through the dispatcher, where an ActivityBackPressCallback is
 * registered.
 */
package sms.app.messages.app.message.box.message.me.presenter.about;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback;
import sms.app.messages.app.message.box.message.me.listener2.AboutClickListener;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

/**
 * About screen: the app version and links to the privacy policy and the terms.
 */
public final class AboutActivity extends MessageBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the preference store is already in place while the
        // base class's onCreate runs.
        appPrefs = new AppPreference(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        TextView version = findViewById(R.id.tv_version);
        try {
            // getPackageInfo throws when the package is not found; the catch then fills the same
            // string with an empty version.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version.setText(getString(R.string.about_version, info.versionName));
        } catch (Exception e) {
            version.setText(getString(R.string.about_version, ""));
        }
        findViewById(R.id.iv_back).setOnClickListener(new AboutClickListener(this, 0));
        findViewById(R.id.tv_privacy).setOnClickListener(new AboutClickListener(this, 1));
        findViewById(R.id.tv_terms).setOnClickListener(new AboutClickListener(this, 2));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackPressCallback(this, 4));
    }

    /** The toolbar's back arrow: the same as the system back. */
    public static void onBackClick(AboutActivity activity) {
        // Going through the dispatcher instead of calling finish lets the callback registered in
        // onCreate handle the press, the same way it handles the system back.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /** Opens [url] in the browser; an empty or missing address does nothing. */
    public final void openLink(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }
}
