/*
 * Keeps a named file together with an executor and a callback, and picks a byte table from
 * SdkTable by Android API level when constructed. openStream opens an asset through its file
 * descriptor; when that fails it tells the callback about compressed assets and returns null
 * instead of throwing. postResult wraps a code and a result in a CallbackTask, so onResult runs on
 * the executor's thread rather than on the caller's.
 */
package asset;

import android.content.res.AssetManager;
import android.os.Build;

import config.LoadOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetLoader {

    public boolean ready = false;

    public byte[] data;

    public Chunk[] chunks;

    public final Executor executor;

    public final LoadCallback callback;

    public final String name;
    public final File file;

    public final byte[] sdkBytes;

    public AssetLoader(AssetManager assetManager, Executor executor, LoadCallback loadCallback, String name, File file) {
        byte[] selected;
        this.executor = executor;
        this.callback = loadCallback;
        this.name = name;
        this.file = file;
        int sdkInt = Build.VERSION.SDK_INT;
        // Levels above 34 or below 26 get no table and leave sdkBytes null; 28 to 30 share one
        // table and 31 to 34 another, e.g. level 29 selects bytesApi28.
        if (sdkInt > 34) {
            selected = null;
        } else {
            switch (sdkInt) {
                case 26:
                    selected = SdkTable.bytesApi26;
                    break;
                case 27:
                    selected = SdkTable.bytesApi27;
                    break;
                case 28:
                case 29:
                case 30:
                    selected = SdkTable.bytesApi28;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    selected = SdkTable.bytesApi31;
                    break;
                default:
                    selected = null;
                    break;
            }
        }
        this.sdkBytes = selected;
    }

    public final FileInputStream openStream(AssetManager assetManager, String path) throws IOException {
        try {
            return assetManager.openFd(path).createInputStream();
        } catch (FileNotFoundException exception) {
            // A compressed asset cannot be opened through a file descriptor.
            String message = exception.getMessage();
            if (message != null && message.contains("compressed")) {
                this.callback.onCompressedAsset();
            }
            // Null comes back for every missing asset, compressed or not, so callers must check
            // for it.
            return null;
        }
    }

    public final void postResult(int code, Serializable result) {
        this.executor.execute(new CallbackTask(this, code, result));
    }
}
