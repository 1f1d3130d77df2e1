/*
 * Collects extra gateways for a project and then onboards them on the server. Each gateway is
 * entered by typing its name, ID and license, or by scanning a QR code that fills the ID and
 * license. The intent supplies the first gateway, its project name and how many more to add. Each
 * new gateway is checked through AddGatewayVerifyThingController, must belong to the same project,
 * and is appended to a shared list shown by LinkedGatewayListAdapter. Once the list holds the
 * count plus one, Next opens a summary. Finish then onboards the entries one by one through
 * AddGatewayController callbacks and returns RESULT_OK.
 */
package com.talveza.vcc;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.talveza.vcc.adapter.LinkedGatewayListAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.DeleteUserFromProjectController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.AddGatewayController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.AddGatewayVerifyThingController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.AddLinkedGatewayActivityBinding;
import com.talveza.vcc.interfaces.AddGatewayListener;
import com.talveza.vcc.interfaces.GatewayDetailsListener;
import com.talveza.vcc.model.addgateway.AddGatewayDetails;
import com.talveza.vcc.model.addgateway.AddGatewayInfo;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.deleteGateway.GatewayDetailsInfo;
import com.talveza.vcc.model.thing.dto.ThingDto;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import spencerstudios.com.bungeelib.Bungee;

public class AddLinkedGatewayActivity extends BaseActivity implements AddGatewayListener, GatewayDetailsListener,
		BarcodeCallback, LinkedGatewayListAdapter.OnItemClickListener {

	/**
	 * Request code passed to requestPermissions; onRequestPermissionsResult acts only on results
	 * carrying this code.
	 */
	private static final int PERMISSIONS_REQUEST_CAMERA = 1005;

	private AddLinkedGatewayActivityBinding binding;
	private AddGatewayController controller;
	private AddGatewayVerifyThingController controllerVerifyThing;
	private DeleteUserFromProjectController deleteUserFromProjectController;
	/**
	 * Read from the intent; true shows the QR scanner layout and asks for the camera, false shows
	 * the typed-ID form.
	 */
	private boolean isFromQRCode = false;
	/**
	 * Number of gateways to add beyond the one passed in the intent, so the list is complete at
	 * this value plus one.
	 */
	private int numberOfGatwaysToAdd = 0;
	/**
	 * Last position removed through the adapter's cancel callback; stored but not read here.
	 */
	private int removeGatewayPosition = 0;
	/**
	 * Index of the list entry being onboarded; it starts at 0, and callUserOnBoarding increments
	 * it before each request, so the first request uses index 1.
	 */
	private int onBoardPosition = 0;
	private LinkedGatewayListAdapter adapter;
	/**
	 * Shared with the adapter and rebuilt on each change; index 0 is the intent gateway, later
	 * entries are verified gateways in the order they were added.
	 */
	private ArrayList<AddGatewayInfo> addedGatewayInfoList = new ArrayList<>();
	/**
	 * Project of the intent gateway; each verified gateway must report the same project name,
	 * compared without case.
	 */
	private String projectName = null;

	@Override protected void onCreate( @Nullable Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		binding = AddLinkedGatewayActivityBinding.inflate( getLayoutInflater() );
		setEdgeToEdgeScreenWithTransparentBackground( binding.getRoot() );
		setContentView( binding.getRoot() );

		// Must run before initViews, because the adapter is built from the list and count filled
		// here.
		getIntentData();
		initViews();
		setupUI( binding.mainLayout );
	}

	/**
	 * Clears the list and seeds it with the intent's serialized gateway, so the list starts with
	 * exactly one entry when extras exist.
	 */
	private void getIntentData() {
		Intent intent = getIntent();
		if( intent != null && intent.getExtras() != null ) {
			isFromQRCode = intent.getExtras().getBoolean( "TAG_ADD_GATEWAY_QR_CODE" );
			this.numberOfGatwaysToAdd = this.getIntent().getExtras().getInt( ConstantValues.numberOfThingsToBeOnBoarded );
			AddGatewayInfo addGatewayInfo = (AddGatewayInfo) this.getIntent().getSerializableExtra( "MyClass" );
			addedGatewayInfoList.clear();
			addedGatewayInfoList.add( addGatewayInfo );
			projectName = addGatewayInfo.getProjectName();
		}

		// Only the QR path triggers the camera permission check; the ID path never opens the
		// scanner.
		if( isFromQRCode ) {
			binding.relativeLayoutAddGatewayByQr.setVisibility( View.VISIBLE );
			binding.relativeLayoutAddGatewayById.setVisibility( View.GONE );

			getCameraPermission();
		} else {
			binding.relativeLayoutAddGatewayByQr.setVisibility( View.GONE );
			binding.relativeLayoutAddGatewayById.setVisibility( View.VISIBLE );
		}
	}

	/**
	 * With the permission already granted, scanning starts at once; otherwise the answer arrives
	 * later in onRequestPermissionsResult.
	 */
	private void getCameraPermission() {
		if( ContextCompat.checkSelfPermission( getApplicationContext(), Manifest.permission.CAMERA ) == PackageManager.PERMISSION_GRANTED ) {

			loadCameraModule();
		} else {
			ActivityCompat.requestPermissions( this, new String[] { Manifest.permission.CAMERA }, PERMISSIONS_REQUEST_CAMERA );
		}
	}

	@Override public void onRequestPermissionsResult( int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults ) {
		if( requestCode == PERMISSIONS_REQUEST_CAMERA ) {

			// An empty result array, which a cancelled request can give, counts as denied: a toast
			// is shown and the scanner is not started.
			if( grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_GRANTED ) {
				loadCameraModule();
			} else {
				new MyCustomToast( JCHApplication.getAppContext() ).showToast( getResources().getString( R.string.you_have_to_accept_permission ) );
			}
		}
	}

	private void loadCameraModule() {
		// Limiting the decoder to QR_CODE means other barcode types are never reported to
		// barcodeResult.
		Collection< BarcodeFormat > barcodeFormats = Collections.singletonList( BarcodeFormat.QR_CODE );
		binding.barCodeScanner.getBarcodeView().setDecoderFactory( new DefaultDecoderFactory( barcodeFormats ) );
		// Continuous mode calls barcodeResult for every decode until the scanner is paused, not
		// just the first.
		binding.barCodeScanner.decodeContinuous( this );
		binding.barCodeScanner.resume();
	}

	private void initViews() {
		binding.layoutLogo.toolbarTitle.setText( getResources().getString( R.string.add_gateway ) );

		disableView( binding.btnNext );

		// The adapter gets this activity as its click listener and the expected count, and shares
		// addedGatewayInfoList.
		adapter = new LinkedGatewayListAdapter( this, this, addedGatewayInfoList, numberOfGatwaysToAdd );
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager( this );
		binding.recyclerView.setLayoutManager( mLayoutManager );
		binding.recyclerView.setItemAnimator( new DefaultItemAnimator() );

		binding.recyclerView.setAdapter( adapter );
	}

	/**
	 * Walks the whole view tree from the root layout, so a touch on any view that is not an
	 * EditText or Button hides the keyboard.
	 */
	public void setupUI( View view ) {
		//Set up touch listener for non-text box views to hide keyboard.
		if( !( view instanceof EditText ) && !( view instanceof Button ) ) {
			view.setOnTouchListener( (v, event) -> {
				ConstantValues.hideKeyboard( AddLinkedGatewayActivity.this );
				// Returning false leaves the touch unconsumed, so the view's own click handling
				// still runs.
				return false;
			} );
		}

		//If a layout container, iterate over children and seed recursion.
		if( view instanceof ViewGroup ) {
			for( int i = 0; i < ( (ViewGroup) view ).getChildCount(); i++ ) {
				View innerView;
				innerView = ( (ViewGroup) view ).getChildAt( i );
				setupUI( innerView );
			}
		}
	}

	/**
	 * Click handler for the add button. Checks run in order: network, then blank fields, then
	 * duplicate ID. Only when all pass does it start server verification.
	 */
	public void submit( View view ) {
		if( !ConstantValues.isOnline( this ) ) {
			new MyCustomToast( JCHApplication.getAppContext() ).showToast( getResources().getString( R.string.no_internet_message ) );
			return;
		}

		// Each field is trimmed first, so input of only spaces counts as empty.
		if( "".equals( binding.edTxtThingName.getText().toString().trim() ) || "".equals( binding.edTxtThingId.getText().toString().trim() ) || "".equals( binding.edTxtThingPassword.getText().toString().trim() ) ) {
			new MyCustomToast( JCHApplication.getAppContext() ).showToast( getResources().getString( R.string.provide_proper_info_to_add_gateway ) );
		} else {
			// The duplicate check also covers the intent gateway at index 0, so it cannot be
			// entered again.
			if( alreadyVerifiedGateway( binding.edTxtThingId.getText().toString().trim() ) ) {
				new MyCustomToast( JCHApplication.getAppContext() ).showToast( getResources().getString( R.string.gateway_already_associate ) );
			} else {
				binding.progressBar.setVisibility( View.VISIBLE );
				binding.btnAdd.setEnabled( false );

				removeAllRequiredHint();
				ConstantValues.hideKeyboard( this );
				// Fields and the add button stay disabled until a verification callback calls
				// enableAllFields.
				disableAllFields();
				verifyTheThingIsValid();
			}
		}
	}

	/**
	 * Switches to the summary view: both input layouts and Next are hidden, Finish is shown, and
	 * the adapter hides its cancel controls so the list can no longer change.
	 */
	public void next( View view ) {
		binding.btnFinish.setVisibility( View.VISIBLE );
		binding.relativeLayoutAddGatewayByQr.setVisibility( View.GONE );
		binding.relativeLayoutAddGatewayById.setVisibility( View.GONE );
		binding.btnNext.setVisibility( View.GONE );
		adapter.hideCancel();
		binding.layoutLogo.toolbarTitle.setText( getResources().getString( R.string.gateway_summery ) );
	}

	/**
	 * Starts the onboarding chain; addGatewayCompleted moves it on to each later entry.
	 */
	public void buttonFinish( View view ) {
		callUserOnBoarding();
	}

	public void uploadQRCode( View view ) {
		new MyCustomToast( JCHApplication.getAppContext() ).showToast( getResources().getString( R.string.under_development ) );
	}

	private void removeAllRequiredHint() {
		binding.layoutTextInputThingName.setBackgroundResource( R.drawable.gray_background );
		binding.txtViewGatewayName.setVisibility( View.GONE );

		binding.layoutTextInputThingID.setBackgroundResource( R.drawable.gray_background );
		binding.txtViewGatewayId.setVisibility( View.GONE );

		binding.layoutTextInputPassword.setBackgroundResource( R.drawable.gray_background );
		binding.txtViewLicenseNumber.setVisibility( View.GONE );
	}

	/**
	 * Sends the trimmed ID and license as a ThingDto; the reply comes to verifyThingCompleted or
	 * verifyThingFailed.
	 */
	private void verifyTheThingIsValid() {
		ThingDto thingDto = new ThingDto();
		thingDto.setVendorThingID( binding.edTxtThingId.getText().toString().trim() );
		thingDto.setThingPassword( binding.edTxtThingPassword.getText().toString().trim() );

		// A new controller is made on each call, and the field keeps the latest so onDestroy can
		// detach its listener.
		controllerVerifyThing = new AddGatewayVerifyThingController( this );
		controllerVerifyThing.start( thingDto );
	}

	/**
	 * Sends the gateway ID, license and name of the entry at the next position to the add-gateway
	 * endpoint; the reply comes to addGatewayCompleted or addGatewayFailed.
	 */
	private void callUserOnBoarding() {
		// Index 0 holds the gateway passed in the intent; onboarding starts with the next one
		onBoardPosition++;
		ThingDto thingDto = new ThingDto();
		thingDto.setVendorThingID( addedGatewayInfoList.get( onBoardPosition ).getGatewayId() );
		thingDto.setThingPassword( addedGatewayInfoList.get( onBoardPosition ).getLicensNumber() );
		thingDto.setThingDisplayName( addedGatewayInfoList.get( onBoardPosition ).getGatwayName() );

		controller = new AddGatewayController( this );
		controller.start( thingDto );
	}

	/**
	 * A successful reply that has data leads straight to verifying the typed ID and license;
	 * otherwise the ID field is marked red with the invalid-ID hint.
	 */
	@Override public void gatewayDetailsCompleted( SuccessResponse< GatewayDetailsInfo > gatewayDetailsInfoSuccessResponse ) {
		ResponseMetadata responseMetadata = gatewayDetailsInfoSuccessResponse.getResponseMetadata();
		GatewayDetailsInfo responseData = gatewayDetailsInfoSuccessResponse.getResponseData();
		if( responseMetadata.isSuccessful() && responseData != null ) {
			verifyTheThingIsValid();
		} else {
			binding.progressBar.setVisibility( View.GONE );
			binding.btnAdd.setEnabled( true );
			setRequiredHintMessageGatewayID( getResources().getString( R.string.gateway_id_not_valid ) );
		}
	}

	@Override public void gatewayDetailsFailed( boolean error, String errorMessage ) {
		binding.progressBar.setVisibility( View.GONE );
		binding.btnAdd.setEnabled( true );
	}

	/**
	 * Runs after each onboarding request. The server's count of things still to onboard decides
	 * whether to send the next entry or finish.
	 */
	@Override public void addGatewayCompleted( SuccessResponse< AddGatewayDetails > addGatewaySuccessResponse ) {
		enableAllFields();
		if( addGatewaySuccessResponse.isCompletelySuccessful() ) {
			int numberOfThingsToBeOnBoarded = addGatewaySuccessResponse.getResponseData().getNumberOfThingsToBeOnBoarded();

			// Zero remaining means every entry is onboarded, so the screen returns RESULT_OK with
			// the same extra the back dialog sets.
			if( numberOfThingsToBeOnBoarded == 0 ) {
				// The count in the message is numberOfGatwaysToAdd + 1; for example, 2 extra
				// gateways give 3.
				new MyCustomToast( getApplicationContext() ).showToast( getResources().getString( R.string.all_gateway_added_success, projectName, "" + ( numberOfGatwaysToAdd + 1 ) ) );

				binding.edTxtThingName.setText( "" );
				binding.edTxtThingId.setText( "" );
				binding.edTxtThingPassword.setText( "" );

				binding.btnNext.setVisibility( View.VISIBLE );

				Intent intent = new Intent();
				intent.putExtra( "TAG_ADD_GATEWAY_QR_CODE", true );
				setResult( Activity.RESULT_OK, intent );
				finish();
			} else {
				// A non-zero count sends the next list entry, since callUserOnBoarding advances
				// onBoardPosition first.
				callUserOnBoarding();
			}
		} else {
			// A failed request shows a message only; the chain stops and nothing else is retried
			// here.
			if( addGatewaySuccessResponse.getResponseMetadata().isConfigObjectPreparing() ) {
				new MyCustomToast( JCHApplication.getAppContext() ).showToast( getString( R.string.gateway_is_not_ready_yet ) );
			} else {
				new MyCustomToast( getApplicationContext() ).showToast( getResources().getString( R.string.gateway_boarding_failed ) );
			}
		}
	}

	/**
	 * Shows the server message when present, otherwise a generic failure text, and logs the
	 * message in both cases.
	 */
	@Override public void addGatewayFailed( String errorMsg ) {
		enableAllFields();
		if( !errorMsg.isEmpty() ) {
			new MyCustomToast( getApplicationContext() ).showToast( errorMsg );
		} else {
			new MyCustomToast( getApplicationContext() ).showToast( getResources().getString( R.string.gateway_boarding_failed ) );
		}

		Logger.consolePrintError( "Add Gateway Failed", "_____________" + errorMsg );
	}

	/**
	 * Adds the gateway to the list only if the server confirms it and reports the same project as
	 * the intent gateway. Every branch re-enables the input fields.
	 */
	@Override public void verifyThingCompleted( SuccessResponse< AddGatewayInfo > addGatewaySuccessResponse ) {
		if( addGatewaySuccessResponse.getResponseMetadata().isSuccessful() ) {
			if( addGatewaySuccessResponse.getResponseData().getProjectName() != null ) {
				AddGatewayInfo addGatewayInfo = addGatewaySuccessResponse.getResponseData();

				// The reply object itself is stored after its name, ID and license are replaced
				// with the trimmed field values that were sent.
				if( projectName.equalsIgnoreCase( addGatewayInfo.getProjectName() ) ) {

					addGatewayInfo.setGatwayName( binding.edTxtThingName.getText().toString().trim() );
					addGatewayInfo.setGatewayId( binding.edTxtThingId.getText().toString().trim() );
					addGatewayInfo.setLicensNumber( binding.edTxtThingPassword.getText().toString().trim() );

					addedGatewayInfoList.add( addGatewayInfo );

					adapter.updateData( addedGatewayInfoList );

					// Progress is shown as list size over count plus one. For example, with 2 to
					// add, the first verified gateway makes the list size 2, so the toast shows 2
					// of 3.
					new MyCustomToast( getApplicationContext() ).showToast( getResources().getString( R.string.gateway_added_msg, String.valueOf( addedGatewayInfoList.size() ), String.valueOf( numberOfGatwaysToAdd + 1 ) ) );

					binding.edTxtThingName.setText( "" );
					binding.edTxtThingId.setText( "" );
					binding.edTxtThingPassword.setText( "" );

					binding.progressBar.setVisibility( View.GONE );

					enableAllFields();

					// Next is enabled only when the size matches exactly; with
					// numberOfGatwaysToAdd 2, that means a list size of 3.
					if( ( numberOfGatwaysToAdd + 1 ) == addedGatewayInfoList.size() ) {
						enableView( binding.btnNext );
					}

				} else {
					new MyCustomToast( getApplicationContext() ).showToast( getResources().getString( R.string.gateway_not_attached_to_project ) );
					binding.progressBar.setVisibility( View.GONE );
					enableAllFields();
				}
			} else {
				new MyCustomToast( getApplicationContext() ).showToast( getResources().getString( R.string.gateway_not_attached_to_project ) );
				binding.progressBar.setVisibility( View.GONE );
				enableAllFields();
			}
		} else {
			// A missing gateway and a wrong license give the same message, so the user is not told
			// which of the two failed.
			if( addGatewaySuccessResponse.getResponseMetadata().isNotFoundError() || addGatewaySuccessResponse.getResponseMetadata().isWrongLicenseNumber() ) {
				new MyCustomToast( JCHApplication.getAppContext() ).showToast( getResources().getString( R.string.invalid_gateway_or_license ) );
			} else if( addGatewaySuccessResponse.getResponseMetadata().isConflict() ) {
				new MyCustomToast( JCHApplication.getAppContext() ).showToast( getResources().getString( R.string.already_onboarded_gateway, binding.edTxtThingId.getText().toString().trim() ) );
			} else if( addGatewaySuccessResponse.getResponseMetadata().isConfigObjectPreparing() ) {
				new MyCustomToast( JCHApplication.getAppContext() ).showToast( getString( R.string.config_object_preparing ) );
			} else if( addGatewaySuccessResponse.getResponseMetadata().isTooManyWrongRequestError() ) {
				new MyCustomToast( JCHApplication.getAppContext() ).showToast( getString( R.string.too_many_wrong_attempt ) );
				// Too many wrong attempts also ends the session through the application's
				// forceLogout.
				JCHApplication.getInstance().forceLogout();
			} else {
				new MyCustomToast( JCHApplication.getAppContext() ).showToast( getString( R.string.places_try_again ) );
			}
			enableAllFields();
		}
	}

	/**
	 * Any transport failure gives one fixed message; the error text is not shown.
	 */
	@Override public void verifyThingFailed( String errorMsg ) {
		enableAllFields();
		new MyCustomToast( getApplicationContext() ).showToast( getResources().getString( R.string.gateway_verification_failed ) );
	}

	private void setRequiredHintMessageGatewayID( String message ) {
		binding.txtViewGatewayId.setText( message );
		binding.layoutTextInputThingID.setBackgroundResource( R.drawable.edit_background_red );
		binding.txtViewGatewayId.setVisibility( View.VISIBLE );
	}

	/**
	 * A CONFLICT code means the gateway is already onboarded. Any other success starts onboarding
	 * at the next list position.
	 */
	@Override public void verifyIsThingOnBoardedCompleted( SuccessResponse< ResponseBody > addGatewaySuccessResponse ) {
		if( addGatewaySuccessResponse.getResponseMetadata().getResponseCode() == ConstantValues.StatusCodes.CONFLICT ) {
			enableAllFields();
			new MyCustomToast( JCHApplication.getAppContext() ).showToast( getResources().getString( R.string.already_onboarded_gateway, binding.edTxtThingId.getText().toString().trim() ) );
		} else if( addGatewaySuccessResponse.getResponseMetadata().isSuccessful() ) {
			callUserOnBoarding();
		} else {
			enableAllFields();
			new MyCustomToast( JCHApplication.getAppContext() ).showToast( getResources().getString( R.string.add_gateway_failed ) );
		}
	}

	@Override public void verifyIsThingOnBoardedFailed( String errorMsg ) {
		enableAllFields();
	}

	/**
	 * pauseAndWait is used here so the camera is closed before the activity leaves the foreground.
	 */
	@Override protected void onPause() {
		super.onPause();
		pauseAndWait( binding.barCodeScanner );
	}

	/**
	 * Resumes the scanner view on every return to the foreground, in either entry mode.
	 */
	@Override protected void onResume() {
		super.onResume();
		resume( binding.barCodeScanner );
	}

	/**
	 * Required by BarcodeCallback; candidate points are not used.
	 */
	@Override public void possibleResultPoints( List< ResultPoint > resultPoints ) {

	}

	/**
	 * Pauses scanning and asks whether to leave now and add gateways later. Only confirming closes
	 * the screen; cancelling just closes the dialog.
	 */
	public void toolbarBack( View view ) {
		pause( binding.barCodeScanner );
		Dialog customDialog = new DialogController( this ).customCommonDialog();
		TextView textViewTitle = customDialog.findViewById( R.id.txt_view_title );
		textViewTitle.setText( getResources().getString( R.string.save_n_close ) );
		textViewTitle.setAllCaps( true );

		TextView textViewMsg = customDialog.findViewById( R.id.txt_view_msg );
		textViewMsg.setText( Html.fromHtml( getResources().getString( R.string.asign_gateway_procceess, projectName ) ) );

		TextView textViewOk = customDialog.findViewById( R.id.txt_view_ok );
		textViewOk.setText( getResources().getString( R.string.add_gateway_latter ) );
		// Confirming sets the same RESULT_OK and extra as the finished path before going back.
		textViewOk.setOnClickListener( view1 -> {
			if( null != customDialog ) {
				customDialog.dismiss();
			}
			Intent intent = new Intent();
			intent.putExtra( "TAG_ADD_GATEWAY_QR_CODE", true );
			setResult( Activity.RESULT_OK, intent );
			onBackPressed();
			Bungee.slideRight( this );
		} );

		TextView textViewCancel = customDialog.findViewById( R.id.txt_view_cancel );
		textViewCancel.setOnClickListener( view12 -> {
			if( null != customDialog && customDialog.isShowing() ) {
				customDialog.dismiss();
			}
		} );
		if( null != customDialog ) {
			customDialog.show();
		}
	}

	/**
	 * Adds the slide-right transition to every back navigation, including the dialog's confirm
	 * path.
	 */
	@Override public void onBackPressed() {
		super.onBackPressed();
		Bungee.slideRight( this );
	}

	@Override public void onStop() {
		super.onStop();
		pause( binding.barCodeScanner );
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		// Detaching the listeners keeps late network callbacks from updating views after the
		// activity is destroyed.
		if( controller != null ) {
			controller.removeListener();
		}

		if( controllerVerifyThing != null ) {
			controllerVerifyThing.removeListener();
		}
	}

	/**
	 * The progress bar is not touched here; callers show it themselves, as submit does.
	 */
	private void disableAllFields() {
		binding.edTxtThingName.setEnabled( false );
		binding.edTxtThingId.setEnabled( false );
		binding.edTxtThingPassword.setEnabled( false );
		binding.btnAdd.setEnabled( false );
	}

	/**
	 * Also hides the progress bar, so every callback that calls this ends the loading state.
	 */
	private void enableAllFields() {
		binding.edTxtThingName.setEnabled( true );
		binding.edTxtThingId.setEnabled( true );
		binding.edTxtThingPassword.setEnabled( true );
		binding.progressBar.setVisibility( View.GONE );
		binding.btnAdd.setEnabled( true );
	}

	/**
	 * Turns a scanned QR text into the ID and license fields. The text must contain both labels,
	 * matched without case; anything else gives a toast and scanning goes on.
	 */
	@Override public void barcodeResult( BarcodeResult barcodeResult ) {
		if( !"".equals( barcodeResult.getResult().getText().trim() ) ) {
			String scanQRText = barcodeResult.getResult().getText().trim();

			if( scanQRText.toLowerCase().contains( "VendorID".toLowerCase() ) && scanQRText.toLowerCase().contains( "License".toLowerCase() ) ) {

				// The first value runs from the first "vendorid" up to the first "license", and
				// the second from the last "license" to the end. For example,
				// "VendorID:AB12License:XY9" gives "VendorID:AB12" and "License:XY9", which the
				// cuts below reduce to "AB12" and "XY9".
				String firstValue = scanQRText.substring( scanQRText.toLowerCase().indexOf( "VendorID".toLowerCase() ), scanQRText.toLowerCase().indexOf( "License".toLowerCase() ) );
				String secondValue = scanQRText.substring( scanQRText.toLowerCase().lastIndexOf( "License".toLowerCase() ), scanQRText.length() );

				// Skip the "VendorID" and "License" labels plus their separator
				String strVendorID = firstValue.substring( 9, firstValue.length() );

				String strLicense = secondValue.substring( 8, secondValue.length() );
				binding.edTxtThingId.setText( strVendorID );

				binding.edTxtThingPassword.setText( strLicense );

				// After a good scan the camera is paused so continuous mode stops sending results.
				closeAndFinishCameraView();
			} else {
				new MyCustomToast( getApplicationContext() ).showToast( getResources().getString( R.string.invalid_qr_code ) );
			}
		} else {
			new MyCustomToast( getApplicationContext() ).showToast( getResources().getString( R.string.scan_valid_qr ) );
		}
	}

	/**
	 * Null-guarded wrappers around the scanner; the View argument is not used.
	 */
	public void pause( View view ) {
		if( null != binding.barCodeScanner ) {
			binding.barCodeScanner.pause();
		}
	}

	public void pauseAndWait( View view ) {
		if( null != binding.barCodeScanner ) {
			binding.barCodeScanner.pauseAndWait();
		}
	}

	public void resume( View view ) {
		if( null != binding.barCodeScanner ) {
			binding.barCodeScanner.resume();
		}
	}

	/**
	 * The layout switches to the typed-ID form only if the barcode view reports its camera closed
	 * after pause.
	 */
	protected void closeAndFinishCameraView() {
		if( null == binding.barCodeScanner ) {
			return;
		}
		binding.barCodeScanner.pause();

		if( binding.barCodeScanner.getBarcodeView().isCameraClosed() ) {
			binding.relativeLayoutAddGatewayByQr.setVisibility( View.GONE );
			binding.relativeLayoutAddGatewayById.setVisibility( View.VISIBLE );
		}

		binding.barCodeScanner.pause();
	}

	/**
	 * Turns the scanner torch on or off to match the toggle state.
	 */
	public void switchFlashlight( boolean isChecked ) {
		if( isChecked ) {
			binding.barCodeScanner.setTorchOn();
		} else {
			binding.barCodeScanner.setTorchOff();
		}
	}

	/**
	 * Removes the tapped entry and disables Next, since the list is now one short of the expected
	 * count.
	 */
	@Override public void onCancelClick( int postion, Object object, boolean isDiscoveredAll ) {
		this.removeGatewayPosition = postion;

		addedGatewayInfoList.remove( removeGatewayPosition );
		adapter.updateData( addedGatewayInfoList );

		disableView( binding.btnNext );
	}

	/**
	 * Always acts on btnNext, whatever view is passed; the 0.4 alpha dims the button while it is
	 * disabled.
	 */
	private void disableView( View view ) {
		binding.btnNext.setEnabled( false );
		binding.btnNext.setAlpha( .4f );
	}

	private void enableView( View view ) {
		binding.btnNext.setEnabled( true );
		binding.btnNext.setAlpha( 1f );
	}

	/**
	 * Linear, case-insensitive search of the list. For example, "gw-01" matches a stored "GW-01".
	 */
	private boolean alreadyVerifiedGateway( String gatewayId ) {
		for( int i = 0; i < addedGatewayInfoList.size(); i++ ) {
			AddGatewayInfo AddGatewayItem = addedGatewayInfoList.get( i );

			if( AddGatewayItem.getGatewayId().equalsIgnoreCase( gatewayId ) ) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only forwards to the superclass; no result is handled here.
	 */
	@Override protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
		super.onActivityResult( requestCode, resultCode, data );

	}
}
