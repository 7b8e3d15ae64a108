package motion

/** Default duration (ms) of the dashboard's menu animations. */
object AnimationDefaults {
    @JvmField
    val duration: Long = 200L
}
