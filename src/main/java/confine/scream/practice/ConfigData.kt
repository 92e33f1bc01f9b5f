package confine.scream.practice

/**
 * Ad limits from the remote config, stored as JSON under key_admob_configuration.
 * blacklist 0 blocks every ad; intervalTime is in milliseconds.
 */
data class ConfigData(
    val blacklist: Int,
    val maxDisplays: Int,
    val maxRequests: Int,
    val maxClicks: Int,
    val intervalTime: Long
)
