/*
 * Binds a list of day or time-slot items into a RecyclerView, where each row's enabled state,
 * background drawable and text colour come from that item's selection and disabled flags.
 * onCreateViewHolder stores the parent's Context in mContext, and onBindViewHolder uses it to
 * resolve drawables and colours, so binding relies on a holder having been created first. The
 * shown text passes through getDayFromCalendars, and tapping a row hands the original list item to
 * the DayAndTimeSlotItemClickListener.
 */
package com.talveza.vcc.asm_intro

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.databinding.DayListItemBinding
import com.talveza.vcc.model.asmmodel.DayModel
import com.talveza.vcc.model.asmmodel.TimeModel
import com.talveza.vcc.util.getDayFromCalendars

/**
 * Turns off lint's resource-type check for every resource lookup in the class.
 */
@SuppressLint("ResourceType")
class DayListRecyclerAdapter<T>(var dayList:List<T>,var listener: DayAndTimeSlotItemClickListener): RecyclerView.Adapter<DayListRecyclerAdapter<T>.BindingViewHolder>() {

    /**
     * Set again on every onCreateViewHolder call; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    inner class BindingViewHolder(val binding: DayListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        mContext = parent.context
        /**
         * attachToParent is false because RecyclerView attaches the row view itself.
         */
        return BindingViewHolder(
            DayListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dayList.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val dayModel = dayList[position]

        // Stays null when the model's name or text is null, and setText then receives null and
        // clears the row.
        var day: String? = null
        if (dayModel is DayModel) {
            // Comparing with true treats a null flag as false, so a DayModel with isSelected null
            // is styled as unselected.
            if (dayModel.isSelected == true) {
                //Whole day selected: show it as disabled and block item clicks
                if (dayModel.isDayCompleteSelected == true) {
                    holder.binding.root.setEnabled(false)
                    holder.binding.root.background =
                        (ContextCompat.getDrawable(
                            mContext,
                            R.drawable.layout_disabled_day_and_time_drawable
                        ))
                    holder.binding.itemText.setTextColor(
                        mContext.getColor(R.color.color_B6C0C6)
                    )
                } else {
                    // A selected day that is not fully taken gets the red border, but it is
                    // clickable only when isDisabled is not true.
                    if (dayModel.isDisabled == true) {
                        holder.binding.root.setEnabled(false)
                    } else {
                        holder.binding.root.setEnabled(true)
                    }
                    holder.binding.root.background = (ContextCompat.getDrawable(
                        mContext,
                        R.drawable.layout_border_red
                    ))
                    holder.binding.itemText.setTextColor(
                        mContext.getColor(R.color.color_C3002F)
                    )
                }
            } else {
                if (dayModel.isDisabled == true) {
                    holder.binding.root.setEnabled(false)
                } else {
                    holder.binding.root.setEnabled(true)
                }

                holder.binding.root.background = (ContextCompat.getDrawable(
                    mContext,
                    R.drawable.border
                ))

                holder.binding.itemText.setTextColor(
                    mContext.getColor(R.color.color_2D2D2DDE)
                )
            }
            day = dayModel?.dayName
        }

        //For Clock format:
        else if (dayModel is TimeModel) {
            // isTimeDisabled is only checked for selected slots; an unselected time slot is always
            // enabled with the plain border.
            if (dayModel.isSelected == true) {
                if (dayModel.isTimeDisabled == true) {
                    holder.binding.root.setEnabled(false)
                    holder.binding.root.background =
                        (ContextCompat.getDrawable(
                            mContext,
                            R.drawable.layout_disabled_day_and_time_drawable
                        ))
                    holder.binding.itemText.setTextColor(
                        mContext.getColor(R.color.color_B6C0C6)
                    )
                } else {
                    holder.binding.root.setEnabled(true)
                    holder.binding.root.background = (ContextCompat.getDrawable(
                        mContext,
                        R.drawable.layout_border_red
                    ))
                    holder.binding.itemText.setTextColor(
                        mContext.getColor(R.color.color_C3002F)
                    )
                }
            } else {
                holder.binding.root.setEnabled(true)
                holder.binding.root.background = (ContextCompat.getDrawable(
                    mContext,
                    R.drawable.border
                ))

                holder.binding.itemText.setTextColor(
                    mContext.getColor(R.color.color_C3002F)
                )
                holder.binding.itemText.setTextColor(
                    mContext.getColor(R.color.color_2D2D2DDE)
                )
            }
            day = dayModel?.text

        } else {
            // Items of any other type show this fixed prompt, which still goes through
            // getDayFromCalendars.
            day = "Please mention Data Class type"
        }

        holder.binding.itemText.setText(day?.let { getDayFromCalendars(it) })

            // The listener is set again on every bind; rows disabled above do not fire it, because
            // a disabled Android view performs no click.
            holder.binding.root.setOnClickListener {
                // Passes the raw list item back as T; the non-null assertion throws if the list
                // holds a null.
                listener.getItemClickListener(dayModel!!)
            }
        }
    }
