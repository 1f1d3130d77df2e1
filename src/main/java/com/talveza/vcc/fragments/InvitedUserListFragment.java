/*
 * Shows the invited users that the host UserListActivity's controller publishes as LiveData, with
 * a name search in the options menu and a detail screen on tap. onCreateView inflates the layout
 * and builds the adapter over an empty list, showing only the progress bar. onActivityCreated then
 * observes the LiveData, and each non-empty emission replaces the held list while the view
 * switches between the list and the no-content view. The search filters that held list without
 * changing it, so clearing the query restores every row. Pull-to-refresh loads nothing itself but
 * notifies the host activity through the listener captured in onAttach.
 */
package com.talveza.vcc.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talveza.vcc.R;
import com.talveza.vcc.UserDetailsActivity;
import com.talveza.vcc.adapter.UserListAdapter;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.UserListFragmentBinding;
import com.talveza.vcc.interfaces.NotifyActivityFromFragmentListener;
import com.talveza.vcc.model.UserDetails;
import com.talveza.vcc.model.userList.UserListDetails;
import com.talveza.vcc.userlist.UserListActivity;

import java.util.ArrayList;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Serves as its own refresh listener and as the adapter's click listener; the host activity must
 * implement NotifyActivityFromFragmentListener and must also be a UserListActivity.
 */
public class InvitedUserListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, UserListAdapter.OnItemClickListener {
    private NotifyActivityFromFragmentListener activityListener;
    private UserListFragmentBinding binding;
    private UserListAdapter adapter;
    private PreferenceUtil preferenceUtil;
    private UserDetails userInfo;
    /**
     * Full set of rows from the latest non-empty LiveData emission; search results are built from
     * it and never stored back into it.
     */
    private ArrayList<UserListDetails> list;

    public InvitedUserListFragment() {

    }

    public static InvitedUserListFragment newInstance() {
        return new InvitedUserListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search view is never installed.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserListFragmentBinding.inflate(LayoutInflater.from(getContext()), container, false);
        initData();
        setListener();
        return binding.getRoot();
    }

    private void initData() {
        preferenceUtil = new PreferenceUtil(requireContext());
        userInfo = preferenceUtil.retrieveLoginData();
        // Until the first emission arrives only the progress bar is visible; onChanged hides it
        // and shows either the list or the no-content view.
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        // The adapter starts on the same empty list object, and later data reaches it through
        // updateData rather than through this reference; the user's email is read from the stored
        // login data.
        adapter = new UserListAdapter(requireActivity(), this, list, userInfo.getEmailAddress(), preferenceUtil, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }

    private void setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Reloading is left to the host activity; the spinner is stopped in the LiveData observer once
     * new data is emitted.
     */
    @Override
    public void onRefresh() {
        // do for pull to refresh
        this.activityListener.onComplete();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuInflater menuItem = getActivity().getMenuInflater();
        menuItem.inflate(R.menu.main_project, menu);
        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search_view);
        final SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        TextView textView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        // Caps the search query at 255 characters.
        textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting folds the search view back and collapses the action item, then
                // filters once more with the final text; returning false leaves the default submit
                // handling in place.
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                }
                myActionMenuItem.collapseActionView();
                callSearch(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                callSearch(query);
                return true;
            }

            // Matches case-insensitively on any part of the user name and skips users without a
            // name; for example the query "an" keeps "Ann" and "Brian". A blank query restores the
            // full list, and with no rows held the call does nothing.
            public void callSearch(String query) {
                if (list != null && list.size() > 0) {
                    if (query.trim().length() > 0) {
                        ArrayList<UserListDetails> filteredList = new ArrayList<>();
                        for (UserListDetails user : list) {
                            if (user.getUserName() != null && !user.getUserName().isEmpty()) {
                                if (user.getUserName().toLowerCase().contains(query.toLowerCase())) {
                                    filteredList.add(user);
                                }
                            }
                            adapter.updateData(filteredList);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        adapter.updateData(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Returning false for the search item leaves the click unconsumed, so its action view
            // expands on its own.
            case R.id.action_search_view:
                return false;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Observes the host's invited-user LiveData with the view lifecycle as owner, so the observer
     * ends with the view and is added again for each new view.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((UserListActivity) getActivity()).getUserListController().getAllInvitedUserListLiveData().observe(getViewLifecycleOwner(), new Observer<List<UserListDetails>>() {
            @Override
            public void onChanged(List<UserListDetails> response) {
                // A null or empty emission leaves the previous rows in list and only switches to
                // the no-content view.
                if (response != null && response.size() > 0) {
                    // The emitted list becomes the master list for search, so this cast requires
                    // the controller to emit an ArrayList.
                    list = (ArrayList<UserListDetails>) response;
                    adapter.updateData(response);
                    adapter.notifyDataSetChanged();
                    if (binding.progressBar.getVisibility() == View.VISIBLE) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    if (binding.recyclerView.getVisibility() == View.GONE) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    binding.linearNoContent.setVisibility(View.GONE);

                } else {
                    if (binding.progressBar.getVisibility() == View.VISIBLE) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.linearNoContent.setVisibility(View.VISIBLE);
                }
                // Runs for both outcomes so a pull-to-refresh spinner stops once data arrives.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public void onProjectClick(View view, int position, UserListDetails userList) {

    }

    @Override
    public void onItemClick(View view, int position, UserListDetails userList) {
        if (userList != null) {
            // The user id becomes a string extra by appending an empty string, and an empty
            // project id is sent because none applies here.
            startActivity(new Intent(getActivity(), UserDetailsActivity.class)
                    .putExtra("TAG_USER_ID", userList.getUserId() + "")
                    .putExtra("TAG_PROJECT_ID", ""));
            Bungee.slideLeft(requireContext());
        }
    }

    @Override
    public void onAssignProjectSuccess() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement NotifyActivityFromFragmentListener fails this cast, and
        // the rethrown exception names the host.
        try {
            this.activityListener = (NotifyActivityFromFragmentListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnCompleteListener");
        }
    }
}
