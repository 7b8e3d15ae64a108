/*
 * Parses one effect object from JSON text into a value holder that is read only through getters.
 * Every key is read with an opt method, so a missing key gives 0, false or an empty name instead
 * of an exception. Only text that is not a JSON object makes fromJson throw JSONException.
 */
package com.reactlibrary.object;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One voice effect of assets/effects.json: its id and name, whether it plays backwards, the pitch
 * in semitones, the tempo change in percent and the level of each DSP effect (0 = off).
 */
public class ModelEffects {
    private int id;
    private String name;
    private boolean reverse;
    private int pitch;
    private float rate;
    private float compressor;
    private float echo1;
    private float eq2;
    private float eq3;
    private float phaser;
    private float autoWah;
    private float reverb;
    private float echo4;
    private float echo;
    private float filter;
    private float flange;
    private float chorus;
    private float amplify;
    private float distort;
    private float rotate;

    /**
     * Builds a fresh instance per call. A blank object such as {} gives id 0, name "", no reverse,
     * pitch 0 and every effect level 0.
     */
    public static ModelEffects fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        ModelEffects m = new ModelEffects();
        m.id = o.optInt("id");
        m.name = o.optString("name");
        m.reverse = o.optBoolean("reverse");
        // optInt truncates a fractional number, so a pitch of 2.7 is stored as 2.
        m.pitch = o.optInt("pitch");
        // The double is narrowed to float, so 0.1 becomes the nearest float. A value that cannot
        // be read as a number falls back to 0.
        m.rate = (float) o.optDouble("rate", 0);
        m.compressor = (float) o.optDouble("compressor", 0);
        m.echo1 = (float) o.optDouble("echo1", 0);
        m.eq2 = (float) o.optDouble("eq2", 0);
        m.eq3 = (float) o.optDouble("eq3", 0);
        m.phaser = (float) o.optDouble("phaser", 0);
        // The JSON key is all lowercase, "autowah", unlike the field name; a key spelled "autoWah"
        // would be ignored and read as 0.
        m.autoWah = (float) o.optDouble("autowah", 0);
        m.reverb = (float) o.optDouble("reverb", 0);
        m.echo4 = (float) o.optDouble("echo4", 0);
        m.echo = (float) o.optDouble("echo", 0);
        m.filter = (float) o.optDouble("filter", 0);
        m.flange = (float) o.optDouble("flange", 0);
        m.chorus = (float) o.optDouble("chorus", 0);
        m.amplify = (float) o.optDouble("amplify", 0);
        m.distort = (float) o.optDouble("distort", 0);
        m.rotate = (float) o.optDouble("rotate", 0);
        return m;
    }

    /**
     * There are no setters, and the fields are set only in fromJson, so a parsed instance does not
     * change.
     */
    public int getId() { return id; }
    public String getName() { return name; }
    public boolean isReverseBool() { return reverse; }
    public int getIntPitch() { return pitch; }
    public float getFloatRate() { return rate; }
    public float getFloatCompressor() { return compressor; }
    public float getFloatyEcho1() { return echo1; }
    public float getFloatEq2() { return eq2; }
    public float getFloatEq3() { return eq3; }
    public float getFloatPhaser() { return phaser; }
    public float getFloatAutoWah() { return autoWah; }
    public float getFloatReverb() { return reverb; }
    public float getFloatEcho4() { return echo4; }
    public float getFloatEcho() { return echo; }
    public float getFloatFilter() { return filter; }
    public float getFloatFlange() { return flange; }
    public float getFloatChorus() { return chorus; }
    public float getFloatAmplify() { return amplify; }
    public float getFloatDistort() { return distort; }
    public float getFloatRotate() { return rotate; }
}
