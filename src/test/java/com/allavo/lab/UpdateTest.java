/*
 * Drives the in-app updater under Robolectric against a local server.UpdateServer that serves a
 * folder filled by UpdateFolder, reaching the sheet's button through check(). The first test
 * follows a newer version from the check, through the Allow step for unknown sources, to a
 * download that shows progress and ends in an install intent for the saved APK. The second reuses
 * one screen and one server to reach the up-to-date, failed-download and failed-check messages in
 * turn. Between checks it rewrites the folder and then closes the server.
 */
package com.allavo.lab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import h0.LayoutNode;
import server.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private static void check(Screen screen) {
        GrownUpsTest.scrollTo(screen, "Check for updates");
        screen.tap("Check for updates");
    }

    @Test
    public void checkShowsTheNewerVersionAndItsDownloadIsInstalled() throws Exception {
        // versionCode 2 beats the installed app, which the other test shows takes versionCode 1 as
        // the latest.
        File folder = UpdateFolder.write(temp.newFolder(), 2, "1.1", "A rubber duck.", 256 * 1024);
        try (UpdateServer server = UpdateServer.start(folder, 10)) {
            Screen screen = new Screen();
            GrownUpsTest.openSheet(screen);
            check(screen);
            // This is asserted before await, so the tap must show the checking state before the
            // result arrives.
            assertNotNull(screen.find("Checking\u2026"));
            screen.await("Version 1.1 is available");
            assertNotNull(screen.find("A rubber duck."));

            // While installs from unknown sources are not allowed, Install leads to an Allow
            // prompt, and Allow opens this package's system settings page rather than downloading.
            screen.tap("Install");
            screen.tap("Allow");
            Intent settings = shadowOf(screen.activity.getApplication()).getNextStartedActivity();
            assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
            assertEquals("package:com.allavo.lab", settings.getDataString());

            // Once the package manager reports the permission, the same button downloads.
            shadowOf(screen.activity.getPackageManager()).setCanRequestPackageInstalls(true);
            screen.tap("Install");
            float progress = -1;
            Intent install = null;
            long deadline = System.currentTimeMillis() + 10_000;
            // Runs 16 ms of frames at a time, for up to 10 s of wall time, until some activity is
            // started; if none is, install stays null and the asserts below fail with a
            // NullPointerException.
            while (install == null && System.currentTimeMillis() < deadline) {
                screen.idle(16);
                // Scans the tree's Progress semantics only until one reading strictly between 0
                // and 1 is caught; readings of 0 and 1 are skipped, so only a mid-download value
                // counts.
                for (LayoutNode node : progress > 0 ? List.<LayoutNode>of() : screen.nodes()) {
                    Object value = node.semantics().get("Progress");
                    if (value != null && (Float) value > 0 && (Float) value < 1) {
                        progress = (Float) value;
                    }
                }
                // The settings intent was already taken at the Allow step, so this returns the
                // next start, or null.
                install = shadowOf(screen.activity.getApplication()).getNextStartedActivity();
            }
            assertTrue(progress > 0);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            // The saved name carries the versionCode, as does the file read below from the updates
            // folder under external files.
            assertEquals("content://com.allavo.lab.fileprovider/updates/allavo-update-2.apk", install.getDataString());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            File apk = new File(screen.activity.getExternalFilesDir(null), "updates/allavo-update-2.apk");
            assertArrayEquals(Files.readAllBytes(new File(folder, "allavo-update.apk").toPath()), Files.readAllBytes(apk.toPath()));
        }
    }

    @Test
    public void anEqualVersionIsUpToDateAFailedDownloadOrCheckSaysSo() throws Exception {
        File folder = UpdateFolder.write(temp.newFolder(), 1, "1.0", "", 1024);
        // Not in try-with-resources, because the test closes the server itself before the last
        // check.
        UpdateServer server = UpdateServer.start(folder, 0);
        Screen screen = new Screen();
        GrownUpsTest.openSheet(screen);
        check(screen);
        screen.await("This is the latest version.");

        // The server keeps running while its folder is rewritten, and the next check must see the
        // new version.
        UpdateFolder.write(folder, 2, "1.1", "", 1024);
        // With the APK gone, the version check still succeeds but the download cannot.
        assertTrue(new File(folder, "allavo-update.apk").delete());
        // Granted up front, so Install downloads without the Allow step.
        shadowOf(screen.activity.getPackageManager()).setCanRequestPackageInstalls(true);
        check(screen);
        screen.await("Install");
        screen.tap("Install");
        screen.await("The download didn't finish. Try again on a steadier connection.");

        // With the server closed, the check cannot connect at all.
        server.close();
        check(screen);
        screen.await("Couldn't check. Is the phone online?");
    }
}
