/*
 * Supplies four fragment pages and their Spanish titles by position, for a pager that asks the
 * adapter which fragment and title belong at each index.
 */
package com.lordano.iphone;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class S3PagerAdapter extends FragmentPagerAdapter {
	public S3PagerAdapter(FragmentManager fm){
		super(fm);
	}
	
	/**
	 * Count returned by getCount, so the pager only requests positions 0 to 3.
	 */
	final int S3_PAGES = 4;

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		switch (position) {
		case 0:
			fragment = new P21Ringtone();
			break;
		case 1:
			fragment = new P22Alert();
			break;
		// Position 3 creates P23Favorite and position 2 creates P24whatsapp.
		case 3:
			fragment = new P23Favorite();
			break;
		case 2:
			fragment = new P24whatsapp();
			break;
		default:
			break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return S3_PAGES;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		switch (position) {
		case 0:
			return "Tonos para iPhone";
		case 1:
			return "Divertidos";
		case 2:
			return "Variados";
		case 3:
			return "Favoritos";
		}
		// Positions outside 0 to 3 get no title.
		return null;
	}
}
