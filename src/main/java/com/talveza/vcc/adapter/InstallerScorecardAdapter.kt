/*
 * Shows scorecard cells in a RecyclerView, pairing each title with the value at the same index.
 * The screen reference and selected language are resolved lazily, once. They set the size of every
 * cell in onCreateViewHolder and the title text size in onBindViewHolder. The background colour
 * follows the row position. updateData swaps both lists together.
 */
package com.talveza.vcc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.OperatorScoreboardRowNewBinding
import com.talveza.vcc.language.AppLanguage
import com.talveza.vcc.language.ScreenRef
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.getLayoutParmsForCell
import com.talveza.vcc.util.setCustomTextSizeForCircularContentLayout
import com.talveza.vcc.util.UIGraphicsUtils

class InstallerScorecardAdapter(
    context: Context, listTitle: List<String>, listValue: List<String>
) : RecyclerView.Adapter<InstallerScorecardAdapter.BindingViewHolder>() {
    private val screenRef: ScreenRef by lazy { ScreenRef.INSTALLER_DSHB_SCORECARD }
    /**
     * Read from preferences on first use and kept for the adapter's lifetime, so a language
     * changed afterwards does not reach this adapter.
     */
    private val appLang: AppLanguage by lazy { PreferenceUtil(JCHApplication.getAppContext()).selectedLanguage }

    inner class BindingViewHolder(val binding: OperatorScoreboardRowNewBinding) : RecyclerView.ViewHolder(binding.root) {}

    private var listTitle: List<String> = listTitle
    private var listValue: List<String> = listValue

    /**
     * Both lists are replaced by reference and must stay paired by index, with values at least as
     * long as titles.
     */
    fun updateData(listTitle: List<String>, listValue: List<String>) {
        this.listTitle = listTitle
        this.listValue = listValue
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = OperatorScoreboardRowNewBinding.inflate(inflater, parent, false)
        binding.root.layoutParams = parent.context.getLayoutParmsForCell(screenRef, appLang)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The row count comes from listTitle, so a listValue shorter than listTitle throws
        // IndexOutOfBoundsException here; for example, 3 titles and 2 values fail at position 2.
        holder.binding.txtScoreValue.text = listValue.get(position)
        holder.binding.txtScoreTitle.text = listTitle.get(position)
        holder.binding.txtScoreTitle.setCustomTextSizeForCircularContentLayout(screenRef, appLang)
        // The colour depends only on position, so the same slot keeps the same colour after
        // updateData.
        holder.binding.parentLayout.setSolidColor(UIGraphicsUtils.getInstallerScorecardColorByIndex(position))
    }

    override fun getItemCount(): Int {
        return if (listTitle.isNotEmpty()) listTitle.size else 0
    }
}
