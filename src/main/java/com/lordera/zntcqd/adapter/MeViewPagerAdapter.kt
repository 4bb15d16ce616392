package com.lordera.zntcqd.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages of the home tabs; the tab layout reads each page's title from getPageTitle. */
class MeViewPagerAdapter(
    fm: FragmentManager,
    private val fragments: ArrayList<Fragment>,
    private val titles: ArrayList<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    /**
     * titles must hold at least as many entries as fragments, because getCount counts fragments
     * only; a shorter list throws here.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
