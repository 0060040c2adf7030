package app.update

/** What the version endpoint offers: the newer build, where to get it and what changed. */
data class UpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val url: String,
    @JvmField val notes: String,
)
