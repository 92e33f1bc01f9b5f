/*
 * Returns a g_2 built with the name CleanupJob and priority 0; a given advertising id goes into
 * its extras under AD_ID_KEY, and update-current is set only when no id is passed.
 */
package com.vungle.ads.internal.task

import android.os.Bundle

class a_2 private constructor() {

    fun makeJobInfo(advertisingId: String? = null): g_2 {
        val extras = Bundle()
        advertisingId?.let {
            extras.putString("AD_ID_KEY", it)
        }
        return g_2("CleanupJob")
            .setPriority(0)
            .setExtras(extras)
            .setUpdateCurrent(advertisingId == null)
    }
}
