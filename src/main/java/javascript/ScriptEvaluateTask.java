package javascript;

import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.ironsource.sdk.b.b;

public final class ScriptEvaluateTask implements Runnable {
	public final b bridge;
	public final String script;

	/**
	 * The third argument is accepted but never stored.
	 */
	public ScriptEvaluateTask(b bridge, String script,
	String unused) {
		this.bridge = bridge;
		this.script = script;
	}

	@Override
	public final void run() {
		b bridge = this.bridge;
		WebView webView = bridge.c_3;
		String script = this.script;
		// No result callback is passed, and any throwable is caught and logged under the bridge's
		// tag.
		try {
			webView.evaluateJavascript(script, (ValueCallback) null);
		} catch (Throwable throwable) {
			String tag = bridge.e;
			Log.e(tag, "Failed to evaluate script", throwable);
		}
	}
}
