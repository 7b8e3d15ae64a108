/*
 * A navigator registered as "dialog"; each subclass must implement popBackStack with the entry and
 * saved-state flag.
 */
package navigation.destinations

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

@Navigator.Name("dialog")
abstract class DialogNavigator : Navigator<NavDestination>() {
    abstract override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean)
}
