/*
 * Runnable that sends one request built from a stored request object and a query string. It takes
 * the POST path or the GET path depending on a string field of the nested object. Any exception is
 * printed and swallowed.
 */
package app.network2;

import android.net.Uri;

import com.ironsource.a.b;
import com.ironsource.d.c;

import java.util.ArrayList;

public final class QueryRequestRunnable implements Runnable {
	public final b adUnitRequest;
	public final String query;

	public QueryRequestRunnable(b adUnitRequest, String query) {
		this.adUnitRequest = adUnitRequest;
		this.query = query;
	}

	@Override
    public final void run() {
		b requestRunnable = this.adUnitRequest;
        c adUnitResponse;
		try {
			adUnitResponse = new c();
			// Copies the nested list so the connection works on its own list.
			ArrayList params = new ArrayList(requestRunnable.b.f);
            // A value other than exactly POST or GET leaves the empty response created above.
            boolean postMethod = "POST".equals(requestRunnable.b.c);
            if (postMethod) {
				adUnitResponse = com.ironsource.d.b.a(requestRunnable.b.a, this.query, params);
			} else if ("GET".equals(requestRunnable.b.c)) {
				// For GET, the query becomes the URL's already-encoded query and replaces any
				// query on the base URL.
				Uri uri = Uri.parse(requestRunnable.b.a).buildUpon().encodedQuery(this.query).build();
				com.ironsource.d.b.a.a_2 connectionData = new com.ironsource.d.b.a.a_2();
				connectionData.b = uri.toString();
				connectionData.d = this.query;
				connectionData.c = "GET";
				connectionData.a(params);
				adUnitResponse = com.ironsource.d.b.a(connectionData.a());
			}
			int readTimeout = adUnitResponse.a;
			boolean isRewarded = requestRunnable.b.e;
		} catch (Exception e2) {
			e2.printStackTrace();
		}
	}
}
