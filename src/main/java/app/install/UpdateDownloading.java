package app.install;

// The update state while the new version downloads: what is downloading and the share done, 0 to 1
// (negative while the size is not known).
public final class UpdateDownloading {
    public final Object info;
    public final float progress;

    public UpdateDownloading(Object info, float progress) {
        this.info = info;
        this.progress = progress;
    }
}
