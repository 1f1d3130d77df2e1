/*
 * Shows a mixed list in which each entry is either a GatewayInfo or a ReDiscoveryGatewayInfo, and
 * chooses how to fill the row by each entry's runtime type. Plain gateway rows show name, ID, IP,
 * unit count and an optional project name. A gateway whose replacement is in progress shows a
 * placeholder ID and blank fields. Rediscovery rows show either discovery progress on a tinted
 * background or, when discovery status is false, a failure action. An optional
 * RediscoveryDiscoveryInfoCallbk, set after construction, decides whether an info icon appears and
 * receives its taps, while row taps and the failure action go to the OnItemClickListener.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.FreeAssignedGatewayListRowBinding;
import com.talveza.vcc.gatewaydetails.RediscoveryDiscoveryInfoCallbk;
import com.talveza.vcc.model.gatewaylist.GatewayInfo;
import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.Utils;

import java.util.List;

public class FreeAssignedGatewayListAdapter extends RecyclerView.Adapter<FreeAssignedGatewayListAdapter.GatewayListHolder> {
    private Context context;
    private OnItemClickListener listener;
    /**
     * Holds GatewayInfo and ReDiscoveryGatewayInfo objects side by side; binding and tap handling
     * test each element's type.
     */
    private List<Object> gatewayList;
    /**
     * Null until setRediscoveryDiscoveryInfoCallbk is called; each use checks for null first.
     */
    private RediscoveryDiscoveryInfoCallbk rediscoveryDiscoveryInfoCallbk;

    public FreeAssignedGatewayListAdapter(Context context, OnItemClickListener listener, List<Object> gatewayList) {
        this.context = context;
        this.listener = listener;
        this.gatewayList = gatewayList;
    }

    /**
     * Swaps the list reference only; the caller must notify the adapter for rows to redraw.
     */
    public void updateData(List<Object> gatewayList) {
        this.gatewayList = gatewayList;
    }

    @Override
    public GatewayListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FreeAssignedGatewayListRowBinding binding = FreeAssignedGatewayListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GatewayListHolder(binding);
    }


    @Override
    public void onBindViewHolder(GatewayListHolder holder, int position) {
        holder.itemView.getLayoutParams();

        // The element's runtime type decides which branch fills the row.
        if (gatewayList.get(position) instanceof GatewayInfo) {
            GatewayInfo gatewayInfo = (GatewayInfo) gatewayList.get(position);
            holder.binding.txtViewDisplayName.setText(gatewayInfo.getThingDisplayName());
            holder.binding.txtViewUnit.setVisibility(View.VISIBLE);
            // The unit count is zero-padded to two digits, so 7 shows as "07" and 123 stays "123".
            holder.binding.txtViewUnit.setText(String.format("%02d", gatewayInfo.getTotalUnits()));

            // The project section is shown only for a non-null, non-empty project name.
            if (gatewayInfo.getProjectName() == null || gatewayInfo.getProjectName().isEmpty()) {
                holder.binding.linearProjectInfo.setVisibility(View.GONE);
            } else {
                holder.binding.txtViewProjectName.setText(gatewayInfo.getProjectName());
                holder.binding.linearProjectInfo.setVisibility(View.VISIBLE);
            }

            // A null or empty IP shows the empty_string resource rather than leaving the previous
            // row's text.
            if (gatewayInfo.getIpad() == null || gatewayInfo.getIpad().isEmpty()) {
                holder.binding.txtViewIpAddress.setText(context.getResources().getString(R.string.empty_string));
            } else {
                holder.binding.txtViewIpAddress.setText(gatewayInfo.getIpad());
            }

            //showing unit info section
            holder.binding.layoutDiscoveryInfo.setVisibility(View.GONE);
            // These resets undo rediscovery styling a recycled row may carry: discovery info is
            // hidden, unit count shown, info icon and its click cleared, failure action hidden and
            // the background set to white.
            holder.binding.layoutNumUnits.setVisibility(View.VISIBLE);
            holder.binding.discoveryUnitStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.binding.discoveryUnitStatus.setOnClickListener(null);
            holder.binding.actionRediscoveryFail.setVisibility(View.GONE);
            holder.binding.cardView.setBackgroundColor(Color.WHITE);

            // A replacement counts as in progress only when the project name is non-empty and
            // replace status is true. It then overrides the ID, IP and unit text set above.
            if (gatewayInfo.getProjectName() != null && !gatewayInfo.getProjectName().isEmpty() && gatewayInfo.getReplaceStatus()) {
                holder.binding.txtViewGatewayId.setText(context.getResources().getString(R.string.replacement_gateway_inprogress));
                holder.binding.txtViewIpAddress.setText(context.getResources().getString(R.string.empty_string));
                holder.binding.txtViewUnit.setText(context.getResources().getString(R.string.empty_string));
            } else {
                holder.binding.txtViewGatewayId.setText(gatewayInfo.getVendorThingID());
            }
        } else if (gatewayList.get(position) instanceof ReDiscoveryGatewayInfo) {
            // The rediscovery branch sets every view it relies on in both sub-branches, since rows
            // are reused across both item types.
            ReDiscoveryGatewayInfo reDiscoveryGatewayInfo = (ReDiscoveryGatewayInfo) gatewayList.get(position);
            holder.binding.txtViewDisplayName.setText(reDiscoveryGatewayInfo.getThingDisplayName());
            holder.binding.txtViewGatewayId.setText(reDiscoveryGatewayInfo.getVendorThingID());
            // Project info is always hidden for rediscovery entries.
            holder.binding.linearProjectInfo.setVisibility(View.GONE);

            // A true discoveryStatus shows progress; false shows the failure action instead.
            if (reDiscoveryGatewayInfo.discoveryStatus) {
                holder.binding.txtViewUnit.setVisibility(View.GONE);
                // The progress text comes from Utils.getPercentageCount using the entry's SyS1
                // value and mode.
                holder.binding.discoveryProgressValue.setText(Utils.getPercentageCount(context, reDiscoveryGatewayInfo.getSyS1(), reDiscoveryGatewayInfo.getMode()));
                holder.binding.layoutDiscoveryInfo.setVisibility(View.VISIBLE);
                // The info icon appears at the end position only when a callback is set and
                // reports info or an error for this vendor thing ID. Otherwise the drawable and
                // click listener are cleared, so a recycled row keeps neither.
                if (rediscoveryDiscoveryInfoCallbk != null && rediscoveryDiscoveryInfoCallbk.isInfoOrErrExist(reDiscoveryGatewayInfo.getVendorThingID())) {
                    holder.binding.discoveryUnitStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0);
                    holder.binding.discoveryUnitStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (rediscoveryDiscoveryInfoCallbk != null) {
                                rediscoveryDiscoveryInfoCallbk.onInfoClick(reDiscoveryGatewayInfo.getVendorThingID(), reDiscoveryGatewayInfo.discoveryStatus);
                            }

                        }
                    });

                } else {
                    holder.binding.discoveryUnitStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    holder.binding.discoveryUnitStatus.setOnClickListener(null);
                }
                holder.binding.actionRediscoveryFail.setVisibility(View.GONE);
                // A tinted background marks rows whose discovery is running.
                holder.binding.cardView.setBackgroundColor(AppUtilsKt.getColorVal(holder.binding.cardView.getContext(), R.color.color_bg_for_rediscovery_gateway));
            } else {
                holder.binding.txtViewUnit.setVisibility(View.GONE);
                holder.binding.actionRediscoveryFail.setVisibility(View.VISIBLE);
                // The unit section stays visible while its count text is hidden, so it holds only
                // the failure action.
                holder.binding.layoutNumUnits.setVisibility(View.VISIBLE);
                holder.binding.layoutDiscoveryInfo.setVisibility(View.GONE);
                // Same info-icon rule as in the running branch, here passing a false
                // discoveryStatus to onInfoClick.
                if (rediscoveryDiscoveryInfoCallbk != null && rediscoveryDiscoveryInfoCallbk.isInfoOrErrExist(reDiscoveryGatewayInfo.getVendorThingID())) {
                    holder.binding.discoveryUnitStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0);
                    holder.binding.discoveryUnitStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (rediscoveryDiscoveryInfoCallbk != null) {
                                rediscoveryDiscoveryInfoCallbk.onInfoClick(reDiscoveryGatewayInfo.getVendorThingID(), reDiscoveryGatewayInfo.discoveryStatus);
                            }

                        }
                    });

                } else {
                    holder.binding.discoveryUnitStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    holder.binding.discoveryUnitStatus.setOnClickListener(null);
                }

                // The failure tap is forwarded only while a callback is set. It then calls
                // onUnitsClick with the position captured at bind time and isRediscovery false.
                holder.binding.actionRediscoveryFail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rediscoveryDiscoveryInfoCallbk != null) {
                            listener.onUnitsClick(position, reDiscoveryGatewayInfo, false);
                        }

                    }
                });
                holder.binding.cardView.setBackgroundColor(Color.WHITE);
            }

            // Rediscovery rows use the ip_address_not_available text where plain gateway rows use
            // empty_string.
            if (reDiscoveryGatewayInfo.getIpad() == null || reDiscoveryGatewayInfo.getIpad().isEmpty()) {
                holder.binding.txtViewIpAddress.setText(context.getResources().getString(R.string.ip_address_not_available));
            } else {
                holder.binding.txtViewIpAddress.setText(reDiscoveryGatewayInfo.getIpad());
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (gatewayList != null && gatewayList.size() > 0) {
            return gatewayList.size();
        } else {
            return 0;
        }
    }

    /**
     * Takes effect at the next bind; rows already on screen keep their icon state until rebound.
     */
    public void setRediscoveryDiscoveryInfoCallbk(RediscoveryDiscoveryInfoCallbk rediscoveryDiscoveryInfoCallbk) {
        this.rediscoveryDiscoveryInfoCallbk = rediscoveryDiscoveryInfoCallbk;
    }

    /**
     * The two onItemClick overloads are chosen by the static type of the third argument.
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position, GatewayInfo gatewayInfo);

        void onItemClick(View itemView, int position, ReDiscoveryGatewayInfo gatewayInfo);

        void onUnitsClick(int position, Object gatewayInfo, boolean isRediscovery);
    }

    public class GatewayListHolder extends RecyclerView.ViewHolder {
        private FreeAssignedGatewayListRowBinding binding;

        public GatewayListHolder(FreeAssignedGatewayListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Taps are ignored when no listener is set. The position is read at tap time through
            // getAdapterPosition.
            binding.getRoot().setOnClickListener(view -> {
                if (listener != null) {
                    if (gatewayList.get(getAdapterPosition()) instanceof ReDiscoveryGatewayInfo) {
                        ReDiscoveryGatewayInfo gatewayInfo = (ReDiscoveryGatewayInfo) gatewayList.get(getAdapterPosition());
                        // getMode is compared with equals, so it must be non-null. Discovery or
                        // rediscovery mode with discoveryStatus true shows a toast built on the
                        // application context instead of opening the gateway.
                        if (gatewayInfo.getMode().equals(ConstantValues.GatewayMode.DISCOVERY) && gatewayInfo.discoveryStatus) {
                            MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
                            toast.showToast(context.getResources().getString(R.string.discover_gateway));
                        } else if (gatewayInfo.getMode().equals(ConstantValues.GatewayMode.REDISCOVERY) && gatewayInfo.discoveryStatus) {
                            MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
                            toast.showToast(context.getResources().getString(R.string.rediscover_gateway));
                        } else {
                            // Opens the gateway only when discoveryStatus is false, so a true
                            // status in any other mode does nothing.
                            if (!gatewayInfo.discoveryStatus && listener != null)
                                listener.onItemClick(view, getAdapterPosition(), gatewayInfo);
                        }
                    } else if (gatewayList.get(getAdapterPosition()) instanceof GatewayInfo && !((GatewayInfo) gatewayList.get(getAdapterPosition())).getReplaceStatus()) {
                        // Plain gateways open only when no replacement is in progress.
                        listener.onItemClick(view, getAdapterPosition(), (GatewayInfo) gatewayList.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
