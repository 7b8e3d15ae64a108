/*
 * Immutable holder for a base URL, a header map and an application Context.
 */
package app.network;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class RequestConfig {

  public static final Object LOCK = new Object();

  public final Context context;
  public final String  baseUrl;
  public final Map     headers;

  public RequestConfig(final Drawable.Callback view, final String baseUrl, final Map headers) {
    // A slash is appended only when missing, so "a/b" becomes "a/b/"; null or empty URLs are
    // stored unchanged, because isEmpty is checked before charAt.
    if (!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/') {
      this.baseUrl = baseUrl + '/';
    } else {
      this.baseUrl = baseUrl;
    }
    this.headers = headers;

    // A callback that is not a View leaves context null.
    if (view instanceof View) {
      this.context = ((View) view).getContext().getApplicationContext();
    } else {
      this.context = null;
    }
  }
}
