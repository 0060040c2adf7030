/*
 * Fetches a JSON version manifest over HTTP and turns it into UpdateInfo. The lab.updateUrl system
 * property can replace the endpoint. A failure to open the connection, to read or to parse all
 * give null, and the connection is disconnected after every read attempt.
 */
package app.update

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/** Checks the version endpoint. Returns null on any failure. */
class VersionFetcher {
    suspend fun fetch(): UpdateInfo? {
        val conn: HttpURLConnection = try {
            (URL(System.getProperty("lab.updateUrl", "https://updates.example/allavo-version.json"))
                .openConnection() as HttpURLConnection).apply {
                connectTimeout = 15_000
                readTimeout = 15_000
                requestMethod = "GET"
                useCaches = false // always hit the network, never a cached response
            }
        } catch (_: Exception) { return null }
        return try {
            conn.inputStream.use { input ->
                val text = input.bufferedReader().readText()
                val json = JSONObject(text)
                // versionCode and url are required, so if either is missing the read throws and
                // gives null; versionName and notes fall back to defaults.
                UpdateInfo(
                    versionCode = json.getInt("versionCode"),
                    versionName = json.optString("versionName", "?"),
                    url = json.getString("url"),
                    notes = json.optString("notes", ""),
                )
            }
        } catch (_: Exception) { null
        } finally {
            conn.disconnect()
        }
    }
}
