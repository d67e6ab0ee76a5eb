/*
 * Feeds a ViewPager one new CustomerListFragment per title, each told its tab position through the
 * "index" argument. The titles and the page count both come from the same array.
 */
package com.draledor.wedsmart.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.draledor.wedsmart.frament.message.CustomerListFragment;

/**
 * One customer list tab per title; the tab's position goes to the page as its "index".
 */
public class MessageListFragmentAdapter extends FragmentStatePagerAdapter {

	private String[] titlelist;

	public MessageListFragmentAdapter(FragmentManager fm, String[] titlelist) {
		super(fm);
		this.titlelist = titlelist;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titlelist[position];
	}

	@Override
	public Fragment getItem(int position) {
		// A fresh fragment is made on each call; with three titles, the third page gets index 2.
		Fragment fragment = new CustomerListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("index", position);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getCount() {
		return titlelist.length;
	}
}
