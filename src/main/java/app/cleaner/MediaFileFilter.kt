/*
 * Runs ScanDirectoryTask in the caller's scope and sorts the returned Quota entries into video,
 * image and audio lists by extension. It then sends those lists, with three titled entries, to
 * RefreshAdapterTask on the main dispatcher. Both lists keep the order video, image, audio, so
 * position 0 pairs the video title with the video files.
 */
package app.cleaner

import com.aaca.secondsclick.app.x.R
import confine.scream.book.demonstrator.News
import confine.scream.pole.Quota
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MediaFileFilter(private val context: News) {
    suspend fun filter(scope: CoroutineScope) {
        // The scan runs as a child of the given scope, and await suspends until it ends,
        // rethrowing any failure.
        val filesDeferred = scope.async(block = ScanDirectoryTask(null) as suspend CoroutineScope.() -> Any?)

        val awaitList = filesDeferred.await() as List<Quota>
        // Names are lowercased before matching, so "Clip.MP4" counts as video. Names with none of
        // the listed extensions go into no list and are dropped.
        val videoArray = awaitList.filter { quota ->
            quota.name.lowercase().endsWith(".mp4")
        }.toMutableList()
        val imageArray = awaitList.filter { quota ->
            val name = quota.name.lowercase()
            name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
        }.toMutableList()
        val audioArray = awaitList.filter { quota ->
            val name = quota.name.lowercase()
            name.endsWith(".mp3") || name.endsWith(".wma")
        }.toMutableList()
        val context = this.context
        val nameArray = arrayListOf<Quota>()
        nameArray.add(Quota(context.getString(R.string.west), R.mipmap.icon_video_whatsapp_nor))
        nameArray.add(Quota(context.getString(R.string.evoke), R.mipmap.icon_image_whatsapp_nor))
        nameArray.add(Quota(context.getString(R.string.genetic), R.mipmap.icon_audio_whatsapp_nor))
        val arrays = arrayOf(videoArray, imageArray, audioArray)
        val childrenArray = arrays.asList()
        val finalAwaitList = ArrayList(childrenArray)
        withContext(Dispatchers.Main, RefreshAdapterTask(context, nameArray, finalAwaitList, null) as suspend CoroutineScope.() -> Unit)
    }
}
