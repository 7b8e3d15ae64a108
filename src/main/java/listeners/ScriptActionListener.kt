package listeners

/** Host of the dashboard's script list (DashboardFragment); the adapter keeps it as its listener. */
interface ScriptActionListener
