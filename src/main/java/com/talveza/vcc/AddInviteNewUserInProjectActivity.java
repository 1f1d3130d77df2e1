/*
 * Lets the user build a list of people to add to a project, in one of two modes chosen by a radio
 * group. In the existing-user mode the user types an email in the search box. In the new-user mode
 * the user enters a first name, last name and email to send an invitation. Each email is checked
 * against the lists passed in through the intent and the list already built, then sent to a
 * find-by-email request whose success reply appends an entry to the current mode's list and
 * adapter. Finish shows a summary, and submit sends either a create-project request (when opened
 * from project creation) or an add or invite request for an existing project. The progress bar's
 * visibility acts as the busy flag that blocks submits and mode switches while a request runs.
 */
package com.talveza.vcc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.talveza.vcc.adapter.AddExistingUserInProjectAdapter;
import com.talveza.vcc.adapter.AddInvitedUserAdapter;
import com.talveza.vcc.adapter.UserSummeryAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.AddNewUserInExistingProjectController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.AddProjectController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.AddUserInExistingProjectController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.UserFindByEmailController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.AddUserProjectActivityBinding;
import com.talveza.vcc.interfaces.AddNewUserInExistingProjectListener;
import com.talveza.vcc.interfaces.AddProjectListener;
import com.talveza.vcc.interfaces.AddUserInExistingProjectListener;
import com.talveza.vcc.interfaces.UserFindByEmailListener;
import com.talveza.vcc.model.addproject.AddProjectDto;
import com.talveza.vcc.model.adduserinproject.AddUserFindByEmail;
import com.talveza.vcc.model.adduserinproject.dto.AddUserInProjectDto;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectDetails.UserList;
import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto;
import com.talveza.vcc.model.userList.UserListDetails;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Acts as the listener for four request controllers, the click callbacks of three adapters, and
 * the TextWatcher of the search field, so every reply and tap comes back to this one object.
 */
public class AddInviteNewUserInProjectActivity extends BaseActivity implements
        UserFindByEmailListener, AddUserInExistingProjectListener,
        AddNewUserInExistingProjectListener, AddProjectListener,
        AddExistingUserInProjectAdapter.OnItemClickListener,
        AddInvitedUserAdapter.OnItemClickListener, TextWatcher,
        UserSummeryAdapter.OnItemClickListener {
    /**
     * Inflated first in onCreate; every other method reaches its views through it, so nothing may
     * touch views before that.
     */
    private AddUserProjectActivityBinding binding;

    /* passing through the object */
    private AddProjectDto addProjectDto;
    /**
     * Copied from addGatewayInProject in setUpViews; buttonSubmit uses it to choose between the
     * create-project requests and the existing-project requests.
     */
    private boolean isFromAddGatewayInProject;
    /**
     * Members already in the project, passed in by the caller; when non-empty it is the list
     * checked for duplicates before a server lookup, and alluserList is not consulted.
     */
    private ArrayList<UserList> existingUserListForThisProject;
    /**
     * Checked for duplicate emails only when existingUserListForThisProject is null or empty;
     * stays null if the extra is absent.
     */
    private ArrayList<UserListDetails> alluserList;
    /**
     * False unless the intent says otherwise; it drives the title, search hint, skip and finish
     * visibility, and whether back always asks for confirmation.
     */
    private boolean addGatewayInProject;

    /**
     * Kept parallel to existingUserFinalList: each add appends to both in the same order and each
     * removal removes the same index from both, so index i in one list always matches index i in
     * the other.
     */
    private List<String> userIdsForExistingUserFinalAddDto = null;
    /**
     * Entries picked in the existing-user mode; the same list instance is handed to
     * adapterExistingUser, so it is replaced together with the adapter when the mode is switched
     * back.
     */
    private List<UserDetailsByPropertyDto> existingUserFinalList;
    /**
     * Invitation entries built in the new-user mode, each carrying projectID; shared with
     * adapterNewUser in the same way.
     */
    private List<UserDetailsByPropertyDto> newUserFinalList;
    private AddExistingUserInProjectAdapter adapterExistingUser;
    private AddInvitedUserAdapter adapterNewUser;
    /**
     * Starts true, so the screen opens in existing-user mode; the radio handlers return early when
     * the tapped mode is already active.
     */
    private boolean isExistingUserAdd = true;
    /**
     * Empty unless TAG_PROJECT_ID is supplied; it is copied into each lookup request and each
     * invitation entry.
     */
    private String projectID = "";
    /**
     * Becomes true once the email field is emptied and is reset only after an invitation is added;
     * buttonAddUser uses it to decide whether an empty form highlights the email box or just
     * returns.
     */
    private boolean isEmailEmpty = false;
    /**
     * Updated on every change of the email text and read by the focus listener, so focus handling
     * works without re-reading the field.
     */
    private int emailLength;

    /* controller */
    private AddProjectController addProjectController;
    private UserFindByEmailController userFindByEmailController;
    private AddUserInExistingProjectController addUserInExistingProjectController;
    private AddNewUserInExistingProjectController addNewUserInExistingProjectController;
    private UserSummeryAdapter summeryAdapter;

    /* Utility classes */
    private ValidationUtils utils;
    private PreferenceUtil preferenceUtil;

    /* flag */
    private boolean isFindEmailAPIAlreadyActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before edge-to-edge setup and setContentView, and getIntentData
        // must run before setUpViews because setUpViews reads addGatewayInProject.
        binding = AddUserProjectActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        getIntentData();
        initToolbar();
        setUpViews();
    }

    /**
     * Reads each extra only when present; missing extras leave the defaults (null lists, empty
     * projectID, false flag, null addProjectDto). The create-project and skip paths call setters
     * on addProjectDto, so callers of that flow must supply it.
     */
    private void getIntentData() {
        Intent mIntent = getIntent();
        if (mIntent != null && mIntent.getExtras() != null) {
            Bundle mBundle = mIntent.getExtras();
            if (mBundle.get("TAG_ADD_GATEWAY_IN_PROJECT_DTO") != null) {
                addProjectDto = (AddProjectDto)mBundle.getSerializable("TAG_ADD_GATEWAY_IN_PROJECT_DTO");
            }
            if (mBundle.get("TAG_PROJECT_ID") != null) {
                projectID = mBundle.getString("TAG_PROJECT_ID");
            }
            if (mBundle.get("TAG_USER_IN_PORJECT") != null) {
                // Unchecked cast: the stored value must be an ArrayList of UserList or a
                // ClassCastException is thrown.
                existingUserListForThisProject = (ArrayList<UserList>)mBundle.get("TAG_USER_IN_PORJECT");
            }
            if (mBundle.get("ALL_USER_LIST") != null) {
                // Same unchecked cast, here for a list of UserListDetails.
                alluserList = (ArrayList<UserListDetails>)mBundle.get("ALL_USER_LIST");
            }
            if (mBundle.get("TAG_ADD_GATEWAY_IN_PROJECT") != null) {
                addGatewayInProject = mBundle.getBoolean("TAG_ADD_GATEWAY_IN_PROJECT");
            }
        }
    }

    private void initToolbar() {
        // The built-in title is hidden because setUpViews writes the screen title into the
        // toolbar's own text view.
        setSupportActionBar(binding.layoutLogo.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void setUpViews() {
        // The three lists are created here, before any adapter is built on them, so add and remove
        // calls never meet a null list in normal flow.
        utils = new ValidationUtils(this);
        preferenceUtil = new PreferenceUtil(this);
        newUserFinalList = new ArrayList<>();
        existingUserFinalList = new ArrayList<>();
        userIdsForExistingUserFinalAddDto = new ArrayList<>();
        binding.btnFinish.setText(getResources().getString(R.string.next));
        // With addGatewayInProject true the screen shows the create-project title, top section,
        // skip link and finish button; otherwise those three views are hidden and the add-user
        // title is used.
        binding.layoutLogo.toolbarTitle.setText(addGatewayInProject ? getResources().getString(R.string.add_project) : getResources().getString(R.string.add_user));
        binding.editTextSearch.setHint(addGatewayInProject ? getResources().getString(R.string.search_by_title) : getResources().getString(R.string.search_by_title_small));
        binding.relativeTop.setVisibility(addGatewayInProject ? View.VISIBLE : View.GONE);
        binding.txtViewSkipNow.setVisibility(addGatewayInProject ? View.VISIBLE : View.GONE);
        binding.btnFinish.setVisibility(addGatewayInProject? View.VISIBLE: View.GONE);
        isFromAddGatewayInProject = addGatewayInProject;
        // The activity watches its own search field; only afterTextChanged does work, toggling the
        // clear cross.
        binding.editTextSearch.addTextChangedListener(this);
        addKeyboardButtonActionListener();
        // The screen opens in existing-user mode, so the shared recycler view first gets the
        // existing-user adapter; onRadioButtonClicked later swaps in a new adapter on the same
        // view.
        adapterExistingUser = new AddExistingUserInProjectAdapter(existingUserFinalList, this);

        // Row direction with start justification lays the picked users out as wrapping chips from
        // the left.
        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        binding.recyclerViewNewUser.setLayoutManager(layoutManager);
        binding.recyclerViewNewUser.setAdapter(adapterExistingUser);
        binding.recyclerViewNewUser.setNestedScrollingEnabled(false);
        setFilterForFirstAndLastEditText();
        // Only onTextChanged is used; it forwards to onEmailTextChanged, which clears any red
        // state while the user types.
        binding.edTxtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence email, int start,
                                      int before, int count) {
                onEmailTextChanged(email, start, before, count);
            }
        });

        // Focus loss is where the email format is judged, so errors appear when leaving the field
        // rather than on every keystroke.
        binding.edTxtEmail.setOnFocusChangeListener((view, focus)-> onEmailFocusChanged(view, focus));

        // The checked id is turned back into its RadioButton so the handler can read its id and
        // checked state.
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, i)->
                onRadioButtonClicked(radioGroup.findViewById(i)));
    }

    /**
     * Each filter accepts an empty source, which is what deletions send, and text made only of
     * letters and whitespace. Any other source loses every character that is not a letter or
     * whitespace: a typed "7" becomes "" and is dropped, and a pasted "a7b" becomes "ab".
     */
    private void setFilterForFirstAndLastEditText() {
        binding.edTxtLastName.addFilter((source, start, end, dest, dstart, dend)->{
            if (source.equals("")) {
                return source;
            } else if (source.toString().matches("[\\p{Alpha}\\p{Space}]*")) {
                return source;
            } else {
                return source.toString().replaceAll("[^\\p{Alpha}\\p{Space}]", "");
            }
        });
        binding.edTxtFirstName.addFilter((source, start, end, dest, dstart, dend)->{
            if (source.equals("")) {
                return source;
            } else if (source.toString().matches("[\\p{Alpha}\\p{Space}]*")) {
                return source;
            } else {
                return source.toString().replaceAll("[^\\p{Alpha}\\p{Space}]", "");
            }
        });
    }

    /* this add Project endpoint will be called for existing user */
    private void addExistingUserFromProjectCreation() {
        // Project creation with existing users: ids go into the project's user list and the
        // invitation list is sent empty, so one request carries only one kind of user.
        addProjectDto.setUserList(userIdsForExistingUserFinalAddDto);
        AddUserInProjectDto addUserInProjectDto = new AddUserInProjectDto();
        addUserInProjectDto.setInviteUsers(new ArrayList<>());
        addProjectDto.setAddUserInProjectDto(addUserInProjectDto);
        callAddProjectEndPoint();
    }

    /**
     * For an existing project the ids and projectID travel in a separate dto; the reply arrives in
     * addUserInExistingProjectCompleted or addUserInExistingProjectFailed.
     */
    private void addExistingUserFromProjectOverview() {
        AddUserInProjectDto addUserInProjectDto = new AddUserInProjectDto();
        addUserInProjectDto.setProjectID(projectID);
        addUserInProjectDto.setUserIds(userIdsForExistingUserFinalAddDto);

        addUserInExistingProjectController = new AddUserInExistingProjectController(this);
        addUserInExistingProjectController.start(addUserInProjectDto);
    }

    /**
     * Sends the whole invitation list; each entry already holds projectID from when it was added.
     */
    private void addNewUserFromProjectOverview() {
        addNewUserInExistingProjectController = new AddNewUserInExistingProjectController(this);
        addNewUserInExistingProjectController.start(newUserFinalList);
    }

    /* this add Project endpoint will be called for new user */
    private void addNewUserFromProjectCreation() {
        // Mirror of the existing-user case: invitations filled, user id list empty.
        AddUserInProjectDto addUserInProjectDto = new AddUserInProjectDto();
        addUserInProjectDto.setInviteUsers(newUserFinalList);
        addProjectDto.setAddUserInProjectDto(addUserInProjectDto);
        addProjectDto.setUserList(new ArrayList<>());
        callAddProjectEndPoint();
    }

    /**
     * Creates the project with no users: both lists empty; the reply is handled by
     * addProjectCompleted like the other create paths.
     */
    public void skipNow(View view) {
        AddUserInProjectDto addUserInProjectDto = new AddUserInProjectDto();
        addUserInProjectDto.setInviteUsers(new ArrayList<>());
        addProjectDto.setUserList(new ArrayList<>());
        addProjectDto.setAddUserInProjectDto(addUserInProjectDto);
        callAddProjectEndPoint();
    }

    /*this one api is for existing user and new user also*/
    private void callAddProjectEndPoint() {
        // A new controller is made for each call and kept in the field so onDestroy can reach it.
        addProjectController = new AddProjectController(this);
        addProjectController.start(addProjectDto);
    }

    /**
     * Clears only when there is text; the clear fires afterTextChanged, which hides the cross.
     */
    public void onClickClearSearchField(View view) {
        if (binding.editTextSearch != null && binding.editTextSearch.getText() != null
                && binding.editTextSearch.getText().toString().length() > 0) {
            binding.editTextSearch.getText().clear();
        }
    }

    /**
     * Shows the summary for the current mode's list only, and does nothing when that list is empty
     * or null.
     */
    public void buttonFinish(View view) {
        if (isExistingUserAdd) {
            if (existingUserFinalList != null && existingUserFinalList.size() > 0) {
                showUserSummery(existingUserFinalList);
            }
        } else {
            if (newUserFinalList != null && newUserFinalList.size() > 0) {
                showUserSummery(newUserFinalList);
            }
        }
    }

    public void buttonSubmit(View view) {
        // A visible progress bar means a request is in flight, so repeated taps are ignored.
        if (binding.progressBar.getVisibility() == View.VISIBLE)
            return;

        if (isExistingUserAdd) {
            if (existingUserFinalList != null && existingUserFinalList.size() > 0) {
                // The online check comes after the emptiness check, so with an empty list the
                // screen still moves on while offline.
                if (!ConstantValues.isOnline(this)) {
                    new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
                    return;
                }
                // Progress shown and finish dimmed before the request; the completed and failed
                // callbacks restore them.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.btnFinish.setEnabled(false);
                binding.btnFinish.setAlpha(0.5f);
                if (isFromAddGatewayInProject) {
                    addExistingUserFromProjectCreation();
                } else {
                    addExistingUserFromProjectOverview();
                }
            } else {
                // Nothing picked: in the creation flow it moves to the confirmation screen with
                // FLAG_ACTIVITY_FORWARD_RESULT, so that screen's result goes to this activity's
                // caller; otherwise it just closes.
                if (isFromAddGatewayInProject) {
                    startActivity(new Intent(this, AddProjectConfirmationActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                    finish();
                    Bungee.slideLeft(this);
                } else {
                    finish();
                    Bungee.slideRight(this);
                }
            }

        } else {
            // Same flow for invitations, using the new-user list and the invite requests.
            if (newUserFinalList != null && newUserFinalList.size() > 0) {
                if (!ConstantValues.isOnline(this)) {
                    new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
                    return;
                }
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.btnFinish.setEnabled(false);
                if (isFromAddGatewayInProject) {
                    addNewUserFromProjectCreation();
                } else {
                    addNewUserFromProjectOverview();
                }
            } else {
                if (isFromAddGatewayInProject) {
                    startActivity(new Intent(this, AddProjectConfirmationActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                    finish();
                    Bungee.slideLeft(this);
                } else {
                    finish();
                    Bungee.slideRight(this);
                }
            }
        }
    }

    /**
     * Both branches reset the box to gray and hide the error text, so any edit clears a red state;
     * only an empty field also marks isEmailEmpty.
     */
    void onEmailTextChanged(CharSequence email, int start, int before,
                            int count) {
        emailLength = email.length();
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
     * On focus gain the box turns gray and the error text hides only if text exists. On focus loss
     * an empty field turns red with no message, an invalid one turns red with the pattern message,
     * and a valid one is left as typing set it.
     */
    void onEmailFocusChanged(View view, boolean hasfocus) {
        if (hasfocus) {
            if (emailLength > 0) {
                binding.txtViewEmail.setVisibility(View.GONE);
            }
            binding.layoutTextInputEmail.setBackgroundResource(R.drawable.gray_background);
        } else {
            if (emailLength == 0) {
                binding.layoutTextInputEmail.setBackgroundResource(R.drawable.edit_background_red);
                binding.txtViewEmail.setVisibility(View.GONE);
            } else if (!utils.isValidEmail(binding.edTxtEmail.getText().toString().trim())) {
                binding.layoutTextInputEmail.setBackgroundResource(R.drawable.edit_background_red);
                binding.txtViewEmail.setVisibility(View.VISIBLE);
                binding.txtViewEmail.setText(getResources().getString(R.string.email_pattern));
            }
        }
    }

    /**
     * Called by the chip adapters; the flag picks the list and position indexes it. For existing
     * users the same position is removed from both parallel lists; removing the last entry hides
     * the card and disables finish.
     */
    @Override
    public void onItemClick(View view, int position, UserDetailsByPropertyDto userInvite,
                            boolean editIconFromExistingUser) {
        if (editIconFromExistingUser) {
            userIdsForExistingUserFinalAddDto.remove(position);
            existingUserFinalList.remove(position);
            adapterExistingUser.updateData(existingUserFinalList);
            adapterExistingUser.notifyDataSetChanged();
            if (existingUserFinalList != null && existingUserFinalList.size() != 0) {
                // Count text, e.g. 2 entries give "2 " plus users_added, 1 entry gives "1 " plus
                // user_added.
                binding.txtViewNumberOfUser.setText(existingUserFinalList.size() +
                        " " + (existingUserFinalList.size() > 1 ?
                        getResources().getString(R.string.users_added) :
                        getResources().getString(R.string.user_added)));
            } else {
                userIdsForExistingUserFinalAddDto.clear();
                disableUserView();
            }
        } else {
            newUserFinalList.remove(position);
            adapterNewUser.updateData(newUserFinalList);
            adapterNewUser.notifyDataSetChanged();
            if (newUserFinalList != null && newUserFinalList.size() != 0) {
                binding.txtViewNumberOfUser.setText(newUserFinalList.size() + " " +
                        (newUserFinalList.size() > 1 ?
                                getResources().getString(R.string.users_added) :
                                getResources().getString(R.string.user_added)));
            } else {
                disableUserView();
            }
        }
    }

    /**
     * Runs on each check change of the group, including changes made by setChecked inside this
     * method.
     */
    @SuppressLint("ResourceAsColor")
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Is the button now checked?
        boolean checked = radioButton.isChecked();
        // Check which radio button was clicked
        switch (radioButton.getId()) {
            case R.id.radio_btn_existing_user:
                // Tapping the mode already active does nothing, so re-selecting it never wipes the
                // list.
                if (isExistingUserAdd)
                    return;
                // While busy the switch is undone by re-checking the new-user button; that fires
                // this method again for the new-user case, which returns at once because
                // isExistingUserAdd is still false.
                if (binding.progressBar.getVisibility() == View.VISIBLE) {
                    binding.radioBtnNewUser.setChecked(true);
                    return;
                }
                if (checked) {
                    isExistingUserAdd = true;
                    // Switching modes discards the invitation form and the current picks; fresh
                    // lists and a fresh adapter are bound to the shared recycler view.
                    clearInviteUserFields();
                    binding.radioBtnExistingUser.setBackgroundColor(getResources()
                            .getColor(R.color.colorRed));
                    binding.radioBtnNewUser.setBackgroundColor(getResources()
                            .getColor(R.color.color_cccccc));
                    binding.linearExistingUser.setVisibility(View.VISIBLE);
                    binding.linearNewUser.setVisibility(View.GONE);
                    userIdsForExistingUserFinalAddDto = new ArrayList<>();
                    existingUserFinalList = new ArrayList<>();
                    disableUserView();
                    adapterExistingUser = new AddExistingUserInProjectAdapter(
                            existingUserFinalList, this);
                    binding.recyclerViewNewUser.setAdapter(adapterExistingUser);
                }
                break;
            case R.id.radio_btn_new_user:
                // Mirror of the guard above: the new-user mode is already active.
                if (!isExistingUserAdd)
                    return;
                // Reverting to the existing-user button re-enters this method, and that call
                // returns because isExistingUserAdd is still true.
                if (binding.progressBar.getVisibility() == View.VISIBLE) {
                    binding.radioBtnExistingUser.setChecked(true);
                    return;
                }
                if (checked) {
                    isExistingUserAdd = false;
                    binding.radioBtnExistingUser.setBackgroundColor(getResources()
                            .getColor(R.color.color_cccccc));
                    binding.radioBtnNewUser.setBackgroundColor(getResources()
                            .getColor(R.color.colorRed));
                    binding.linearExistingUser.setVisibility(View.GONE);
                    binding.linearNewUser.setVisibility(View.VISIBLE);
                    // Only the invitation list is renewed here; existingUserFinalList and its ids
                    // keep their entries until the existing-user mode is chosen again.
                    newUserFinalList = new ArrayList<>();
                    disableUserView();
                    // The search text and focus are cleared because the search box belongs to the
                    // existing-user mode.
                    binding.editTextSearch.getText().clear();
                    binding.editTextSearch.clearFocus();
                    adapterNewUser = new AddInvitedUserAdapter(getApplicationContext(),
                            this,newUserFinalList);
                    binding.recyclerViewNewUser.setAdapter(adapterNewUser);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (addProjectController != null) {
            addProjectController.removeListener();
        }
        if (userFindByEmailController != null) {
            userFindByEmailController.removeListener();
        }
        if (addUserInExistingProjectController != null) {
            addUserInExistingProjectController.removeListener();
        }
        if (addNewUserInExistingProjectController != null) {
            addNewUserInExistingProjectController.removeListener();
        }
    }

    @Override
    public void addUserInExistingProjectCompleted(SuccessResponse<ResponseBody> addUser) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnFinish.setEnabled(true);
        if (addUser != null && addUser.getResponseMetadata().isSuccessful()) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.user_added_successfully));
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            Bungee.slideRight(this);
        } else if (addUser != null && addUser.getResponseMetadata().isConflict()) {
            new MyCustomToast(getApplicationContext()).showToast(getString(R.string.user_added_already));
        } else {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.existing_user_add_failed));
        }
    }

    /**
     * The progress bar and button are restored and the failure message is shown.
     */
    @Override
    public void addUserInExistingProjectFailed(String failMsg) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnFinish.setEnabled(true);
        new MyCustomToast(JCHApplication.getAppContext()).showToast(failMsg);
    }

    @Override
    public void addNewUserInExistingProjectCompleted(SuccessResponse<ResponseBody> addNewUser) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnFinish.setEnabled(true);
        binding.btnFinish.setAlpha(1.0f);
        if (addNewUser != null && addNewUser.getResponseMetadata().isSuccessful()) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.user_invited_successfully));
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            Bungee.slideRight(this);
        }
    }

    @Override
    public void addNewUserInExistingProjectFailed(String failMsg) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnFinish.setEnabled(true);
        binding.btnFinish.setAlpha(1.0f);
        new MyCustomToast(JCHApplication.getAppContext()).showToast(failMsg);
    }

    @Override
    public void onInvalidInput(int errorMsgResId) {
        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(errorMsgResId));
    }

    /**
     * Shown whenever at least one entry exists: card visible, finish enabled and fully opaque.
     */
    private void enableUserView() {
        binding.cardViewAddNewUserList.setVisibility(View.VISIBLE);
        binding.btnFinish.setEnabled(true);
        binding.btnFinish.setAlpha(1.0f);
    }

    /**
     * Used when a list becomes empty or the mode changes: card hidden, finish disabled and dimmed
     * to half opacity.
     */
    private void disableUserView() {
        binding.cardViewAddNewUserList.setVisibility(View.GONE);
        binding.btnFinish.setEnabled(false);
        binding.btnFinish.setAlpha(0.5f);

    }

    /**
     * Builds an invitation from the trimmed form fields plus projectID, with no user id; it runs
     * only after the server lookup found no registered user for the email.
     */
    private void addInviteNewUserAfterEmailValidation() {
        UserDetailsByPropertyDto userDetailsByPropertyDto = new UserDetailsByPropertyDto();
        userDetailsByPropertyDto.setFirstName(binding.edTxtFirstName.getText().toString().trim());
        userDetailsByPropertyDto.setLastName(binding.edTxtLastName.getText().toString().trim());
        userDetailsByPropertyDto.setEmailAddress(binding.edTxtEmail.getText().toString().trim());
        userDetailsByPropertyDto.setProjectId(projectID);
        newUserFinalList.add(userDetailsByPropertyDto);
        adapterNewUser.updateData(newUserFinalList);
        adapterNewUser.notifyDataSetChanged();

        // The fields are cleared only after their values were copied into the entry.
        clearInviteUserFields();
        // Must follow clearInviteUserFields: clearing the email fires onEmailTextChanged, which
        // sets isEmailEmpty to true.
        isEmailEmpty = false;
        if (newUserFinalList != null && newUserFinalList.size() > 0) {
            binding.txtViewNumberOfUser.setText(newUserFinalList.size() + " " +
                    (newUserFinalList.size() > 1 ?
                            getResources().getString(R.string.users_added) :
                            getResources().getString(R.string.user_added)));
            // The finish button is made visible, then enableUserView shows the card and enables
            // the button.
            binding.btnFinish.setVisibility(View.VISIBLE);
            enableUserView();
        }
    }

    private void clearInviteUserFields() {
        // Resets the invitation form: text, focus, gray backgrounds and hidden error labels for
        // all three fields.
        binding.edTxtFirstName.getText().clear();
        binding.edTxtLastName.getText().clear();
        binding.edTxtEmail.getText().clear();
        binding.edTxtFirstName.clearFocus();
        binding.edTxtLastName.clearFocus();
        binding.edTxtEmail.clearFocus();
        binding.layoutTextInputFirstName.setBackgroundResource(R.drawable.gray_background);
        binding.layoutTextInputLastName.setBackgroundResource(R.drawable.gray_background);
        binding.layoutTextInputEmail.setBackgroundResource(R.drawable.gray_background);
        binding.txtViewFirstName.setVisibility(View.GONE);
        binding.txtViewLastName.setVisibility(View.GONE);
        binding.txtViewEmail.setVisibility(View.GONE);
    }

    /**
     * Adds a user returned by the lookup: the display name goes into firstName, and the user id is
     * appended to the id list and the entry list in the same order.
     */
    private void addExistingUserAfterEmailValidation(AddUserFindByEmail data) {
        ConstantValues.hideKeyboard(this);
        binding.editTextSearch.getText().clear();
        binding.editTextSearch.clearFocus();

        UserDetailsByPropertyDto userDetailsByPropertyDto = new UserDetailsByPropertyDto();
        userDetailsByPropertyDto.setFirstName(data.displayName);
        userDetailsByPropertyDto.setEmailAddress(data.emailAddress);
        userDetailsByPropertyDto.setUserId(data.userId);
        userIdsForExistingUserFinalAddDto.add(data.userId);
        existingUserFinalList.add(userDetailsByPropertyDto);
        adapterExistingUser.updateData(existingUserFinalList);
        adapterExistingUser.notifyDataSetChanged();

        if (existingUserFinalList != null && existingUserFinalList.size() > 0) {
            binding.txtViewNumberOfUser.setText(existingUserFinalList.size() + " " +
                    (existingUserFinalList.size() > 1 ?
                            getResources().getString(R.string.users_added) :
                            getResources().getString(R.string.user_added)));

            // The finish button is forced visible only while the card is still hidden, which is
            // the case for the first entry.
            if (binding.cardViewAddNewUserList.getVisibility() == View.GONE) {
                binding.btnFinish.setVisibility(View.VISIBLE);
            }

            enableUserView();
        }
    }

    public void buttonAddUser(View view) {
        // Order of checks: online, not busy, all fields filled, email format, then duplicates and
        // the server lookup.
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }

        // If a field is empty a toast is shown. When the email was emptied earlier the box turns
        // red and checking goes on; otherwise the method returns.
        if (binding.edTxtFirstName.getText().length() <= 0 || binding.edTxtLastName.getText().length() <= 0
                || binding.edTxtEmail.getText().length() <= 0) {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.provide_proper_user_credential));
            if (isEmailEmpty) {
                binding.layoutTextInputEmail.setBackgroundResource(R.drawable.edit_background_red);
                binding.txtViewEmail.setVisibility(View.GONE);
            } else {
                return;
            }
        }

        // Lengths here are untrimmed while the final check trims; a first name of two spaces
        // passes here but fails below, so no lookup starts.
        if (binding.edTxtFirstName.getText().length() > 0 && binding.edTxtLastName.getText().length() > 0
                && !utils.isValidEmail(binding.edTxtEmail.getText().toString().trim())) {
            binding.layoutTextInputEmail.setBackgroundResource(R.drawable.edit_background_red);
            if (isEmailEmpty) {
                binding.txtViewEmail.setVisibility(View.GONE);
            } else {
                binding.txtViewEmail.setVisibility(View.VISIBLE);
                binding.txtViewEmail.setText(getResources().getString(R.string.email_pattern));
            }
        }

        // All fields non-blank and the email valid: a duplicate in the current list shows a toast,
        // otherwise the lookup asks for an UNREGISTERED user.
        if (binding.edTxtFirstName.getText().toString().trim().length() > 0
                && binding.edTxtLastName.getText().toString().trim().length() > 0
                && utils.isValidEmail(binding.edTxtEmail.getText().toString().trim())) {

            if (!searchIfEmailAlreadyExistsInTobeAddedListBlock(binding.edTxtEmail.getText().toString().trim())) {
                searchUserInLocalThenSearchInAPI(binding.edTxtEmail.getText().toString().trim(),
                        UserFindByEmailController.UserTypeOptions.UNREGISTERED);
            } else {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(
                        getResources().getString(R.string.user_already_checked_to_invite));
            }
        }
    }

    private void addKeyboardButtonActionListener() {
        // Acts only on the Done key with a valid email. The signed-in user's own email, compared
        // ignoring case, is refused. Returning false leaves the action unconsumed.
        binding.editTextSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.editTextSearch.getText().toString().trim().length() > 0 &&
                        utils.isValidEmail(binding.editTextSearch.getText().toString().trim())) {

                    if (preferenceUtil.getUserDetails().getEmailAddress().equalsIgnoreCase
                            (binding.editTextSearch.getText().toString().trim())) {

                        new MyCustomToast(JCHApplication.getAppContext()).showToast(
                                getResources().getString(R.string.user_already_exists));
                    } else {
                        if (!searchIfEmailAlreadyExistsInTobeAddedListBlock(
                                binding.editTextSearch.getText().toString().trim())) {

                            // Existing-user lookups ask the server for a REGISTERED user.
                            searchUserInLocalThenSearchInAPI(
                                    binding.editTextSearch.getText().toString().trim(), UserFindByEmailController.UserTypeOptions.REGISTERED);
                        } else {
                            new MyCustomToast(JCHApplication.getAppContext()).showToast(
                                    getResources().getString(R.string.user_already_checked_to_be_added));

                        }
                    }
                }
            }
            return false;
        });
    }

    /**
     * When the project's member list is non-empty it is the only local check; otherwise the
     * all-users list is used, with a different message. A miss goes to the server.
     */
    private void searchUserInLocalThenSearchInAPI(String email, UserFindByEmailController.UserTypeOptions type) {
        if (existingUserListForThisProject != null && existingUserListForThisProject.size() > 0) {
            if (searchEmailExistsInExistingUserForThisProject(email)) {
                ConstantValues.hideKeyboard(this);
                binding.editTextSearch.clearFocus();
                new MyCustomToast(JCHApplication.getAppContext()).showToast(
                        getResources().getString(R.string.user_already_exists));
            } else {
                searchUserByEmailInServer(email, type);
            }
        } else {
            if (searchEmailExistsInLocal(email)) {
                ConstantValues.hideKeyboard(this);
                binding.editTextSearch.clearFocus();
                new MyCustomToast(JCHApplication.getAppContext()).showToast(
                        getResources().getString(R.string.user_added_already));
            } else {
                searchUserByEmailInServer(email, type);
            }
        }
    }

    /**
     * Linear, case-insensitive scan; an empty email returns false without scanning.
     */
    private boolean searchEmailExistsInExistingUserForThisProject(String userInputEmail) {
        boolean emailExistsInLocal = false;
        if (userInputEmail.isEmpty())
            return false;
        for (UserList existingUserListTemp : existingUserListForThisProject) {
            if (userInputEmail.equalsIgnoreCase(existingUserListTemp.getEmailAddress())) {
                emailExistsInLocal = true;
                break;
            }
        }
        return emailExistsInLocal;
    }

    /**
     * Same scan over the all-users list; a null list means no match.
     */
    private boolean searchEmailExistsInLocal(String userInputEmail) {
        boolean emailExistsInLocal = false;
        if (userInputEmail.isEmpty())
            return false;
        if (alluserList != null) {
            for (UserListDetails userListDetails : alluserList) {
                if (userInputEmail.equalsIgnoreCase(userListDetails.getEmail())) {
                    emailExistsInLocal = true;
                    break;
                }
            }
        }
        return emailExistsInLocal;
    }

    /**
     * The flag allows one lookup at a time, and both callbacks clear it. A new controller is made
     * per lookup and stored for onDestroy.
     */
    private void searchUserByEmailInServer(String email, UserFindByEmailController.UserTypeOptions enumType) {
        if (isFindEmailAPIAlreadyActive)
            return;
        binding.progressBar.setVisibility(View.VISIBLE);
        isFindEmailAPIAlreadyActive = true;
        userFindByEmailController = new UserFindByEmailController(this);
        UserDetailsByPropertyDto userDetailsByPropertyDto = new UserDetailsByPropertyDto();
        userDetailsByPropertyDto.setEmailAddress(email);
        userDetailsByPropertyDto.setType(enumType);
        userDetailsByPropertyDto.setProjectId(projectID);
        userFindByEmailController.start(userDetailsByPropertyDto);
    }

    @Override
    public void userFindByEmailCompleted(SuccessResponse<AddUserFindByEmail> data) {
        binding.progressBar.setVisibility(View.GONE);
        isFindEmailAPIAlreadyActive = false;
        // data is read before any check, so the controller must not pass null here.
        AddUserFindByEmail addUserFindByEmail = data.getResponseData();
        ResponseMetadata responseMetadata = data.getResponseMetadata();
        // In the new-user mode a fully successful reply adds an invitation only when no user id
        // comes back, meaning the email is unregistered; a returned id adds nothing and shows
        // nothing.
        if (data.isCompletelySuccessful()) {
            if (isExistingUserAdd) {
                addExistingUserAfterEmailValidation(addUserFindByEmail);
            } else {
                if (addUserFindByEmail.userId == null || addUserFindByEmail.userId.isEmpty()) {
                    addInviteNewUserAfterEmailValidation();
                }
            }
        } else if (responseMetadata.isCloudError()) {
            if (isExistingUserAdd) {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(
                        getResources().getString(R.string.user_not_found_in_server));
            } else {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(
                        getResources().getString(R.string.user_already_exists_in_server));
            }
        } else if (responseMetadata.isNotFoundError()) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(
                    getResources().getString(R.string.user_not_found_in_server));
        } else if (responseMetadata.isConflict()) {
            ConstantValues.hideKeyboard(this);
            binding.editTextSearch.clearFocus();
            new MyCustomToast(JCHApplication.getAppContext()).showToast(
                    getResources().getString(R.string.user_already_exists));
        } else {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(
                    getResources().getString(R.string.email_validation_failed));
        }
    }

    @Override
    public void userFindByEmailFailed(String failMsg) {
        binding.progressBar.setVisibility(View.GONE);
        isFindEmailAPIAlreadyActive = false;
        new MyCustomToast(JCHApplication.getAppContext()).showToast(failMsg);
    }

    /**
     * Looks only in the current mode's list, ignoring case; an empty email or empty list returns
     * false.
     */
    private boolean searchIfEmailAlreadyExistsInTobeAddedListBlock(String currentEmail) {
        if (currentEmail.isEmpty())
            return false;
        if (isExistingUserAdd) {
            if (existingUserFinalList == null || existingUserFinalList.size() == 0)
                return false;
            for (UserDetailsByPropertyDto userDetailsByPropertyDto : existingUserFinalList) {
                if (userDetailsByPropertyDto.getEmailAddress().equalsIgnoreCase(currentEmail)) {
                    return true;
                }
            }
        } else {
            if (newUserFinalList == null || newUserFinalList.size() == 0)
                return false;
            for (UserDetailsByPropertyDto userDetailsByPropertyDto : newUserFinalList) {
                if (userDetailsByPropertyDto.getEmailAddress().equalsIgnoreCase(currentEmail)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void toolbarBack(View view) {
        // Goes through onBackPressed so the toolbar arrow gets the same confirmation rule.
        onBackPressed();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onBackPressed() {
        if (addGatewayInProject) {
            confirmExit();
        } else if ((existingUserFinalList != null && existingUserFinalList.size() > 0) ||
                newUserFinalList != null && newUserFinalList.size() > 0) {
            confirmExit();
        } else {
            super.onBackPressed();
            Bungee.slideRight(this);
        }
    }

    private void confirmExit() {
        // The view labelled txt_view_cancel gets the confirm text and exits; txt_view_ok gets the
        // cancel text and only dismisses.
        final Dialog dialog = new DialogController(this).customCommonDialog();
        ((TextView)dialog.findViewById(R.id.txt_view_title)).
                setText(getResources().getString(R.string.add_user));
        ((TextView)dialog.findViewById(R.id.txt_view_msg)).
                setText(getResources().getString(R.string.exit_from_add_user_flow_message));
        final TextView txtViewYes =  dialog.findViewById(R.id.txt_view_cancel);
        txtViewYes.setText(getResources().getString(R.string.confirm).toUpperCase());
        txtViewYes.setOnClickListener(view-> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Calls the base back handling directly, so the dialog is not shown again by this
            // class's override.
            super.onBackPressed();
            Bungee.slideRight(this);
        });
        final TextView txtViewNo = dialog.findViewById(R.id.txt_view_ok);
        txtViewNo.setText(getResources().getString(R.string.cancel).toUpperCase());
        txtViewNo.setOnClickListener((view)-> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void addProjectCompleted(SuccessResponse<ResponseBody> addProject) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnFinish.setEnabled(true);
        binding.btnFinish.setAlpha(1.0f);
        if (addProject != null && addProject.getResponseMetadata() != null
                && addProject.getResponseMetadata().isSuccessful()) {
            startActivity(new Intent(this, AddProjectConfirmationActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
            finish();
            Bungee.slideLeft(this);
        } else {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.add_project_failed));
        }
    }

    @Override
    public void addProjectFailed(String failMsg) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnFinish.setEnabled(true);
        binding.btnFinish.setAlpha(1.0f);
        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.add_project_failed));
    }

    @Override
    public void afterTextChanged(Editable editable) {
        binding.linearLayoutSearchCross.setVisibility (binding.editTextSearch.getText().toString().length() > 0
                ? View.VISIBLE : View.GONE);

    }

    /*Show the user summery after clicking the finish button*/
    private void showUserSummery(List<UserDetailsByPropertyDto> userDetailsByPropertyDtos) {
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.user_summery));
        binding.relativeTop.setVisibility(View.GONE);
        binding.addUserScrollview.setVisibility(View.GONE);
        binding.userSummeryRecyclerview.setVisibility(View.VISIBLE);
        binding.btnSubmit.setVisibility(View.VISIBLE);
        summeryAdapter = new UserSummeryAdapter(userDetailsByPropertyDtos, this);
        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(getApplicationContext());
        binding.userSummeryRecyclerview.setLayoutManager(layoutManager);
        binding.userSummeryRecyclerview.setAdapter(summeryAdapter);
        binding.userSummeryRecyclerview.setNestedScrollingEnabled(false);
    }

    @Override
    public void onCrossClick(View view, int position, UserDetailsByPropertyDto userInvite,
                             boolean editIconFromExistingUser) {
        if (isExistingUserAdd) {
            userIdsForExistingUserFinalAddDto.remove(position);
            existingUserFinalList.remove(position);
            adapterExistingUser.updateData(existingUserFinalList);
            adapterExistingUser.notifyDataSetChanged();
            /*call summery adapter*/
            summeryAdapter.update(existingUserFinalList);

            if (existingUserFinalList != null && existingUserFinalList.size() != 0) {
                binding.txtViewNumberOfUser.setText(existingUserFinalList.size() +
                        " " + (existingUserFinalList.size() > 1 ?
                        getResources().getString(R.string.users_added) :
                        getResources().getString(R.string.user_added)));
            } else {
                // Last entry gone: the ids are cleared, the finish button disabled, and title, top
                // section, scroll view and submit restored to the add screen's state.
                userIdsForExistingUserFinalAddDto.clear();
                disableUserView();
                binding.layoutLogo.toolbarTitle.setText(addGatewayInProject ? getResources().getString(R.string.add_project) : getResources().getString(R.string.add_user));
                binding.relativeTop.setVisibility(addGatewayInProject ? View.VISIBLE : View.GONE);
                binding.addUserScrollview.setVisibility(View.VISIBLE);
                binding.userSummeryRecyclerview.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.GONE);
            }
        } else {
            newUserFinalList.remove(position);
            adapterNewUser.updateData(newUserFinalList);
            adapterNewUser.notifyDataSetChanged();
            /*call summery adapter*/
            summeryAdapter.update(newUserFinalList);
            if (newUserFinalList != null && newUserFinalList.size() != 0) {
                binding.txtViewNumberOfUser.setText(newUserFinalList.size() + " " +
                        (newUserFinalList.size() > 1 ?
                                getResources().getString(R.string.users_added) :
                                getResources().getString(R.string.user_added)));
            } else {
                // Same restore for the invitation list once its last entry is removed.
                binding.layoutLogo.toolbarTitle.setText(addGatewayInProject ? getResources().getString(R.string.add_project) : getResources().getString(R.string.add_user));
                binding.relativeTop.setVisibility(addGatewayInProject ? View.VISIBLE : View.GONE);
                binding.addUserScrollview.setVisibility(View.VISIBLE);
                binding.userSummeryRecyclerview.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.GONE);
                disableUserView();
            }
        }
    }
}
