/*
 * A navigator registered under the name "composable" for plain destinations; subclasses supply all
 * behaviour.
 */
package navigation.destinations

import androidx.navigation.NavDestination
import androidx.navigation.Navigator

@Navigator.Name("composable")
abstract class ComposableNavigator : Navigator<NavDestination>()
