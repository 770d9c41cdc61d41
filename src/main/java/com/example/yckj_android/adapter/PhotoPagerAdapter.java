/*
 * Pages through a list of image URLs, creating one PhotoFragment per position from the URL at that
 * index.
 */
package com.example.yckj_android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.yckj_android.helper.PhotoFragment;

import java.util.ArrayList;

public class PhotoPagerAdapter extends FragmentPagerAdapter {
    /**
     * The list is kept by reference; getCount and getItem both read it, so its size sets the page
     * count.
     */
    private final ArrayList<String> urlList;

    public PhotoPagerAdapter(FragmentManager fm, ArrayList<String> urlList) {
        super(fm);
        this.urlList = urlList;
    }

    @Override
    public Fragment getItem(int i) {
        return PhotoFragment.newInstance(urlList.get(i));
    }

    @Override
    public int getCount() {
        return urlList.size();
    }
}
