/*
 * Serves fragments and their titles to a ViewPager from two parallel lists filled through addPage,
 * where a position indexes both lists.
 */
package com.dradario.relax.listenfeature.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Fragment pager adapter holding a title for every page
 */
class ListenPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    private val fragments = mutableListOf<Fragment>()
    private val pageTitles = mutableListOf<String>()

    /**
     * Appending to both lists together keeps each fragment and its title at the same index. Pages
     * added after the pager has read the count need notifyDataSetChanged, which this method does
     * not call.
     */
    fun addPage(page: Fragment, pageTitle: String) {
        fragments.add(page)
        pageTitles.add(pageTitle)
    }

    override fun getCount(): Int = fragments.size

    /**
     * Returns the stored fragment itself; a position outside 0 until getCount throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return pageTitles[position]
    }
}
