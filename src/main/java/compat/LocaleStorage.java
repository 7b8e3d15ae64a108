package compat;

/** Lock held while the AppCompat application-locales record file is read or deleted. */
public final class LocaleStorage {
    public static final Object LOCK = new Object();

    private LocaleStorage() {
    }
}
