/*
 * Starts four queries in the caller's scope, for images, videos, audio and documents, and waits
 * for all of them. It builds one entry per group and sets that entry's length to the sum of its
 * files' lengths. The entries and the per-group file lists go to UpdateGroupsTask on the main
 * dispatcher in the same index order.
 */
package app.cleaner

import com.aaca.secondsclick.app.x.R
import confine.scream.book.demonstrator.Ticket
import confine.scream.pole.Quota
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class StorageSizeCalculator(private val context: Ticket) {
    suspend fun calculate(scope: CoroutineScope) {
        // All four async blocks start before the first await, so the queries run at the same time.
        // Each await suspends until its own result is ready.
        val imageDeferred = scope.async(block = QueryImageFilesTask(context, null) as suspend CoroutineScope.() -> Any?)
        val videoDeferred = scope.async(block = QueryVideoFilesTask(context, null) as suspend CoroutineScope.() -> Any?)
        val audioDeferred = scope.async(block = QueryAudioFilesTask(context, null) as suspend CoroutineScope.() -> Any?)
        val documentDeferred = scope.async(block = QueryDocumentsTask(context, null) as suspend CoroutineScope.() -> Any?)
        val imageFiles = imageDeferred.await() as List<Quota>
        val videoFiles = videoDeferred.await() as List<Quota>
        val audioFiles = audioDeferred.await() as List<Quota>
        val documentFiles = documentDeferred.await() as List<Quota>
        // This order must match nameArray: images, videos, audio, documents.
        val childrenArray = ArrayList<Any>()
        childrenArray.add(imageFiles)
        childrenArray.add(videoFiles)
        childrenArray.add(audioFiles)
        childrenArray.add(documentFiles)
        val nameArray = arrayListOf<Quota>()
        nameArray.add(Quota(this.context.getString(R.string.grimace)))
        nameArray.add(Quota(this.context.getString(R.string.process)))
        nameArray.add(Quota(this.context.getString(R.string.vast)))
        nameArray.add(Quota(this.context.getString(R.string.bowel)))
        // Indices 0 to 3 follow the order in which the entries were added above, so each total
        // lands on the entry for its own group.
        nameArray[0].length = getListLength(imageFiles)
        nameArray[1].length = getListLength(videoFiles)
        nameArray[2].length = getListLength(audioFiles)
        nameArray[3].length = getListLength(documentFiles)
        withContext(Dispatchers.Main, UpdateGroupsTask(this.context, nameArray, childrenArray, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Adds up the length of every entry. An empty list gives 0, and files of 100 and 250 give 350.
     */
    private fun getListLength(list: List<Quota>): Long {
        var length: Long = 0
        list.forEach { length += it.length }
        return length
    }
}
