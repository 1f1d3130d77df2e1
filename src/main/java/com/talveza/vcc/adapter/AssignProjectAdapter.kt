/*
 * Shows projects as a single-choice list of radio buttons. selectedPosition holds the checked row,
 * and a click stores the new position, passes that project to onItemSelected and redraws all rows
 * so only one stays checked. Projects whose role data in preferences is "11" or "10" are shown
 * disabled and dimmed.
 */
package com.talveza.vcc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.ItemPopupAssignProjectBinding
import com.talveza.vcc.model.projets.ProjectInfo

/**
 * selectedPosition defaults to -1, which matches no row, so nothing is checked until the caller
 * passes an index or the user clicks.
 */
class AssignProjectAdapter(
    private val projectList: List<ProjectInfo>,
    private var selectedPosition: Int = -1,
    private val onItemSelected: (ProjectInfo) -> Unit
) : RecyclerView.Adapter<AssignProjectAdapter.ProjectViewHolder>() {

    inner class ProjectViewHolder(val binding: ItemPopupAssignProjectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.radioButtonProjectName.setOnClickListener {
                // The position is read at click time, and NO_POSITION clicks during layout changes
                // are dropped.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    selectedPosition = position
                    onItemSelected.invoke(projectList[position])
                    // A full redraw is needed so the previously checked row is rebound with
                    // isChecked false.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectViewHolder {
        val binding = ItemPopupAssignProjectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProjectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProjectViewHolder, position: Int) {
        val project = projectList[position]
        // A PreferenceUtil is built on every bind, and the role lookup may run twice per row.
        val preferenceUtil = PreferenceUtil(holder.binding.radioButtonProjectName.context)

        if (preferenceUtil.getRoleWiseProjectData(project.projectId) == "11" ||
            preferenceUtil.getRoleWiseProjectData(project.projectId) == "10"
        ) {
            // Disable projects whose role data is "11" or "10"
            holder.binding.radioButtonProjectName.isEnabled = false
            holder.binding.radioButtonProjectName.alpha = 0.5f
        } else {
            // Resetting enabled and alpha here matters because recycled holders may still carry
            // the disabled look from another project.
            holder.binding.radioButtonProjectName.isEnabled = true
            holder.binding.radioButtonProjectName.alpha = 1f
        }
        holder.binding.radioButtonProjectName.text = project.projectName ?: ""
        // Setting isChecked on every bind keeps recycled holders from showing a stale check; a
        // null project name shows as empty text.
        holder.binding.radioButtonProjectName.isChecked = position == selectedPosition
    }

    override fun getItemCount(): Int = projectList.size
}
