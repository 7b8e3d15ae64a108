/*
 * Filename filter for Crashlytics report files that delegates to CrashlyticsReportPersistence.b
 * for type 0 and to d for any other type.
 */
package persistence;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
	public final int type;

	public ReportFileFilter(int type) {
		this.type = type;
	}

	@Override
	public final boolean accept(File file, String string) {
		switch (this.type) {
			case 0: return CrashlyticsReportPersistence.b(file, string);
			default: return CrashlyticsReportPersistence.d(file, string);
		}
	}
}
