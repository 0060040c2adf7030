/*
 * Checks MainActivity's home and lifecycle through Screen. Every LabTab label shows, and a tap
 * opens that tab's item through pendingItem and then completedItem. A second tap during the
 * opening is ignored. Touches keep the screen-on flag for three idle minutes. A rotation keeps the
 * same LabViewModel, and only a final destroy clears it. The tests read the model from
 * activity.viewModel and the layout tree from the content view.
 */
package com.allavo.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.focus.g0_2;
import app.lab.LabTab;
import app.lab.LabViewModel;
import h0.LayoutNode;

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
        // The tap sets pendingItem at once; after 1000 ms the item has moved to completedItem and
        // the home list is gone.
        assertEquals(LabTab.ATOM_BUILDER.item, lab.pendingItem.getValue());
        screen.idle(1000);
        assertEquals(LabTab.ATOM_BUILDER.item, lab.completedItem.getValue());
        assertNull(screen.find("Wiggle World"));
        screen.tap("Home");
        // Tapping "Home" clears completedItem and brings the toys back.
        assertNull(lab.completedItem.getValue());
        assertNotNull(screen.find("Wiggle World"));
    }

    @Test
    public void aSecondToyTappedWhileTheFirstOpensDoesNotReplaceIt() {
        Screen screen = new Screen();
        LabViewModel lab = (LabViewModel) screen.activity.viewModel.getValue();
        screen.tap("Atom Builder");
        // Tapped before the first toy has completed, yet completedItem still ends as the first
        // item.
        screen.tap("Wiggle World");
        screen.idle(1000);
        assertEquals(LabTab.ATOM_BUILDER.item, lab.completedItem.getValue());
    }

    @Test
    public void touchesKeepTheScreenOnForThreeIdleMinutes() {
        Screen screen = new Screen();
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // The 20 ms press starts the keep-on period.
        screen.press(10, 10, 20);
        assertTrue((screen.activity.getWindow().getAttributes().flags & keepOn) != 0);
        // idle rounds up to 16 ms slices, so 179_000 runs about 179 s; the flag is still set there
        // but cleared about 2 s later, placing the limit near three minutes.
        screen.idle(179_000);
        assertTrue((screen.activity.getWindow().getAttributes().flags & keepOn) != 0);
        screen.idle(2_000);
        assertFalse((screen.activity.getWindow().getAttributes().flags & keepOn) != 0);
        TextToSpeech tts = ((LabViewModel) screen.activity.viewModel.getValue()).speech.tts;
        screen.controller.pause().stop();
        // Stopping the activity stops speech.
        assertTrue(shadowOf(tts).isStopped());
    }

    @Test
    public void aRotationKeepsTheOpenToyAndTheOneViewModel() {
        Screen screen = new Screen();
        LabViewModel lab = (LabViewModel) screen.activity.viewModel.getValue();
        screen.tap("Atom Builder");
        screen.idle(800);
        Configuration landscape = new Configuration(screen.activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The activity is recreated, as the assertNotSame below confirms; visible() attaches the
        // new one so it lays out.
        MainActivity rotated = screen.controller.configurationChange(landscape).visible().get();
        screen.idle(100);
        assertNotSame(screen.activity, rotated);
        // Same model instance across the recreation, and speech is not released.
        assertSame(lab, rotated.viewModel.getValue());
        assertNotNull(lab.speech.tts);
        g0_2 view = (g0_2) ((ViewGroup) rotated.findViewById(android.R.id.content)).getChildAt(0);
        view.layoutRoot();
        // The "Atom" and "Home" tags in the new tree show the open toy survived.
        assertTrue(tags(view.getRoot()).containsAll(List.of("Atom", "Home")));
        // Only leaving for good clears the model.
        screen.controller.pause().stop().destroy();
        // Only the final destroy, not the configuration change, released speech.
        assertNull(lab.speech.tts);
    }

    private static List<Object> tags(LayoutNode node) {
        // Nodes without a tag add the string "null"; the list is depth-first with each parent
        // before its children.
        List<Object> tags = new ArrayList<>(List.of(String.valueOf(node.semantics().get("TestTag"))));
        for (LayoutNode child : node.getChildren()) {
            tags.addAll(tags(child));
        }
        return tags;
    }
}
