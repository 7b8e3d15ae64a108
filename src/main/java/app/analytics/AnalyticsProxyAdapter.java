/*
 * Lets one object fill three Crashlytics roles (deferred analytics availability, event logging and
 * breadcrumb handler registration) by passing each call, together with the held proxy, to a static
 * method of AnalyticsDeferredProxy.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Adapter that delegates calls to AnalyticsDeferredProxy.
 */
public final class AnalyticsProxyAdapter implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {
    /**
     * Target of every forwarded call, fixed at construction.
     */
    public final AnalyticsDeferredProxy proxy;

    public AnalyticsProxyAdapter(AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public final void handle(Provider provider) {
        AnalyticsDeferredProxy.a(proxy, provider);
    }

    @Override
    public final void logEvent(String name, Bundle params) {
        AnalyticsDeferredProxy.b(proxy, name, params);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy.c(proxy, handler);
    }
}
