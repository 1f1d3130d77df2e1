/*
 * Supplies the gateway screen's view pager with one fragment per GatewayFragmentType. It creates
 * the free or assigned list fragment for each position and labels each tab from that type's title
 * resource.
 */
package com.talveza.vcc.gatewaydetails

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.talveza.vcc.fragments.AssignedGatewayListFragment
import com.talveza.vcc.fragments.FreeGatewayListFragment

class GatewaySectionPagerAdapter(val context: Context,fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    /**
     * Built once on first use. Positions follow enum order, so 0 is FREE_REDISCOVERD and 1 is
     * ASSIGNED.
     */
    private val itemList by lazy {
        GatewayFragmentType.values()
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for a position, so each
     * call returns a fresh instance.
     */
    override fun getItem(position: Int): Fragment {
        val controllerPageTitle = itemList[position]
        return when(controllerPageTitle){
            GatewayFragmentType.FREE_REDISCOVERD ->  FreeGatewayListFragment.newInstance()
            GatewayFragmentType.ASSIGNED -> AssignedGatewayListFragment.newInstance()
        }
    }

    override fun getCount(): Int {
        return itemList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.getString(itemList[position].title_resId)
    }

}
