/*
 * Writes the two files an update check reads into one folder and returns that folder, so a test
 * can pass it straight to server.UpdateServer.start.
 */
package com.allavo.lab;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

// Fills a folder for the update server: the version JSON for the given version and an APK of the
// given size for it to point to.
public final class UpdateFolder {
    private UpdateFolder() {
    }

    public static File write(File folder, int versionCode, String versionName, String notes, int apkBytes) throws IOException {
        folder.mkdirs();
        // versionName and notes go in unescaped, so they must hold no quote or backslash; the
        // url's file name matches the APK written below.
        String json = "{\"versionCode\": " + versionCode + ", \"versionName\": \"" + versionName
                + "\", \"url\": \"{server}/allavo-update.apk\", \"notes\": \"" + notes + "\"}";
        Files.write(new File(folder, server.UpdateServer.VERSION_FILE).toPath(), json.getBytes(StandardCharsets.UTF_8));
        byte[] apk = new byte[apkBytes];
        for (int i = 0; i < apk.length; i++) {
            // Each byte is the low 8 bits of i*31+7: i=9 gives 286, stored as 30. A copy that
            // drops or shifts bytes then fails a byte-for-byte compare.
            apk[i] = (byte) (i * 31 + 7);
        }
        Files.write(new File(folder, "allavo-update.apk").toPath(), apk);
        return folder;
    }
}
