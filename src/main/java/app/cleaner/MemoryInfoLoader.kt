/*
 * Reads the total and remaining memory from /proc/meminfo and works out the used bytes and a
 * whole-number usage percent. It then posts a "used/total" string and the percent to
 * ProgressUpdateCoroutine on the main dispatcher.
 */
package app.cleaner

import confine.scream.book.demonstrator.Bring
import format.SizeFormatter
import kotlinx.coroutines.CoroutineScope
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取系统内存使用情况
 */
class MemoryInfoLoader(private val context: Bring) {
    suspend fun load() {
        val firstLine: String
        //获得系统总内存，单位是Byte
        var totalMemorySize = 0L
        //获得系统剩余内存，单位是Byte
        var availableMemorySize = 0L
        try {
            val buffer = BufferedReader(FileReader(File("/proc/meminfo")))
            firstLine = buffer.readLines()[0]
            // A line such as "MemTotal:   3906292 kB" splits on runs of whitespace into three
            // parts, and index 1 holds the number in KB.
            val arrayOfString = firstLine.split(Regex("\\s+"))
            totalMemorySize = arrayOfString[1].toLong() * 1024 //获得系统总内存，单位是KB，乘以1024转换为Byte
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The file is opened again and only its third line is read. If either read throws, that
        // size stays 0 and only the stack trace is printed.
        try {
            val thirdLine = BufferedReader(FileReader(File("/proc/meminfo")))
                .readLines()[2]
            availableMemorySize = thirdLine.split(Regex("\\s+"))[1].toLong() * 1024 //系统剩余内存,乘以1024转换为Byte
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //计算系统已经使用的内存，单位是Byte
        val usedSize = totalMemorySize - availableMemorySize
        //计算系统已经使用的内存百分比，注意Java中的数值计算，Long*100/Long结果是Long
        val percent = usedSize * 100 / totalMemorySize
        //此代码用于格式化字节输出
        val used = SizeFormatter.format(usedSize)
        val total = SizeFormatter.format(totalMemorySize)
        // With 3 GiB used of 4 GiB total, percent is 75, and the text joins both formatted sizes
        // around a slash.
        val enough = "$used/$total"
        withContext(Dispatchers.Main, ProgressUpdateCoroutine(context, enough, percent, null) as suspend CoroutineScope.() -> Unit)
    }
}
