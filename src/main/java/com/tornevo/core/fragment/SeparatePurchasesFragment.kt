/*
 * Shows the user's purchases in a two-tab pager titled Courses and Test Series. The adapter stores
 * only titles and builds each page fragment from its title when the pager asks for it, so
 * populateFragment must run before the adapter is attached. Tabs and pager are linked by
 * setupWithViewPager and also by an explicit listener in each direction.
 */
package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tornevo.core.databinding.FragmentSeparatePurchasesLayoutBinding
import com.google.android.material.tabs.TabLayout

class SeparatePurchasesFragment : CustomFragment() {

    private lateinit var binding: FragmentSeparatePurchasesLayoutBinding
    private lateinit var pagerAdapter: ViewPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSeparatePurchasesLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager keeps the page fragments nested in this fragment's lifecycle.
        pagerAdapter = ViewPagerAdapter(childFragmentManager)
        populateFragment()
        binding.purchasePager.adapter = pagerAdapter
        binding.purchaseTabs.setupWithViewPager(binding.purchasePager)
        binding.purchasePager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.purchaseTabs
            )
        )
        binding.purchaseTabs.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(
                binding.purchasePager
            )
        )
    }

    private fun populateFragment() {
        pagerAdapter.addFragment("Courses")
        pagerAdapter.addFragment("Test Series")
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to resumed; the
     * other pages stop at started.
     */
    class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(
        fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        private val titles = ArrayList<String>()

        fun addFragment(title: String) {
            titles.add(title)
        }

        private fun getFragment(position: Int): Fragment {
            // The title must match exactly. Any other title, including "Courses", gives
            // MyCourseFragment, so position 0 yields MyCourseFragment and position 1 yields
            // MyTestSeriesFragment.
            return if (titles[position] == "Test Series") {
                MyTestSeriesFragment()
            } else {
                MyCourseFragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        /**
         * FragmentPagerAdapter calls this only when the manager holds no fragment for the
         * position, so a new instance on each call is expected.
         */
        override fun getItem(position: Int): Fragment {
            return getFragment(position)
        }

        override fun getCount(): Int {
            return titles.size
        }
    }
}
