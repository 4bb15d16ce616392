/*
 * Builds a two-tab home screen. initFragment fills titles and fragments in matching order, hands
 * them to MeViewPagerAdapter on the child fragment manager, and binds the SlidingTabLayout to the
 * ViewPager, starting on tab 0.
 */
package com.lordera.zntcqd.ui.activity.home

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.lordera.zntcqd.R
import com.lordera.zntcqd.adapter.MeViewPagerAdapter
import com.lordera.zntcqd.base.BaseViewModelFragment
import com.lordera.zntcqd.mvvm.view_model.TestViewModel

class HomeFragment : BaseViewModelFragment<TestViewModel>() {
    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Paired by index: 0 is the lines tab with Home1Fragment, and 1 is the tool tab with
     * ToolFragment.
     */
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()


    override fun providerVMClass() = TestViewModel::class.java

    override fun start() {

    }

    override fun initView() {

    }

    override fun initData() {
        initFragment()
        start()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Appends without clearing, so a second call would leave four titles and four fragments.
     */
    private fun initFragment() {
        titles.add("台词/Lines")
        titles.add("工具/Tool")
        fragments.add(Home1Fragment.newInstance())
        fragments.add(ToolFragment.newInstance())
        val adapter = MeViewPagerAdapter(
            childFragmentManager, fragments,
            titles
        )
        requireView().findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        // Set to the page count of 2, which keeps every page within range, so neither tab page is
        // torn down when the other is shown.
        requireView().findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = titles.size
        requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(requireView().findViewById(R.id.view_pager))
        requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).currentTab = 0
    }


    override fun layoutId() = R.layout.layout_home
}
