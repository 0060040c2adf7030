/*
 * Each field is built once, at class load, by label: a composable lambda with its own int key that
 * shows the given text. The two Install labels are separate instances with different keys.
 */
package app.install;

import kotlin.Unit;

// The button labels of the grown-ups' screens, as composable button content.
public final class ScreenComposables {
    public static final H.c_2 clearBuiltButton = label(-1161231548, "Clear");
    public static final H.c_2 allowInstallButton = label(1950237512, "Allow");
    public static final H.c_2 retryInstallButton = label(-2118102331, "Install");
    public static final H.c_2 installButton = label(-718829734, "Install");
    public static final H.c_2 dismissButton = label(1320315419, "Not now");
    public static final H.c_2 checkButton = label(-1425318597, "Check for updates");
    public static final H.c_2 installVoiceButton = label(-377014206, "Install a voice");
    public static final H.c_2 testVoiceButton = label(2040213447, "Test");
    public static final H.c_2 voiceSettingsButton = label(-1015209848, "Voice settings");

    private ScreenComposables() {
    }

    private static H.c_2 label(int key, String text) {
        return new H.c_2(key, false, (E1.f_2) (row, composer, changed) -> {
            z.p_2 c = (z.p_2) composer;
            // The N() branch is taken only when changed has bit 16 set and bit 1 clear and c.y()
            // holds; otherwise the text is passed to w.K0_2.b.
            if ((((Integer) changed) & 17) == 16 && c.y()) {
                c.N();
            } else {
                w.K0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        });
    }
}
