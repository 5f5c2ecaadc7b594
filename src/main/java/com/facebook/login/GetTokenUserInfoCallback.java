/*
 * Handles the two outcomes of a user-info request made during token login. On success it stores
 * the JSON "id" value in the extras bundle as the platform user id, then hands the bundle and the
 * stored request to the handler's OooO0oo. A JSONException there, or a call to OooO, instead ends
 * the login with an error Result passed to the login client's BsUTWEAMAI.
 */
package com.facebook.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.internal.o0000;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetTokenUserInfoCallback implements o0000 {
    public final Bundle extras;
    public final GetTokenLoginMethodHandler handler;
    public final LoginClient.Request request;

    public GetTokenUserInfoCallback(Bundle extras, GetTokenLoginMethodHandler handler, LoginClient.Request request) {
        this.extras = extras;
        this.handler = handler;
        this.request = request;
    }


    @Override
    public final void OooO0OO(JSONObject values) {
        Bundle bundle = extras;
        GetTokenLoginMethodHandler getTokenLoginMethodHandler = handler;

        try {
            // A null JSON object stores a null id, and a missing "id" key makes getString throw
            // JSONException. The bundle passed in is modified in place.
            bundle.putString("com.facebook.platform.extra.USER_ID", values == null ? null : values.getString("id"));

            getTokenLoginMethodHandler.OooO0oo(bundle, request);

        } catch (JSONException e) {
            LoginClient loginClient = getTokenLoginMethodHandler.R7N8DF4OVS();
            // The error Result uses the login client's current request from OooO0OO, not the
            // request field.
            LoginClient.Request request = getTokenLoginMethodHandler.R7N8DF4OVS().OooO0OO();
            String message = e.getMessage();

            ArrayList mutableList = new ArrayList();
            mutableList.add("Caught exception");

            if (message != null) {
                mutableList.add(message);
            }

            // A message m gives "Caught exception: m", and a null message gives just "Caught
            // exception".
            String join = TextUtils.join(": ", mutableList);
            loginClient.BsUTWEAMAI(new LoginClient.Result(request, OooOO0O.ERROR, null, join, null));
        }
    }

    @Override
    public final void OooO(com.facebook.OooOO0O exception) {
        LoginMethodHandler m = handler;

        LoginClient loginClient = m.R7N8DF4OVS();
        LoginClient.Request request = m.R7N8DF4OVS().OooO0OO();

        // A null exception is treated like one with no message.
        String message = (exception == null) ? null : exception.getMessage();

        ArrayList strings = new ArrayList();
        strings.add("Caught exception");

        if (message != null) {
            strings.add(message);
        }

        String join = TextUtils.join(": ", strings);
        loginClient.BsUTWEAMAI(new LoginClient.Result(request, OooOO0O.ERROR, null, join, null));

    }

}
