/*
 * Supplies a ViewPager2 with its pages. The constructor builds one code editor fragment and
 * returns it for every position. When multiple tabs are off, the page count and the fragment array
 * given to callers are both cut down to one entry.
 */
package com.calraren.pythonide.code_editor.view_pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calraren.pythonide.code_editor.BaseCodeFragment;
import com.calraren.pythonide.code_editor.FragmentCodeEditor;

import java.util.Arrays;

public class ViewPagerFragmentAdapter extends FragmentStateAdapter {

    boolean showMultipleTabs = true;
    private String[] tabTitles = new String[]{"Code"};
    BaseCodeFragment[] allFragments;
    BaseCodeFragment fragmentOne;

    public ViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity,
                                    boolean showMultipleTabs) {
        super(fragmentActivity);
        fragmentOne = new FragmentCodeEditor();
        allFragments = new BaseCodeFragment[]{fragmentOne};
        this.showMultipleTabs = showMultipleTabs;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // only the code editor tab exists
        return allFragments[0];
    }

    @Override
    public int getItemCount() {
        // tabTitles holds a single title, so this returns 1 whether or not multiple tabs are
        // shown.
        return showMultipleTabs ? tabTitles.length : 1;
    }

    public BaseCodeFragment[] getAllFragments() {

        // With tabs off, copyOfRange(allFragments, 0, 1) builds a new one-element array holding
        // only the first fragment; with tabs on, the field itself is returned.
        return this.showMultipleTabs ? allFragments : Arrays.copyOfRange(allFragments, 0, 1);
    }
}
