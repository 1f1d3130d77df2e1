/*
 * Supplies one pager page per RunnigHrGraphContentType constant, in declaration order. Each page
 * is a RunningHrBaseFragment built from the constant at that position, and its tab title is the
 * constant's string resource uppercased in the app locale.
 */
package com.talveza.vcc.runnighour.graph

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails

class RunningHrFragmentPagerAdapter(
    val appCompatActivity: AppCompatActivity,
    fragmentManager: FragmentManager, var projectId: String
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    /**
     * Enum values() returns a new array on every call, so the array is cached once for getItem,
     * getCount and getPageTitle.
     */
    private val arrayGraphContentType: Array<RunnigHrGraphContentType> by lazy {
        RunnigHrGraphContentType.values()
    }

    /**
     * FragmentStatePagerAdapter calls this only when it needs a new fragment for a position, so
     * each call builds a fresh instance.
     */
    override fun getItem(position: Int): Fragment {
        logDetails("RunningHrFragAdater_getitem", "Reset")
        return RunningHrBaseFragment.getInstance(
            arrayGraphContentType[position]
        )
    }

    override fun getCount(): Int {
        return arrayGraphContentType.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return (appCompatActivity.getStringValue(arrayGraphContentType[position].title_res_id)
            .uppercase(ConstantValues.getAppLocale()))
    }

}
