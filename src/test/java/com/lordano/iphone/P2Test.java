/*
 * Drives P2 under Robolectric, usually on folders filled by running P1 through P1Test's helper.
 * Through the pager it checks that each of the four tabs lists its folder sorted, that taps play
 * and release MediaPlayers, and that long taps copy into and delete from the favourites folder.
 */
package com.lordano.iphone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class P2Test {
    /**
     * The three arrays run in page order, so index 2 is the Whatsapp tab and index 3 is Favoritos.
     */
    private static final String[] TITLES = {"Tonos para iPhone", "Divertidos", "Variados", "Favoritos"};
    private static final Class<?>[] TABS = {P21Ringtone.class, P22Alert.class, P24whatsapp.class, P23Favorite.class};
    private static final String[] FOLDERS = {"TonosiPhone_Ringtones", "TonosiPhone_Notificaciones", "TonosiPhone_Whatsapp", "TonosiPhone_Favoritos"};

    /** Shows page {@code position}, as a swipe does, and returns its tone list. */
    private static ListView tab(P2 p2, int position) {
        ViewPager pager = p2.findViewById(R.id.pager);
        // Passing false jumps without animation, so the page is current at once.
        pager.setCurrentItem(position, false);
        // Idling runs the pager's pending fragment work so the page's view exists.
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the page's fragment by a tag built from the pager id and position.
        Fragment tab = p2.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        assertEquals(TABS[position], tab.getClass());
        return (ListView) tab.getView();
    }

    private static List<String> items(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add((String) list.getAdapter().getItem(i));
        return names;
    }

    private static void longTap(ListView list, int position) {
        // Calls the listener directly with a null view, which P21Ringtone's listener never reads.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
    }

    @Test
    public void p2AsP1OpensItShowsFourTitledTabsEachListingItsFolder() throws Exception {
        P2 p2 = Robolectric.buildActivity(P2.class, P1Test.startP1AndWaitForP2()).setup().get();
        ViewPager pager = p2.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        PagerTabStrip strip = (PagerTabStrip) pager.getChildAt(0);
        // At page 0, child 2 of the strip is read as the next page's title; in the loop, child 1
        // is read as the current one.
        assertEquals(TITLES[1], ((TextView) strip.getChildAt(2)).getText().toString());
        for (int i = 0; i < 4; i++) {
            assertEquals(TITLES[i], pager.getAdapter().getPageTitle(i));
            // Built the way refresh() builds its list, so the order must match too.
            String[] expected = P1Test.folder(FOLDERS[i]).list();
            Arrays.sort(expected);
            assertEquals(Arrays.asList(expected), items(tab(p2, i)));
            assertEquals(TITLES[i], ((TextView) strip.getChildAt(1)).getText().toString());
        }
        // 305 is P1Test's count for TonosiPhone_Whatsapp.
        assertEquals(305, items(tab(p2, 2)).size());
        assertEquals("07-rain-drops.mp3", items(tab(p2, 0)).get(0));
    }

    @Test
    public void aMissingFolderGivesAnEmptyList() {
        // Without P1 no folder exists, so the first tab must show nothing rather than fail.
        P2 p2 = Robolectric.buildActivity(P2.class).setup().get();
        assertTrue(items(tab(p2, 0)).isEmpty());
    }

    @Test
    public void aTapPlaysTheToneAndReleasesThePreviousPlayer() throws Exception {
        ActivityController<P2> controller = Robolectric.buildActivity(P2.class, P1Test.startP1AndWaitForP2()).setup();
        ListView list = tab(controller.get(), 1);
        final List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer the shadow creates, in creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        for (int i = 0; i < 2; i++) {
            String path = new File(P1Test.folder(FOLDERS[1]), items(list).get(i)).getPath();
            // Registers media info for each path, here 1000 ms long and prepared with no delay, so
            // the shadow player can play it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
            list.performItemClick(null, i, i);
        }
        assertEquals(2, players.size());
        // END is the state after release(), so the second tap released the first player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());
        assertEquals(DataSource.toDataSource(new File(P1Test.folder(FOLDERS[1]), items(list).get(1)).getPath()),
                shadowOf(players.get(1)).getDataSource());
        controller.destroy();
        // Destroying the activity releases the player that is still playing.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
    }

    @Test
    public void aLongTapAddsToFavoritosAndALongTapThereTakesItOut() throws Exception {
        P2 p2 = Robolectric.buildActivity(P2.class, P1Test.startP1AndWaitForP2()).setup().get();
        ListView whatsapp = tab(p2, 2);
        String name = items(whatsapp).get(3);
        longTap(whatsapp, 3);
        assertEquals("Added to Favoritos", ShadowToast.getTextOfLatestToast());
        File favorite = new File(P1Test.folder(FOLDERS[3]), name);
        // The favourite copy must match its source byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(P1Test.folder(FOLDERS[2]), name).toPath()), Files.readAllBytes(favorite.toPath()));

        ListView favorites = tab(p2, 3);
        // Favoritos held nothing before, so the copied tone is its only item; switching to the tab
        // refreshes its list.
        assertEquals(Arrays.asList(name), items(favorites));
        longTap(favorites, 0);
        assertFalse(favorite.exists());
        // The list is rebuilt after the delete, not just the file removed.
        assertTrue(items(favorites).isEmpty());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // Deleting from Favoritos leaves the source tone in place.
        assertTrue(new File(P1Test.folder(FOLDERS[2]), name).exists());
    }
}
