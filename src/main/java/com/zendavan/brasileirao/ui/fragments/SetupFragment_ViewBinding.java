/*
 * Binds SetupFragment's view fields and its four click handlers to the inflated layout, and undoes
 * both on unbind. btnTeam is found once and serves both as the btnTeam field and as the teamAction
 * trigger; the support, privacy and follow buttons are found only to attach listeners. The click
 * listeners are debouncing ones, so a rapid repeat tap is ignored. The views with listeners are
 * kept in fields so unbind can detach the listeners after nulling the target's fields.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class SetupFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind then throws.
   */
  private SetupFragment target;

  /**
   * Kept only so unbind can remove the click listener; the other three view fields serve the same
   * purpose.
   */
  private View viewBtnTeam;
  private View viewBtnSupport;
  private View viewBtnPrivacyPolicy;
  private View viewBtnFollowTeam;

  public SetupFragment_ViewBinding(final SetupFragment target, View source) {
    this.target = target;

    // Reused for each lookup whose view also gets a click listener.
    View view;
    target.containerAdView = Utils.findRequiredViewAsType(source, R.id.containerAdView, "field 'containerAdView'", RelativeLayout.class);
    // The description names both the field and the method, so a missing btnTeam id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.btnTeam, "field 'btnTeam' and method 'teamAction'");
    // castView checks that the found view is a RelativeLayout before assigning it to the field.
    target.btnTeam = Utils.castView(view, R.id.btnTeam, "field 'btnTeam'", RelativeLayout.class);
    viewBtnTeam = view;
    // The anonymous listener calls back into the captured target, which is why the parameter is
    // declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.teamAction();
      }
    });
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.imgTeam, "field 'imgTeam'", ImageView.class);
    target.txtTeam = Utils.findRequiredViewAsType(source, R.id.txtTeam, "field 'txtTeam'", TextView.class);
    target.switchGols = Utils.findRequiredViewAsType(source, R.id.switchGols, "field 'switchGols'", Switch.class);
    target.switchGames = Utils.findRequiredViewAsType(source, R.id.switchGames, "field 'switchGames'", Switch.class);
    target.switchNews = Utils.findRequiredViewAsType(source, R.id.switchNews, "field 'switchNews'", Switch.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rdoDashboard = Utils.findRequiredViewAsType(source, R.id.rdoDashboard, "field 'rdoDashboard'", RadioButton.class);
    target.rdoGames = Utils.findRequiredViewAsType(source, R.id.rdoGames, "field 'rdoGames'", RadioButton.class);
    // No field exists for this button; it is looked up only to attach supportAction.
    view = Utils.findRequiredView(source, R.id.btnSupport, "method 'supportAction'");
    viewBtnSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supportAction();
      }
    });
    // Same as the support button, for privacyAction.
    view = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "method 'privacyAction'");
    viewBtnPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyAction();
      }
    });
    // Same as the support button, for followTeamAction.
    view = Utils.findRequiredView(source, R.id.btnFollowTeam, "method 'followTeamAction'");
    viewBtnFollowTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followTeamAction();
      }
    });
  }

  @Override
  public void unbind() {
    SetupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerAdView = null;
    target.btnTeam = null;
    target.imgTeam = null;
    target.txtTeam = null;
    target.switchGols = null;
    target.switchGames = null;
    target.switchNews = null;
    target.radioGroup = null;
    target.rdoDashboard = null;
    target.rdoGames = null;

    // Clearing each listener leaves the views with no reference to this binding or, through it, to
    // the fragment.
    viewBtnTeam.setOnClickListener(null);
    viewBtnTeam = null;
    viewBtnSupport.setOnClickListener(null);
    viewBtnSupport = null;
    viewBtnPrivacyPolicy.setOnClickListener(null);
    viewBtnPrivacyPolicy = null;
    viewBtnFollowTeam.setOnClickListener(null);
    viewBtnFollowTeam = null;
  }
}
