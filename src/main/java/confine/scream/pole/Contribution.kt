/*
 * Immutable record pairing an app's display name and icon with its package name.
 */
package confine.scream.pole

import android.graphics.drawable.Drawable

data class Contribution(
    val appName: String,
    val icon: Drawable,
    val packageName: String
)
