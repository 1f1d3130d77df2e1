/*
 * Displays the indoor units of one remote-control group as a scrolling list and answers taps on
 * each row with read-only detail dialogs. onCreate builds the toolbar and adapter from the
 * launching intent, attaches the adapter callbacks, and then loads the unit list from the intent
 * extras. Supported modes, fan speeds and louver positions are read from integer bit masks on each
 * unit's state. Lock status comes from a five-bit value that is padded by getBinaryData and read
 * by setRCLockStatusForReadOnlyPopup. The temperature, start/stop and filter-reset branches build
 * batch-command parameter maps, using the group id read from the intent and recording the chosen
 * value in selectedIduCommandValue.
 */
package com.talveza.vcc;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talveza.vcc.adapter.IDUListAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.IduListActivityBinding;
import com.talveza.vcc.interfaces.SendCommandListener;
import com.talveza.vcc.model.addZone.IduInfo;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.sendCommand.Result;
import com.talveza.vcc.util.CommandValues;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener for the pull-to-refresh gesture and
 * SendCommandListener for command results. All row taps reach it through
 * IDUListAdapter.OnItemClickListener, which is set in setListener.
 */
public class IDUListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,SendCommandListener {

    private IduListActivityBinding binding;
    private IDUListAdapter adapter;
    /**
     * Replaced with a new object in loadData. It therefore does not stay the same instance that
     * initViews handed to the adapter's constructor.
     */
    private ArrayList<IduInfo> list;
    /**
     * Comes from the TAG_RC_GROUP_ID extra. It stays at the int default of 0 when that extra is
     * absent, and it is passed as a string to every generateCommand call.
     */
    private int rcGroupID;
    /**
     * Starts at -1000 and is overwritten only by the temperature stepper, start/stop and
     * filter-reset handlers. Each of those handlers stores the value it is about to send.
     */
    private int selectedIduCommandValue = -1000;
    /**
     * Setup order matters: initViews creates the adapter that setListener and loadData both use,
     * and it sets the group title that loadData appends the count to.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IduListActivityBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // Applied to the inflated root before it becomes the content view. The edge-to-edge setup
        // comes from BaseActivity.
        setEdgeToEdgeScreenWithTransparentBackground(view);
        setContentView(binding.getRoot());
        initToolbar();
        // initViews must run before setListener, because setListener calls methods on the adapter
        // that initViews creates.
        initViews();
        setListener();
        // loadData runs last, so the adapter already exists and the toolbar title already holds
        // the group name.
        loadData();
    }

    /**
     * The built-in action bar title is hidden and the up arrow is disabled. The screen title is
     * shown in the layout's own toolbarTitle view, and the back action goes through toolbarBack.
     */
    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initViews() {

        // Each extra is checked with get() before it is read, so a missing group name leaves the
        // toolbar title as the layout defines it.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get("TAG_RC_GROUP_NAME") != null) {
            binding.layoutLogo.toolbarTitle.setText(getIntent().getExtras().getString("TAG_RC_GROUP_NAME"));
        }

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get("TAG_RC_GROUP_ID") != null) {
            // getInt would return 0 for a missing key anyway. The null check means rcGroupID keeps
            // its field default in that case.
            rcGroupID = getIntent().getExtras().getInt("TAG_RC_GROUP_ID");
        }

        list = new ArrayList<>();
        // The adapter starts with an empty list. The real data arrives in loadData through
        // updateData.
        adapter = new IDUListAdapter(this, list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Reads the TAG_IDU_LIST extra into a fresh list and pushes it to the adapter. When the extra
     * is missing, the adapter receives an empty list and the title keeps no count.
     */
    private void loadData() {

        list = new ArrayList<>();
        if (getIntent().getExtras() != null && getIntent().getExtras().get("TAG_IDU_LIST") != null) {
            // This is an unchecked cast: the extra must actually be an ArrayList of IduInfo,
            // otherwise a ClassCastException is thrown here.
            list = (ArrayList<IduInfo>) getIntent().getExtras().get("TAG_IDU_LIST");
            // Appends the unit count to the group name set in initViews; for example, a title of
            // "Group A" with three units becomes "Group A (3)".
            binding.layoutLogo.toolbarTitle.setText(binding.layoutLogo.toolbarTitle.getText()+" ("+list.size()+")");
        }

        // The list is handed over explicitly because the field now refers to a different object
        // than the one passed to the adapter's constructor.
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
    }

    private void setListener() {
        // The refresh gesture only clears its own spinner in onRefresh. The list is not reloaded.
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // The adapter reports row taps through three callbacks. The first onClick handles per-unit
        // commands by type, the second onClick also receives the tapped view (used for filter
        // reset), and onClickAlarm handles alarm badges.
        adapter.setOnClickListener(new IDUListAdapter.OnItemClickListener() {
            // Every branch first requires a network connection, and then picks one dialog or
            // action by comparing iduCommandType against each enum constant in turn.
            @Override
            public void onClick(IduInfo iduInfo, int position, ConstantValues.IDUCommandType iduCommandType) {

                // With no connection, a toast is shown and nothing else happens for any command
                // type.
                if (!ConstantValues.isOnline(IDUListActivity.this)) {
                    MyCustomToast myCustomToast = new MyCustomToast(IDUListActivity.this);
                    myCustomToast.showToast(getResources().getString(R.string.no_internet_message));
                    return;
                }

                // A null unit or a details tap does nothing. Because the null check comes first,
                // every later branch can call iduInfo.getStates() without a null test.
                if (iduInfo == null || ConstantValues.IDUCommandType.details.equals(iduCommandType))
                {

                }
                else if (ConstantValues.IDUCommandType.lock.equals(iduCommandType)) {

                    // Shows a read-only dialog of which remote-control functions are locked, taken
                    // from the unit's getRmCt value.
                    Dialog dialog = new DialogController(IDUListActivity.this).showReadOnlyRCLockDialog();

                    // Integer.toBinaryString writes the highest set bit first and has no leading
                    // zeros; for example, a value of 5 gives "101".
                    String binaryString = Integer.toBinaryString(iduInfo.getStates().getRmCt());

                    ImageView temperatureImageView = dialog.findViewById(R.id.image_view_temp);
                    ImageView modeImageView = dialog.findViewById(R.id.image_view_mode);
                    ImageView fanSpeedImageView = dialog.findViewById(R.id.image_view_fan);
                    ImageView louversImageView = dialog.findViewById(R.id.image_view_louvers);
                    ImageView onOffImageView = dialog.findViewById(R.id.image_view_on_off);

                    TextView title = dialog.findViewById(R.id.txt_view_title);

                    // A value of 31 means all five low bits are set, 1 to 30 means some are set,
                    // and 0 means none. Negative values match none of these cases and leave the
                    // title as the layout defines it.
                    if (iduInfo.getStates().getRmCt() == 31) {
                        title.setText(getResources().getString(R.string.rc_lock_status) + " " + getResources().getString(R.string.all_lock));
                    } else if ((iduInfo.getStates().getRmCt() > 0) && (iduInfo.getStates().getRmCt() < 31)) {
                        title.setText(getResources().getString(R.string.rc_lock_status) + " " + getResources().getString(R.string.partially_locked));
                    } else if (iduInfo.getStates().getRmCt() == 0) {
                        title.setText(getResources().getString(R.string.rc_lock_status) + " " + getResources().getString(R.string.unlock));
                    }

                    // getBinaryData left-pads to five characters, so "101" becomes "00101". In
                    // that string, character 0 holds the 16 bit and character 4 holds the 1 bit.
                    setRCLockStatusForReadOnlyPopup(getBinaryData(binaryString), temperatureImageView, modeImageView, fanSpeedImageView, louversImageView, onOffImageView);

                    TextView cancelTextView = dialog.findViewById(R.id.txt_view_ok);

                    // The dialog's OK button is relabelled as cancel, and it only dismisses the
                    // dialog.
                    cancelTextView.setText(getResources().getString(R.string.cancel));
                    cancelTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    if (dialog != null) {
                        dialog.show();
                    }

                } else if (ConstantValues.IDUCommandType.cool.equals(iduCommandType)) {

                    // Shows the unit's supported operating modes with the current one checked.
                    // Every radio button is made non-clickable, so the dialog only displays state.
                    Dialog dialog = new DialogController(IDUListActivity.this).setModeDialog();

                    int value;

                    RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);
                    RadioButton dry3RadioButton = dialog.findViewById(R.id.radio_btndry3);
                    dry3RadioButton.setClickable(false);
                    RadioButton dry2RadioButton = dialog.findViewById(R.id.radio_btndry2);
                    dry2RadioButton.setClickable(false);
                    RadioButton dry1RadioButton = dialog.findViewById(R.id.radio_btndry1);
                    dry1RadioButton.setClickable(false);
                    RadioButton heatRadioButton = dialog.findViewById(R.id.radio_btn_heat);
                    heatRadioButton.setClickable(false);
                    RadioButton fanRadioButton = dialog.findViewById(R.id.radio_btn_fan);
                    fanRadioButton.setClickable(false);
                    RadioButton dryRadioButton = dialog.findViewById(R.id.radio_btn_dry);
                    dryRadioButton.setClickable(false);
                    RadioButton coolRadioButton = dialog.findViewById(R.id.radio_btn_cool);
                    coolRadioButton.setClickable(false);
                    RadioButton autoRadioButton = dialog.findViewById(R.id.radio_btn_auto);
                    autoRadioButton.setClickable(false);

                    // enMd is a bit mask of supported modes: bit 0 is dry3, then dry2, dry1, heat,
                    // fan, dry and cool, with bit 7 for auto.
                    String binaryString = Integer.toBinaryString(iduInfo.getStates().enMd);

                    // Reversing the string puts bit i at index i; for example, 72 is "1001000",
                    // which reverses to "0001001", so the heat and cool bits are set.
                    StringBuilder reverse = new StringBuilder(binaryString).reverse();

                    // Only the low eight bits are read. Shorter strings limit the loop so that
                    // charAt never goes past the end, and a negative mask yields 32 characters of
                    // which the first eight are used.
                    int length = 8;

                    if (reverse.toString().length() < 8) {
                        length = reverse.toString().length();
                    }

                    // Each index shows one button when its bit is '1'. Buttons are only ever made
                    // visible here and never hidden, so their starting visibility comes from the
                    // dialog layout.
                    for (int i = 0; i < length; i++)
                    {
                        if (i == 0) {
                            value = Character.getNumericValue(reverse.toString().charAt(0));
                            if (value == 1) {
                                dry3RadioButton.setVisibility(View.VISIBLE);
                            }
                        }
                        if (i == 1) {
                            value = Character.getNumericValue(reverse.toString().charAt(1));
                            if (value == 1) {
                                dry2RadioButton.setVisibility(View.VISIBLE);
                            }
                        }
                        if (i == 2) {
                            value = Character.getNumericValue(reverse.toString().charAt(2));
                            if (value == 1) {
                                dry1RadioButton.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 3) {
                            value = Character.getNumericValue(reverse.toString().charAt(3));
                            if (value == 1) {
                                heatRadioButton.setVisibility(View.VISIBLE);
                            }
                        }
                        if (i == 4) {
                            value = Character.getNumericValue(reverse.toString().charAt(4));
                            if (value == 1) {
                                fanRadioButton.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 5) {
                            value = Character.getNumericValue(reverse.toString().charAt(5));
                            if (value == 1) {
                                dryRadioButton.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 6) {
                            value = Character.getNumericValue(reverse.toString().charAt(6));
                            if (value == 1) {
                                coolRadioButton.setVisibility(View.VISIBLE);
                            }
                        }
                        if (i == 7) {
                            value = Character.getNumericValue(reverse.toString().charAt(7));
                            if (value == 1) {
                                autoRadioButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // The current mode is checked by child position in the radio group. This
                    // assumes the children are laid out in the same dry3-to-auto order as the mask
                    // bits.
                    if (iduInfo.getStates().getMode().equals(CommandValues.MODE_DRY3)) {
                        View radioButton = radioGroup.getChildAt(0);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getMode().equals(CommandValues.MODE_DRY2)) {
                        View radioButton = radioGroup.getChildAt(1);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getMode().equals(CommandValues.MODE_DRY1)) {
                        View radioButton = radioGroup.getChildAt(2);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getMode().equals(CommandValues.MODE_HEAT)) {
                        View radioButton = radioGroup.getChildAt(3);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getMode().equals(CommandValues.MODE_FAN)) {
                        View radioButton = radioGroup.getChildAt(4);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getMode().equals(CommandValues.MODE_DRY)) {
                        View radioButton = radioGroup.getChildAt(5);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getMode().equals(CommandValues.MODE_COOL)) {
                        View radioButton = radioGroup.getChildAt(6);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getMode().equals(CommandValues.MODE_AUTO)) {
                        View radioButton = radioGroup.getChildAt(7);
                        radioGroup.check(radioButton.getId());
                    }

                    TextView text = dialog.findViewById(R.id.txt_view_cancel);
                    // The cancel button is made INVISIBLE rather than GONE, so it keeps its space
                    // in the layout. The change-mode button is reused as the only way to close the
                    // dialog.
                    text.setVisibility(View.INVISIBLE);
                    TextView cancelTextView = dialog.findViewById(R.id.txt_view_change_mode);

                    cancelTextView.setText(getResources().getString(R.string.cancel));
                    cancelTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    if (dialog != null) {
                        dialog.show();
                    }

                } else if (ConstantValues.IDUCommandType.fan.equals(iduCommandType)) {

                    // Shows the supported fan speeds with the current one checked, read-only, in
                    // the same way as the mode dialog.
                    Dialog dialog = new DialogController(IDUListActivity.this).setFanSpeedDialog();
                    RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);

                    int value;

                    RadioButton lowRadioButton = dialog.findViewById(R.id.radio_btn_low);
                    lowRadioButton.setClickable(false);
                    RadioButton mediumRadioButton = dialog.findViewById(R.id.radio_btn_medium);
                    mediumRadioButton.setClickable(false);
                    RadioButton highRadioButton = dialog.findViewById(R.id.radio_btn_high);
                    highRadioButton.setClickable(false);
                    RadioButton breezeRadioButton = dialog.findViewById(R.id.radio_btn_brz_wind);
                    breezeRadioButton.setClickable(false);
                    RadioButton mediumWindRadioButton = dialog.findViewById(R.id.radio_btn_brz_medium_wind);
                    mediumWindRadioButton.setClickable(false);
                    RadioButton sharpWindRadioButton = dialog.findViewById(R.id.radio_btn_h_sharp_wind);
                    sharpWindRadioButton.setClickable(false);
                    RadioButton autoRadioButton = dialog.findViewById(R.id.radio_btn_fans_auto);
                    autoRadioButton.setClickable(false);

                    // enFs is read the same way as the mode mask: reversed, so index i holds bit
                    // i, and capped at eight bits.
                    String binaryString = Integer.toBinaryString(iduInfo.getStates().enFs);

                    StringBuilder reverse = new StringBuilder(binaryString).reverse();

                    int length = 8;

                    if (reverse.toString().length() < 8) {
                        length = reverse.toString().length();
                    }

                    // Bit 0 is never examined. Bits 1 to 7 map to low, medium, high, breeze,
                    // medium wind, sharp wind and auto; for example, 14 ("1110") shows low, medium
                    // and high.
                    for (int i = 0; i < length; i++) {
                        if (i == 1) {
                            value = Character.getNumericValue(reverse.toString().charAt(1));
                            if (value == 1) {
                                lowRadioButton.setVisibility(View.VISIBLE);
                            }
                        }
                        if (i == 2) {
                            value = Character.getNumericValue(reverse.toString().charAt(2));
                            if (value == 1) {
                                mediumRadioButton.setVisibility(View.VISIBLE);
                            }
                        }
                        if (i == 3) {
                            value = Character.getNumericValue(reverse.toString().charAt(3));
                            if (value == 1) {
                                highRadioButton.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 4) {
                            value = Character.getNumericValue(reverse.toString().charAt(4));
                            if (value == 1) {
                                breezeRadioButton.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 5) {
                            value = Character.getNumericValue(reverse.toString().charAt(5));
                            if (value == 1) {
                                mediumWindRadioButton.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 6) {
                            value = Character.getNumericValue(reverse.toString().charAt(6));
                            if (value == 1) {
                                sharpWindRadioButton.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 7) {
                            value = Character.getNumericValue(reverse.toString().charAt(7));
                            if (value == 1) {
                                autoRadioButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // The checked child index is one lower than the bit index used for visibility:
                    // low is child 0 but bit 1.
                    if (iduInfo.getStates().getFanS().equals(CommandValues.FAN_SPEED_LOW)) {
                        View radioButton = radioGroup.getChildAt(0);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getFanS().equals(CommandValues.FAN_SPEED_MEDIUM)) {
                        View radioButton = radioGroup.getChildAt(1);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getFanS().equals(CommandValues.FAN_SPEED_HIGH)) {
                        View radioButton = radioGroup.getChildAt(2);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getFanS().equals(CommandValues.FAN_SPEED_BREEZE_WIND)) {
                        View radioButton = radioGroup.getChildAt(3);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getFanS().equals(CommandValues.FAN_SPEED_MEDIUM_WIND)) {
                        View radioButton = radioGroup.getChildAt(4);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getFanS().equals(CommandValues.FAN_SPEED_HSHARP_WIND)) {
                        View radioButton = radioGroup.getChildAt(5);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getFanS().equals(CommandValues.FAN_SPEED_AUTO)) {
                        View radioButton = radioGroup.getChildAt(6);
                        radioGroup.check(radioButton.getId());
                    }

                    TextView text = dialog.findViewById(R.id.txt_view_cancel);
                    text.setVisibility(View.INVISIBLE);
                    TextView cancelTextView = dialog.findViewById(R.id.txt_view_set_fan_speed);

                    cancelTextView.setText(getResources().getString(R.string.cancel));
                    cancelTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    if (dialog != null) {
                        dialog.show();
                    }

                } else if (ConstantValues.IDUCommandType.louver.equals(iduCommandType)) {

                    // Shows the supported louver positions with the current one checked,
                    // read-only.
                    Dialog dialog = new DialogController(IDUListActivity.this).setLouverDialog();
                    RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);
                    int value;

                    RadioButton lowRadioButton = dialog.findViewById(R.id.radio_btn_low);
                    lowRadioButton.setClickable(false);
                    RadioButton mediumRadioButton = dialog.findViewById(R.id.radio_btn_medium);
                    mediumRadioButton.setClickable(false);
                    RadioButton highRadioButton = dialog.findViewById(R.id.radio_btn_high);
                    highRadioButton.setClickable(false);
                    RadioButton fourRadioButton = dialog.findViewById(R.id.radio_btn_4);
                    fourRadioButton.setClickable(false);
                    RadioButton fiveRadioButton = dialog.findViewById(R.id.radio_btn_5);
                    fiveRadioButton.setClickable(false);
                    RadioButton sixRadioButton = dialog.findViewById(R.id.radio_btn_6);
                    sixRadioButton.setClickable(false);
                    RadioButton sevenRadioButton = dialog.findViewById(R.id.radio_btn_7);
                    sevenRadioButton.setClickable(false);
                    RadioButton swingRadioButton = dialog.findViewById(R.id.radio_btn_swing);
                    swingRadioButton.setClickable(false);

                    // enFd bits 0 to 7 map to low, medium, high, positions 4 to 7, and then swing;
                    // for example, 129 ("10000001") shows only low and swing.
                    String binaryString = Integer.toBinaryString(iduInfo.getStates().enFd);

                    StringBuilder reverse = new StringBuilder(binaryString).reverse();

                    int length = 8;

                    if (reverse.toString().length() < 8) {
                        length = reverse.toString().length();
                    }

                    // A mask of 0 or 1 gives a one-character string. The unit is then reported as
                    // having no louver support, and the method returns before the already built
                    // dialog is shown.
                    if (length < 2 ) {
                        MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
                        myCustomToast.showToast(getResources().getString(R.string.louver_not_supported));
                        return;
                    }

                    for (int i = 0; i < length; i++) {
                        if (i == 0) {
                            value = Character.getNumericValue(reverse.toString().charAt(0));
                            if (value == 1) {
                                lowRadioButton.setVisibility(View.VISIBLE);
                            }
                        }
                        if (i == 1) {
                            value = Character.getNumericValue(reverse.toString().charAt(1));
                            if (value == 1) {
                                mediumRadioButton.setVisibility(View.VISIBLE);
                            }
                        }
                        if (i == 2) {
                            value = Character.getNumericValue(reverse.toString().charAt(2));
                            if (value == 1) {
                                highRadioButton.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 3) {
                            value = Character.getNumericValue(reverse.toString().charAt(3));
                            if (value == 1) {
                                fourRadioButton.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 4) {
                            value = Character.getNumericValue(reverse.toString().charAt(4));
                            if (value == 1) {
                                fiveRadioButton.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 5) {
                            value = Character.getNumericValue(reverse.toString().charAt(5));
                            if (value == 1) {
                                sixRadioButton.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 6) {
                            value = Character.getNumericValue(reverse.toString().charAt(6));
                            if (value == 1) {
                                sevenRadioButton.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 7) {
                            value = Character.getNumericValue(reverse.toString().charAt(7));
                            if (value == 1) {
                                swingRadioButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Here the child index equals the bit index, unlike in the fan dialog.
                    if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_LOW)) {
                        View radioButton = radioGroup.getChildAt(0);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_MEDIUM)) {
                        View radioButton = radioGroup.getChildAt(1);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_HIGH)) {
                        View radioButton = radioGroup.getChildAt(2);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_4)) {
                        View radioButton = radioGroup.getChildAt(3);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_5)) {
                        View radioButton = radioGroup.getChildAt(4);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_6)) {
                        View radioButton = radioGroup.getChildAt(5);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_7)) {
                        View radioButton = radioGroup.getChildAt(6);
                        radioGroup.check(radioButton.getId());
                    } else if (iduInfo.getStates().getFanD().equals(CommandValues.FAN_DIRECTION_SWING)) {
                        View radioButton = radioGroup.getChildAt(7);
                        radioGroup.check(radioButton.getId());
                    }

                    TextView text = dialog.findViewById(R.id.txt_view_cancel);
                    text.setVisibility(View.INVISIBLE);
                    TextView cancelTextView = dialog.findViewById(R.id.txt_view_set_louver);
                    // As in the other read-only dialogs, the set button becomes the cancel button
                    // and only dismisses the dialog.
                    cancelTextView.setText(getResources().getString(R.string.cancel));
                    cancelTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    if (dialog != null) {
                        dialog.show();
                    }

                } else if (ConstantValues.IDUCommandType.calender.equals(iduCommandType)) {
                    // Calendar taps only show a toast.
                    MyCustomToast myCustomToast = new MyCustomToast(getApplicationContext());
                    myCustomToast.showToast(getResources().getString(R.string.under_development));

                } else if (ConstantValues.IDUCommandType.temperature.equals(iduCommandType)) {
                    // Shows a temperature stepper that starts at the unit's getTs value, with plus
                    // and minus buttons bounded by ConstantValues.TEMPERATURE_MIN and
                    // TEMPERATURE_MAX.
                    Dialog dialog = new DialogController(IDUListActivity.this).setTemperatureDialog();
                    TextView temperatureValueTextView = dialog.findViewById(R.id.txt_view_temperature);

                    // The shown text is later read back by Integer.parseInt in the stepper
                    // handlers, which throws NumberFormatException unless the text is a whole
                    // number.
                    temperatureValueTextView.setText("" + iduInfo.getStates().getTs());
                    TextView minusTextView = dialog.findViewById(R.id.btn_temperature_minus);
                    TextView plusTextView = dialog.findViewById(R.id.btn_temperature_plus);
                    TextView saveTextView = dialog.findViewById(R.id.txt_view_set_save);
                    saveTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Disabled straight away, so a second tap cannot run this handler
                            // again before the dialog is dismissed.
                            saveTextView.setEnabled(false);

                            ArrayList<String> iduIdList = new ArrayList<>();
                            ArrayList<Integer> valList = new ArrayList<>();


                            // The save handler parses the shown text as a double and truncates it,
                            // so "24.5" would become 24.
                            iduIdList.add(iduInfo.getIdu_id() + "");
                            // The value sent is the temperature currently shown in the dialog.
                            valList.add((int) Double.parseDouble(temperatureValueTextView.getText().toString()));

                            // The batch-command list is placed under the "batchCommands" key,
                            // which is the same map shape the start/stop and filter-reset branches
                            // build.
                            HashMap<String, ArrayList<Object>> param = new HashMap<>();
                            ArrayList<Object> batchCommands = new ArrayList<>();
                            param.put("batchCommands", batchCommands);

                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    TextView cancelTextView = dialog.findViewById(R.id.txt_view_cancel);
                    cancelTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });

                    plusTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            int temp = Integer.parseInt(temperatureValueTextView.getText().toString());
                            // Increments only from values in the range MIN to below MAX, so the
                            // highest reachable value is MAX. A value already outside the range
                            // leaves the buttons inactive.
                            if (temp >= ConstantValues.TEMPERATURE_MIN && temp < ConstantValues.TEMPERATURE_MAX) {
                                temp++;
                                temperatureValueTextView.setText("" + temp);
                                // Records the stepped value for the command handlers. Only the
                                // plus and minus taps update it, not the initial display.
                                selectedIduCommandValue = Integer.parseInt(temperatureValueTextView.getText().toString());
                            }
                        }
                    });

                    minusTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int temp = Integer.parseInt(temperatureValueTextView.getText().toString());
                            // This is the mirror image of the plus bound: it decrements only when
                            // the value is above MIN and at most MAX, so MIN is the lowest
                            // reachable value.
                            if (temp > ConstantValues.TEMPERATURE_MIN && temp <= ConstantValues.TEMPERATURE_MAX) {
                                temp--;
                                temperatureValueTextView.setText("" + temp);
                                selectedIduCommandValue = Integer.parseInt(temperatureValueTextView.getText().toString());
                            }
                        }
                    });

                    if (dialog != null) {
                        dialog.show();
                    }
                } else if (ConstantValues.IDUCommandType.startStopAll.equals(iduCommandType)) {

                    // Toggles power with no dialog. It builds a START_STOP batch command for this
                    // single unit in the current group.
                    ArrayList<String> iduIdList = new ArrayList<>();
                    iduIdList.add(iduInfo.getIduId() + "");
                    boolean val;

                    // An on/off state of 0 sends true (recorded as 1). Any other value, including
                    // unexpected ones, sends false (recorded as 0).
                    if (iduInfo.getStates().getOnOff() == 0) {
                        val = true;
                        selectedIduCommandValue = 1;
                    } else {
                        val = false;
                        selectedIduCommandValue = 0;
                    }

                    HashMap<String, ArrayList<Object>> param = new HashMap<>();
                    ArrayList<Object> batchCommands = new ArrayList<>();
                    batchCommands.add(ConstantValues.generateCommand("",""+rcGroupID, CommandValues.START_STOP, iduIdList, val, "schema title","Start Stop - title","Start Stop - description"));
                    param.put("batchCommands", batchCommands);

                }

            }

            // A second callback that also carries the tapped row view. Only filterReset is handled
            // here, and it has the same online check as the first callback.
            @Override
            public void onClick(View view, IduInfo info, int position, ConstantValues.IDUCommandType commandType) {

                if (!ConstantValues.isOnline(IDUListActivity.this)) {
                    MyCustomToast myCustomToast = new MyCustomToast(IDUListActivity.this);
                    myCustomToast.showToast(getResources().getString(R.string.no_internet_message));
                    return;
                }

                if (ConstantValues.IDUCommandType.filterReset.equals(commandType)) {
                    Dialog dialog = new DialogController(IDUListActivity.this).resetFilterSignDialog();
                    TextView saveTextView = dialog.findViewById(R.id.txt_view_reset);

                    // A filter state of 0 labels the confirm button filter_reset; any other value
                    // labels it reset.
                    if (info.getStates().getFiLs() == 0) {
                        saveTextView.setText(getResources().getString(R.string.filter_reset));
                    } else {
                        saveTextView.setText(getResources().getString(R.string.reset));
                    }

                    saveTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            ArrayList<String> iduIdList = new ArrayList<>();
                            iduIdList.add(info.getIduId() + "");
                            boolean val;

                            // The filter state is read again when confirming, so val follows the
                            // same 0 rule as the button label: true when it is 0 and false
                            // otherwise.
                            if (info.getStates().getFiLs() == 0) {
                                val = true;
                                selectedIduCommandValue = 1;
                            } else {
                                val = false;
                                selectedIduCommandValue = 0;
                            }

                            HashMap<String, ArrayList<Object>> param = new HashMap<>();
                            ArrayList<Object> batchCommands = new ArrayList<>();
                            batchCommands.add(ConstantValues.generateCommand("",""+rcGroupID, CommandValues.FILTER_RESET, iduIdList, val, "schema title","Filter / Reset All - title","Filter / Reset All - description"));
                            param.put("batchCommands", batchCommands);
                            // Flips the tapped view's label between the two strings, matching the
                            // dialog button text case-insensitively after trimming. The tapped
                            // view must be a TextView, or the cast throws.
                            if (saveTextView.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.filter_reset))) {
                                ((TextView) (view)).setText(getResources().getString(R.string.reset));
                            } else {
                                ((TextView) (view)).setText(getResources().getString(R.string.filter_reset));
                            }

                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    TextView cancelTextView = dialog.findViewById(R.id.txt_view_cancel);
                    // Cancel only closes the dialog; no command is built.
                    cancelTextView.setOnClickListener(view1 -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    });

                    if (dialog != null) {
                        dialog.show();
                    }

                }

            }

            @Override
            public void onClickAlarm(int code, String roomName) {
                // Alarm taps are passed straight to the error popup with the alarm code and room
                // name.
                showErrorPopupDialog(code, roomName);
            }
        });
    }

    /**
     * Fills the single-error section of the alarm dialog with the numeric code and room name. That
     * section is made visible first, and OK closes the dialog.
     */
    private void showErrorPopupDialog(int code, String roomName) {

        Dialog dialog = new DialogController(IDUListActivity.this).alarmErrorDialog();
        ConstraintLayout constraintLayout = dialog.findViewById(R.id.constrain_layout_error_single_item);

        constraintLayout.setVisibility(View.VISIBLE);
        TextView txtViewAlm = constraintLayout.findViewById(R.id.txt_view_alm);
        TextView txtViewRoom = constraintLayout.findViewById(R.id.txt_view_idu);
        txtViewAlm.setText(code + "");
        txtViewRoom.setText(roomName);

        TextView txtViewOk = dialog.findViewById(R.id.txt_view_ok);
        // The isShowing check keeps a repeated tap from dismissing a dialog that is already
        // closed.
        txtViewOk.setOnClickListener(view -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Sets each of five lock icons from one character of the padded string: index 0 is
     * temperature, 1 louvers, 2 fan speed, 3 mode and 4 on/off. The character '1' shows the red
     * lock, and any other character shows green.
     */
    private void setRCLockStatusForReadOnlyPopup(String rmCt, ImageView temperatureImageView, ImageView modeImageView, ImageView fanSpeedImageView, ImageView louversImageView, ImageView onOffImageView) {

        // A string equal to "0" turns every icon green at once; all other strings are read
        // character by character.
        if ("0".equalsIgnoreCase(rmCt)) {
            temperatureImageView.setImageResource(R.drawable.lock_green);//Unlock
            modeImageView.setImageResource(R.drawable.lock_green);//Unlock
            fanSpeedImageView.setImageResource(R.drawable.lock_green);//Unlock
            louversImageView.setImageResource(R.drawable.lock_green);//Unlock
            onOffImageView.setImageResource(R.drawable.lock_green);//Unlock
        } else {
            // Length checks guard each index, so a shorter string leaves the remaining icons as
            // the layout shows them. A value above 31 gives six or more characters, which shifts
            // the positions: 32 ("100000") marks only temperature as locked.
            if (rmCt.length() > 0) {
                if (rmCt.charAt(0) == '1') {
                    temperatureImageView.setImageResource(R.drawable.lock_red);//lock
                } else {
                    temperatureImageView.setImageResource(R.drawable.lock_green);//Unlock
                }
            }

            if (rmCt.length() > 1) {
                if (rmCt.charAt(1) == '1') {
                    louversImageView.setImageResource(R.drawable.lock_red);//lock
                } else {
                    louversImageView.setImageResource(R.drawable.lock_green);//Unlock
                }
            }

            if (rmCt.length() > 2) {
                if (rmCt.charAt(2) == '1') {
                    fanSpeedImageView.setImageResource(R.drawable.lock_red);//lock
                } else {
                    fanSpeedImageView.setImageResource(R.drawable.lock_green);//Unlock
                }
            }

            if (rmCt.length() > 3) {
                if (rmCt.charAt(3) == '1') {
                    modeImageView.setImageResource(R.drawable.lock_red);//lock
                } else {
                    modeImageView.setImageResource(R.drawable.lock_green);//Unlock
                }
            }

            if (rmCt.length() > 4) {
                if (rmCt.charAt(4) == '1') {
                    onOffImageView.setImageResource(R.drawable.lock_red);//lock
                } else {
                    onOffImageView.setImageResource(R.drawable.lock_green);//Unlock
                }
            }
        }
    }

    /**
     * Routes to onBackPressed, so toolbar back and system back both get the slide-right animation.
     */
    public void toolbarBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed, so the exit transition runs as the activity finishes.
        Bungee.slideRight(IDUListActivity.this);
    }

    @Override
    public void onRefresh() {
        // Clears the spinner immediately, so the pull gesture has no lasting effect on the screen.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void sendCommandCompleted(SuccessResponse<List<Result>> result, ConstantValues.IDUCommandType type) {

    }

    @Override
    public void sendCommandFailed(String err) {
        // Failures are only logged, with the error text appended after a separator; the user sees
        // nothing.
        Logger.consolePrintError("failed to send command", "_____________________" + err);
    }

    /**
     * Left-pads a binary string with zeros to five characters; for example, "11" becomes "00011".
     * Strings of five or more characters, and an empty string, are returned unchanged.
     */
    private String getBinaryData(String binaryString) {

        if (binaryString.length() == 1) {
            return "0000" + binaryString;
        } else if (binaryString.length() == 2) {
            return "000" + binaryString;
        } else if (binaryString.length() == 3) {
            return "00" + binaryString;
        } else if (binaryString.length() == 4) {
            return "0" + binaryString;
        }
        // Reached for strings with length 0 or with length 5 or more. Longer strings keep their
        // extra leading digits, so callers indexing from the left see their positions shift.
        return binaryString;
    }
}
