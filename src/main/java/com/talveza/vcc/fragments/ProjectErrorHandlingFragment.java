/*
 * Shows a project's current IDU errors and its paged error history in one RecyclerView, switching
 * between the two lists from the header toggle. A project id from refreshPage or from the shared
 * CommonViewModel starts loadErrorList and loadErrorHistoryList. Their controllers call back into
 * errorListCompleted and errorHistoryListCompleted, which fill errorList and errorHistoryList and
 * hand the list for the current mode to the adapter. Tapping an affected unit loads that IDU's
 * details into a dialog. The dialog's power switch sends a start/stop command, and a failed send
 * flips the switch back. The adapter and view model observers are set up in onActivityCreated,
 * after the binding is inflated.
 */
package com.talveza.vcc.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.talveza.vcc.R;
import com.talveza.vcc.adapter.ProjectErrorListAdapter;
import com.talveza.vcc.adapter.RecyclerViewErrorAdapter;
import com.talveza.vcc.adapter.RecyclerViewIduAdapter;
import com.talveza.vcc.controller.JWT.CONTROLLERS.error.IDUErrorListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.error.ProjectErrorHistoryListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.error.ProjectErrorListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.iotCommand.SendCommandController;
import com.talveza.vcc.controller.common.CommonViewModel;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.ProjectErrorHandlingFragmentBinding;
import com.talveza.vcc.interfaces.DashboardRefreshListener;
import com.talveza.vcc.interfaces.SendCommandListener;
import com.talveza.vcc.interfaces.projectError.ErrorHistoryListener;
import com.talveza.vcc.interfaces.projectError.ErrorListener;
import com.talveza.vcc.interfaces.projectError.IDUErrorListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectError.ErrorListResponse;
import com.talveza.vcc.model.projectError.dto.ErrorHistoryDto;
import com.talveza.vcc.model.projectError.dto.IduDetailsDto;
import com.talveza.vcc.model.projectError.iduError.IDUErrorResponse;
import com.talveza.vcc.model.projectError.iduError.IDUErrors;
import com.talveza.vcc.model.projectError.iduError.IduErrorListResponse;
import com.talveza.vcc.model.sendCommand.Result;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.CommandValues;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Fragment class which provides the error list and the error history of IDUs
 * for the selected project.
 * </p>
 */
public class ProjectErrorHandlingFragment extends BaseFragment implements OperatorDashboardFragment.RefreshPage,
	     ErrorListener, ErrorHistoryListener, ProjectErrorListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
	     IDUErrorListener, SendCommandListener {

	/**
	 * Inflated in onCreateView; every callback below reads it, so results must not arrive before
	 * the view exists.
	 */
	private ProjectErrorHandlingFragmentBinding binding;
	private CommonViewModel commonViewModel;
	private ProjectErrorListController errorListController;
	private ProjectErrorHistoryListController errorHistoryListController;
	private IDUErrorListController iduErrorListController;
	private SendCommandController sendCommandController;
	private Switch powerSwitch;
	/**
	 * Flat list of IDU errors gathered from every ErrorListResponse; it is replaced with a new
	 * list at the start of each load and again when a successful result arrives.
	 */
	private List<IduErrorListResponse> errorList;
	private ProjectErrorListAdapter adapter;
	private String projectID = "";
	/**
	 * iduID, thingID, errorIduId and errorSystemId hold the unit last tapped in
	 * onClickUnitEffected; loadIDUErrorList and the dialog's power switch read them later.
	 */
	private String iduID = "";
	private String thingID = "";
	private String errorIduId = "";
	private String errorSystemId = "";
	/**
	 * True when the adapter shows history rather than current errors; errorListHistory toggles it,
	 * and refreshPage and the project observer reset it to false.
	 */
	private boolean isErrorHistory;
	/**
	 * Set when a project load starts; errorListFailed then forces the empty state so rows from the
	 * previous project are not left on screen.
	 */
	private boolean isFromProjectChange;
	/**
	 * True while one history page request is in flight; stops onLastItemEncountered from asking
	 * for the next page twice.
	 */
	private boolean isErrorHistoryFetching;
	/**
	 * True from the start of a full history reload until its first page answers; blocks opening
	 * history mode and keeps requestErrorHistory from forcing the progress bar on.
	 */
	private boolean isHistorySyncing;
	/**
	 * Set once the loaded history reaches the server's total or a not-found answer arrives; stops
	 * further paging.
	 */
	private boolean isAllDataFetched;
	private boolean isPullToRefresh;
	/**
	 * Mirrors the view model's API-busy LiveData; when true, project-change loads skip the
	 * progress bar. It is boxed, so the observer null-checks it before use.
	 */
	private Boolean commonApiCallingExecuting = false;
	/**
	 * Receives refreshComplete at the end of every list callback; it is replaced only when
	 * refreshPage is called with refreshNow.
	 */
	private DashboardRefreshListener listener = null;
	/**
	 * History pages accumulated in order; loadErrorHistoryList replaces it before paging restarts
	 * at offset 0.
	 */
	private List<IduErrorListResponse> errorHistoryList = new ArrayList<>();

	/**
	 * The project id is set through a setter rather than arguments, so it is not restored if the
	 * fragment is recreated by the system.
	 */
	public static ProjectErrorHandlingFragment newInstance(String projectID) {
		ProjectErrorHandlingFragment fragment = new ProjectErrorHandlingFragment();
		fragment.setProjectID(projectID);
		return fragment;
	}

	/**
	 * An empty id makes both list loads return without doing anything.
	 */
	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed so onCreateOptionsMenu is called, where the menu is cleared.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
	                         Bundle savedInstanceState) {
		// The container supplies layout parameters only; false leaves attaching the view to the
		// fragment manager.
		binding = ProjectErrorHandlingFragmentBinding.inflate(LayoutInflater.from(requireContext()),
			container, false);
		View rootView = binding.getRoot();
		initView(rootView);
		return this.binding.getRoot();
	}

	private void initView(View view) {
		((TextView) view.findViewById(R.id.label_no_err))
			.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.no_error_available));
	}
	/**
	 * Derives the mode from the header text rather than isErrorHistory, so the header must be set
	 * from the same error_history string for paging to work.
	 */
	private Boolean isErrorHistoryMode() {
		return binding.txtViewErrorList.getText().equals(AppUtilsKt.getStringValue(appCompatActivity, R.string.error_history));
	}
	/**
	 * Wires swipe-to-refresh to onRefresh and the three header icons; the filter and download
	 * actions only show an under-development toast.
	 */
	private void setListener() {
		binding.swipeRefreshLayout.setOnRefreshListener(this);
		binding.imgViewErrorListHistory.setOnClickListener(view -> errorListHistory());
		binding.imgViewFilter.setOnClickListener(view -> errorListFilter());
		binding.imgViewDownload.setOnClickListener(view -> errorListDownload());
	}

	/**
	 * Skips the request when no project is set; a new controller is created for each call with
	 * this fragment as its listener.
	 */
	private void loadErrorList(boolean isProgressbar) {
		if("".equalsIgnoreCase(projectID)) return;
		if(isProgressbar) binding.progressBar.setVisibility(View.VISIBLE);
		// Cleared up front so that switching mode before the response arrives shows no rows from
		// the previous load.
		errorList = new ArrayList<>();
		errorListController = new ProjectErrorListController(this);
		errorListController.start(projectID);
	}

	/**
	 * Restarts history from the first page: the accumulated list is discarded and isHistorySyncing
	 * stays true until errorHistoryListCompleted or errorHistoryListFailed runs.
	 */
	private void loadErrorHistoryList(boolean isProgressbar) {
		if ("".equalsIgnoreCase(projectID)) return;
		this.isHistorySyncing = true;
		if(isProgressbar) binding.progressBar.setVisibility(View.VISIBLE);
		errorHistoryList = new ArrayList<>();
		errorHistoryListController = new ProjectErrorHistoryListController(this);
		this.requestErrorHistory(0);
	}

	/**
	 * Requests one page of PAGING_COUNT items; the offset is a page index, not an item index (see
	 * onLastItemEncountered).
	 */
	private void requestErrorHistory(int offset) {
		this.isErrorHistoryFetching = true;
		// During a full reload the caller has already decided on the progress bar, so it is forced
		// on only for later pages.
		if(!this.isHistorySyncing)  binding.progressBar.setVisibility(View.VISIBLE);
		ErrorHistoryDto errorHistoryDto = new ErrorHistoryDto(ConstantValues.PAGING_COUNT, offset, projectID);
		errorHistoryListController.start(errorHistoryDto);
	}

	/**
	 * Needs iduID as a decimal integer string, because Integer.valueOf throws
	 * NumberFormatException otherwise; an empty or null id only shows a toast.
	 */
	private void loadIDUErrorList() {
		if (iduID != null && !iduID.isEmpty()) {
			if (binding.progressBar != null) {
				binding.progressBar.setVisibility(View.VISIBLE);
			}
			IduDetailsDto iduDetailsDto = new IduDetailsDto();
			iduDetailsDto.setIduID(Integer.valueOf(iduID));
			iduDetailsDto.setErrorIduId(errorIduId);
			iduDetailsDto.setErrorSystemId(errorSystemId);
			iduDetailsDto.setProjectId(projectID);
			iduDetailsDto.setThingID(thingID);
			iduErrorListController = new IDUErrorListController(this);
			iduErrorListController.start(iduDetailsDto);
		} else {
			new MyCustomToast(JCHApplication.getAppContext()).showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.affected_unit_null));
		}
	}

	/**
	 * Builds the single adapter shared by both modes, starting with errorList; the anonymous
	 * subclass adds history paging when the list end is reached.
	 */
	private void initViews() {
		adapter = new ProjectErrorListAdapter(getActivity(), ProjectErrorHandlingFragment.this, errorList, isErrorHistory){
			@Override
			public void onLastItemEncountered(List<IduErrorListResponse> errorList, int position) {
				// Ignore the end of the list when everything is loaded or a page is still on its
				// way.
				if(isAllDataFetched || isErrorHistoryFetching) return;
				// The current error list has no paging, so only history mode asks for more.
				if(!isErrorHistoryMode()) return;
				// Page index from the rows held: with a page size of 20 and 40 rows loaded, offset
				// is 2, the third page.
				int offSet = errorHistoryList.size()/ConstantValues.PAGING_COUNT;
				// Fewer rows than one page gives 0, meaning the first page came back short, so
				// there is nothing further to fetch.
				if(offSet == 0) return;
				requestErrorHistory(offSet);
			}
		};


		// Hidden until a result with rows makes it visible in errorListCompleted.
		binding.recyclerView.setVisibility(View.GONE);
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
		binding.recyclerView.setLayoutManager(mLayoutManager);
		binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
		binding.recyclerView.setAdapter(adapter);
	}
	@Override
	public void errorListCompleted(SuccessResponse<List<ErrorListResponse>> response) {
		ResponseMetadata responseMetadata = response.getResponseMetadata();
		// A removed project is reported to the shared view model and handling stops; the swipe
		// indicator and listener are not released on this path.
		if (responseMetadata.isProjectNotFoundError() && commonViewModel != null) {
			commonViewModel.notifyProjectRemoved(projectID);
			return;
		}
		if (responseMetadata.isSuccessful()) {
			List<ErrorListResponse> result = response.getResponseData();
			if (result != null && result.size() > 0) {
				// Rebuilt before flattening, because generateIsuErrorList appends to whatever
				// errorList holds.
				errorList = new ArrayList<>();
				generateIsuErrorList(result);
				if (errorList.size() > 0) {
					//Update List and refresh it
					adapter.updateData(errorList,isErrorHistory);
					adapter.notifyDataSetChanged();
					if (binding.progressBar.getVisibility() == View.VISIBLE)
						binding.progressBar.setVisibility(View.GONE);
					if (binding.recyclerView.getVisibility() == View.GONE)
						binding.recyclerView.setVisibility(View.VISIBLE);
					binding.linearNoContent.setVisibility(View.GONE);

				} else {
					showNoContentLayout();
				}
			} else {
				showNoContentLayout();
			}
		}else{
			// errorListFailed releases the swipe indicator and the listener itself, so this path
			// returns before doing that again.
			this.errorListFailed(responseMetadata.getMessage());
			return;
		}
		// Success or an empty result ends the project-change state and reports completion to the
		// dashboard.
		isFromProjectChange = false;
		binding.swipeRefreshLayout.setRefreshing(false);
		if (listener != null) {
			listener.refreshComplete("ProjectErrorHandlingFragment");
		}
	}

	@Override
	public void errorListFailed(String message) {
		// After a project switch, any failure replaces the old rows with the empty state.
		if(isFromProjectChange){
			binding.recyclerView.setVisibility(View.GONE);
			binding.progressBar.setVisibility(View.GONE);
			binding.linearNoContent.setVisibility(View.VISIBLE);
			isFromProjectChange = false;
		}
		//No Data available in UI
		if (binding.recyclerView.getVisibility() == View.GONE) {
			binding.progressBar.setVisibility(View.GONE);
			binding.linearNoContent.setVisibility(View.VISIBLE);
		} else if (binding.recyclerView.getVisibility() == View.VISIBLE) {
			binding.progressBar.setVisibility(View.GONE);
			binding.linearNoContent.setVisibility(View.GONE);
		}
		Logger.consolePrintError("Project Error list Failed", "_____________"+message);
		binding.swipeRefreshLayout.setRefreshing(false);
		if (listener != null) {
			listener.refreshComplete("ProjectErrorHandlingFragment");
		}
	}

	/**
	 * Appends the IDU errors of every response in order; entries with a null or empty error list
	 * add nothing.
	 */
	private void generateIsuErrorList(List<ErrorListResponse> errorListResponseList) {
		for (ErrorListResponse errorRes : errorListResponseList) {
			if (errorRes.getIduErrorResponses() != null && errorRes.getIduErrorResponses().size() > 0) {
				errorList.addAll(errorRes.getIduErrorResponses());
			}
		}
	}

	/**
	 * Hides the spinner and list and shows the no-content layout; errorListCompleted and the
	 * history callback both use it.
	 */
	private void showNoContentLayout() {
		if (binding.progressBar.getVisibility() == View.VISIBLE)
			binding.progressBar.setVisibility(View.GONE);
		binding.recyclerView.setVisibility(View.GONE);
		binding.linearNoContent.setVisibility(View.VISIBLE);
	}

	@Override
	public void errorHistoryListCompleted(SuccessResponse<IDUErrorResponse> successResponse) {
		ResponseMetadata responseMetadata = successResponse.getResponseMetadata();
		// Same handling as the error list: a removed project goes to the view model and nothing
		// else runs.
		if (responseMetadata.isProjectNotFoundError() && commonViewModel != null) {
			commonViewModel.notifyProjectRemoved(projectID);
			return;
		}
		if (!responseMetadata.isSuccessful()) {
			this.errorHistoryListFailed(responseMetadata.getMessage());
			return;
		}
		// Clearing these flags re-enables paging, history mode and the swipe indicator before the
		// outcome is known.
		isErrorHistoryFetching = false;
		binding.progressBar.setVisibility(View.GONE);
		this.isHistorySyncing = false;
		// A not-found result marks the end of the history. After a pull-to-refresh the adapter is
		// given the emptied list, and the swipe indicator and dashboard listener are released.
		if(successResponse.getResponseMetadata().isNotFoundError()){
			this.isAllDataFetched = true;
			if(this.isPullToRefresh){
				this.isPullToRefresh = false;
				adapter.updateData(errorHistoryList, isErrorHistory);
				adapter.notifyDataSetChanged();
				if(isErrorHistory) showNoContentLayout();
			}
			binding.swipeRefreshLayout.setRefreshing(false);
			if (listener != null) {
				listener.refreshComplete("ProjectErrorHandlingFragment");
			}
			return ;
		}
		// The next page is appended only when it has rows; a null or empty page leaves the list as
		// it was.
		IDUErrorResponse iduErrorResponse = successResponse.getResponseData();
		List<IduErrorListResponse> newList = iduErrorResponse.getIduErrorRespons();
		if(newList != null && newList.size() > 0) errorHistoryList.addAll(newList);
		// Example: 40 rows held against a total of 45 leaves paging open; 60 of 60 ends it.
		this.isAllDataFetched = errorHistoryList.size() >= iduErrorResponse.getTotalHistoryCount();
		// After a pull-to-refresh the adapter is given the newly created list; later pages only
		// trigger notifyDataSetChanged.
		if(this.isPullToRefresh){// reset the state
			this.isPullToRefresh = false;
			adapter.updateData(errorHistoryList, isErrorHistory);
		}
		adapter.notifyDataSetChanged();
		binding.swipeRefreshLayout.setRefreshing(false);
		if (listener != null) {
			listener.refreshComplete("ProjectErrorHandlingFragment");
		}
	}

	@Override
	public void errorHistoryListFailed(String message) {
		this.isHistorySyncing = false;
		this.isErrorHistoryFetching = false;

		//No Data available in UI
		if (binding.recyclerView.getVisibility() == View.GONE) {
			binding.progressBar.setVisibility(View.GONE);
			binding.linearNoContent.setVisibility(View.VISIBLE);
		} else if (binding.recyclerView.getVisibility() == View.VISIBLE) {
			binding.progressBar.setVisibility(View.GONE);
			binding.linearNoContent.setVisibility(View.GONE);
		}
		Logger.consolePrintError("Project Error History list Failed", "_____________"+message);
		binding.swipeRefreshLayout.setRefreshing(false);
		if (listener != null) {
			listener.refreshComplete("ProjectErrorHandlingFragment");
		}
	}


	/**
	 * History cannot be opened while its first page is still loading; returning to the error list
	 * is always allowed.
	 */
	public void errorListHistory() {
		if(!this.isErrorHistory && this.isHistorySyncing){
			new MyCustomToast(JCHApplication.getAppContext()).showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.error_history_data_loading_wait));
			return;
		}
		// Each press flips the mode, sets the header text that isErrorHistoryMode reads, and shows
		// either the chosen list or the empty layout.
		isErrorHistory = !isErrorHistory;
		if (isErrorHistory) {
			binding.txtViewErrorList.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.error_history));
			if (errorHistoryList != null && errorHistoryList.size() > 0) {
				binding.linearNoContent.setVisibility(View.GONE);
				binding.recyclerView.setVisibility(View.VISIBLE);
				// The adapter is null only before initViews has run.
				if(adapter != null){
					adapter.updateData(errorHistoryList, isErrorHistory);
					adapter.notifyDataSetChanged();
				}
			} else {
				binding.recyclerView.setVisibility(View.GONE);
				binding.linearNoContent.setVisibility(View.VISIBLE);
			}
		} else {
			binding.txtViewErrorList.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.error_list));
			if (errorList != null && errorList.size() > 0) {
				binding.linearNoContent.setVisibility(View.GONE);
				binding.recyclerView.setVisibility(View.VISIBLE);
				if(adapter != null){
					adapter.updateData(errorList, isErrorHistory);
					adapter.notifyDataSetChanged();
				}
			} else {
				binding.recyclerView.setVisibility(View.GONE);
				binding.linearNoContent.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onClickErrorCode(View view, int position, IduErrorListResponse iduErrorInfo) {
		if (binding.progressBar.getVisibility() == View.VISIBLE) return;
		final Dialog errorCodeDialog = new DialogController(getActivity()).errorDialog();
		TextView txtViewTitle = errorCodeDialog.findViewById(R.id.txt_view_title);
		TextView textViewDetailsLabel = errorCodeDialog.findViewById(R.id.textViewDetailsLabel);
		TextView textViewSolutionLabel = errorCodeDialog.findViewById(R.id.textViewSolutionLabel);
		// The title and both section labels carry the error code after the localized label.
		txtViewTitle.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.error_code) +" "+ iduErrorInfo.getErrorCode());
		textViewDetailsLabel.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.details) +" "+ iduErrorInfo.getErrorCode());
		textViewSolutionLabel.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.solution_recommendations) +" "+ iduErrorInfo.getErrorCode());

		TextView errorDetails = errorCodeDialog.findViewById(R.id.txt_view_error_details);
		// Cause and abnormality text are filled only when present; otherwise the layout's default
		// text remains.
		if (iduErrorInfo.getErrorDetails() != null && iduErrorInfo.getErrorDetails().getCause() != null)
			errorDetails.setText("" + iduErrorInfo.getErrorDetails().getCause());

		TextView errorSolution = errorCodeDialog.findViewById(R.id.txt_view_error_solution);
		if (iduErrorInfo.getErrorDetails() != null && iduErrorInfo.getErrorDetails().getContentOfAbnormality() != null)
			errorSolution.setText("" + iduErrorInfo.getErrorDetails().getContentOfAbnormality());

		//Troubleshoot
		TextView txtView_ok = errorCodeDialog.findViewById(R.id.txt_view_trobleshoot);
		txtView_ok.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.trouble_shoot));
		txtView_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (errorCodeDialog != null) {
					errorCodeDialog.dismiss();
				}
			}
		});
		//Cancel
		TextView txtView_cancel = errorCodeDialog.findViewById(R.id.txt_view_cancel);
		txtView_cancel.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.cancel));
		txtView_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (errorCodeDialog != null)
					errorCodeDialog.dismiss();
			}
		});

		if (errorCodeDialog != null)
			errorCodeDialog.show();
	}

	@Override
	public void onClickUnitEffected(View view, int position, IduErrorListResponse iduErrorInfo) {
		if (binding.progressBar.getVisibility() == View.VISIBLE) {
			return;
		}
		if (!ConstantValues.isOnline(getActivity().getApplicationContext())) {
			new MyCustomToast(getActivity().getApplicationContext()).showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.no_internet_message));
			return;
		}

		iduID = iduErrorInfo.getIduID();
		thingID = iduErrorInfo.getThingID();
		errorIduId = iduErrorInfo.getErrorIduId();
		errorSystemId = iduErrorInfo.getErrorSystemNumber();

		loadIDUErrorList();
	}

	@Override
	public void onMenuClick() {
		new MyCustomToast(JCHApplication.getAppContext()).showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.under_development));
	}

	@Override
	public void onTimeOccurredClick() {
		final Dialog dialog = new DialogController(getActivity()).confirmationDialog();
		TextView txtView_Msg = dialog.findViewById(R.id.txt_view_msg);
		TextView txtView_Title = dialog.findViewById(R.id.txt_view_title);
		txtView_Msg.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.time_occurred_msg));
		txtView_Title.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.attention));

		//Ok
		TextView txtView_ok = dialog.findViewById(R.id.txt_view_ok);
		txtView_ok.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.ok));
		txtView_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});

		if (dialog != null) {
			dialog.show();
		}
	}

	public void errorListFilter() {
		new MyCustomToast(JCHApplication.getAppContext()).showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.under_development));
	}

	public void errorListDownload() {
		new MyCustomToast(JCHApplication.getAppContext()).showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.under_development));
	}

	/**
	 * Detaches this fragment from each controller that was created, so their later responses do
	 * not call back into it.
	 */
	@Override
	public void onStop() {
		super.onStop();
		if(errorListController != null) errorListController.removeListener();
		if(iduErrorListController != null) iduErrorListController.removeListener();
		if(sendCommandController != null) sendCommandController.removeListener();
	}

	@Override
	public void onRefresh() {
		if(this.isErrorHistory) {
			this.loadErrorHistoryList(false);
		} else {
			this.loadErrorList(false);
		}
		// Read by errorHistoryListCompleted to hand the refreshed list to the adapter. It is set
		// only in history mode and cleared by the history callback.
		this.isPullToRefresh = this.isErrorHistory;
	}

	@Override
	public void iduErrorListCompleted(final SuccessResponse<IDUErrors> successResponse) {
		binding.progressBar.setVisibility(View.GONE);
		IDUErrors iduErrors = successResponse.getResponseData();
		if (successResponse.getResponseMetadata().isSuccessful()) {
			final Dialog iduDialog = new DialogController(getActivity()).iduErrorDialog();
			TextView txtViewTitle = iduDialog.findViewById(R.id.txt_view_title);

			TextView textViewPowerLabel = iduDialog.findViewById(R.id.textViewPowerLabel);
			TextView textViewModeLabel = iduDialog.findViewById(R.id.textViewModeLabel);
			TextView textViewTamperatureLabel = iduDialog.findViewById(R.id.textViewTamperatureLabel);
			TextView textViewRcGroupLabel = iduDialog.findViewById(R.id.textViewRcGroupLabel);
			TextView textViewSelectedIduLabel = iduDialog.findViewById(R.id.textViewSelectedIduLabel);
			TextView textViewRecordHistoryLabel = iduDialog.findViewById(R.id.textViewRecordHistoryLabel);

			textViewPowerLabel.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.power_title));
			textViewModeLabel.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.mode_title));
			textViewTamperatureLabel.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.temperature_title));
			textViewRcGroupLabel.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.rc_group));
			textViewSelectedIduLabel.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.selected_idus));
			textViewRecordHistoryLabel.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.recent_history));

			//Set Unit
			txtViewTitle.setText(iduErrors.getAffectedUnit());

			//Power
			Switch switchPower = iduDialog.findViewById(R.id.switch_power);
			// Kept in a field so revertPowerSwitch can undo the toggle when the command fails.
			powerSwitch = switchPower;
			// An onOff value of 1 means the unit is on; any other value shows it off.
			switchPower.setChecked(iduErrors.getOnOff() == 1);
			switchPower.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// only react to changes made by the user
					if (buttonView.isPressed()) {
						ArrayList<String> selectedIDUs = new ArrayList<>();
						selectedIDUs.add(iduID + "");

						HashMap<String, Object> dataMap = new HashMap<>();
						ArrayList<Object> controlRequests = new ArrayList<>();
						// One start/stop command for this unit's thing and IDU id, with the
						// switch's new state as the target.
						controlRequests.add(ConstantValues.generateCommand(thingID + "", "", CommandValues.START_STOP, selectedIDUs, isChecked,
							"schema title", "Start/Stop All-Android", "Start/Stop All-Android"));
						dataMap.put("batchCommands", controlRequests);
						sendCommandController = new SendCommandController(ProjectErrorHandlingFragment.this);
						// Each toggle creates a new controller; its outcome arrives in
						// sendCommandCompleted or sendCommandFailed.
						sendCommandController.start(ConstantValues.IDUCommandType.startStopAll, dataMap, projectID);
					}
				}
			});

			//Mode
			TextView txtViewMode = iduDialog.findViewById(R.id.txt_view_mode);
			// A mode of 0 leaves the field at its layout default.
			if (iduErrors != null && iduErrors.getMode() != 0) {
				txtViewMode.setText(Utils.getModeNameForErrorDetails(getActivity(), iduErrors.getMode()));
			}

			//Temperature
			TextView txtViewTemp = iduDialog.findViewById(R.id.txt_view_temperature);
			// The temperature is shown with the degree Celsius sign appended.
			txtViewTemp.setText(iduErrors.getTemperature() + " \u2103");

			//RC Group
			TextView txtViewRCGroup = iduDialog.findViewById(R.id.txt_view_rc_group);
			txtViewRCGroup.setText(iduErrors.getRcGroupName());

			//IDU List
			if (iduErrors != null && iduErrors.getOtherIduNames() != null && iduErrors.getOtherIduNames().size() > 0) {
				//Remove Empty name from list
				List<String> selectedIduList = iduErrors.getOtherIduNames();
				Iterator<String> iterator = selectedIduList.iterator();
				while (iterator.hasNext()) {
					if (iterator.next().equals(""))
						iterator.remove();
				}
				if (selectedIduList.size() > 0) {
					RecyclerView recyclerViewIdu = iduDialog.findViewById(R.id.recyclerView_idus);
					RecyclerViewIduAdapter iduAdapter = new RecyclerViewIduAdapter(getActivity(), iduErrors.getOtherIduNames());
					FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
					layoutManager.setFlexDirection(FlexDirection.ROW);
					layoutManager.setFlexWrap(FlexWrap.WRAP);
					recyclerViewIdu.setLayoutManager(layoutManager);
					recyclerViewIdu.setAdapter(iduAdapter);
				} else {
					LinearLayout linearLayoutIDUList = iduDialog.findViewById(R.id.linear_layout_selected_idu);
					linearLayoutIDUList.setVisibility(View.GONE);
				}
			} else {
				LinearLayout linearLayoutIDUList = iduDialog.findViewById(R.id.linear_layout_selected_idu);
				linearLayoutIDUList.setVisibility(View.GONE);
			}

			//Error History List
			if (iduErrors != null && iduErrors.getErrors() != null && iduErrors.getErrors().size() > 0) {
				RecyclerView recyclerViewError = iduDialog.findViewById(R.id.recyclerView_error);
				RecyclerViewErrorAdapter errorAdapter = new RecyclerViewErrorAdapter(getActivity(), iduErrors.getErrors());
				RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
				recyclerViewError.setLayoutManager(mLayoutManager);
				recyclerViewError.setAdapter(errorAdapter);
			} else {
				LinearLayout linearLayoutRecentErrorHistory = iduDialog.findViewById(R.id.linear_layout_recent_error_his);
				linearLayoutRecentErrorHistory.setVisibility(View.GONE);
			}

			//Save Button
			TextView txtView_save = iduDialog.findViewById(R.id.txt_view_save);
			// Save only closes the dialog; the power switch has already sent its command.
			txtView_save.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.save));
			txtView_save.setOnClickListener(view -> {
				if (iduDialog.isShowing()) {
					iduDialog.dismiss();
				}
			});

			//Cancel Button
			TextView txtView_Cancel = iduDialog.findViewById(R.id.txt_view_cancel);
			txtView_Cancel.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.cancel));
			txtView_Cancel.setOnClickListener(view -> {
				if (iduDialog.isShowing()) iduDialog.dismiss();
			});

			if (!iduDialog.isShowing()) iduDialog.show();
		} else {
			new MyCustomToast(JCHApplication.getAppContext()).showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.failed_to_load_idu_details));
			Logger.consolePrintError("IDU Error list failed to load", "_________________");
		}
	}

	@Override
	public void iduErrorListFailed(String message) {
		binding.progressBar.setVisibility(View.GONE);
		new MyCustomToast(JCHApplication.getAppContext()).showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.failed_to_load_idu_details));
		Logger.consolePrintError("IDU Error list failed to load", "_________________"+message);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		menu.clear();
	}

	@Override
	public void sendCommandCompleted(SuccessResponse<List<Result>> result, ConstantValues.IDUCommandType flag) {
		if(result.isCompletelySuccessful()){
			if(result.getResponseData().size() > 0){
				Logger.consolePrintError("Command Success", "____________________");
			}
		} else{
			Logger.consolePrintError("failed to send command", "_____________________");
			revertPowerSwitch();
		}
	}

	@Override
	public void sendCommandFailed(String message) {
		Logger.consolePrintError("failed to send command", "_____________________" + message);
		revertPowerSwitch();
	}

	/**
	 * Flips the switch back to its state before the user's toggle.
	 */
	private void revertPowerSwitch() {
		// Not pressed, so the switch listener sends no command for this change.
		if (powerSwitch != null) powerSwitch.setChecked(!powerSwitch.isChecked());
	}

	@Override
	public void refreshPage(String projectID, DashboardRefreshListener listener, boolean refreshNow) {
		boolean projectChanged = projectID != null && !projectID.equals(this.projectID);
		this.projectID = projectID;
		if (refreshNow) {
			// Without refreshNow the earlier listener stays, and it is told when these loads
			// finish.
			this.listener = listener;
		}
		loadErrorList(true);
		isFromProjectChange = true;
		isErrorHistory = false;
		binding.txtViewErrorList.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.error_list));
		// History is reloaded without the spinner, because the error list load already shows it.
		if (projectChanged) loadErrorHistoryList(false);
	}

	/**
	 * The view model is scoped to the activity, so the project id and API-busy flag are shared
	 * with other fragments of that activity.
	 */
	private void initViewModelAndObserve() {
		commonViewModel = ViewModelProviders.of(getActivity()).get(CommonViewModel.class);
		try{
			commonViewModel.getProjecIdLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
				@Override
				public void onChanged(String projectIDStr) {
					// Each new project id reloads both lists and returns the view to the current
					// error list.
					ProjectErrorHandlingFragment.this.projectID = projectIDStr;
					// While another API call is running, both loads start without their own
					// progress bar.
					boolean callingApi = commonApiCallingExecuting == null ? false : commonApiCallingExecuting;
					loadErrorList(!callingApi);
					isFromProjectChange = true;
					isErrorHistory = false;
					binding.txtViewErrorList.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.error_list));
					loadErrorHistoryList(!callingApi);
				}
			});
			// Any change to the shared busy flag hides the progress bar, including a change to
			// true.
			commonViewModel.getIfApiCallIsBeingExecuted().observe(getViewLifecycleOwner(), apiCalling -> {
				commonApiCallingExecuting = apiCalling;
				binding.progressBar.setVisibility(View.GONE);
			});

		} catch(Exception e){

		}
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// initViews must run before the observers, because their callbacks use the adapter;
		// getViewLifecycleOwner is valid here because the view was created in onCreateView.
		super.onActivityCreated(savedInstanceState);
		initViews();
		setListener();
		initViewModelAndObserve();
	}
}
