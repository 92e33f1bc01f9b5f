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
        // All four tasks start before any await, so they run concurrently. The await order only
        // fixes the order of the results.
        val sourceDeferred = scope.async(block = ComputeLargeSizeTask(context, null) as suspend CoroutineScope.() -> Any?)
        val phoneDeferred = scope.async(block = QueryVideoFilesTask(context, null) as suspend CoroutineScope.() -> Any?)
        val micDeferred = scope.async(block = QueryAudioFilesTask(context, null) as suspend CoroutineScope.() -> Any?)
        val galleryDeferred = scope.async(block = QueryDocumentsTask(context, null) as suspend CoroutineScope.() -> Any?)
        val sourceFilesArray = sourceDeferred.await() as List<Quota>
        val phoneFilesArray = phoneDeferred.await() as List<Quota>
        val micFilesArray = micDeferred.await() as List<Quota>
        val galleryFilesArray = galleryDeferred.await() as List<Quota>
        // This order must match nameArray: source, phone, mic, gallery.
        val sourceName = ArrayList<Any>()
        sourceName.add(sourceFilesArray)
        sourceName.add(phoneFilesArray)
        sourceName.add(micFilesArray)
        sourceName.add(galleryFilesArray)
        val nameArray = arrayListOf<Quota>()
        nameArray.add(Quota(this.context.getString(R.string.grimace)))
        nameArray.add(Quota(this.context.getString(R.string.process)))
        nameArray.add(Quota(this.context.getString(R.string.vast)))
        nameArray.add(Quota(this.context.getString(R.string.bowel)))
        // Each header carries the total length of its own list.
        nameArray[0].length = getListLength(sourceFilesArray)
        nameArray[1].length = getListLength(phoneFilesArray)
        nameArray[2].length = getListLength(micFilesArray)
        nameArray[3].length = getListLength(galleryFilesArray)
        withContext(Dispatchers.Main, UpdateGroupsTask(this.context, nameArray, sourceName, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Sums the element lengths, e.g. 100 and 250 give 350; an empty list gives 0.
     */
    private fun getListLength(list: List<Quota>): Long {
        var length: Long = 0
        list.forEach { length += it.length }
        return length
    }
}
