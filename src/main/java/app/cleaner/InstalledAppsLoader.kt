/*
 * Loads the installed apps through AppInfoUtils, using the context's package manager and own
 * package name, then passes the list to AdapterUpdateCoroutine on the main dispatcher.
 */
package app.cleaner

import appinfo.AppInfoUtils
import kotlinx.coroutines.CoroutineScope
import confine.scream.book.demonstrator.Bring
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstalledAppsLoader(private val context: Bring) {
    suspend fun load() {
        val apps = AppInfoUtils.getInstalledApps(context.packageManager, context.packageName)
        withContext(Dispatchers.Main, AdapterUpdateCoroutine(context, apps, null) as suspend CoroutineScope.() -> Unit)
    }
}
