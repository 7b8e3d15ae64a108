package engine.app.enginev4;

/** The ad providers and formats the engine reports to its listeners. */
public enum AdsEnum {
    ADS_ADMOB,
    ADS_ADMOB_MEDIATION,
    ADS_APPLOVIN,
    ADS_APPLOVIN_MAX,
    ADS_APPNEXT,
    ADS_FACEBOOK,
    ADS_INHOUSE,
    ADS_REWARDED_ADMOB,
    APP_OPEN_ADS_APPLOVIN,
    FULL_ADS_ADMOB,
    FULL_ADS_ADMOB_MEDIATION,
    FULL_ADS_APPLOVIN,
    FULL_ADS_APPNEXT,
    FULL_ADS_FACEBOOK,
    FULL_ADS_INHOUSE,
    FULL_OPEN_ADS_ADMOB
}
