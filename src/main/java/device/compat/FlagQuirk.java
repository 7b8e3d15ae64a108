package device.compat;

import androidx.camera.core.impl.Quirk;

/**
 * Declares no members, so only its Quirk type carries meaning.
 */
public class FlagQuirk implements Quirk {

}
