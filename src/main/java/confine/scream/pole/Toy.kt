/*
 * Groups times and interval values for unlock, battery and app; only actionIntervalTime is
 * read-only.
 */
package confine.scream.pole

data class Toy(
    val actionIntervalTime: Int,
    var unlockTimes: Int,
    var unlockIntervalTime: Int,
    var batteryTimes: Int,
    var batteryIntervalTime: Int,
    var appTimes: Int,
    var appIntervalTime: Int,
)
