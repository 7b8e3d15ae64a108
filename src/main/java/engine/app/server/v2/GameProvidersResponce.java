/*
 * A flat record of one game or feature entry. Every value, including show_status and the colours,
 * is held as a String, and the class has no logic.
 */
package engine.app.server.v2;

/** One game/feature entry of the server's game service. */
public class GameProvidersResponce {
    public String position_name;
    public String show_status;
    public String provider;
    public String title;
    public String sub_title;
    public String icon;
    public String link;
    public String button_text;
    public String button_bg_color;
    public String button_text_color;
    public String view_type_game;
    public String pageid;
}
