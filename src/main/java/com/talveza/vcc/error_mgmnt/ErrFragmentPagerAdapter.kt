/*
 * Supplies one pager page for each ErrorScreenType value, and each page is an ErrorBaseFragment
 * built for the current project id. resetProjectId swaps the id and notifies the pager. Every item
 * reports POSITION_NONE, so the pager drops its fragments and calls getItem again. Item ids also
 * change with the project hash, so fragments tagged for the old project are not reused.
 */
package com.talveza.vcc.error_mgmnt

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails

class ErrFragmentPagerAdapter(
    val appCompatActivity: AppCompatActivity,
    fragmentManager: FragmentManager, var projectId: String
) : FragmentPagerAdapter(fragmentManager,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

   private val errTypeArr by lazy {
       ErrorScreenType.values()
   }

    override fun getItem(position: Int): Fragment {
        logDetails("ErrFragAdater_getitem","Reset")
        return ErrorBaseFragment.getInstance(StuffErrorPageInfo(errTypeArr.get(position), projectId))
    }

    override fun getCount(): Int {
       return errTypeArr.size
    }

    override fun getItemId(position: Int): Long {
       // The high 32 bits hold the project id hash and the low bits hold the position; for
       // example, hash 5 and position 1 give 21474836481.
       return (projectId.hashCode().toLong() shl 32) or position.toLong()
    }

    override fun getItemPosition(`object`: Any): Int {
       return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
       return appCompatActivity.getStringValue(errTypeArr.get(position).title_res_id).uppercase(ConstantValues.getAppLocale())
    }

    fun resetProjectId(projectId: String){
        this.projectId=projectId
        logDetails("ErrFragAdater","Reset")
        notifyDataSetChanged()

    }
}
