/*
 * Holds two attribute resource ids in one static array, in the order given.
 */
package app.resources;

public abstract class AttrIds {
  public static final int[] attrIds = new int[] {2130968579, 2130968580};
}
