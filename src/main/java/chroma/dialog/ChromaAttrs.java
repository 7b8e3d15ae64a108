/*
 * Two arrays of attribute ids; the second repeats the first three ids and adds one more.
 */
package chroma.dialog;

public abstract class ChromaAttrs {

    public static final int[]
        THREE_ATTRS = new int[]{2130968860, 2130968861, 2130968862},
        FOUR_ATTRS = new int[]{2130968860, 2130968861, 2130968862, 2130968863};
}
