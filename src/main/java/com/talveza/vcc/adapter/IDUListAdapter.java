/*
 * Binds each indoor-unit entry of a list to a row showing its name, temperature, mode, fan speed,
 * louver direction, lock, alarm, filter and on/off state, all read from the entry's states object.
 * Taps on the row's controls go to one registered listener with the entry, its position and an
 * IDUCommandType naming the control. The adapter sends no commands itself. A PreferenceUtil built
 * in the constructor is read on every bind for the temperature unit and the edit permission. When
 * that permission is missing, the control handlers attached earlier in the same bind are removed
 * again.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.IduItemViewRowBinding;
import com.talveza.vcc.model.addZone.IduInfo;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.CommandValues;
import com.talveza.vcc.util.ConstantValues.IDUCommandType;
import com.talveza.vcc.util.ConstantValues.IDUModeType;
import com.talveza.vcc.util.DataManipulation;

import java.util.List;

public class IDUListAdapter extends RecyclerView.Adapter<IDUListAdapter.GatewayListHolder> {

    private Context context;
    /**
     * Held by reference, not copied; updateData swaps it, and both binding and the alarm click
     * handler index into it.
     */
    private List<IduInfo> idutList;
    /**
     * Null until setOnClickListener is called; every handler checks for null, so taps before then
     * are ignored.
     */
    private OnItemClickListener listener;
    PreferenceUtil preferenceUtil;

    public IDUListAdapter(Context context, List<IduInfo> idutInfos) {
        this.context = context;
        this.idutList = idutInfos;
        preferenceUtil = new PreferenceUtil(context);
    }

    /**
     * Of the three callbacks, the view-taking onClick is used here only for the filter reset, the
     * plain onClick serves every other control, and onClickAlarm gets the alarm code and unit
     * name.
     */
    public interface OnItemClickListener {
        void onClick(View view, IduInfo iduInfo, int position, IDUCommandType iduCommandType);

        void onClick(IduInfo iduInfo, int position, IDUCommandType iduCommandType);

        void onClickAlarm(int alarm, String iduName);
    }

    public void setOnClickListener(OnItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    /**
     * Replaces the list without notifying RecyclerView, so the caller has to trigger a notify
     * afterwards for rows to redraw.
     */
    public void updateData(List<IduInfo> iduInfoList) {
        this.idutList = iduInfoList;
    }

    @NonNull
    @Override
    public GatewayListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IduItemViewRowBinding idutRowBinding = IduItemViewRowBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new GatewayListHolder(idutRowBinding);
    }

    @Override
    public void onBindViewHolder(final GatewayListHolder holder, final int position) {


        final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();


        final IduInfo iduInfo;
        iduInfo = idutList.get(position);
        holder.binding.linearOffline.setVisibility(View.GONE);
        holder.binding.checkBox.setVisibility(View.GONE);
        holder.binding.txtViewRcName.setText(iduInfo.getIduName());
        // Only "C", in any case, selects Celsius; any other unit string falls into the Fahrenheit
        // branch. The stored value is not converted in either branch: Celsius shows it through
        // toString, while Fahrenheit truncates it to an int, so 72.9 shows as 72.
        if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
            holder.binding.txtViewTemperature.setText(String.format(context.getResources().getString(R.string.temp_value_in_degree), iduInfo.getStates().getTs().toString()));
        } else {
            int temp = (int) iduInfo.getStates().getTs().doubleValue();
            holder.binding.txtViewTemperature.setText(String.format(context.getResources().getString(R.string.temp_value_in_fahrenheit), String.valueOf(temp)));
        }
        // The three dry variants and plain dry share one icon. When the mode matches none of these
        // constants the image is left untouched, so a recycled row keeps the icon of the item it
        // showed before.
        if (iduInfo.getStates().getMode().equals(CommandValues.MODE_DRY3)) {
            holder.binding.imgViewCool.setImageResource(R.drawable.dry);
        } else if (iduInfo.getStates().getMode().equals(CommandValues.MODE_DRY2)) {
            holder.binding.imgViewCool.setImageResource(R.drawable.dry);
        } else if (iduInfo.getStates().getMode().equals(CommandValues.MODE_DRY1)) {
            holder.binding.imgViewCool.setImageResource(R.drawable.dry);
        } else if (iduInfo.getStates().getMode().equals(CommandValues.MODE_HEAT)) {
            holder.binding.imgViewCool.setImageResource(R.drawable.heat);
        } else if (iduInfo.getStates().getMode().equals(CommandValues.MODE_FAN)) {
            holder.binding.imgViewCool.setImageResource(R.drawable.fan_icon);
        } else if (iduInfo.getStates().getMode().equals(CommandValues.MODE_DRY)) {
            holder.binding.imgViewCool.setImageResource(R.drawable.dry);
        } else if (iduInfo.getStates().getMode().equals(CommandValues.MODE_COOL)) {
            holder.binding.imgViewCool.setImageResource(R.drawable.cool_icon);
        } else if (iduInfo.getStates().getMode().equals(CommandValues.MODE_AUTO)) {
            holder.binding.imgViewCool.setImageResource(R.drawable.ic_mode_auto);
        }

        // Seven speed values map to seven icons; as with mode, an unmatched value leaves the
        // previous image in place.
        if (iduInfo.getStates().getFanS().equals(CommandValues.FAN_SPEED_LOW)) {
            holder.binding.imgViewFan.setImageResource(R.drawable.ic_fanspeed_low);
        } else if (iduInfo.getStates().getFanS().equals(CommandValues.FAN_SPEED_MEDIUM)) {
            holder.binding.imgViewFan.setImageResource(R.drawable.ic_fanspeed_low_2);
        } else if (iduInfo.getStates().getFanS().equals(CommandValues.FAN_SPEED_HIGH)) {
            holder.binding.imgViewFan.setImageResource(R.drawable.ic_fanspeed_med_minus);
        } else if (iduInfo.getStates().getFanS().equals(CommandValues.FAN_SPEED_BREEZE_WIND)) {
            holder.binding.imgViewFan.setImageResource(R.drawable.ic_fanspeed_med);
        } else if (iduInfo.getStates().getFanS().equals(CommandValues.FAN_SPEED_MEDIUM_WIND)) {
            holder.binding.imgViewFan.setImageResource(R.drawable.high);
        } else if (iduInfo.getStates().getFanS().equals(CommandValues.FAN_SPEED_HSHARP_WIND)) {
            holder.binding.imgViewFan.setImageResource(R.drawable.ic_fanspeed_high_2);
        } else if (iduInfo.getStates().getFanS().equals(CommandValues.FAN_SPEED_AUTO)) {
            holder.binding.imgViewFan.setImageResource(R.drawable.auto_fanspeed);
        }
        // Louver positions one to seven plus swing each get their own icon; an unmatched value
        // keeps the previous image.
        if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_LOW)) {
            holder.binding.imgViewLouver.setImageResource(R.drawable.louver_direction_one);
        } else if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_MEDIUM)) {
            holder.binding.imgViewLouver.setImageResource(R.drawable.louver_direction_two);
        } else if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_HIGH)) {
            holder.binding.imgViewLouver.setImageResource(R.drawable.louver_direction_three);
        } else if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_4)) {
            holder.binding.imgViewLouver.setImageResource(R.drawable.louver_direction_four);
        } else if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_5)) {
            holder.binding.imgViewLouver.setImageResource(R.drawable.louver_direction_five);
        } else if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_6)) {
            holder.binding.imgViewLouver.setImageResource(R.drawable.louver_direction_six);
        } else if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_7)) {
            holder.binding.imgViewLouver.setImageResource(R.drawable.louver_direction_seven);
        } else if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_SWING)) {
            holder.binding.imgViewLouver.setImageResource(R.drawable.ic_louver_swing);
        }
        // The mask is built from the whole list, not from this row, so every row gets the same
        // louver alpha. Reversing does not change the length, so the test only counts binary
        // digits, capped at 8. A mask of 1 gives "1" (length 1) and a dimmed icon, while 5 gives
        // "101" (length 3) and full opacity. A mask of 0 also has length 1, and a negative mask
        // gives 32 digits, which are capped to 8.
        String binaryMask = Integer.toBinaryString(DataManipulation.modeSupportedforSelectedIduGroup(idutList, IDUModeType.enFd));
        StringBuilder revStr = new StringBuilder(binaryMask).reverse();
        int minLimit = revStr.toString().length() >= 8 ? 8 : revStr.toString().length();
        if (minLimit < 2) {
            holder.binding.imgViewLouver.setAlpha(0.5f);
        } else {
            holder.binding.imgViewLouver.setAlpha(1f);
        }


        // Only auto mode shows the upper and lower limits. Otherwise INVISIBLE keeps their space
        // reserved, so the row layout does not shift.
        if (iduInfo.getStates().getMode().equals(CommandValues.MODE_AUTO)) {
            holder.binding.txtviewTemperatureMax.setText("" + iduInfo.getStates().getUsTaStatic());
            holder.binding.txtviewTemperatureMin.setText("" + iduInfo.getStates().getLsTaStatic());
            holder.binding.layoutCool.setVisibility(View.VISIBLE);
            holder.binding.layoutHeat.setVisibility(View.VISIBLE);
        } else {
            holder.binding.layoutCool.setVisibility(View.INVISIBLE);
            holder.binding.layoutHeat.setVisibility(View.INVISIBLE);
        }

        // A null alarm is treated like zero and hides the error badge; the error count text is
        // hidden on every bind.
        holder.binding.txtViewErrorCount.setVisibility(View.GONE);
        if (iduInfo.getStates().getAlm() != null && iduInfo.getStates().getAlm() > 0) {
            holder.binding.frameLayoutError.setVisibility(View.VISIBLE);
        } else {
            holder.binding.frameLayoutError.setVisibility(View.GONE);
        }

        holder.binding.frameLayoutReset.setEnabled(false);
        holder.binding.txtViewTemperature.setEnabled(false);
        holder.binding.switchView.setClickable(false);
        // Any nonzero onOff value counts as on. This runs before the checked-change listener below
        // is attached.
        if (iduInfo.getStates().getOnOff() == 0) {
            holder.binding.switchView.setChecked(false);
        } else {
            holder.binding.switchView.setChecked(true);
        }

        // A nonzero FiLs shows the filter reset frame; zero hides it but keeps its space.
        if (iduInfo.getStates().getFiLs() == 0) {
            holder.binding.frameLayoutReset.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.frameLayoutReset.setVisibility(View.VISIBLE);
        }

        // An RmCt of zero shows the unlocked icon; any other value shows the locked one.
        if (iduInfo.getStates().getRmCt() == 0) {
            holder.binding.imgViewLock.setImageResource(R.drawable.unlock_icon);
        } else {
            holder.binding.imgViewLock.setImageResource(R.drawable.lock_icon);
        }

        // Each handler captures this bind's iduInfo and position. The handlers are attached again
        // on every bind, replacing those of the item a recycled holder showed before.
        holder.binding.imgViewLock.setOnClickListener(v -> {
            if (listener != null)
                listener.onClick(iduInfo, position, IDUCommandType.lock);
        });


        holder.binding.imgViewCool.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(iduInfo, position, IDUCommandType.cool);
            }
        });

        holder.binding.imgViewFan.setOnClickListener(v -> {
            if (listener != null)
                listener.onClick(iduInfo, position, IDUCommandType.fan);
        });

        holder.binding.imgViewLouver.setOnClickListener(v -> {
            if (listener != null)
                listener.onClick(iduInfo, position, IDUCommandType.louver);
        });

        holder.binding.imgViewCalender.setOnClickListener(v -> {
            if (listener != null)
                listener.onClick(iduInfo, position, IDUCommandType.calender);
        });

        holder.binding.txtViewTemperature.setOnClickListener(v -> {
            if (listener != null)
                listener.onClick(iduInfo, position, IDUCommandType.temperature);
        });

        // Only react to changes made by the user, not to programmatic setChecked calls
        holder.binding.switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                if (listener != null) {

                    listener.onClick(iduInfo, position, IDUCommandType.startStopAll);
                    // Reapplies the state the user just chose once the listener has run.
                    if (isChecked) {
                        holder.binding.switchView.setChecked(true);
                    } else {
                        holder.binding.switchView.setChecked(false);
                    }

                }
            }

        });
        holder.binding.frameLayoutReset.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, iduInfo, position, IDUCommandType.filterReset);
            }
        });

        holder.binding.frameLayoutError.setOnClickListener(v -> {
            if (listener != null) {
                // Reads the item from the list held at tap time rather than the captured iduInfo,
                // and passes its alarm code and name.
                listener.onClickAlarm(idutList.get(position).getStates().getAlm(), idutList.get(position).getIduName());
            }
        });


        // This block has to come after the attachments above because it clears them, leaving every
        // control without a handler. Clearing the switch's click listener leaves its
        // checked-change listener in place; it is disabling the switch that stops user toggles.
        if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
            holder.binding.imgViewLock.setOnClickListener(null);
            holder.binding.imgViewCool.setOnClickListener(null);
            holder.binding.imgViewFan.setOnClickListener(null);
            holder.binding.imgViewLouver.setOnClickListener(null);
            holder.binding.imgViewCalender.setOnClickListener(null);
            holder.binding.txtViewTemperature.setOnClickListener(null);
            holder.binding.switchView.setOnClickListener(null);
            holder.binding.switchView.setEnabled(false);
            holder.binding.frameLayoutReset.setOnClickListener(null);
            holder.binding.frameLayoutError.setOnClickListener(null);
        }
        // Stores the item on the holder; the position argument is not kept.
        holder.bindDataWithViewHolder(iduInfo, position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        return (idutList != null && idutList.size() > 0) ? idutList.size() : 0;
    }

    /************************************************************************
     * VIEW HOLDER CLASS
     *********************************************************************************/

    public class GatewayListHolder extends RecyclerView.ViewHolder {

        /**
         * Row views generated from the row layout; the bind code reaches every widget through this
         * field.
         */
        IduItemViewRowBinding binding;
        IduInfo iduInfo;

        public GatewayListHolder(IduItemViewRowBinding idutRowBinding) {
            super(idutRowBinding.getRoot());
            this.binding = idutRowBinding;
        }

        public void bindDataWithViewHolder(IduInfo iduInfo, int currentPosition) {
            this.iduInfo = iduInfo;
        }
    }
}
