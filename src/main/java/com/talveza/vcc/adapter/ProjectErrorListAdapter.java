/*
 * Shows a list of error records as rows, filling each field from the record or from the not_found
 * string when the value is missing. The class is abstract: onBindViewHolder calls the subclass's
 * onLastItemEncountered whenever the final row is bound, so the subclass decides what happens at
 * the end of the list. Taps on the info icon, the affected-unit text and the time icon go to
 * OnItemClickListener. The error ID and affected-unit taps pass the record under the row. The menu
 * icon opens a popup whose handler reports every item as unhandled.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.ErrorItemRowBinding;
import com.talveza.vcc.model.projectError.iduError.IduErrorListResponse;
import com.talveza.vcc.util.AppUtilsKt;

import java.util.List;

public abstract class ProjectErrorListAdapter extends RecyclerView.Adapter<ProjectErrorListAdapter.GatewayListHolder> {

    private Context context;
    private ProjectErrorListAdapter.OnItemClickListener listener;
    private List<IduErrorListResponse> errorList;
    private boolean isErrorHistory;

    public ProjectErrorListAdapter(Context context, ProjectErrorListAdapter.OnItemClickListener listener
    ,List<IduErrorListResponse> errorList,boolean isErrorHistory) {
        this.context = context;
        this.listener = listener;
        this.errorList=errorList;
        this.isErrorHistory = isErrorHistory;
    }

    /**
     * Only swaps the list and flag without notifying RecyclerView, so the rows on screen change
     * only after the caller triggers a notify call.
     */
    public void updateData(List<IduErrorListResponse> errorList,boolean isErrorHistory){
        this.errorList = errorList;
        this.isErrorHistory = isErrorHistory;
    }

    @NonNull
    @Override
    public ProjectErrorListAdapter.GatewayListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ErrorItemRowBinding binding = ErrorItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProjectErrorListAdapter.GatewayListHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GatewayListHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

        // Fires for the last index, e.g. with 10 records at position 9. It fires again every time
        // that row is rebound, so the subclass can be called repeatedly for the same position. An
        // empty list binds no rows and never reaches this.
        if (position >=(errorList.size()-1)) {

            this.onLastItemEncountered(errorList,position);
        }


        IduErrorListResponse obj=errorList.get(position);
        // Fetched once per bind and reused as the fallback for both the occurred date and the
        // recovery date.
        String naV=context.getResources().getString(R.string.not_found);

        // Null and empty strings are treated alike here, both showing not_found.
        if (obj.getOccuredDate()!=null && !obj.getOccuredDate().isEmpty()) {
            holder.binding.txtViewTimeOccurred.setText(obj.getOccuredDate());
        }else{
            holder.binding.txtViewTimeOccurred.setText(naV);
        }

        // Only null is replaced here, so an empty error ID is shown as an empty text rather than
        // not_found.
        if (obj.getErrorID()!=null) {
            holder.binding.txtViewSerialNo.setText(obj.getErrorID());
        }else{
            holder.binding.txtViewSerialNo.setText(context.getResources().getString(R.string.not_found));
        }

        // A disabled view does not deliver touch clicks. A row without an error code therefore
        // also stops the info icon from raising onClickErrorCode. Both branches set the enabled
        // state explicitly because recycled holders keep whatever state the previous row left.
        if (obj.getErrorCode()!=null && !obj.getErrorCode().isEmpty()) {
            holder.binding.txtViewErrorCode.setText(obj.getErrorCode());
            holder.binding.txtViewErrorCode.setEnabled(true);
            holder.binding.imgViewInfo.setEnabled(true);
        }else{
            holder.binding.txtViewErrorCode.setText(context.getResources().getString(R.string.not_found));
            holder.binding.txtViewErrorCode.setEnabled(false);
            holder.binding.imgViewInfo.setEnabled(false);
        }

        // Same pattern as the error code: a missing unit disables the text, so onClickUnitEffected
        // is not raised for that row.
        if (obj.getAffectedUnit()!=null && !obj.getAffectedUnit().isEmpty()) {
            holder.binding.txtViewUnitEffected.setText(obj.getAffectedUnit());
            holder.binding.txtViewUnitEffected.setEnabled(true);
        }else{
            holder.binding.txtViewUnitEffected.setText(context.getResources().getString(R.string.not_found));
            holder.binding.txtViewUnitEffected.setEnabled(false);
        }

        // The string concatenation turns the recovery date into text whatever its type.
        // Resolved-by and comments are cleared on every bind so a recycled row never shows a
        // previous record's values.
        holder.binding.txtViewTimeRecovered.setText(obj.getRecoveryDate()!=null?""+obj.getRecoveryDate():naV);
        holder.binding.txtViewResolvedBy.setText("");
        holder.binding.txtViewStatus.setText(""+obj.getStatusCode());
        holder.binding.txtViewComments.setText("");
        // Falls back to not_found when either the details object or its category is null.
        holder.binding.txtViewTypeOfError.setText(obj.getErrorDetails()!=null && obj.getErrorDetails().getCategory()!=null?obj.getErrorDetails().getCategory():context.getResources().getString(R.string.not_found));




    }

    @Override
    public int getItemCount() {
        // A null or empty list both yield zero rows, so binding is never attempted on a null list
        // through this path.
        return errorList != null && errorList.size() > 0 ? errorList.size() : 0;
    }

    /**
     * The label texts set in the constructor are overwritten by onBindViewHolder, which sets all
     * five of these views for every bound row.
     */
    public class GatewayListHolder extends RecyclerView.ViewHolder {

        ErrorItemRowBinding binding;

        public GatewayListHolder(ErrorItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.txtViewSerialNo.setText(AppUtilsKt.getStringValue(context, R.string.serial_no));
            binding.txtViewErrorCode.setText(AppUtilsKt.getStringValue(context, R.string.error_code));
            binding.txtViewUnitEffected.setText(AppUtilsKt.getStringValue(context, R.string.unit_effected));
            binding.txtViewTypeOfError.setText(AppUtilsKt.getStringValue(context, R.string.type_of_error));
            binding.txtViewTimeOccurred.setText(AppUtilsKt.getStringValue(context, R.string.time_occured));

            // The position is read when the click happens rather than captured at bind time. It
            // therefore matches the row's current place in errorList.
            binding.imgViewInfo.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickErrorCode(view,getAdapterPosition(),errorList.get(getAdapterPosition()));
                }
            });

            binding.txtViewUnitEffected.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickUnitEffected(view,getAdapterPosition(),errorList.get(getAdapterPosition()));
                }
            });

            // Carries no row data, so the listener cannot tell which row's time icon was tapped.
            binding.imgViewInfoTime.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onTimeOccurredClick();
                }
            });
            binding.imgViewMenu.setOnClickListener(view -> {
                showPopupMenu(view);
            });

        }
    }



    public interface OnItemClickListener {
        void onClickErrorCode(View view, int position,IduErrorListResponse obj);
        void onClickUnitEffected(View view, int position,IduErrorListResponse obj);
        void onTimeOccurredClick();
        void onMenuClick();
    }

    /**
     * Receives the whole current list and the bound position so the subclass can decide, for
     * example, whether to load more data.
     */
    public abstract void  onLastItemEncountered(List<IduErrorListResponse> list,int currentPosition);


    /**
     * Inflates main_error_list into a popup anchored to the tapped menu icon and aligned to its
     * right edge.
     */
    private void showPopupMenu(View view) {
        // inflate menu
        PopupMenu popup = new PopupMenu(context, view, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_error_list, popup.getMenu());
        popup.setOnMenuItemClickListener(new ProjectErrorListAdapter.MyMenuItemClickListener());
        popup.show();
    }

    /**
     * Click listener for popup menu items
     */


    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {
        }

        /**
         * Returning false for every item reports the selection as not handled, so choosing a menu
         * entry triggers no action from this adapter.
         */
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            return false;
        }
    }



}
