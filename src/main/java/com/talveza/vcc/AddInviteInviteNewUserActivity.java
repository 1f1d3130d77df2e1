/*
 * Collects a list of people to invite to an existing project and then sends the whole list in one
 * request. buttonAddUser checks each entry's first name, last name and email on the device, then
 * looks the email up on the server through UserFindByEmailController. When that lookup succeeds,
 * userFindByEmailCompleted adds the entry to newUserList, the one list that both the flexbox
 * adapter and the summary adapter show. buttonFinish switches to a summary view, and from there
 * buttonSubmit passes the list to AddNewUserInExistingProjectController. While the progress bar is
 * visible, buttonAddUser ignores new taps, and each controller callback hides the bar again.
 */
package com.talveza.vcc;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.talveza.vcc.adapter.AddInvitedUserAdapter;
import com.talveza.vcc.adapter.UserSummeryAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.AddNewUserInExistingProjectController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.UserFindByEmailController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.AddInviteUserActivityBinding;
import com.talveza.vcc.interfaces.AddNewUserInExistingProjectListener;
import com.talveza.vcc.interfaces.UserFindByEmailListener;
import com.talveza.vcc.model.adduserinproject.AddInviteUserInfo;
import com.talveza.vcc.model.adduserinproject.AddUserFindByEmail;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import spencerstudios.com.bungeelib.Bungee;

/**
 * The activity implements four callback interfaces: two carry server results (the email lookup and
 * the bulk invite) and two carry row clicks (removal from the flexbox list and from the summary
 * list).
 */
public class AddInviteInviteNewUserActivity extends BaseActivity implements UserFindByEmailListener, AddInvitedUserAdapter.OnItemClickListener, AddNewUserInExistingProjectListener, UserSummeryAdapter.OnItemClickListener {

    private AddInviteUserActivityBinding binding;
    private PreferenceUtil preferenceUtil;
    private AddInvitedUserAdapter adapter;
    private ValidationUtils utils;
    /**
     * Length of the email text as of the last text change; the focus listener reads it so that it
     * does not have to read the field again.
     */
    private int emailLength;
    /**
     * Set to true as soon as the email field is emptied, and set back to false only after an entry
     * is added. It decides whether an empty or bad email gets a red border alone or a red border
     * plus the pattern message.
     */
    private boolean isEmailEmpty = false;
    /**
     * The invitees not yet sent; the flexbox adapter, the summary adapter and the submit request
     * all use this list.
     */
    private ArrayList<UserDetailsByPropertyDto> newUserList;
    /**
     * Kept in a field so that onDestroy can detach this activity from a bulk invite that is still
     * in flight.
     */
    private AddNewUserInExistingProjectController addNewUserInExistingProjectController;
    /**
     * The email that was sent for lookup; the entry is built from this value and not from the
     * field, which may have changed while the request was running.
     */
    private String pendingEmail;

    /**
     * Created only when the summary is first shown, so onCrossClick can only run after
     * buttonFinish.
     */
    private UserSummeryAdapter summeryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddInviteUserActivityBinding.inflate(getLayoutInflater());
        // Edge-to-edge is set on the root before it becomes the content view.
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        initToolbar();
        initViews();
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        // The platform title is hidden because the layout's own toolbarTitle text view shows the
        // screen title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }


    private void initViews() {
        // The finish button is labelled "next" because it opens the summary and does not send
        // anything.
        binding.btnFinish.setText(getResources().getString(R.string.next));
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.add_user));
        utils = new ValidationUtils(this);
        preferenceUtil = new PreferenceUtil(this);
        newUserList = new ArrayList<>();

        adapter = new AddInvitedUserAdapter(getApplicationContext(), this, newUserList);
        // The flexbox manager lays the added users out in a row from the start edge, wrapping to
        // further rows as the list grows.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recyclerViewNewUser.setLayoutManager(layoutManager);
        binding.recyclerViewNewUser.setAdapter(adapter);
        // Nested scrolling is turned off so this list scrolls together with the form that holds
        // it.
        binding.recyclerViewNewUser.setNestedScrollingEnabled(false);

        setFilterForFirstAndLastEditText();
    }

    private void setFilterForFirstAndLastEditText() {
        // Removes every character that is not a letter or whitespace; for example, typing
        // "Ann-Marie 2" leaves "AnnMarie ". Java's \p{Alpha} matches only ASCII letters, so "José"
        // becomes "Jos". Input that already matches is returned as it is.
        binding.edTxtLastName.addFilter((source, start, end, dest, dstart, dend) -> {
            if (source.equals(""))
                return source;
            if (source.toString().matches("[\\p{Alpha}\\p{Space}]*"))
                return source;
            return source.toString().replaceAll("[^\\p{Alpha}\\p{Space}]", "");
        });

        // Same letter-and-space filter as the last-name field.
        binding.edTxtFirstName.addFilter((source, start, end, dest, dstart, dend) -> {
            if (source.equals(""))
                return source;
            if (source.toString().matches("[\\p{Alpha}\\p{Space}]*"))
                return source;
            return source.toString().replaceAll("[^\\p{Alpha}\\p{Space}]", "");
        });


        binding.edTxtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onEmailTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.edTxtEmail.setOnFocusChangeListener((v, hasFocus) -> {
            onEmailFocusChanged(v, hasFocus);
        });
    }

    //true means already exists
    private boolean checkIfEmailAlreadyExists(String currentEmailToCheck) {
        // Returns true only when an entry in the list equals a new AddInviteUserInfo built from
        // the email; an empty or null list gives false.
        if (newUserList != null && newUserList.size() > 0) {
            if (newUserList.contains(new AddInviteUserInfo(currentEmailToCheck))) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Opens the summary only when there is at least one invitee; with none, the tap does nothing.
     */
    public void buttonFinish(View view) {
        if (newUserList != null && newUserList.size() > 0) {
            showUserSummery(newUserList);
        }
    }

    public void buttonSubmit(View view) {

        // The offline check comes first, so a tap with no connection never starts the invite or
        // closes the screen.
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (newUserList != null && newUserList.size() > 0) {
            inviteNewUserPlease();
        } else {
            // With nothing to invite, Submit simply closes the screen with the slide animation.
            finish();
            Bungee.slideRight(this);
        }

    }

    void onEmailTextChanged(CharSequence s, int start, int before, int count) {
        // Both branches clear the error state while the user types; only the empty case sets
        // isEmailEmpty.
        emailLength = s.length();
        if (emailLength > 0) {
            binding.layoutTextInputEmail.setBackgroundResource(R.drawable.gray_background);
            binding.txtViewEmail.setVisibility(View.GONE);
        }
        if (emailLength == 0) {
            binding.layoutTextInputEmail.setBackgroundResource(R.drawable.gray_background);
            binding.txtViewEmail.setVisibility(View.GONE);
            isEmailEmpty = true;
        }
    }

    /**
     * The email is judged only when focus leaves the field. An empty email gets a red border with
     * no message, and a malformed one gets a red border plus the pattern message. Gaining focus
     * resets the border to gray.
     */
    void onEmailFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            if (emailLength > 0) {
                binding.txtViewEmail.setVisibility(View.GONE);
            }
            binding.layoutTextInputEmail.setBackgroundResource(R.drawable.gray_background);

        } else {
            if (emailLength == 0) {
                binding.layoutTextInputEmail.setBackgroundResource(R.drawable.edit_background_red);
                binding.txtViewEmail.setVisibility(View.GONE);
            } else if (utils.isValidEmail(binding.edTxtEmail.getText().toString().trim()) == false) {
                binding.layoutTextInputEmail.setBackgroundResource(R.drawable.edit_background_red);
                binding.txtViewEmail.setVisibility(View.VISIBLE);
                binding.txtViewEmail.setText(getResources().getString(R.string.email_pattern));
            }
        }
    }

    public void toolbarBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // With pending invitees, leaving asks for confirmation first; otherwise the screen closes
        // at once.
        if (newUserList != null && newUserList.size() > 0) {
            confirmExit();
        } else {
            super.onBackPressed();
            Bungee.slideRight(this);
        }
    }


    private void confirmExit() {
        final Dialog dialog = new DialogController(this).customCommonDialog();
        //setup your dialog layout here
        TextView txtViewTitle = dialog.findViewById(R.id.txt_view_title);
        txtViewTitle.setText(getResources().getString(R.string.exit_from_inviting_user));

        TextView txtViewMessage = dialog.findViewById(R.id.txt_view_msg);
        txtViewMessage.setText(getResources().getString(R.string.exit_from_add_project_msg));

        dialog.findViewById(R.id.txt_view_cancel).setOnClickListener(v -> {
            if (dialog.isShowing())
                dialog.dismiss();
        });

        dialog.findViewById(R.id.txt_view_ok).setOnClickListener(v -> {
            if (dialog.isShowing())
                dialog.dismiss();

            // This calls the base class's onBackPressed, which skips this class's override;
            // otherwise the pending list would show the dialog again.
            super.onBackPressed();
            Bungee.slideRight(this);
        });

        dialog.show();
    }

    @Override
    public void onItemClick(View view, int position, UserDetailsByPropertyDto item, boolean longClick) {
        // position is the adapter index, which matches newUserList because the adapter shows that
        // list.
        newUserList.remove(position);
        adapter.updateData(newUserList);
        adapter.notifyDataSetChanged();
        // Calling both methods covers both outcomes: an empty list hides the card and the button,
        // and a non-empty one refreshes the count text.
        disableNewUserView();
        enableNewUserView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (addNewUserInExistingProjectController != null) {
            // Detaching the listener keeps a late invite response from reaching a destroyed
            // activity.
            addNewUserInExistingProjectController.removeListener();
        }
    }

    @Override
    public void addNewUserInExistingProjectCompleted(SuccessResponse<ResponseBody> response) {

        binding.progressBar.setVisibility(View.GONE);
        binding.btnFinish.setEnabled(true);

        // The screen closes only on complete success; any other response just clears the busy
        // state and leaves the list in place for another try.
        if (response.isCompletelySuccessful()) {
            // The application context is used so the toast can outlive this activity, which
            // finishes on the next line.
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.user_invited_successfully));
            finish();
            Bungee.slideRight(this);
        }
    }

    /**
     * The busy state is cleared and the failure message is shown.
     */
    @Override
    public void addNewUserInExistingProjectFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnFinish.setEnabled(true);
        new MyCustomToast(JCHApplication.getAppContext()).showToast(message);
    }

    @Override
    public void onInvalidInput(int message) {
        // message is a string resource id, so it is turned into text before the toast is shown.
        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(message));
    }

    private void enableNewUserView() {
        if (newUserList != null && newUserList.size() > 0) {
            binding.cardViewAddNewUserList.setVisibility(View.VISIBLE);
            binding.btnFinish.setVisibility(View.VISIBLE);
            binding.btnFinish.setEnabled(true);
            binding.btnFinish.setAlpha(1);
            // The count text is the list size followed by a localized suffix, for example "3 "
            // plus the user_added string.
            binding.txtViewNumberOfUser.setText(newUserList.size() + " " + getResources().getString(R.string.user_added));
        }
    }

    private void disableNewUserView() {
        if (newUserList == null || newUserList.size() == 0) {
            binding.cardViewAddNewUserList.setVisibility(View.GONE);
            binding.btnFinish.setVisibility(View.GONE);
            binding.btnFinish.setEnabled(false);
            binding.btnFinish.setAlpha(0.5f);
        }
    }

    public void buttonAddUser(View view) {

        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        // A visible progress bar means a lookup or invite is still running, so a second tap is
        // ignored.
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }

        // Length is checked without trimming here, so names made only of spaces pass this test but
        // fail the trimmed check further down. After an empty field, execution continues only if
        // the email was emptied earlier, so the email border can still turn red; the final guard
        // then stops it. Example: first "Ann", last name empty, email typed and then cleared gives
        // a toast and a red email border, then a return.
        if ((binding.edTxtFirstName.getText().length() <= 0) || (binding.edTxtLastName.getText().length() <= 0) || (binding.edTxtEmail.getText().length() <= 0)) {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.provide_proper_user_credential));

            if (isEmailEmpty) {
                binding.layoutTextInputEmail.setBackgroundResource(R.drawable.edit_background_red);
                binding.txtViewEmail.setVisibility(View.GONE);
            } else {
                return;
            }
        }

        // The email message is shown here only when both names are present, so the user is not
        // shown two errors at once.
        if (binding.edTxtFirstName.getText().length() > 0 &&
                binding.edTxtLastName.getText().length() > 0) {
            if (utils.isValidEmail(binding.edTxtEmail.getText().toString().trim()) == false) {
                binding.layoutTextInputEmail.setBackgroundResource(R.drawable.edit_background_red);
                if (isEmailEmpty) {
                    binding.txtViewEmail.setVisibility(View.GONE);
                } else {
                    binding.txtViewEmail.setVisibility(View.VISIBLE);
                    binding.txtViewEmail.setText(getResources().getString(R.string.email_pattern));
                }
            }
        }

        // This is the only check that blocks all bad input: trimmed names must not be empty and
        // the email must be valid.
        if (binding.edTxtFirstName.getText().toString().trim().length() <= 0 || binding.edTxtLastName.getText().toString().trim().length() <= 0 || utils.isValidEmail(binding.edTxtEmail.getText().toString().trim()) == false) {
            return;
        }

        // The signed-in user's own email is refused, compared without regard to case.
        if ( preferenceUtil.getUserDetails().getEmailAddress().equalsIgnoreCase(binding.edTxtEmail.getText().toString().trim()))
        {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.user_already_exists));
            return;
        }

        if (searchIfEmailAlreadyExistsInTobeAddedListBlock(binding.edTxtEmail.getText().toString().trim())){
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.user_already_checked_to_invite));
        }else{
            searchUserByEmailInServer(binding.edTxtEmail.getText().toString().trim());
        }


    }

    private void searchUserByEmailInServer(String emailID) {
        // The add button is disabled and the progress bar shown until one of the two lookup
        // callbacks runs.
        binding.btnAddUser.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);

        UserFindByEmailController controller = new UserFindByEmailController(this);

        UserDetailsByPropertyDto userInfo = new UserDetailsByPropertyDto();
        userInfo.setEmailAddress(emailID);
        pendingEmail = emailID;
        // The lookup asks for an UNREGISTERED user.
        userInfo.setType(UserFindByEmailController.UserTypeOptions.UNREGISTERED);

        controller.start(userInfo);
    }

    @Override
    public void userFindByEmailCompleted(SuccessResponse<AddUserFindByEmail> sucessResponse) {
        binding.btnAddUser.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);


        AddUserFindByEmail foundUser = sucessResponse.getResponseData();
        ResponseMetadata metadata = sucessResponse.getResponseMetadata();

        if (sucessResponse.isCompletelySuccessful()) {
            // The new entry takes the names from the fields when the response arrives and the
            // email that was sent.
            addInviteNewUserAfterEmailValidation();

        } else if (metadata.isCloudError()) {
            // A cloud error and a not-found error show the same message; any other unsuccessful
            // result shows the email_validation_failed message.
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.user_already_exists_in_server));
        } else if (metadata.isNotFoundError()) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.user_already_exists_in_server));
        } else {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.email_validation_failed));
        }
    }

    @Override
    public void userFindByEmailFailed(String message) {
        // On transport failure the form keeps its values, so the user can tap Add again.
        binding.btnAddUser.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(JCHApplication.getAppContext()).showToast(message);
    }


    //in in this block no server validateion needed
    private void addInviteNewUserAfterEmailValidation() {
        // The entry is built locally from the name fields and the looked-up email with an empty
        // project id, and no further server call is made.
        UserDetailsByPropertyDto userInfo = new UserDetailsByPropertyDto();
        userInfo.setFirstName(binding.edTxtFirstName.getText().toString().trim());
        userInfo.setLastName(binding.edTxtLastName.getText().toString().trim());
        userInfo.setEmailAddress(pendingEmail);
        userInfo.setProjectId("");

        newUserList.add(userInfo);

        adapter.updateData(newUserList);
        adapter.notifyDataSetChanged();

        binding.edTxtFirstName.getText().clear();
        binding.edTxtLastName.getText().clear();
        // Clearing the email fires onEmailTextChanged with length 0, which sets isEmailEmpty to
        // true. That is why the flag is set back to false only further down.
        binding.edTxtEmail.getText().clear();

        binding.edTxtFirstName.clearFocus();
        binding.edTxtLastName.clearFocus();
        // If the email field had focus, clearing it fires onEmailFocusChanged with an empty field,
        // which sets the red border. The gray backgrounds below come afterwards, so they overwrite
        // that border.
        binding.edTxtEmail.clearFocus();

        binding.layoutTextInputFirstName.setBackgroundResource(R.drawable.gray_background);
        binding.layoutTextInputLastName.setBackgroundResource(R.drawable.gray_background);
        binding.layoutTextInputEmail.setBackgroundResource(R.drawable.gray_background);

        binding.txtViewFirstName.setVisibility(View.GONE);
        binding.txtViewLastName.setVisibility(View.GONE);
        binding.txtViewEmail.setVisibility(View.GONE);

        isEmailEmpty = false;

        // The check always succeeds here because an entry was just added, so the count and the
        // buttons are refreshed after every add.
        if (newUserList != null && newUserList.size() > 0) {
            binding.txtViewNumberOfUser.setText(newUserList.size() + " " + getResources().getString(R.string.user_added));
            binding.btnFinish.setVisibility(View.VISIBLE);
            enableNewUserView();
        }
    }

    private void inviteNewUserPlease() {
        // The progress bar marks the screen busy and also blocks buttonAddUser until a result
        // arrives.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.btnFinish.setEnabled(false);
        addNewUserInExistingProjectController = new AddNewUserInExistingProjectController(this);
        addNewUserInExistingProjectController.start(newUserList);
    }

    private boolean searchIfEmailAlreadyExistsInTobeAddedListBlock(String emailID) {
        // An empty email or an empty list gives false without a scan; otherwise the first
        // case-insensitive match returns true.
        if (emailID.isEmpty())
            return false;

        if (newUserList == null || newUserList.size() == 0)
            return false;

        for (UserDetailsByPropertyDto object : newUserList) {
            if (object.getEmailAddress().equalsIgnoreCase(emailID)) {
                return true;
            }
        }
        return false;
    }

    private void showUserSummery(List<UserDetailsByPropertyDto> newUserList)
    {
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.user_summery));
        // The summary replaces the add form inside the same activity, and the toolbar title
        // switches to match.
        binding.addUserScrollview.setVisibility(View.GONE);

        binding.userSummeryRecyclerview.setVisibility(View.VISIBLE);
        binding.btnSubmit.setVisibility(View.VISIBLE);

        // The summary adapter is given the same list object, so removals made here show up in both
        // views.
        summeryAdapter = new UserSummeryAdapter(newUserList, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.userSummeryRecyclerview.setLayoutManager(mLayoutManager);
        binding.userSummeryRecyclerview.setAdapter(summeryAdapter);
        binding.userSummeryRecyclerview.setNestedScrollingEnabled(false);

    }

    @Override
    public void onCrossClick(View view, int position, UserDetailsByPropertyDto item, boolean longClick) {
        // Removes the entry from the shared list and refreshes both adapters.
        newUserList.remove(position);
        adapter.updateData(newUserList);
        adapter.notifyDataSetChanged();
        summeryAdapter.update(newUserList);
        disableNewUserView();

        // When entries remain, the count text is refreshed. When the last one is removed, the
        // screen goes back to the empty add form, because disableNewUserView has already hidden
        // the finish button.
        if (newUserList != null && newUserList.size() != 0) {
            binding.txtViewNumberOfUser.setText(newUserList.size() + " " + getResources().getString(R.string.user_added));
        } else {
            binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.add_user));
            binding.addUserScrollview.setVisibility(View.VISIBLE);

            binding.userSummeryRecyclerview.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
        }
    }


}
