// Stand-in for the AppLovin SDK / MAX (com.applovin:applovin-sdk, not served here): only the members the app calls; every load answers no fill.
package com.applovin.mediation;

/** The no-fill error every stand-in load answers with. */
public final class NoFill implements MaxError {
    public static final NoFill INSTANCE = new NoFill();

    @Override
    public int getCode() { return 204; }

    @Override
    public String getMessage() { return "No fill (ad SDK stand-in)"; }
}
