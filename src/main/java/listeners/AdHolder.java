package listeners;

/** What AdsHandler.showFullAdThen continues with once the launch-cache full ad is done. */
public interface AdHolder {
}
