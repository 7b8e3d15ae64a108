/*
 * Comparator for Crashlytics custom attributes. It casts both arguments and returns
 * SessionReportingCoordinator.b's result unchanged, so the ordering comes entirely from that
 * method. Arguments of any other type throw ClassCastException.
 */
package app.helpers;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class CustomAttributeComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return SessionReportingCoordinator.b((CrashlyticsReport.CustomAttribute)o1, (CrashlyticsReport.CustomAttribute)o2);
    }
}
