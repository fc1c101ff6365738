/*
 * Shows one folder's tone files as a sorted ListView. A tap plays the file, and a long tap copies
 * it to the favourites folder or deletes it from there. Subclasses change only folder(), and every
 * path is that folder plus a listed name. The list is rebuilt on creation, whenever the tab
 * becomes visible, and after a deletion. One MediaPlayer at a time is kept in player, and it is
 * released before the next tap and when the view goes.
 */
package com.lordano.iphone;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Tab that lists the tones in TonosiPhone_Ringtones. A tap plays a tone; a long tap copies it into
 * TonosiPhone_Favoritos. The other tabs extend this class and only name another folder.
 */
public class P21Ringtone extends Fragment {
    /**
     * Null until onCreateView runs, so setUserVisibleHint refreshes only once it is set.
     */
    private ListView list;
    private MediaPlayer player;

    /** The folder this tab lists, as P1 writes it. */
    protected String folder() {
        return Environment.getExternalStorageDirectory().getPath() + "/TonosiPhone_Ringtones/";
    }

    static String favoriteFolder() {
        return Environment.getExternalStorageDirectory().getPath() + "/TonosiPhone_Favoritos/";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(getActivity());
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                play((String) parent.getItemAtPosition(position));
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                favorite((String) parent.getItemAtPosition(position));
                // Returning true consumes the long tap, so no ordinary click follows it.
                return true;
            }
        });
        refresh();
        return list;
    }

    /** P2 can open before P1's copies end, and favourites change from other tabs. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && list != null) refresh();
    }

    /** Lists the folder's file names in order; a missing folder gives an empty list. */
    private void refresh() {
        String[] names = new File(folder()).list();
        // File.list() returns null when the folder is missing or unreadable.
        if (names == null) names = new String[0];
        Arrays.sort(names);
        list.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names));
    }

    private void play(String name) {
        // Releasing first keeps at most one player alive, so a second tap stops the first tone.
        releasePlayer();
        player = new MediaPlayer();
        try {
            player.setDataSource(folder() + name);
            // prepare() is synchronous, so a file that cannot be opened throws IOException here.
            // The error is only printed, and the new player stays assigned until the next tap
            // releases it.
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the tone into the favourites folder, or, in the favourites tab itself, deletes it from
     * there, since a copy onto itself would empty the file.
     */
    private void favorite(String name) {
        // Only P23Favorite's folder equals favoriteFolder(), so only there does a long tap delete
        // instead of copy.
        if (folder().equals(favoriteFolder())) {
            new File(folder() + name).delete();
            refresh();
            Toast.makeText(getActivity(), "Removed from Favoritos", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // FileOutputStream truncates any earlier favourite of the same name. Long-tapping a
            // tone twice, or same-named tones in two tabs, leaves one file holding the last copy.
            // Both streams are closed even when a write fails.
            try (InputStream in = new FileInputStream(folder() + name);
                 OutputStream out = new FileOutputStream(favoriteFolder() + name)) {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
            }
            Toast.makeText(getActivity(), "Added to Favoritos", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // A missing favourites folder also ends here, with no toast.
            e.printStackTrace();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the playing tone when the pager drops this page's view or the activity is
        // destroyed.
        releasePlayer();
        super.onDestroyView();
    }
}
