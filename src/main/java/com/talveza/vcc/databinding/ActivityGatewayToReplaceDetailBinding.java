/*
 * Binds the activity_gateway_to_replace_detail layout to sixteen typed fields. Most come in
 * parallel pairs for an old and a new item: two CardViews, two LinearLayouts and three text views
 * on each side. They sit alongside a down-arrow image, a next button, three more text views and a
 * toolbar wrapped in ToolBarBinding. inflate creates the view tree and passes it to bind, and bind
 * can also be used on an existing tree. bind finds all sixteen IDs in order and either returns a
 * complete instance or throws a NullPointerException naming the first ID not found.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class ActivityGatewayToReplaceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * The two cards are separate lookups. bind checks cardViewNewGateway before cardViewOldGateway
   * because lookups follow the alphabetical order of the field names, not any order on screen.
   */
  @NonNull
  public final CardView cardViewNewGateway;

  @NonNull
  public final CardView cardViewOldGateway;

  @NonNull
  public final AppCompatImageView imgDownArrow;

  /**
   * layout_logo is wrapped with ToolBarBinding here, while the other screens wrap their
   * layout_logo with ToolBarCrossRightTitleBinding. The toolbar type therefore depends on each
   * layout, not on the shared ID name.
   */
  @NonNull
  public final ToolBarBinding layoutLogo;

  /**
   * This field pairs with linearLayoutIpAddressNew. These two names differ by a New suffix rather
   * than the Old/New prefix the text views use, so searching by prefix misses them.
   */
  @NonNull
  public final LinearLayout linearLayoutIpAddress;

  @NonNull
  public final LinearLayout linearLayoutIpAddressNew;

  @NonNull
  public final AppCompatTextView textViewAddGatewayNote;

  @NonNull
  public final AppCompatTextView textViewNewGatewayMsg;

  @NonNull
  public final AppCompatTextView textViewSelectGateway;

  /**
   * The six old and new text views use the txtView prefix while the other three use textView; all
   * are AppCompatTextView, so either set can be handled with the same calls.
   */
  @NonNull
  public final AppCompatTextView txtViewNewGatewayId;

  @NonNull
  public final AppCompatTextView txtViewNewGatewayName;

  @NonNull
  public final AppCompatTextView txtViewNewIpAddress;

  @NonNull
  public final AppCompatTextView txtViewOldGatewayId;

  @NonNull
  public final AppCompatTextView txtViewOldGatewayName;

  @NonNull
  public final AppCompatTextView txtViewOldIpAddress;

  /**
   * Private, so instances exist only after bind has found all sixteen views.
   */
  private ActivityGatewayToReplaceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull CardView cardViewNewGateway,
      @NonNull CardView cardViewOldGateway, @NonNull AppCompatImageView imgDownArrow,
      @NonNull ToolBarBinding layoutLogo, @NonNull LinearLayout linearLayoutIpAddress,
      @NonNull LinearLayout linearLayoutIpAddressNew,
      @NonNull AppCompatTextView textViewAddGatewayNote,
      @NonNull AppCompatTextView textViewNewGatewayMsg,
      @NonNull AppCompatTextView textViewSelectGateway,
      @NonNull AppCompatTextView txtViewNewGatewayId,
      @NonNull AppCompatTextView txtViewNewGatewayName,
      @NonNull AppCompatTextView txtViewNewIpAddress,
      @NonNull AppCompatTextView txtViewOldGatewayId,
      @NonNull AppCompatTextView txtViewOldGatewayName,
      @NonNull AppCompatTextView txtViewOldIpAddress) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardViewNewGateway = cardViewNewGateway;
    this.cardViewOldGateway = cardViewOldGateway;
    this.imgDownArrow = imgDownArrow;
    this.layoutLogo = layoutLogo;
    this.linearLayoutIpAddress = linearLayoutIpAddress;
    this.linearLayoutIpAddressNew = linearLayoutIpAddressNew;
    this.textViewAddGatewayNote = textViewAddGatewayNote;
    this.textViewNewGatewayMsg = textViewNewGatewayMsg;
    this.textViewSelectGateway = textViewSelectGateway;
    this.txtViewNewGatewayId = txtViewNewGatewayId;
    this.txtViewNewGatewayName = txtViewNewGatewayName;
    this.txtViewNewIpAddress = txtViewNewIpAddress;
    this.txtViewOldGatewayId = txtViewOldGatewayId;
    this.txtViewOldGatewayName = txtViewOldGatewayName;
    this.txtViewOldIpAddress = txtViewOldIpAddress;
  }

  /**
   * Exposes the root as a ConstraintLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatewayToReplaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatewayToReplaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false keeps the parent's layout parameters without
    // attaching. addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gateway_to_replace_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatewayToReplaceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Any break carries the last tried ID to the throw. For example, if txt_view_old_ip_address is
    // the only missing ID, all fifteen earlier lookups succeed and ToolBarBinding.bind has already
    // run, then the exception names txt_view_old_ip_address.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_view_new_gateway;
      CardView cardViewNewGateway = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNewGateway == null) {
        break missingId;
      }

      id = R.id.card_view_old_gateway;
      CardView cardViewOldGateway = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOldGateway == null) {
        break missingId;
      }

      id = R.id.img_down_arrow;
      AppCompatImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // The nested binding is created before the remaining twelve lookups, so if
      // ToolBarBinding.bind throws, none of the text views or layouts after it are checked.
      ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

      id = R.id.linear_layout_ip_address;
      LinearLayout linearLayoutIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIpAddress == null) {
        break missingId;
      }

      id = R.id.linear_layout_ip_address_new;
      LinearLayout linearLayoutIpAddressNew = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIpAddressNew == null) {
        break missingId;
      }

      id = R.id.text_view_add_gateway_note;
      AppCompatTextView textViewAddGatewayNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddGatewayNote == null) {
        break missingId;
      }

      id = R.id.text_view_new_gateway_msg;
      AppCompatTextView textViewNewGatewayMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewGatewayMsg == null) {
        break missingId;
      }

      id = R.id.text_view_select_gateway;
      AppCompatTextView textViewSelectGateway = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectGateway == null) {
        break missingId;
      }

      id = R.id.txt_view_new_gateway_id;
      AppCompatTextView txtViewNewGatewayId = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNewGatewayId == null) {
        break missingId;
      }

      id = R.id.txt_view_new_gateway_name;
      AppCompatTextView txtViewNewGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNewGatewayName == null) {
        break missingId;
      }

      id = R.id.txt_view_new_ip_address;
      AppCompatTextView txtViewNewIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNewIpAddress == null) {
        break missingId;
      }

      id = R.id.txt_view_old_gateway_id;
      AppCompatTextView txtViewOldGatewayId = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOldGatewayId == null) {
        break missingId;
      }

      id = R.id.txt_view_old_gateway_name;
      AppCompatTextView txtViewOldGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOldGatewayName == null) {
        break missingId;
      }

      id = R.id.txt_view_old_ip_address;
      AppCompatTextView txtViewOldIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOldIpAddress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a different root type throws
      // ClassCastException after all lookups have already succeeded.
      return new ActivityGatewayToReplaceDetailBinding((ConstraintLayout) rootView, btnNext,
          cardViewNewGateway, cardViewOldGateway, imgDownArrow, binding_layoutLogo,
          linearLayoutIpAddress, linearLayoutIpAddressNew, textViewAddGatewayNote,
          textViewNewGatewayMsg, textViewSelectGateway, txtViewNewGatewayId, txtViewNewGatewayName,
          txtViewNewIpAddress, txtViewOldGatewayId, txtViewOldGatewayName, txtViewOldIpAddress);
    }
    // The numeric ID is turned into its package:type/entry name so the message identifies the
    // view; getResourceName throws Resources.NotFoundException for an ID these resources do not
    // contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
