package com.dranonor.android;

// Fully qualified because the field named R hides the R class inside this class.
public final class ResourceIds {
  /**
   * These fields are not final, so any class can reassign them at runtime.
   */
  public static int A = com.dranonor.android.R.id.fl_home;

  public static int A0 = com.dranonor.android.R.id.ib_healthbooks_add_exam;

  public static int A1 = com.dranonor.android.R.id.ll_terms_error_info_container;

  public static int A2 = com.dranonor.android.R.id.rv_topics;

  public static int B = com.dranonor.android.R.id.fl_more;

  public static int B0 = com.dranonor.android.R.id.ib_healthbooks_add_hospital;

  public static int B1 = com.dranonor.android.R.id.ll_question_selection;

  public static int B2 = com.dranonor.android.R.id.rv_topics_groups;

  public static int C = com.dranonor.android.R.id.fl_profile;

  public static int C0 = com.dranonor.android.R.id.ib_healthbooks_add_immunization_type;

  public static int C1 = com.dranonor.android.R.id.lottie_animation_view;

  public static int C2 = com.dranonor.android.R.id.rv_virtual_water_tracker;

  public static int D = com.dranonor.android.R.id.iv_profile;

  public static int D0 = com.dranonor.android.R.id.ib_healthbooks_add_metric;

  public static int D1 = com.dranonor.android.R.id.lottie_layer_name;

  public static int D2 = com.dranonor.android.R.id.view_gradient;

  public static int E = com.dranonor.android.R.id.accept_consent;

  public static int E0 = com.dranonor.android.R.id.ib_healthbooks_add_other_instrument;

  public static int E1 = com.dranonor.android.R.id.pb_progress_bar;

  /**
   * Some entries are raw integers rather than R references; they do not follow resource renames
   * and must be kept in step by hand.
   */
  public static int E2 = 2131558768;

  public static int F = com.dranonor.android.R.id.iv_check_icon;

  public static int F0 = com.dranonor.android.R.id.ib_healthbooks_add_symptom;

  public static int F1 = com.dranonor.android.R.id.tabs;

  public static int F2 = 2131558769;

  public static int G = com.dranonor.android.R.id.tv_state_message;

  public static int G0 = com.dranonor.android.R.id.icon;

  public static int G1 = com.dranonor.android.R.id.title;

  public static int G2 = 2131558770;

  public static int H = com.dranonor.android.R.id.actionUnavailableLabel;

  public static int H0 = com.dranonor.android.R.id.icontext;

  public static int H1 = com.dranonor.android.R.id.tv_progress_text;

  public static int H2 = 2131558771;

  public static int I = com.dranonor.android.R.id.ad_view_container;

  public static int I0 = com.dranonor.android.R.id.iv_divider;

  public static int I1 = com.dranonor.android.R.id.circularProgressBar;

  public static int I2 = 2131558772;

  public static int J = com.dranonor.android.R.id.adsLoadingView;

  public static int J0 = com.dranonor.android.R.id.parent;

  public static int J1 = com.dranonor.android.R.id.activated;

  public static int J2 = 2131558773;

  public static int K = com.dranonor.android.R.id.af_loading_message;

  public static int K0 = com.dranonor.android.R.id.profile_image_initials;

  public static int K1 = com.dranonor.android.R.id.hcp_badge_icon;

  public static int K2 = 2131558775;

  public static int L = com.dranonor.android.R.id.ai_loading_spinner;

  public static int L0 = com.dranonor.android.R.id.profile_image;

  public static int L1 = com.dranonor.android.R.id.hcp_badge_title;

  public static int L2 = 2131558776;

  public static int M = com.dranonor.android.R.id.al_progress_bar;

  public static int M0 = com.dranonor.android.R.id.profile_name;

  public static int M1 = com.dranonor.android.R.id.theoneTitle;

  public static int M2 = 2131558778;

  public static int N = com.dranonor.android.R.id.apple;

  public static int N0 = com.dranonor.android.R.id.membership_number;

  public static int N1 = com.dranonor.android.R.id.premium_badge;

  public static int N2 = 2131558780;

  public static int O = com.dranonor.android.R.id.aboutHeaderTextView;

  public static int O0 = com.dranonor.android.R.id.dependent_appointment_message_details;

  public static int O1 = com.dranonor.android.R.id.ll_premium_container;

  public static int O2 = 2131558781;

  public static int P = com.dranonor.android.R.id.aboutEarlyAccessTextView;

  public static int P0 = com.dranonor.android.R.id.manage_dependent_services;

  public static int P1 = com.dranonor.android.R.id.benefit_title;

  public static int P2 = 2131558782;

  public static int Q = com.dranonor.android.R.id.app_version;

  public static int Q0 = com.dranonor.android.R.id.textDescription;

  public static int Q1 = com.dranonor.android.R.id.benefit_title_container;

  public static int Q2 = 2131558783;

  /**
   * This field is named R, which is why every R reference in this class is fully qualified.
   */
  public static int R = com.dranonor.android.R.id.iv_life_help_snapshot_view;

  public static int R0 = com.dranonor.android.R.id.textIntroduction;

  public static int R1 = com.dranonor.android.R.id.benefit_description;

  public static int R2 = 2131558784;

  public static int S = com.dranonor.android.R.id.ab_contact_button;

  public static int S0 = com.dranonor.android.R.id.reminder_layout;

  public static int S1 = com.dranonor.android.R.id.premium_button;

  public static int S2 = 2131558786;

  public static int T = com.dranonor.android.R.id.accountIv;

  public static int T0 = com.dranonor.android.R.id.toggle_reminder;

  public static int T1 = com.dranonor.android.R.id.bewell_premium_logo;

  public static int T2 = 2131558787;

  public static int U = com.dranonor.android.R.id.title_accounts_members_reset_password;

  public static int U0 = com.dranonor.android.R.id.progress_reminder;

  public static int U1 = com.dranonor.android.R.id.benefit_title2;

  public static int U2 = 2131558788;

  public static int V = com.dranonor.android.R.id.text_account_members_reset_password;

  public static int V0 = com.dranonor.android.R.id.oneup_layout;

  public static int V1 = com.dranonor.android.R.id.benefit_description2;

  public static int V2 = 2131558789;

  public static int W = com.dranonor.android.R.id.activity_title;

  public static int W0 = com.dranonor.android.R.id.toggle_oneup_reminder;

  public static int W1 = com.dranonor.android.R.id.premium_button2;

  public static int W2 = 2131558790;

  public static int X = com.dranonor.android.R.id.act;

  public static int X0 = com.dranonor.android.R.id.progress_oneup_reminder;

  public static int X1 = com.dranonor.android.R.id.btnUpgradePremium;

  public static int X2 = 2131558791;

  public static int Y = com.dranonor.android.R.id.actSegment;

  public static int Y0 = com.dranonor.android.R.id.mn_cl_og;

  public static int Y1 = com.dranonor.android.R.id.imageView3;

  public static int Y2 = 2131558792;

  public static int Z = com.dranonor.android.R.id.adapter_bg;

  public static int Z0 = com.dranonor.android.R.id.mn_relative_image_non_og;

  public static int Z1 = com.dranonor.android.R.id.benefitName;

  public static int Z2 = 2131558793;

  /**
   * A raw numeric ID, unlike its neighbours, so a rebuild that shifts resource numbering is not
   * reflected here.
   */
  public static int a = 2131558428;

  public static int a0 = com.dranonor.android.R.id.ib_healthbooks_add_document;

  public static int a1 = com.dranonor.android.R.id.loadingIndicator;

  public static int a2 = com.dranonor.android.R.id.rl_action_bar;

  public static int a3 = 2131558794;

  public static int b = com.dranonor.android.R.id.msmMain;

  public static int b0 = com.dranonor.android.R.id.ib_healthbooks_add_exam_photo;

  public static int b1 = com.dranonor.android.R.id.ll_state_container;

  public static int b2 = com.dranonor.android.R.id.rl_wt_water_tracking_info;

  public static int b3 = 2131558796;

  public static int c = com.dranonor.android.R.id.header_toolbar;

  public static int c0 = com.dranonor.android.R.id.ib_healthbooks_add_exam_scan;

  public static int c1 = com.dranonor.android.R.id.action_verify_account_button;

  public static int c2 = com.dranonor.android.R.id.fl_water_record_card;

  public static int c3 = 2131558797;

  public static int d = com.dranonor.android.R.id.header_container;

  public static int d0 = com.dranonor.android.R.id.ib_healthbooks_add_exam_text;

  public static int d1 = com.dranonor.android.R.id.action_reload_account_verification_button;

  public static int d2 = com.dranonor.android.R.id.cp_water_progress;

  public static int d3 = 2131558798;

  public static int e = com.dranonor.android.R.id.actionBarTitle;

  public static int e0 = com.dranonor.android.R.id.ib_healthbooks_add_healthcard;

  public static int e1 = com.dranonor.android.R.id.action_contact_button;

  public static int e2 = com.dranonor.android.R.id.fl_water_red_card;

  public static int e3 = 2131558799;

  public static int f = com.dranonor.android.R.id.virtual_health_coach_button;

  public static int f0 = com.dranonor.android.R.id.ib_healthbooks_add_healthcard_add_back;

  public static int f1 = com.dranonor.android.R.id.ll_dependent_validation_container;

  public static int f2 = com.dranonor.android.R.id.fl_edit_button_container;

  public static int f3 = 2131558800;

  public static int g = com.dranonor.android.R.id.navigation_header_container;

  public static int g0 = com.dranonor.android.R.id.ib_healthbooks_add_healthcard_add_front;

  public static int g1 = com.dranonor.android.R.id.rl_two_dependent_validation;

  public static int g2 = com.dranonor.android.R.id.water_tracker_swipe_container;

  public static int g3 = 2131558801;

  public static int h = com.dranonor.android.R.id.action_forward_button_container;

  public static int h0 = com.dranonor.android.R.id.ib_healthbooks_add_healthcard_text;

  public static int h1 = com.dranonor.android.R.id.iv_back_digital_health_card;

  public static int h2 = com.dranonor.android.R.id.tv_wt_fill_amount;

  public static int h3 = 2131558802;

  public static int i = com.dranonor.android.R.id.todo;

  public static int i0 = com.dranonor.android.R.id.ib_healthbooks_add_immunisation;

  public static int i1 = com.dranonor.android.R.id.iv_live_health_card;

  public static int i2 = com.dranonor.android.R.id.tv_wt_edit_date_text;

  public static int i3 = 2131558803;

  public static int j = com.dranonor.android.R.id.garminMain;

  public static int j0 = com.dranonor.android.R.id.ib_healthbooks_add_immunisation_photo;

  public static int j1 = com.dranonor.android.R.id.swipe_condition_tv;

  public static int j2 = com.dranonor.android.R.id.tv_wt_edit_button;

  public static int j3 = 2131558804;

  public static int k = com.dranonor.android.R.id.action_cancel_button;

  public static int k0 = com.dranonor.android.R.id.ib_healthbooks_add_immunisation_scan;

  public static int k1 = com.dranonor.android.R.id.account_cards_container;

  public static int k2 = com.dranonor.android.R.id.virtual_health_coach_title;

  public static int k3 = 2131558806;

  public static int l = com.dranonor.android.R.id.monthChartRl;

  public static int l0 = com.dranonor.android.R.id.ib_healthbooks_add_immunisation_text;

  public static int l1 = com.dranonor.android.R.id.header_description;

  public static int l2 = com.dranonor.android.R.id.virtual_health_coach_description;

  public static int l3 = 2131558807;

  public static int m = com.dranonor.android.R.id.totalView;

  public static int m0 = com.dranonor.android.R.id.ib_healthbooks_add_instrument;

  public static int m1 = com.dranonor.android.R.id.ll_shipping_information;

  public static int m2 = com.dranonor.android.R.id.virtual_health_coach_image_path;

  public static int m3 = 2131558808;

  public static int n = com.dranonor.android.R.id.errorView;

  public static int n0 = com.dranonor.android.R.id.ib_healthbooks_add_instrument_photo;

  public static int n1 = com.dranonor.android.R.id.shipping_name;

  public static int n2 = com.dranonor.android.R.id.virtual_rewards_icon;

  public static int n3 = 2131558809;

  public static int o = com.dranonor.android.R.id.dailyPager;

  public static int o0 = com.dranonor.android.R.id.ib_healthbooks_add_instrument_scan;

  public static int o1 = com.dranonor.android.R.id.shipping_address_line1;

  public static int o2 = com.dranonor.android.R.id.amount;

  public static int o3 = 2131558810;

  public static int p = com.dranonor.android.R.id.ll_summary_parent;

  public static int p0 = com.dranonor.android.R.id.ib_healthbooks_add_instrument_text;

  public static int p1 = com.dranonor.android.R.id.shipping_address_line2;

  public static int p2 = com.dranonor.android.R.id.virtual_health_coach_layout;

  public static int p3 = 2131558811;

  public static int q = com.dranonor.android.R.id.container_fragment;

  public static int q0 = com.dranonor.android.R.id.ib_healthbooks_add_other_bill;

  public static int q1 = com.dranonor.android.R.id.shipping_address_city;

  public static int q2 = com.dranonor.android.R.id.blogTitle;

  public static int r = com.dranonor.android.R.id.content_path;

  public static int r0 = com.dranonor.android.R.id.ib_healthbooks_add_other_bill_photo;

  public static int r1 = com.dranonor.android.R.id.shipping_address_province;

  public static int r2 = com.dranonor.android.R.id.blogUrl;

  public static int s = com.dranonor.android.R.id.content_path_div;

  public static int s0 = com.dranonor.android.R.id.ib_healthbooks_add_other_bill_scan;

  public static int s1 = com.dranonor.android.R.id.shipping_address_postalcode;

  public static int s2 = com.dranonor.android.R.id.enlarge_button;

  public static int t = com.dranonor.android.R.id.nav_host_fragment;

  public static int t0 = com.dranonor.android.R.id.ib_healthbooks_add_other_bill_text;

  public static int t1 = com.dranonor.android.R.id.detail;

  public static int t2 = com.dranonor.android.R.id.dash;

  public static int u = com.dranonor.android.R.id.fragmentStack;

  public static int u0 = com.dranonor.android.R.id.ib_healthbooks_add_other_instrument_photo;

  public static int u1 = com.dranonor.android.R.id.tv_terms_privacy_error_page_title;

  public static int u2 = com.dranonor.android.R.id.progress_bar;

  public static int v = com.dranonor.android.R.id.viewPager;

  public static int v0 = com.dranonor.android.R.id.ib_healthbooks_add_other_instrument_scan;

  public static int v1 = com.dranonor.android.R.id.tv_terms_error_info_sub_heading;

  public static int v2 = com.dranonor.android.R.id.tv_daily_water_record;

  public static int w = com.dranonor.android.R.id.weeklyChart;

  public static int w0 = com.dranonor.android.R.id.ib_healthbooks_add_other_instrument_text;

  public static int w1 = com.dranonor.android.R.id.question;

  public static int w2 = com.dranonor.android.R.id.iv_menstrual_main_logo;

  public static int x = com.dranonor.android.R.id.weeklyChartRl;

  public static int x0 = com.dranonor.android.R.id.ib_healthbooks_add_prescription;

  public static int x1 = com.dranonor.android.R.id.update_database;

  public static int x2 = com.dranonor.android.R.id.ctg_ll;

  public static int y = com.dranonor.android.R.id.viewPagerTutorial;

  public static int y0 = com.dranonor.android.R.id.ib_healthbooks_add_prescription_photo;

  public static int y1 = com.dranonor.android.R.id.menstrual_dial_ll;

  public static int y2 = com.dranonor.android.R.id.round_tracker_action_buttons_container;

  public static int z = com.dranonor.android.R.id.action_bar;

  public static int z0 = com.dranonor.android.R.id.ib_healthbooks_add_prescription_scan;

  public static int z1 = com.dranonor.android.R.id.menstrual_days_cycles_ll;

  public static int z2 = com.dranonor.android.R.id.ct_tv_swipe_left_effortless_onboarding;
}
