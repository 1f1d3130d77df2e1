/*
 * Binds the season_list_activity layout: inflate builds the tree, bind finds seven children by id,
 * and the private constructor stores them along with the RelativeLayout root. The layout_logo
 * child is turned into a nested ToolBarBinding, so its own views are reached through that object.
 * Both btn_create_season and btn_create_season_no are required, as is card_view_no_season. If any
 * id is missing, bind fails with a NullPointerException naming the first missing one rather than
 * returning a binding with gaps.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;

public final class SeasonListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnCreateSeason;

  @NonNull
  public final CustomButton btnCreateSeasonNo;

  @NonNull
  public final CardView cardViewNoSeason;

  /**
   * This uses the same id, layout_logo, as the other screens but is bound as ToolBarBinding here;
   * the nested binding type follows this layout, not the id.
   */
  @NonNull
  public final ToolBarBinding layoutLogo;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private SeasonListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnCreateSeason, @NonNull CustomButton btnCreateSeasonNo,
      @NonNull CardView cardViewNoSeason, @NonNull ToolBarBinding layoutLogo,
      @NonNull LinearLayout linearTop, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCreateSeason = btnCreateSeason;
    this.btnCreateSeasonNo = btnCreateSeasonNo;
    this.cardViewNoSeason = cardViewNoSeason;
    this.layoutLogo = layoutLogo;
    this.linearTop = linearTop;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches through addView only when asked; passing true
   * with a null parent fails at addView.
   */
  @NonNull
  public static SeasonListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.season_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. After the first null, break leaves the block with id unchanged, so
   * later views are never searched.
   */
  @NonNull
  public static SeasonListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_create_season;
      CustomButton btnCreateSeason = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSeason == null) {
        break missingId;
      }

      id = R.id.btn_create_season_no;
      CustomButton btnCreateSeasonNo = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSeasonNo == null) {
        break missingId;
      }

      id = R.id.card_view_no_season;
      CardView cardViewNoSeason = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNoSeason == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // The nested bind is called only after this null check passes; anything ToolBarBinding.bind
      // throws propagates unchanged, because this method catches nothing.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this binding to layouts whose root is that type.
      return new SeasonListActivityBinding((RelativeLayout) rootView, btnCreateSeason,
          btnCreateSeasonNo, cardViewNoSeason, binding_layoutLogo, linearTop, progressBar,
          recyclerView);
    }
    // Example: a tree lacking only recycler_view passes six checks, leaves id set to
    // R.id.recycler_view, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
