/*
 * Loads the project list from the server and hands it to callers through LiveData instead of a
 * listener. start() builds the API for the base URL, queues the call with the controller itself as
 * callback and returns the result LiveData straight away. onResponse wraps a successful list in a
 * ProjectResponse with the reply's metadata and posts it, while error statuses and transport
 * failures post null. ProjectListObserver turns those posts back into listener calls, with null
 * meaning failure.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.ProjectListApi;
import com.talveza.vcc.interfaces.ProjectListListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projets.ProjectInfo;
import com.talveza.vcc.model.projets.ProjectResponse;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ProjectListController extends BaseController implements Callback<List<ProjectInfo>> {

    /**
     * Each controller has one LiveData, and every start() returns this same instance, so a later
     * request's post replaces an earlier value for all observers.
     */
    private MutableLiveData<SuccessResponse<ProjectResponse>> result = new MutableLiveData<>();

    public LiveData<SuccessResponse<ProjectResponse>> start() {

        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        ProjectListApi projectListApi = retrofit.create(ProjectListApi.class);
        Call<List<ProjectInfo>> call = projectListApi.loadProjectList();
        // The call runs asynchronously, so the LiveData returned below holds no new value yet;
        // observers receive one when a callback posts.
        call.enqueue(this);

        return result;
    }

    public void removeListener() {
    }

    @Override
    public void onResponse(Call<List<ProjectInfo>> call, Response<List<ProjectInfo>> response) {

        if (response.isSuccessful()) {
            List<ProjectInfo> projectList = response.body();
            Logger.consolePrintError("Project List", "____" + projectList);

            ProjectResponse projectResponse = new ProjectResponse();
            projectResponse.setProjectInfo(projectList);

            SuccessResponse<ProjectResponse> mResponse = new SuccessResponse<ProjectResponse>(createResponseMetadata(response), projectResponse);

            // postValue may be called from any thread and delivers to observers on the main
            // thread; if two posts land before that runs, only the later one is delivered.
            result.postValue(mResponse);

        } else {
            result.postValue(null);
            Logger.consolePrintError("Project List", response.errorBody().toString());
        }
    }

    @Override
    public void onFailure(Call<List<ProjectInfo>> call, Throwable t) {

        result.postValue(null);
        if (t != null && t.getMessage() != null) {
            Logger.consolePrintError("Project List", "____" + t.getMessage());
        }
        boolean isNoConnectivityException = t instanceof NoConnectivityException;

    }

    public static class ProjectListObserver implements Observer<SuccessResponse<ProjectResponse>> {

        private ProjectListListener projectListListener;

        public ProjectListObserver(ProjectListListener loginListener) {
            projectListListener = loginListener;
        }

        @Override
        public void onChanged(SuccessResponse<ProjectResponse> projectResponseSuccessResponse) {
            if (projectResponseSuccessResponse == null)
                projectListListener.projectListFailed("");
            else
                projectListListener.projectListCompleted(projectResponseSuccessResponse);
        }
    }
}
