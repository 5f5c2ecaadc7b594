/*
 * Callback that receives a finished dialog's result values and an error argument.
 */
package com.facebook.internal;

import android.os.Bundle;

import com.facebook.FacebookException;

public interface CompletionListener {
  void onCompleted(Bundle values, FacebookException error);
}
