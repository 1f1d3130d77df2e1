/*
 * Binds a list of zones into rows. Each row shows the zone's name, up to four sub-zone panels and
 * a stop/start-all button, and the row's button taps go to a listener. On each bind,
 * generateIDUListMap walks the zone tree and caches every RC group under the row position in
 * rcGroupListByPosition. That cache decides whether the button is enabled, and the click handlers
 * pass it to the listener. The isAllStart flag, set at construction or through updateData, either
 * forces each bound zone's stop flag or, when null, lets each bind derive it from the units'
 * on/off states, and the click handler later reads that flag to choose its isStart argument.
 */
package com.talveza.vcc.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.RunningStatusByZonesItemRowBinding;
import com.talveza.vcc.model.addZone.IduInfo;
import com.talveza.vcc.model.addZone.RCGroupInfo;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no row state of its own except the position-keyed cache; everything else is read from
 * zoneList on each bind.
 */
public class RunningStatusByZoneAdapter extends RecyclerView.Adapter<RunningStatusByZoneAdapter.GatewayListHolder> {
	private Activity context;
	/**
	 * Filled on bind and read by both click handlers. An entry exists only for positions bound at
	 * least once, and each rebind replaces it, so a position with no entry gives the listener
	 * null.
	 */
	private HashMap<Integer, List<RCGroupInfo>> rcGroupListByPosition = new HashMap<>();
	private OnItemClickListener listener;
	private List<ZoneSet> zoneList;
	/**
	 * Three states: true forces each bound zone to stop=false with the start-all label, false
	 * forces stop=true with the stop-all label, and null leaves the flag to be worked out from
	 * zone and unit state during bind.
	 */
	private Boolean isAllStart = false;

	public RunningStatusByZoneAdapter(Activity context, OnItemClickListener listener, List<ZoneSet> zoneList, Boolean isAllStart){
		this.context = context;
		this.listener = listener;
		this.zoneList = zoneList;
		this.isAllStart = isAllStart;
	}

	/**
	 * Only swaps the list and the flag, with no notify call, so rows pick up the new values the
	 * next time they are bound. Cache entries for old positions stay until those positions are
	 * bound again.
	 */
	public void updateData(List<ZoneSet> zoneSets, Boolean isAllStart) {
		this.zoneList = zoneSets;
		this.isAllStart = isAllStart;
	}

	@NonNull
	@Override
	public GatewayListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RunningStatusByZonesItemRowBinding binding = RunningStatusByZonesItemRowBinding.inflate(
				LayoutInflater.from(parent.getContext()), parent, false);
		return new GatewayListHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull final RunningStatusByZoneAdapter.GatewayListHolder holder, final int position) {
		ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();

		holder.binding.txtViewZoneName.setText(zoneList.get(position).getZoneName());

		// Must run before any read of rcGroupListByPosition for this position below. The map entry is
		// rebuilt here on every bind, starting from a fresh empty list.
		generateIDUListMap(zoneList.get(position), new ArrayList<RCGroupInfo>(), position);

		// Rows with sub-zones get wing panels. Rows without them go to the else branch, which
		// hides all four panels but applies the same button rules.
		if (zoneList.get(position).getSubZone() != null && zoneList.get(position).getSubZone().size() > 0) {
			// Only the first four sub-zones are ever shown; any further entries are ignored by the
			// branches below.
			int wingCount = zoneList.get(position).getSubZone().size();

			{
				// A non-null flag overwrites the zone's stored stop flag, so a later bind with a
				// null flag starts from this forced value.
				if(isAllStart != null) {
					if (isAllStart) {
						zoneList.get(position).setStop(false);
						holder.binding.btnStopAll.setText(context.getResources().getString(R.string.start_all));
					} else {
						zoneList.get(position).setStop(true);
						holder.binding.btnStopAll.setText(context.getResources().getString(R.string.stop_all));
					}
				} else {
					// With a null flag this label is provisional: it is overwritten below whenever
					// the zone has any collected groups.
					if (zoneList.get(position).isStop()) {
						holder.binding.btnStopAll.setText(context.getResources().getString(R.string.stop_all));
					} else {
						holder.binding.btnStopAll.setText(context.getResources().getString(R.string.start_all));
					}
				}
			}

			// The button is enabled only if the zone or a sub-zone at any depth has at least one
			// RC group; an empty tree shows the no-content view instead.
			if (rcGroupListByPosition != null && rcGroupListByPosition.get(position) != null && rcGroupListByPosition.get(position).size() > 0) {
				holder.binding.btnStopAll.setEnabled(true);
				holder.binding.linearContent.setVisibility(View.VISIBLE);
				holder.binding.txtViewNoContent.setVisibility(View.INVISIBLE);
			} else {
				holder.binding.btnStopAll.setEnabled(false);
				holder.binding.linearContent.setVisibility(View.INVISIBLE);
				holder.binding.txtViewNoContent.setVisibility(View.VISIBLE);
			}

			// Derives the stop flag, which ends true if any unit in any collected group has onOff
			// above zero and false otherwise. Example: groups A (units with onOff 0 and 1) and B
			// (one unit with onOff 0) give stop=false, then true at A's second unit, where the
			// break ends A's loop; B's unit then sees isStop true and changes nothing, so the
			// label ends as stop_all.
			if (isAllStart == null && rcGroupListByPosition.get(position) != null && rcGroupListByPosition.get(position).size() > 0) {
				zoneList.get(position).setStop(false);
				holder.binding.btnStopAll.setText(context.getResources().getString(R.string.start_all));
				for (int i = 0; i < rcGroupListByPosition.get(position).size(); i++) {
					for (IduInfo iduInfo : rcGroupListByPosition.get(position).get(i).getListOfIdus()) {
						if (iduInfo.getStates().getOnOff() > 0) {
							zoneList.get(position).setStop(true);
							holder.binding.btnStopAll.setText(context.getResources().getString(R.string.stop_all));
							// The break exits only the inner unit loop; the outer loop still
							// visits the remaining groups, and they can no longer clear the flag.
							break;
						} else if (!zoneList.get(position).isStop()) {
							zoneList.get(position).setStop(false);
							holder.binding.btnStopAll.setText(context.getResources().getString(R.string.start_all));
						}
					}
				}
			}

			// Each branch shows one wing panel per sub-zone and marks the unused panels INVISIBLE,
			// which keeps their layout space.
			if (wingCount > 3) {
				holder.binding.linearWing1Main.setVisibility(View.VISIBLE);
				holder.binding.linearWing2Main.setVisibility(View.VISIBLE);
				holder.binding.linearWing3Main.setVisibility(View.VISIBLE);
				holder.binding.linearWing4Main.setVisibility(View.VISIBLE);
				ZoneSet wing1Set = zoneList.get(position).getSubZone().get(0);
				holder.binding.txtViewWing1Name.setText(wing1Set.getZoneName());
				if (wing1Set.getRcGroupList() != null && wing1Set.getRcGroupList().size() > 0) {
					holder.binding.linearWing1.setVisibility(View.VISIBLE);
					// Sums the units across all groups of the wing, whatever their on/off state;
					// groups of 2 and 3 units show 5.
					int idu_count = 0;
					for (RCGroupInfo info : wing1Set.getRcGroupList()) {
						idu_count += info.getListOfIdus().size();
					}
					// A wing with groups but zero units keeps its panel visible and hides only the
					// count.
					if (idu_count > 0) {
						holder.binding.txtViewWing1Off.setVisibility(View.VISIBLE);
						holder.binding.txtViewWing1Off.setText("" + idu_count);
					} else {
						holder.binding.txtViewWing1Off.setVisibility(View.GONE);
					}
					// The error view is hidden for every wing that has groups.
					holder.binding.txtViewWing1Error.setVisibility(View.GONE);
				} else {
					// A wing without groups keeps its name but hides its content panel with GONE,
					// which frees its space.
					holder.binding.linearWing1.setVisibility(View.GONE);
				}

				ZoneSet wing2Set = zoneList.get(position).getSubZone().get(1);
				holder.binding.txtViewWing2Name.setText(wing2Set.getZoneName());
				if (wing2Set.getRcGroupList() != null && wing2Set.getRcGroupList().size() > 0) {
					holder.binding.linearWing2.setVisibility(View.VISIBLE);
					int idu_count = 0;
					for (RCGroupInfo info : wing2Set.getRcGroupList()) {
						idu_count += info.getListOfIdus().size();
					}
					if (idu_count > 0) {
						holder.binding.txtViewWing2Off.setVisibility(View.VISIBLE);
						holder.binding.txtViewWing2Off.setText("" + idu_count);
					} else {
						holder.binding.txtViewWing2Off.setVisibility(View.GONE);
					}
					holder.binding.txtViewWing2Error.setVisibility(View.GONE);
				} else {
					holder.binding.linearWing2.setVisibility(View.GONE);
				}

				ZoneSet wing3Set = zoneList.get(position).getSubZone().get(2);
				holder.binding.txtViewWing3Name.setText(wing3Set.getZoneName());
				if (wing3Set.getRcGroupList() != null && wing3Set.getRcGroupList().size() > 0) {
					holder.binding.linearWing3.setVisibility(View.VISIBLE);
					int idu_count = 0;
					for (RCGroupInfo info : wing3Set.getRcGroupList()) {
						idu_count += info.getListOfIdus().size();
					}
					if (idu_count > 0) {
						holder.binding.txtViewWing3Off.setVisibility(View.VISIBLE);
						holder.binding.txtViewWing3Off.setText("" + idu_count);
					} else {
						holder.binding.txtViewWing3Off.setVisibility(View.GONE);
					}
					holder.binding.txtViewWing3Error.setVisibility(View.GONE);
				} else {
					holder.binding.linearWing3.setVisibility(View.GONE);
				}

				ZoneSet wing4Set = zoneList.get(position).getSubZone().get(3);
				holder.binding.txtViewWing4Name.setText(wing4Set.getZoneName());
				if (wing4Set.getRcGroupList() != null && wing4Set.getRcGroupList().size() > 0) {
					holder.binding.linearWing4.setVisibility(View.VISIBLE);
					int idu_count = 0;
					for (RCGroupInfo info : wing4Set.getRcGroupList()) {
						idu_count += info.getListOfIdus().size();
					}
					if (idu_count > 0) {
						holder.binding.txtViewWing4Off.setVisibility(View.VISIBLE);
						holder.binding.txtViewWing4Off.setText("" + idu_count);
					} else {
						holder.binding.txtViewWing4Off.setVisibility(View.GONE);
					}
					holder.binding.txtViewWing4Error.setVisibility(View.GONE);
				} else {
					holder.binding.linearWing4.setVisibility(View.GONE);
				}

			} else if (wingCount > 2) {
				// Three sub-zones: the same per-wing steps as above for wings 1 to 3, with the
				// fourth panel hidden.
				holder.binding.linearWing1Main.setVisibility(View.VISIBLE);
				holder.binding.linearWing2Main.setVisibility(View.VISIBLE);
				holder.binding.linearWing3Main.setVisibility(View.VISIBLE);
				holder.binding.linearWing4Main.setVisibility(View.INVISIBLE);
				ZoneSet wing1Set = zoneList.get(position).getSubZone().get(0);
				holder.binding.txtViewWing1Name.setText(wing1Set.getZoneName());
				if (wing1Set.getRcGroupList() != null && wing1Set.getRcGroupList().size() > 0) {
					holder.binding.linearWing1.setVisibility(View.VISIBLE);
					int idu_count = 0;
					for (RCGroupInfo info : wing1Set.getRcGroupList()) {
						idu_count += info.getListOfIdus().size();
					}
					if (idu_count > 0) {
						holder.binding.txtViewWing1Off.setVisibility(View.VISIBLE);
						holder.binding.txtViewWing1Off.setText("" + idu_count);
					} else {
						holder.binding.txtViewWing1Off.setVisibility(View.GONE);
					}
					holder.binding.txtViewWing1Error.setVisibility(View.GONE);
				} else {
					holder.binding.linearWing1.setVisibility(View.GONE);
				}

				ZoneSet wing2Set = zoneList.get(position).getSubZone().get(1);
				holder.binding.txtViewWing2Name.setText(wing2Set.getZoneName());
				if (wing2Set.getRcGroupList() != null && wing2Set.getRcGroupList().size() > 0) {
					holder.binding.linearWing2.setVisibility(View.VISIBLE);
					int idu_count = 0;
					for (RCGroupInfo info : wing2Set.getRcGroupList()) {
						idu_count += info.getListOfIdus().size();
					}
					if (idu_count > 0) {
						holder.binding.txtViewWing2Off.setVisibility(View.VISIBLE);
						holder.binding.txtViewWing2Off.setText("" + idu_count);
					} else {
						holder.binding.txtViewWing2Off.setVisibility(View.GONE);
					}
					holder.binding.txtViewWing2Error.setVisibility(View.GONE);
				} else {
					holder.binding.linearWing2.setVisibility(View.GONE);
				}

				ZoneSet wing3Set = zoneList.get(position).getSubZone().get(2);
				holder.binding.txtViewWing3Name.setText(wing3Set.getZoneName());
				if (wing3Set.getRcGroupList() != null && wing3Set.getRcGroupList().size() > 0) {
					holder.binding.linearWing3.setVisibility(View.VISIBLE);
					int idu_count = 0;
					for (RCGroupInfo info : wing3Set.getRcGroupList()) {
						idu_count += info.getListOfIdus().size();
					}
					if (idu_count > 0) {
						holder.binding.txtViewWing3Off.setVisibility(View.VISIBLE);
						holder.binding.txtViewWing3Off.setText("" + idu_count);
					} else {
						holder.binding.txtViewWing3Off.setVisibility(View.GONE);
					}
					holder.binding.txtViewWing3Error.setVisibility(View.GONE);
				} else {
					holder.binding.linearWing3.setVisibility(View.GONE);
				}

			} else if (wingCount > 1) {
				// Two sub-zones: only wings 1 and 2 are filled.
				holder.binding.linearWing1Main.setVisibility(View.VISIBLE);
				holder.binding.linearWing2Main.setVisibility(View.VISIBLE);
				holder.binding.linearWing3Main.setVisibility(View.INVISIBLE);
				holder.binding.linearWing4Main.setVisibility(View.INVISIBLE);
				ZoneSet wing1Set = zoneList.get(position).getSubZone().get(0);
				holder.binding.txtViewWing1Name.setText(wing1Set.getZoneName());
				if (wing1Set.getRcGroupList() != null && wing1Set.getRcGroupList().size() > 0) {
					holder.binding.linearWing1.setVisibility(View.VISIBLE);
					int idu_count = 0;
					for (RCGroupInfo info : wing1Set.getRcGroupList()) {
						idu_count += info.getListOfIdus().size();
					}
					if (idu_count > 0) {
						holder.binding.txtViewWing1Off.setVisibility(View.VISIBLE);
						holder.binding.txtViewWing1Off.setText("" + idu_count);
					} else {
						holder.binding.txtViewWing1Off.setVisibility(View.GONE);
					}
					holder.binding.txtViewWing1Error.setVisibility(View.GONE);
				} else {
					holder.binding.linearWing1.setVisibility(View.GONE);
				}

				ZoneSet wing2Set = zoneList.get(position).getSubZone().get(1);
				holder.binding.txtViewWing2Name.setText(wing2Set.getZoneName());
				if (wing2Set.getRcGroupList() != null && wing2Set.getRcGroupList().size() > 0) {
					holder.binding.linearWing2.setVisibility(View.VISIBLE);
					int idu_count = 0;
					for (RCGroupInfo info : wing2Set.getRcGroupList()) {
						idu_count += info.getListOfIdus().size();
					}
					if (idu_count > 0) {
						holder.binding.txtViewWing2Off.setVisibility(View.VISIBLE);
						holder.binding.txtViewWing2Off.setText("" + idu_count);
					} else {
						holder.binding.txtViewWing2Off.setVisibility(View.GONE);
					}
					holder.binding.txtViewWing2Error.setVisibility(View.GONE);
				} else {
					holder.binding.linearWing2.setVisibility(View.GONE);
				}

			} else if (wingCount > 0) {
				// One sub-zone: only wing 1 is filled.
				holder.binding.linearWing1Main.setVisibility(View.VISIBLE);
				holder.binding.linearWing2Main.setVisibility(View.INVISIBLE);
				holder.binding.linearWing3Main.setVisibility(View.INVISIBLE);
				holder.binding.linearWing4Main.setVisibility(View.INVISIBLE);
				ZoneSet wing1Set = zoneList.get(position).getSubZone().get(0);
				holder.binding.txtViewWing1Name.setText(wing1Set.getZoneName());
				if (wing1Set.getRcGroupList() != null && wing1Set.getRcGroupList().size() > 0) {
					holder.binding.linearWing1.setVisibility(View.VISIBLE);
					int idu_count = 0;
					for (RCGroupInfo info : wing1Set.getRcGroupList()) {
						idu_count += info.getListOfIdus().size();
					}
					if (idu_count > 0) {
						holder.binding.txtViewWing1Off.setVisibility(View.VISIBLE);
						holder.binding.txtViewWing1Off.setText("" + idu_count);
					} else {
						holder.binding.txtViewWing1Off.setVisibility(View.GONE);
					}
					holder.binding.txtViewWing1Error.setVisibility(View.GONE);
				} else {
					holder.binding.linearWing1.setVisibility(View.GONE);
				}


			} else {
				holder.binding.linearWing1Main.setVisibility(View.INVISIBLE);
				holder.binding.linearWing2Main.setVisibility(View.INVISIBLE);
				holder.binding.linearWing3Main.setVisibility(View.INVISIBLE);
				holder.binding.linearWing4Main.setVisibility(View.INVISIBLE);

				holder.binding.btnStopAll.setEnabled(false);
				holder.binding.btnStopAll.setTextColor(context.getResources().getColor(R.color.white));
				holder.binding.btnSetAll.setTextColor(context.getResources().getColor(R.color.white));
				holder.binding.linearContent.setVisibility(View.INVISIBLE);
				holder.binding.txtViewNoContent.setVisibility(View.VISIBLE);
			}
		} else {
			// No sub-zones: all wing panels are hidden, and the zone's own groups, collected
			// above, decide the button state.
			holder.binding.linearWing1Main.setVisibility(View.INVISIBLE);
			holder.binding.linearWing2Main.setVisibility(View.INVISIBLE);
			holder.binding.linearWing3Main.setVisibility(View.INVISIBLE);
			holder.binding.linearWing4Main.setVisibility(View.INVISIBLE);

			{
				// Same forced or provisional stop flag and label rules as in the sub-zone branch.
				if(isAllStart != null) {
					if (isAllStart) {
						zoneList.get(position).setStop(false);
						holder.binding.btnStopAll.setText(context.getResources().getString(R.string.start_all));
					} else {
						zoneList.get(position).setStop(true);
						holder.binding.btnStopAll.setText(context.getResources().getString(R.string.stop_all));
					}
				} else {
					if (zoneList.get(position).isStop()) {
						holder.binding.btnStopAll.setText(context.getResources().getString(R.string.stop_all));
					} else {
						holder.binding.btnStopAll.setText(context.getResources().getString(R.string.start_all));
					}
				}
			}

			// Here the cache holds only the zone's own groups, since the zone has no children.
			if (rcGroupListByPosition != null && rcGroupListByPosition.get(position) != null && rcGroupListByPosition.get(position).size() > 0) {
				holder.binding.btnStopAll.setEnabled(true);
				holder.binding.linearContent.setVisibility(View.VISIBLE);
				holder.binding.txtViewNoContent.setVisibility(View.INVISIBLE);
			} else {
				holder.binding.btnStopAll.setEnabled(false);
				holder.binding.linearContent.setVisibility(View.INVISIBLE);
				holder.binding.txtViewNoContent.setVisibility(View.VISIBLE);
			}

			// Same derivation as in the sub-zone branch: the flag ends true when any unit reports
			// onOff above zero.
			if (isAllStart == null && rcGroupListByPosition.get(position) != null && rcGroupListByPosition.get(position).size() > 0) {
				zoneList.get(position).setStop(false);
				holder.binding.btnStopAll.setText(context.getResources().getString(R.string.start_all));
				for (int i = 0; i < rcGroupListByPosition.get(position).size(); i++) {
					for (IduInfo iduInfo : rcGroupListByPosition.get(position).get(i).getListOfIdus()) {
						if (iduInfo.getStates().getOnOff() > 0) {
							zoneList.get(position).setStop(true);
							holder.binding.btnStopAll.setText(context.getResources().getString(R.string.stop_all));
							break;
						} else if (!zoneList.get(position).isStop()) {
							zoneList.get(position).setStop(false);
							holder.binding.btnStopAll.setText(context.getResources().getString(R.string.start_all));
						}
					}
				}
			}
		}

	}

	@Override
	public int getItemCount() {
		// A null list gives a count of 0, so the adapter can exist before any data is set.
		return zoneList != null && zoneList.size() > 0 ? zoneList.size() : 0;
	}

	// Collects the RC groups of the zone and all its sub-zones and stores them under the given position.
	private void generateIDUListMap(ZoneSet zoneSet, List<RCGroupInfo> allList, int position){

		// Groups are appended depth-first: the zone's own groups first, then each sub-zone's
		// subtree in list order. Example: a zone with one group, whose first sub-zone has two
		// groups and whose second has none but holds a child with one, yields a list of four in
		// that order.
		if(zoneSet != null && zoneSet.getRcGroupList() != null && zoneSet.getRcGroupList().size() > 0)
			allList.addAll(zoneSet.getRcGroupList());

		// The same allList object is passed to every recursive call, so all levels append to one
		// list.
		if(zoneSet.getSubZone() != null && zoneSet.getSubZone().size() > 0){
			for(ZoneSet s : zoneSet.getSubZone()){
				generateIDUListMap(s, allList, position);
			}
		}

		// Runs at every level of the recursion, but each call stores the same list object, so the
		// entry holds the complete list once the top call returns.
		rcGroupListByPosition.put(position, allList);
	}

	/**
	 * Listeners are attached once per holder and look up the position at click time through
	 * getAdapterPosition, so a recycled holder reports the row it currently shows.
	 */
	public class GatewayListHolder extends RecyclerView.ViewHolder {
		RunningStatusByZonesItemRowBinding binding;
		public GatewayListHolder(@NonNull RunningStatusByZonesItemRowBinding binding) {
			super(binding.getRoot());
			this.binding = binding;

			binding.btnStopAll.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						// isStart is the inverse of the zone's stop flag as last set during bind,
						// so a zone where any unit is running (stop true) sends false.
						listener.onItemClick(v, getAdapterPosition(), rcGroupListByPosition.get(getAdapterPosition()), !zoneList.get(getAdapterPosition()).isStop());
					}
				}
			});

			binding.btnSetAll.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The toast appears on every tap, whether or not a listener is set.
					new MyCustomToast(context).showToast(context.getResources().getString(R.string.under_development));
					if (listener != null) {
						listener.onItemClickforSetAll(rcGroupListByPosition.get(getAdapterPosition()));
					}
				}
			});
		}

	}

	/**
	 * Both methods receive the cached group list for the tapped position, which is null if that
	 * position has no entry.
	 */
	public interface OnItemClickListener {
		void onItemClick(View v, int position, List<RCGroupInfo> rcGroupList, boolean isStart);
		void onItemClickforSetAll(List<RCGroupInfo> rcGroupList);
	}


}
