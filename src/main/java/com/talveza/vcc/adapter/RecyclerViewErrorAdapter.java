/*
 * Shows IDU error entries, one LayoutErrorsBinding row each, with an error code, a reformatted
 * occurrence date and an info icon. The caller passes the list and context to the constructor and
 * sets the click callback through setItemClickListener. Each bind reads one entry from the list.
 * errorDateFormat turns its raw date into the display pattern.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.base.ItemClickCallbk;
import com.talveza.vcc.R;
import com.talveza.vcc.databinding.LayoutErrorsBinding;
import com.talveza.vcc.model.projectError.iduError.IDUErrorInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecyclerViewErrorAdapter extends RecyclerView.Adapter<RecyclerViewErrorAdapter.ErrorListHolder> {
    /**
     * Held by reference and read on every bind; a null list gives zero rows.
     */
    private List<IDUErrorInfo> errorList;
    private Context context;
    private ItemClickCallbk<IDUErrorInfo> iduErrorInfoItemClickCallbk;

    public RecyclerViewErrorAdapter(Context context, List<IDUErrorInfo> iduList) {
        this.context = context;
        this.errorList = iduList;
    }

    /**
     * Set this before any info icon is tapped, since the click handler calls this callback
     * directly.
     */
    public void setItemClickListener(ItemClickCallbk<IDUErrorInfo> iduErrorInfoItemClickCallbk) {
        this.iduErrorInfoItemClickCallbk = iduErrorInfoItemClickCallbk;
    }


    @Override
    public ErrorListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutErrorsBinding binding = LayoutErrorsBinding.inflate
                (LayoutInflater.from(parent.getContext()), parent, false);
        return new ErrorListHolder(binding);
    }

    @Override
    public void onBindViewHolder(ErrorListHolder errorListHolder, int position) {
        IDUErrorInfo errorInfo = errorList.get(position);
        // Both branches set visibility, so a recycled holder never keeps the code view state of
        // its previous row.
        if (errorInfo.getErrorCode() != null && !errorInfo.getErrorCode().isEmpty()) {
            errorListHolder.binding.txtviewErrorCode.setText(errorInfo.getErrorCode());
            errorListHolder.binding.txtviewErrorCode.setVisibility(View.VISIBLE);
        } else {
            errorListHolder.binding.txtviewErrorCode.setVisibility(View.GONE);
        }
        // A null or empty date shows the not_found string; otherwise errorDateFormat is used,
        // which yields null when the date does not parse.
        errorListHolder.binding.txtviewErrorCodeOccuredDate.setText
                (errorInfo.getOccuredDate() != null && !errorInfo.getOccuredDate().isEmpty() ? errorDateFormat(errorInfo.getOccuredDate(),context.getString(R.string.date_format)) : context.getResources().getString(R.string.not_found));

        errorListHolder.binding.imgViewInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iduErrorInfoItemClickCallbk.onItemClick(errorInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return errorList != null && !errorList.isEmpty() ? errorList.size() : 0;

    }

    public class ErrorListHolder extends RecyclerView.ViewHolder {
        LayoutErrorsBinding binding;

        public ErrorListHolder(LayoutErrorsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Parses with the fixed English pattern "dd MMM yyyy hh:mm:ss" and reformats as dateFormat
     * plus " | hh:mm:ss"; e.g. "05 Mar 2021 02:30:45" with "dd/MM/yyyy" gives "05/03/2021 |
     * 02:30:45". Any exception returns null.
     */
    public String errorDateFormat( String errorDate,String dateFormat)
    {
        try{
            Date date;
            String str;
            SimpleDateFormat source = new SimpleDateFormat("dd MMM yyyy hh:mm:ss", Locale.ENGLISH);
            date = source.parse(errorDate);
            SimpleDateFormat formatter = new SimpleDateFormat(  dateFormat + " | hh:mm:ss", Locale.ENGLISH);
            str = formatter.format(date);
            return str;
        }catch (Exception e){
            return null;
        }
    }


}
