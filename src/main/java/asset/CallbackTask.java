/*
 * A Runnable that hands a loader's result code and payload to that loader's callback, on whichever
 * thread runs it.
 */
package asset;

import java.io.Serializable;

public final class CallbackTask implements Runnable {

    public final AssetLoader loader;

    public final int code;

    public final Object result;

    public CallbackTask(AssetLoader loader, int code, Serializable result) {
        this.loader = loader;
        this.code = code;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.loader.callback.onResult(this.code, (Serializable) this.result);
    }
}
