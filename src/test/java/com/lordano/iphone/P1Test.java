/*
 * Checks P1 under Robolectric. With the write permission granted, or below API 23, P1 fills three
 * external-storage folders with tones and opens P2 after a delay; without it, P1 asks, and a
 * refusal leaves storage untouched. P1 copies on threads it never joins, so the tests poll the
 * folders' file counts before advancing the main looper's clock to catch the P2 start. P2Test also
 * uses the static helpers to reach a P2 with real folders.
 */
package com.lordano.iphone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class P1Test {
    static final String[] FOLDERS = {"TonosiPhone_Ringtones", "TonosiPhone_Notificaciones", "TonosiPhone_Whatsapp"};
    /**
     * Expected file count of each folder in FOLDERS, in the same order; awaitCopies treats
     * reaching these counts as finished.
     */
    static final int[] COUNTS = {435, 374, 305};

    static File folder(String name) {
        return new File(Environment.getExternalStorageDirectory(), name);
    }

    static int count(String name) {
        String[] files = folder(name).list();
        // A missing folder counts as 0, so polling can start before P1 creates it.
        return files == null ? 0 : files.length;
    }

    /** P1's copy threads are never joined: waits, bounded, until the three folders are full. */
    static void awaitCopies() throws InterruptedException {
        // 600 rounds of 50 ms bound the wait to about 30 seconds of real time.
        for (int i = 0; i < 600; i++) {
            if (count(FOLDERS[0]) == COUNTS[0] && count(FOLDERS[1]) == COUNTS[1]
                    && count(FOLDERS[2]) == COUNTS[2] && folder("TonosiPhone_Favoritos").isDirectory()) {
                Thread.sleep(200); // lets the last file of each folder be written out
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("copies did not finish: " + count(FOLDERS[0]) + ", " + count(FOLDERS[1]) + ", " + count(FOLDERS[2]));
    }

    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Starts P1 as the launcher does, with the permission granted, and returns the Intent it opens P2 with. */
    static Intent startP1AndWaitForP2() throws Exception {
        grant();
        P1 p1 = Robolectric.buildActivity(P1.class).setup().get();
        awaitCopies();
        // Runs P1's delayed P2 launch, which the first test pins at 6000 ms after a launch with
        // the permission granted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        // Returns null if P2 has not been started by then.
        return shadowOf(p1).getNextStartedActivity();
    }

    /** P2 starts {@code millis} after {@code from} on the main looper's clock, not before, and P1 finishes. */
    private static void assertOpensP2After(P1 p1, long from, long millis) {
        ShadowActivity shadow = shadowOf(p1);
        // Idles to one millisecond before the deadline. For example, with from 1000, millis 6000
        // and the clock now at 3000, it idles 3999 ms to 6999, where nothing may have started yet,
        // and the next 1 ms reaches 7000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(from + millis - 1 - SystemClock.uptimeMillis()));
        assertNull(shadow.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(P2.class.getName(), intent.getComponent().getClassName());
        assertTrue(p1.isFinishing());
    }

    @Test
    public void grantedCopiesEveryToneAndOpensP2After6000ms() throws Exception {
        grant();
        long launched = SystemClock.uptimeMillis();
        P1 p1 = Robolectric.buildActivity(P1.class).setup().get();
        // The first child of the content view is the splash layout, whose first child holds the
        // title.
        ViewGroup splash = (ViewGroup) ((ViewGroup) p1.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Tonos iPhone", ((TextView) splash.getChildAt(0)).getText().toString());
        awaitCopies();
        byte[] asset;
        try (InputStream in = p1.getAssets().open("Tank.1.mp3")) {
            asset = new byte[in.available()];
            assertEquals(asset.length, in.read(asset));
        }
        // Each checked copy must equal the asset byte for byte, whatever its name in the folder.
        assertArrayEquals(asset, Files.readAllBytes(new File(folder(FOLDERS[0]), "07-rain-drops.mp3").toPath()));
        assertArrayEquals(asset, Files.readAllBytes(new File(folder(FOLDERS[1]), "Zumbido-de-moscas.mp3").toPath()));
        assertArrayEquals(asset, Files.readAllBytes(new File(folder(FOLDERS[2]), "Tank.1.mp3").toPath()));
        // A name with an ampersand must survive the copy as a plain file.
        assertTrue(new File(folder(FOLDERS[2]), "pokemon-red-&-blue-gym-le.mp3").isFile());
        assertOpensP2After(p1, launched, 6000);
    }

    @Test
    public void withoutPermissionItIsRequestedAndAGrantCopiesAndOpensP2After5000ms() throws Exception {
        P1 p1 = Robolectric.buildActivity(P1.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(p1).getLastRequestedPermission();
        assertEquals(112, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Robolectric records the permission dialog as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(p1).getNextStartedActivity().getAction());
        assertFalse(p1.isFinishing()); // stays to receive the result
        // Nothing is copied before the result arrives.
        assertFalse(folder(FOLDERS[0]).exists());

        long granted = SystemClock.uptimeMillis();
        // Delivers a grant as the system would, with the same request code.
        p1.onRequestPermissionsResult(112, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        awaitCopies();
        // Timed from the grant, and 5000 ms rather than the 6000 ms after a launch that already
        // had the permission.
        assertOpensP2After(p1, granted, 5000);
    }

    @Test
    public void aRefusalOnlyShowsTheToast() throws Exception {
        P1 p1 = Robolectric.buildActivity(P1.class).setup().get();
        shadowOf(p1).getNextStartedActivity(); // the permission request
        p1.onRequestPermissionsResult(112, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The app was not allowed to write to your storage."));
        // Runs past both delays on the looper clock, then waits real time so any started copy
        // thread would have made its folder by the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        Thread.sleep(500);
        assertNull(shadowOf(p1).getNextStartedActivity());
        for (String name : FOLDERS) assertFalse(folder(name).exists());
    }

    @Test
    public void beforeApi23ItCopiesWithoutAskingAndOpensP2After6000ms() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // Pretends API 22, where runtime permissions do not exist; the finally block restores the
        // real value so later tests see it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        long launched = SystemClock.uptimeMillis();
        P1 p1;
        try {
            p1 = Robolectric.buildActivity(P1.class).setup().get();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertNull(shadowOf(p1).getLastRequestedPermission());
        awaitCopies();
        assertOpensP2After(p1, launched, 6000);
    }

    @Test
    public void aFolderThatExistsIsNotCopiedIntoAgain() throws Exception {
        // A pre-existing, empty notification folder must make P1 skip copying into that folder.
        assertTrue(folder(FOLDERS[1]).mkdirs());
        grant();
        Robolectric.buildActivity(P1.class).setup();
        // Waits only on the other two folders, which are still copied.
        for (int i = 0; i < 600 && count(FOLDERS[0]) + count(FOLDERS[2]) < COUNTS[0] + COUNTS[2]; i++) Thread.sleep(50);
        assertEquals(COUNTS[0], count(FOLDERS[0]));
        // Still empty: the existing folder was left alone.
        assertEquals(0, count(FOLDERS[1]));
    }
}
