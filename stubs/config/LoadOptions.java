// Stand-in for the profile installer's diagnostics callback (ProfileInstaller's DiagnosticsCallback
// that logs, as LOG_DIAGNOSTICS does) under a made-up name: each diagnostic and result goes to the log
// under the tag ProfileInstaller.
package config;

import android.util.Log;

import java.io.Serializable;

public final class LoadOptions implements asset.LoadCallback {
    private static final String[] RESULTS = {"", "RESULT_INSTALL_SUCCESS", "RESULT_ALREADY_INSTALLED",
            "RESULT_UNSUPPORTED_ART_VERSION", "RESULT_NOT_WRITABLE", "RESULT_DESIRED_FORMAT_UNSUPPORTED",
            "RESULT_BASELINE_PROFILE_NOT_FOUND", "RESULT_IO_EXCEPTION", "RESULT_PARSE_EXCEPTION",
            "RESULT_META_FILE_REQUIRED_BUT_NOT_FOUND", "RESULT_INSTALL_SKIP_FILE_SUCCESS", "RESULT_DELETE_SKIP_FILE_SUCCESS"};

    @Override
    public void onCompressedAsset() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResult(int code, Serializable result) {
        String message = code > 0 && code < RESULTS.length ? RESULTS[code] : "" + code;
        if (result instanceof Throwable) {
            Log.e("ProfileInstaller", message, (Throwable) result);
        } else {
            Log.d("ProfileInstaller", result == null ? message : message + " " + result);
        }
    }
}
