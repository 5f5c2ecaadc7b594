/*
 * Gathers the context, action, parameters and listener for a web login dialog. build() writes the
 * app id, and the access token when one was captured, into the parameters and then creates the
 * dialog. The first constructor reads the current access token. The second takes an explicit
 * application id and always uses the "oauth" action. setListener must be called before build() for
 * the listener to reach the dialog.
 */
package com.facebook.internal;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.AccessTokens;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginTargetApp;

public class DialogBuilder {
  /**
   * Set only by the first constructor. When it is non-null, build() takes both app_id and
   * access_token from it and ignores applicationId.
   */
  private AccessToken accessToken;

  private String action;
  private String applicationId;

  private Context context;

  private CompletionListener listener;

  private Bundle parameters;

  private int theme;

  public DialogBuilder(FragmentActivity context, String action, Bundle parameters) {
    super();

    {
      // Reading CREATOR makes sure AccessToken is initialized.
      Parcelable.Creator<AccessToken> creator = AccessToken.CREATOR;
      this.accessToken = AccessTokens.getCurrentAccessToken();
      // The SDK app id is read only when the current token is not active, so with an active token
      // applicationId stays null.
      if (!AccessTokens.isCurrentAccessTokenActive()) {
        int instance = Utility.INSTANCE;
        this.applicationId = FacebookSdk.getApplicationId();
      }
    }

    this.context = context;
    this.action = action;

    // A null bundle is replaced with an empty one so build() always has somewhere to write.
    if (parameters != null) {
      this.parameters = parameters;
    } else {
      this.parameters = new Bundle();
    }
  }

  public DialogBuilder(FragmentActivity context, String applicationId, Bundle parameters, int theme) {
    super();
    // A null id falls back to the application id configured in the SDK.
    if (applicationId == null) {
      int instance = Utility.INSTANCE;
      applicationId = FacebookSdk.getApplicationId();
    }

    Utility.notNullOrEmpty(applicationId, "applicationId");
    this.applicationId = applicationId;
    this.context = context;
    this.action = "oauth";
    // Stored as given and may be null, in which case build()'s null checks skip writing app_id and
    // the token.
    this.parameters = parameters;
  }

  public final Bundle getParameters() {
    return this.parameters;
  }

  public final CompletionListener getListener() {
    return this.listener;
  }

  public WebLoginDialog build() {
    if (this.accessToken != null) {
      BaseBundle bundle = this.parameters;
      if (bundle != null) {
        bundle.putString("app_id", this.accessToken.getApplicationId());
      }
      bundle = this.parameters;
      if (bundle != null) {
        AccessToken token = this.accessToken;
        bundle.putString("access_token", token == null ? null : token.getToken());
      }
    } else {
      BaseBundle bundle = this.parameters;
      if (bundle != null) bundle.putString("app_id", this.applicationId);
    }

    int dialogInstance = WebLoginDialog.INSTANCE;
    Context context = this.context;
    // A null context cannot produce a dialog, so build() fails here with IllegalStateException.
    if (context == null) throw new IllegalStateException("Required value was null.".toString());
    String action = this.action;
    Bundle parameters = this.parameters;
    int theme = this.theme;
    CompletionListener listener = this.listener;
    WebLoginDialog.initDefaultTheme(context);
    return new WebLoginDialog(
            context, action, parameters, theme, LoginTargetApp.FACEBOOK, listener);
  }

  public final int getTheme() {
    return this.theme;
  }

  public final String getApplicationId() {
    return this.applicationId;
  }

  public final void setListener(CompletionListener listener) {
    this.listener = listener;
  }

  public final Context getContext() {
    return this.context;
  }
}
