/*
 * Downloads an update APK over HTTP into a private updates folder and returns the finished file.
 * download clears the folder and streams the body into a partial file, checking for cancellation
 * and sending fractional progress to the listener on the main thread. It then checks the byte
 * count and renames the file to a name that carries the version code; an exception, a length
 * mismatch or a failed rename gives null.
 */
package app.update

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Downloads [info].url to app-private storage, reporting progress
 * via [listener]. Deletes any previous downloads first. Returns the
 * downloaded APK file on success, or null on failure / cancellation.
 */
class ApkDownloader(
    private val config: UpdateConfig,
    private val info: UpdateInfo,
    private val listener: E1.c_2,
) {
    suspend fun download(): File? {
        val context = config.context
        return try {
            // External app storage is preferred, and internal filesDir is used when
            // getExternalFilesDir returns null.
            val updatesDir = File(context.getExternalFilesDir(null) ?: context.filesDir, "updates")
            // Clearing first also removes a partial file left by an earlier interrupted run.
            updatesDir.listFiles()?.forEach { it.delete() }
            updatesDir.mkdirs()

            val tempFile = File(updatesDir, "allavo-update.apk.part")
            val destFile = File(updatesDir, "allavo-update-${info.versionCode}.apk")

            val connection = URL(info.url).openConnection() as HttpURLConnection
            connection.connectTimeout = 20_000
            connection.readTimeout = 60_000
            connection.requestMethod = "GET"
            try {
                val total = connection.contentLengthLong
                connection.inputStream.use { input ->
                    tempFile.outputStream().use { output ->
                        val buf = ByteArray(64 * 1024); var sent = 0L
                        var lastPct = -1
                        while (true) {
                            // Throws CancellationException once the coroutine is cancelled, and
                            // the outer catch turns it into a null result.
                            currentCoroutineContext().ensureActive()
                            val n = input.read(buf); if (n < 0) break
                            output.write(buf, 0, n); sent += n
                            // With total 200 and sent 50, pct is 25, so the listener is only
                            // called when the whole percentage changes.
                            val pct = if (total > 0) ((sent * 100) / total).toInt() else -1
                            if (pct != lastPct) {
                                lastPct = pct
                                val progress = if (total > 0) sent.toFloat() / total else -1f
                                withContext(Dispatchers.Main) { listener.invoke(progress) }
                            }
                        }
                    }
                }
                // A body whose size differs from a known Content-Length is rejected; when the
                // length is unknown, any size is accepted.
                if (total > 0 && tempFile.length() != total) return null
                if (!tempFile.renameTo(destFile)) return null

                destFile
            } finally { connection.disconnect() }
        } catch (_: Exception) { null }
    }
}
