/*
 * A closed set of update-flow states. The objects carry nothing, while the available, downloading
 * and permission states each hold the UpdateInfo they concern. ComposableSwitch reads that info to
 * start a download.
 */
package app.install

import app.update.UpdateInfo

/** Where the update flow stands; UpdateScreen draws one view for each. */
sealed class UpdateState

object UpdateIdle : UpdateState()

object UpdateChecking : UpdateState()

object UpToDate : UpdateState()

object UpdateCheckFailed : UpdateState()

data class UpdateAvailable(@JvmField val info: UpdateInfo) : UpdateState()

/** progress runs from 0 to 1; a negative value while the size isn't known. */
data class UpdateDownloading(@JvmField val info: UpdateInfo, @JvmField val progress: Float) : UpdateState()

object DownloadFailed : UpdateState()

data class InstallPermissionNeeded(@JvmField val info: UpdateInfo) : UpdateState()
