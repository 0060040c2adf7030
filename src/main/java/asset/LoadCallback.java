/*
 * Callback for load outcomes: a compressed-asset notice and a coded result.
 */
package asset;

import java.io.Serializable;

public interface LoadCallback {
    void onCompressedAsset();

    void onResult(int code, Serializable result);
}
