package com.allavo.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lab.LabTab;
import app.lab.LabViewModel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void homeShowsTheFiveToysAndATapOpensOne() {
        Screen screen = new Screen();
        for (LabTab tab : LabTab.values()) {
            assertNotNull(tab.label, screen.find(tab.label));
        }
        LabViewModel lab = (LabViewModel) screen.activity.viewModel.getValue();
        screen.tap("Atom Builder");
        assertEquals(LabTab.ATOM_BUILDER.item, lab.pendingItem.getValue());
        screen.idle(1000);
        assertEquals(LabTab.ATOM_BUILDER.item, lab.completedItem.getValue());
        assertNull(screen.find("Wiggle World"));
        screen.tap("Home");
        assertNull(lab.completedItem.getValue());
        assertNotNull(screen.find("Wiggle World"));
    }

    @Test
    public void aSecondToyTappedWhileTheFirstOpensDoesNotReplaceIt() {
        Screen screen = new Screen();
        LabViewModel lab = (LabViewModel) screen.activity.viewModel.getValue();
        screen.tap("Atom Builder");
        screen.tap("Wiggle World");
        screen.idle(1000);
        assertEquals(LabTab.ATOM_BUILDER.item, lab.completedItem.getValue());
    }

    @Test
    public void touchesKeepTheScreenOnForThreeIdleMinutes() {
        Screen screen = new Screen();
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        screen.press(10, 10, 20);
        assertTrue((screen.activity.getWindow().getAttributes().flags & keepOn) != 0);
        screen.idle(179_000);
        assertTrue((screen.activity.getWindow().getAttributes().flags & keepOn) != 0);
        screen.idle(2_000);
        assertFalse((screen.activity.getWindow().getAttributes().flags & keepOn) != 0);
        TextToSpeech tts = ((LabViewModel) screen.activity.viewModel.getValue()).speech.tts;
        screen.controller.pause().stop();
        assertTrue(shadowOf(tts).isStopped());
    }
}
