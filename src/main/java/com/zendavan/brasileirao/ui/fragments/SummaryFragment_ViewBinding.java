/*
 * Connects a summary screen's fragment to the views of its inflated layout. The constructor looks
 * up each view by resource id in the given root and stores it, with its expected type, in a field
 * of the fragment. unbind later clears every one of those fields. The fields are valid only
 * between construction and unbind, and unbind may run once per instance. The bound views cover
 * match details, Team and Visitor lists, loading and empty-state containers, an odds panel and an
 * ad banner.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.zendavan.brasileirao.R;

/**
 * Keeps the fragment it filled so unbind can reach the same instance; once cleared, this binding
 * cannot be reused.
 */
public class SummaryFragment_ViewBinding implements Unbinder {
  private SummaryFragment target;

  /**
   * Each lookup goes through Butterknife's required-view helper, which throws
   * IllegalStateException naming the quoted field when the id is absent from source or the view is
   * not of the given class. A layout missing any of these ids therefore fails here, not later with
   * a null field.
   */
  public SummaryFragment_ViewBinding(SummaryFragment target, View source) {
    this.target = target;

    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtReferee = Utils.findRequiredViewAsType(source, R.id.txtReferee, "field 'txtReferee'", TextView.class);
    target.txtTvChannels = Utils.findRequiredViewAsType(source, R.id.txtTvChannels, "field 'txtTvChannels'", TextView.class);
    target.txtPublic = Utils.findRequiredViewAsType(source, R.id.txtPublic, "field 'txtPublic'", TextView.class);
    // The eight lists come in Team and Visitor pairs, and every one is required, so a layout that
    // drops one side's list fails in this constructor.
    target.recyclerViewGolsTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewGolsTeam, "field 'recyclerViewGolsTeam'", RecyclerView.class);
    target.recyclerViewGolsVisitor = Utils.findRequiredViewAsType(source, R.id.recyclerViewGolsVisitor, "field 'recyclerViewGolsVisitor'", RecyclerView.class);
    target.recyclerViewCartoesAmarelosTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewCartoesAmarelosTeam, "field 'recyclerViewCartoesAmarelosTeam'", RecyclerView.class);
    target.recyclerViewCartoesAmarelosVisitor = Utils.findRequiredViewAsType(source, R.id.recyclerViewCartoesAmarelosVisitor, "field 'recyclerViewCartoesAmarelosVisitor'", RecyclerView.class);
    target.recyclerViewCartoesVermelhosTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewCartoesVermelhosTeam, "field 'recyclerViewCartoesVermelhosTeam'", RecyclerView.class);
    target.recyclerViewCartoesVermelhosVisitor = Utils.findRequiredViewAsType(source, R.id.recyclerViewCartoesVermelhosVisitor, "field 'recyclerViewCartoesVermelhosVisitor'", RecyclerView.class);
    target.recyclerViewSubstitutionTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewSubstitutionTeam, "field 'recyclerViewSubstitutionTeam'", RecyclerView.class);
    target.recyclerViewSubstitutionVisitor = Utils.findRequiredViewAsType(source, R.id.recyclerViewSubstitutionVisitor, "field 'recyclerViewSubstitutionVisitor'", RecyclerView.class);
    target.containerNoData = Utils.findRequiredViewAsType(source, R.id.containerNoData, "field 'containerNoData'", RelativeLayout.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.containerLoading, "field 'containerLoading'", RelativeLayout.class);
    // containerMain is looked up as a NestedScrollView while the other containers are
    // RelativeLayouts; changing a container's type in the layout means changing both the class
    // passed here and the fragment field's type.
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.containerMain, "field 'containerMain'", NestedScrollView.class);
    target.containerReferee = Utils.findRequiredViewAsType(source, R.id.containerReferee, "field 'containerReferee'", RelativeLayout.class);
    target.containerTvChannels = Utils.findRequiredViewAsType(source, R.id.containerTvChannels, "field 'containerTvChannels'", RelativeLayout.class);
    target.containerPublic = Utils.findRequiredViewAsType(source, R.id.containerPublic, "field 'containerPublic'", RelativeLayout.class);
    target.containerGoals = Utils.findRequiredViewAsType(source, R.id.containerGoals, "field 'containerGoals'", RelativeLayout.class);
    target.containerYellowCard = Utils.findRequiredViewAsType(source, R.id.containerYellowCard, "field 'containerYellowCard'", RelativeLayout.class);
    target.containerRedCard = Utils.findRequiredViewAsType(source, R.id.containerRedCard, "field 'containerRedCard'", RelativeLayout.class);
    target.containerSubstitutions = Utils.findRequiredViewAsType(source, R.id.containerSubstitutions, "field 'containerSubstitutions'", RelativeLayout.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
    target.imgBannerOdds = Utils.findRequiredViewAsType(source, R.id.imgBannerOdds, "field 'imgBannerOdds'", ImageView.class);
    // btnBetNow and oddLink0 to oddLink2 are typed as LinearLayout, so the fragment's fields must
    // be declared with that type or a supertype.
    target.btnBetNow = Utils.findRequiredViewAsType(source, R.id.btnBetNow, "field 'btnBetNow'", LinearLayout.class);
    target.oddsImgLogoPattern = Utils.findRequiredViewAsType(source, R.id.oddsImgLogoPattern, "field 'oddsImgLogoPattern'", ImageView.class);
    target.oddsContainer = Utils.findRequiredViewAsType(source, R.id.oddsContainer, "field 'oddsContainer'", RelativeLayout.class);
    target.oddsInternalContainer = Utils.findRequiredViewAsType(source, R.id.oddsInternalContainer, "field 'oddsInternalContainer'", LinearLayout.class);
    target.txtOddsHome = Utils.findRequiredViewAsType(source, R.id.txtOddsHome, "field 'txtOddsHome'", TextView.class);
    target.txtOddsDraw = Utils.findRequiredViewAsType(source, R.id.txtOddsDraw, "field 'txtOddsDraw'", TextView.class);
    target.txtOddsVisitor = Utils.findRequiredViewAsType(source, R.id.txtOddsVisitor, "field 'txtOddsVisitor'", TextView.class);
    target.oddLink0 = Utils.findRequiredViewAsType(source, R.id.oddLink0, "field 'oddLink0'", LinearLayout.class);
    target.oddLink1 = Utils.findRequiredViewAsType(source, R.id.oddLink1, "field 'oddLink1'", LinearLayout.class);
    target.oddLink2 = Utils.findRequiredViewAsType(source, R.id.oddLink2, "field 'oddLink2'", LinearLayout.class);
    // The ad banner is taken from the layout here, whereas TransactionFragment builds its banner
    // in code and adds it to a container.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.adSummaryContainer = Utils.findRequiredViewAsType(source, R.id.adSummaryContainer, "field 'adSummaryContainer'", RelativeLayout.class);
  }

  /**
   * Clears the fragment's view fields so it no longer holds the views of a torn-down layout.
   */
  @Override
  public void unbind() {
    SummaryFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before the fields are cleared; the clearing below works
    // through the local copy.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added to one list must be
    // added to the other.
    target.txtDate = null;
    target.txtReferee = null;
    target.txtTvChannels = null;
    target.txtPublic = null;
    target.recyclerViewGolsTeam = null;
    target.recyclerViewGolsVisitor = null;
    target.recyclerViewCartoesAmarelosTeam = null;
    target.recyclerViewCartoesAmarelosVisitor = null;
    target.recyclerViewCartoesVermelhosTeam = null;
    target.recyclerViewCartoesVermelhosVisitor = null;
    target.recyclerViewSubstitutionTeam = null;
    target.recyclerViewSubstitutionVisitor = null;
    target.containerNoData = null;
    target.containerLoading = null;
    target.containerMain = null;
    target.containerReferee = null;
    target.containerTvChannels = null;
    target.containerPublic = null;
    target.containerGoals = null;
    target.containerYellowCard = null;
    target.containerRedCard = null;
    target.containerSubstitutions = null;
    target.txtNoData = null;
    target.imgBannerOdds = null;
    target.btnBetNow = null;
    target.oddsImgLogoPattern = null;
    target.oddsContainer = null;
    target.oddsInternalContainer = null;
    target.txtOddsHome = null;
    target.txtOddsDraw = null;
    target.txtOddsVisitor = null;
    target.oddLink0 = null;
    target.oddLink1 = null;
    target.oddLink2 = null;
    target.adView = null;
    target.adSummaryContainer = null;
  }
}
