/*
 * Supplies one fragment per tab title to a view pager. The from string chooses the fragment type:
 * ListFragment for the store list, or RecommendListFragment for the recommendation list. Each new
 * fragment receives its tab position as the "index" argument. The page count and titles both come
 * from the same title array.
 */
package com.draledor.wedsmart.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.draledor.wedsmart.frament.main.business.list.ListFragment;
import com.draledor.wedsmart.frament.main.business.list.RecommendListFragment;

public class BusinessListFragmentAdapter extends FragmentStatePagerAdapter {

	private String[] titlelist;

	/**
	 * Compared by exact string in getItem; only "BusinessListFragment" and
	 * "BusinessListByReceiptFragment" produce a fragment.
	 */
	private String from;//区分是商家列表还是推荐名单

    public BusinessListFragmentAdapter(FragmentManager fm, String[] titlelist ,String from) {
        super(fm);
        this.titlelist = titlelist;
		this.from=from;
    }

	@Override
	public CharSequence getPageTitle(int position) {
		return titlelist[position];
	}

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
		// Any other from value leaves fragment null, and setArguments below then throws
		// NullPointerException.
		if("BusinessListFragment".equals(from))
		{
			fragment = new ListFragment();
		}else if("BusinessListByReceiptFragment".equals(from))
		{
			fragment=new RecommendListFragment();
		}

		Bundle bundle = new Bundle();
		// For example, the third tab gets index 2. The new fragment reads this value to know which
		// tab it serves.
		bundle.putInt("index",position);
		fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        // The title array sets both the number of pages and their titles, so it must be non-null.
        return titlelist.length;
    }
}
