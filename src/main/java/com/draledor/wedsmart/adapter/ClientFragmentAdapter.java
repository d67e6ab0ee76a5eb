/*
 * Pages a ViewPager through one ClientListFragment per title, with the title array fixing both the
 * page count and each tab label. getItem builds a new ClientListFragment_ and gives it its page
 * index through setIndex.
 */
package com.draledor.wedsmart.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.draledor.wedsmart.frament.main.client.ClientListFragment;
import com.draledor.wedsmart.frament.main.client.ClientListFragment_;

public class ClientFragmentAdapter extends FragmentStatePagerAdapter {
    private String[] titlelist;

    public ClientFragmentAdapter(FragmentManager fm, String[] titlelist) {
        super(fm);
        this.titlelist=titlelist;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titlelist[position];
    }

    @Override
    public Fragment getItem(int position) {
        ClientListFragment clientListFragment= new ClientListFragment_();
        clientListFragment.setIndex(position);
        return clientListFragment;
    }

    @Override
    public int getCount() {
        return titlelist.length;
    }


    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged instead of
     * keeping the existing fragments.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


}
