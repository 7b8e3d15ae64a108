/*
 * Interface pairing a raw ArrayList supplier with a lookup that returns an int.
 */
package color.mapping;

import java.util.ArrayList;

public interface ColorOptions {
    int findIndex(ArrayList items);
    ArrayList getItems();
}
