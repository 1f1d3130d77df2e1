/*
 * Lists every supplied AppLanguage as a checkable row and tracks one selected language. Each bind
 * checks the row whose language equals selectedLanguage. A click on another row moves the
 * selection and rebinds all rows, which clears the old check. selectedAppLanguage exposes the
 * current choice for reading.
 */
package com.talveza.vcc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.databinding.LanguageListItemBinding
import com.talveza.vcc.language.AppLanguage

class LanguageAdapter(val lang: Array<AppLanguage>, var selectedLanguage: AppLanguage) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    val selectedAppLanguage: AppLanguage
        get() = selectedLanguage

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LanguageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = lang.count()


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = lang[position]
        val appLangName =
            holder.itemView.context.resources.getString(language.title_res_id)

        holder.binding.langSelect.text = appLangName
        holder.binding.langSelect.isChecked = language == selectedLanguage
        holder.binding.langSelect.setOnClickListener {
            // Clicking the row that is already selected does nothing. Otherwise a full refresh is
            // needed because the previously checked row is a different view that must be rebound.
            if (language != selectedLanguage) {
                selectedLanguage = language
                notifyDataSetChanged()
            }
        }

    }

    class ViewHolder(val binding: LanguageListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
