/*
 * A lazily created, process-wide holder for one list of game entries. The list is null until the
 * setter runs, and the setter keeps the reference it is given, null included.
 */
package engine.app.server.v2;

import java.util.ArrayList;

/** Holds the game feature list parsed from the master config. */
public class GameServiceV2ResponseHandler {
    private static GameServiceV2ResponseHandler instance;
    private ArrayList<GameProvidersResponce> gameV2FeaturesList;

    public static synchronized GameServiceV2ResponseHandler getInstance() {
        if (instance == null) instance = new GameServiceV2ResponseHandler();
        return instance;
    }

    public ArrayList<GameProvidersResponce> getGameV2FeaturesListResponse() {
        return gameV2FeaturesList;
    }

    public void setGameV2FeaturesListResponse(ArrayList<GameProvidersResponce> list) {
        gameV2FeaturesList = list;
    }
}
