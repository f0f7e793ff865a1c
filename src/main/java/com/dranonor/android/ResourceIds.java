/*
 * Collects resource ids as public static non-final ints set when the class initializes. The one-
 * and two-character fields mostly hold R.id view ids, with a few R.layout ids and some plain int
 * literals mixed in. The named fields at the end all hold R.layout ids. Because none of these
 * fields is final, none is a compile-time constant: they cannot serve as switch case labels, and
 * any code can reassign them. Fields are declared in name order, uppercase runs before lowercase,
 * so neighbours in the file need not belong to the same screen.
 */
package com.dranonor.android;

// Fully qualified because the field named R hides the R class inside this class.
public final class ResourceIds {
  /**
   * A, B and C read the three fl_ container ids fl_home, fl_more and fl_profile; D reads the
   * iv_profile image id.
   */
  public static int A = com.dranonor.android.R.id.fl_home;

  /**
   * A0 through F0 continue the a0 through z0 run. Together these 32 fields each read an
   * ib_healthbooks_add_* id. Similar spellings are still separate resources: i0 reads immunisation
   * and C0 reads immunization_type.
   */
  public static int A0 = com.dranonor.android.R.id.ib_healthbooks_add_exam;

  /**
   * A1 belongs with u1 and v1, which also read ids from the terms error screen layout.
   */
  public static int A1 = com.dranonor.android.R.id.ll_terms_error_info_container;

  public static int A2 = com.dranonor.android.R.id.rv_topics;

  public static int B = com.dranonor.android.R.id.fl_more;

  public static int B0 = com.dranonor.android.R.id.ib_healthbooks_add_hospital;

  public static int B1 = com.dranonor.android.R.id.ll_question_selection;

  public static int B2 = com.dranonor.android.R.id.rv_topics_groups;

  public static int C = com.dranonor.android.R.id.fl_profile;

  public static int C0 = com.dranonor.android.R.id.ib_healthbooks_add_immunization_type;

  /**
   * C1 and D1 read two different lottie ids: the animation view and the layer name.
   */
  public static int C1 = com.dranonor.android.R.id.lottie_animation_view;

  public static int C2 = com.dranonor.android.R.id.rv_virtual_water_tracker;

  public static int D = com.dranonor.android.R.id.iv_profile;

  public static int D0 = com.dranonor.android.R.id.ib_healthbooks_add_metric;

  public static int D1 = com.dranonor.android.R.id.lottie_layer_name;

  public static int D2 = com.dranonor.android.R.id.view_gradient;

  public static int E = com.dranonor.android.R.id.accept_consent;

  public static int E0 = com.dranonor.android.R.id.ib_healthbooks_add_other_instrument;

  /**
   * E1, M and u2 read three distinct progress bar ids (pb_progress_bar, al_progress_bar and
   * progress_bar), so they are not interchangeable.
   */
  public static int E1 = com.dranonor.android.R.id.pb_progress_bar;

  /**
   * From E2 through Z2, and later a3 through p3, the fields hold plain int literals instead of R
   * references. Their values are fixed here, and the code gives them no resource name.
   */
  public static int E2 = 2131558768;

  public static int F = com.dranonor.android.R.id.iv_check_icon;

  public static int F0 = com.dranonor.android.R.id.ib_healthbooks_add_symptom;

  public static int F1 = com.dranonor.android.R.id.tabs;

  public static int F2 = 2131558769;

  public static int G = com.dranonor.android.R.id.tv_state_message;

  /**
   * G0, G1 and J0 read the generic ids icon, title and parent; any layout that declares those ids
   * will match them.
   */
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

  /**
   * K1 and L1 read the hcp_badge icon and title ids.
   */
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

  /**
   * N1, O1, S1, W1 and X1 read the premium badge, container and button ids; S1 and W1 are separate
   * buttons.
   */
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

  /**
   * Q1 reads an R.layout id, not an R.id, although the digit-1 fields around it hold view ids. The
   * same holds for U1 and i1, so callers must treat these three as layouts.
   */
  public static int Q1 = com.dranonor.android.R.layout.fragment_ftue_email_validation;

  public static int Q2 = 2131558783;

  /**
   * This is the field the class comment refers to. While it exists, every new entry in this class
   * needs the full package prefix on R.
   */
  public static int R = com.dranonor.android.R.id.iv_life_help_snapshot_view;

  public static int R0 = com.dranonor.android.R.id.textIntroduction;

  public static int R1 = com.dranonor.android.R.id.benefit_description;

  public static int R2 = 2131558784;

  public static int S = com.dranonor.android.R.id.ab_contact_button;

  /**
   * S0 through X0 read the reminder and oneup_reminder ids: the layout, the toggle and the
   * progress view for each.
   */
  public static int S0 = com.dranonor.android.R.id.reminder_layout;

  public static int S1 = com.dranonor.android.R.id.premium_button;

  public static int S2 = 2131558786;

  public static int T = com.dranonor.android.R.id.accountIv;

  public static int T0 = com.dranonor.android.R.id.toggle_reminder;

  public static int T1 = com.dranonor.android.R.id.bewell_premium_logo;

  public static int T2 = 2131558787;

  public static int U = com.dranonor.android.R.id.title_accounts_members_reset_password;

  public static int U0 = com.dranonor.android.R.id.progress_reminder;

  public static int U1 = com.dranonor.android.R.layout.fragment_ftue_loyalty_choose_card_type;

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

  /**
   * Y0 and Z0 read the mn_ image container ids; Y0 covers the og case and Z0 the non_og one.
   */
  public static int Y0 = com.dranonor.android.R.id.mn_cl_og;

  public static int Y1 = com.dranonor.android.R.id.imageView3;

  public static int Y2 = 2131558792;

  public static int Z = com.dranonor.android.R.id.adapter_bg;

  public static int Z0 = com.dranonor.android.R.id.mn_relative_image_non_og;

  public static int Z1 = com.dranonor.android.R.id.benefitName;

  public static int Z2 = 2131558793;

  /**
   * a is a plain int literal like the E2 run, not an R reference.
   */
  public static int a = 2131558428;

  /**
   * Fields a0 through z0 are the lowercase half of the ib_healthbooks_add_* run that ends with F0.
   */
  public static int a0 = com.dranonor.android.R.id.ib_healthbooks_add_document;

  public static int a1 = com.dranonor.android.R.id.loadingIndicator;

  /**
   * a2 through j2 read the water tracker ids (action bar, info, record and red cards, progress,
   * swipe container, fill amount and edit controls).
   */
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

  /**
   * f, k2, l2, m2 and p2 read the virtual_health_coach_* ids.
   */
  public static int f = com.dranonor.android.R.id.virtual_health_coach_button;

  public static int f0 = com.dranonor.android.R.id.ib_healthbooks_add_healthcard_add_back;

  /**
   * f1 and g1 read the two dependent_validation ids; h1 reads the back image of the digital health
   * card.
   */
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

  public static int i1 = com.dranonor.android.R.layout.profile_message_item;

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

  /**
   * m1 through s1 read the shipping form ids in the order name, two address lines, city, province
   * and postal code.
   */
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

  /**
   * y1, z1 and w2 read the menstrual screen ids.
   */
  public static int y1 = com.dranonor.android.R.id.menstrual_dial_ll;

  public static int y2 = com.dranonor.android.R.id.round_tracker_action_buttons_container;

  public static int z = com.dranonor.android.R.id.action_bar;

  public static int z0 = com.dranonor.android.R.id.ib_healthbooks_add_prescription_scan;

  public static int z1 = com.dranonor.android.R.id.menstrual_days_cycles_ll;

  public static int z2 = com.dranonor.android.R.id.ct_tv_swipe_left_effortless_onboarding;

    /**
     * The named fields below all read R.layout. Java names are case-sensitive, so upper snake,
     * camel and snake spellings are separate fields even when they look alike. CHAT_INPUT_TEXT
     * reads chat_input_text_2, which is a different layout from fragmentChatInputText.
     */
    public static int CHAT_INPUT_TEXT = com.dranonor.android.R.layout.chat_input_text_2;
    public static int CHAT_KEYBOARD_RECYCLER = com.dranonor.android.R.layout.chat_keyboard_recycler;
    /**
     * CHOICE_FRAGMENT and INPUT_CHOICE_FRAGMENT read two distinct layouts.
     */
    public static int CHOICE_FRAGMENT = com.dranonor.android.R.layout.choice_fragment;
    public static int DELIVERY_FORM = com.dranonor.android.R.layout.delivery_form;
    public static int DETAIL_FRAGMENT_NO_ACTIONBAR = com.dranonor.android.R.layout.detail_fragment_no_actionbar;
    public static int HEADER_STUB = com.dranonor.android.R.layout.header_stub;
    /**
     * HRA_RISK and hra_risk both read R.layout.hra_risk, so they always hold the same id.
     */
    public static int HRA_RISK = com.dranonor.android.R.layout.hra_risk;
    public static int ICON_TITLE = com.dranonor.android.R.layout.icon_title;
    public static int INPUT_CHOICE_FRAGMENT = com.dranonor.android.R.layout.input_choice_fragment;
    public static int LIST_BOTTOM_SHEET = com.dranonor.android.R.layout.list_bottom_sheet;
    /**
     * OBSERVATIONS_HISTORY and observationsHistory both read R.layout.observations_history and
     * always agree.
     */
    public static int OBSERVATIONS_HISTORY = com.dranonor.android.R.layout.observations_history;
    public static int PAIR_EPOXY_BUTTON = com.dranonor.android.R.layout.pair_epoxy_button;
    /**
     * RISK_PDF_ITEM and risk_pdf_item both read R.layout.risk_pdf_item.
     */
    public static int RISK_PDF_ITEM = com.dranonor.android.R.layout.risk_pdf_item;
    public static int STANDALONE_FRAGMENT = com.dranonor.android.R.layout.standalone_fragment;
    public static int STATIC_FRAGMENT_LAYOUT = com.dranonor.android.R.layout.static_fragment_layout;
    public static int STATIC_LIST = com.dranonor.android.R.layout.static_list;
    public static int TITLE_BUTTON = com.dranonor.android.R.layout.title_button;
    public static int TOOLBAR = com.dranonor.android.R.layout.toolbar;
    public static int TOOLBAR_ITEM = com.dranonor.android.R.layout.toolbar_item;
    public static int activityMain = com.dranonor.android.R.layout.activity_main;
    public static int activity_wizard = com.dranonor.android.R.layout.activity_wizard;
    public static int advisoryMessageStep = com.dranonor.android.R.layout.advisory_message_step;
    public static int allergyFormLayout = com.dranonor.android.R.layout.allergy_form_layout;
    public static int attachmentItemLayout = com.dranonor.android.R.layout.attachment_item_layout;
    public static int attachment_item = com.dranonor.android.R.layout.attachment_item;
    public static int autocompleteItemLayout = com.dranonor.android.R.layout.autocomplete_item_layout;
    public static int banner_view = com.dranonor.android.R.layout.banner_view;
    public static int basicLayout = com.dranonor.android.R.layout.basic_layout;
    public static int bottomNavigationItem = com.dranonor.android.R.layout.bottom_navigation_item;
    public static int button = com.dranonor.android.R.layout.button;
    public static int buttonDescription = com.dranonor.android.R.layout.button_description;
    public static int buttonItem = com.dranonor.android.R.layout.button_item;
    public static int buttonLayout = com.dranonor.android.R.layout.button_layout;
    public static int calendarDayLayout = com.dranonor.android.R.layout.calendar_day_layout;
    public static int camera = com.dranonor.android.R.layout.camera;
    public static int card_header = com.dranonor.android.R.layout.card_header;
    public static int carouselLayout = com.dranonor.android.R.layout.carousel_layout;
    public static int change_password = com.dranonor.android.R.layout.change_password;
    /**
     * chatInputLayout, fragmentChatInput and fragmentChatInputText read three separate layouts.
     */
    public static int chatInputLayout = com.dranonor.android.R.layout.chat_input_layout;
    public static int chat_list = com.dranonor.android.R.layout.chat_list;
    public static int chat_message = com.dranonor.android.R.layout.chat_message;
    public static int checkBox = com.dranonor.android.R.layout.check_box;
    public static int checkBoxLayout = com.dranonor.android.R.layout.check_box_layout;
    public static int choiceCell = com.dranonor.android.R.layout.choice_cell;
    public static int choiceItemLayout = com.dranonor.android.R.layout.choice_item_layout;
    public static int contactInfoLayout = com.dranonor.android.R.layout.contact_info_layout;
    public static int container = com.dranonor.android.R.layout.container;
    public static int content_card = com.dranonor.android.R.layout.content_card;
    public static int coordinator_toolbar = com.dranonor.android.R.layout.coordinator_toolbar;
    public static int date_from_title = com.dranonor.android.R.layout.date_from_title;
    public static int date_input = com.dranonor.android.R.layout.date_input;
    public static int date_time_input = com.dranonor.android.R.layout.date_time_input;
    public static int day = com.dranonor.android.R.layout.day;
    public static int deliveryDispatchStubLayout = com.dranonor.android.R.layout.delivery_dispatch_stub_layout;
    public static int detailCellLayout = com.dranonor.android.R.layout.detail_cell_layout;
    public static int detail_cell = com.dranonor.android.R.layout.detail_cell;
    public static int editTextInput = com.dranonor.android.R.layout.edit_text_input;
    public static int emptyPrescriptionLayout = com.dranonor.android.R.layout.empty_prescription_layout;
    /**
     * enterCardLayout and enter_card read different layouts, enter_card_layout and enter_card.
     */
    public static int enterCardLayout = com.dranonor.android.R.layout.enter_card_layout;
    public static int enter_card = com.dranonor.android.R.layout.enter_card;
    public static int epoxyBottomButtons = com.dranonor.android.R.layout.epoxy_bottom_buttons;
    public static int error_progress = com.dranonor.android.R.layout.error_progress;
    public static int file_viewer_image = com.dranonor.android.R.layout.file_viewer_image;
    public static int file_viewer_pdf = com.dranonor.android.R.layout.file_viewer_pdf;
    public static int file_viewer_text = com.dranonor.android.R.layout.file_viewer_text;
    public static int fixedHeightItem = com.dranonor.android.R.layout.fixed_height_item;
    public static int footer_item = com.dranonor.android.R.layout.footer_item;
    public static int forgot_password_confirmation = com.dranonor.android.R.layout.forgot_password_confirmation;
    public static int formLayout = com.dranonor.android.R.layout.form_layout;
    /**
     * fragmentCalendar and fragment_calendar both read R.layout.fragment_calendar, so they hold
     * one id under two names; fragmentCalendarWeek is separate.
     */
    public static int fragmentCalendar = com.dranonor.android.R.layout.fragment_calendar;
    public static int fragmentCalendarWeek = com.dranonor.android.R.layout.fragment_calendar_week;
    public static int fragmentChatInput = com.dranonor.android.R.layout.fragment_chat_input;
    public static int fragmentChatInputText = com.dranonor.android.R.layout.fragment_chat_input_text;
    public static int fragmentEpoxyList = com.dranonor.android.R.layout.fragment_epoxy_list;
    public static int fragmentEpoxyListWithButton = com.dranonor.android.R.layout.fragment_epoxy_list_with_button;
    public static int fragmentInstructions = com.dranonor.android.R.layout.fragment_instructions;
    /**
     * fragmentKeyboardChoice reads fragment_keyboard_choice, which differs from the
     * keyboard_choice_fragment read by keyboardChoiceFragment.
     */
    public static int fragmentKeyboardChoice = com.dranonor.android.R.layout.fragment_keyboard_choice;
    public static int fragmentShortcut = com.dranonor.android.R.layout.fragment_shortcut;
    public static int fragmentSupportContact = com.dranonor.android.R.layout.fragment_support_contact;
    public static int fragmentTabbed = com.dranonor.android.R.layout.fragment_tabbed;
    public static int fragment_calendar = com.dranonor.android.R.layout.fragment_calendar;
    public static int fragment_chat_input_datetime = com.dranonor.android.R.layout.fragment_chat_input_datetime;
    public static int fragment_condition_form = com.dranonor.android.R.layout.fragment_condition_form;
    public static int fragment_ftue_forgot_password = com.dranonor.android.R.layout.fragment_ftue_forgot_password;
    public static int fragment_ftue_forgot_password_confirmation = com.dranonor.android.R.layout.fragment_ftue_forgot_password_confirmation;
    public static int fragment_ftue_walkthrough_page = com.dranonor.android.R.layout.fragment_ftue_walkthrough_page;
    public static int fragment_ftue_welcome = com.dranonor.android.R.layout.fragment_ftue_welcome;
    public static int fragment_immunization_form = com.dranonor.android.R.layout.fragment_immunization_form;
    public static int fragment_list = com.dranonor.android.R.layout.fragment_list;
    /**
     * fragment_list_with_fab and listWithFabLayout read two different layouts.
     */
    public static int fragment_list_with_fab = com.dranonor.android.R.layout.fragment_list_with_fab;
    public static int fragment_loyalty_offer_tab_header = com.dranonor.android.R.layout.fragment_loyalty_offer_tab_header;
    public static int fragment_medication_statement_form = com.dranonor.android.R.layout.fragment_medication_statement_form;
    public static int fragment_oauth_callback = com.dranonor.android.R.layout.fragment_oauth_callback;
    public static int fragment_stay_organized = com.dranonor.android.R.layout.fragment_stay_organized;
    public static int fragment_wizard_essentials_step = com.dranonor.android.R.layout.fragment_wizard_essentials_step;
    public static int frame_container = com.dranonor.android.R.layout.frame_container;
    public static int ftue_card = com.dranonor.android.R.layout.ftue_card;
    public static int group_choice_list = com.dranonor.android.R.layout.group_choice_list;
    public static int group_radio_choice = com.dranonor.android.R.layout.group_radio_choice;
    public static int headerWithStub = com.dranonor.android.R.layout.header_with_stub;
    public static int header_item = com.dranonor.android.R.layout.header_item;
    /**
     * healthProfileEditLayout and health_profile_edit read separate layouts.
     */
    public static int healthProfileEditLayout = com.dranonor.android.R.layout.health_profile_edit_layout;
    public static int health_profile_edit = com.dranonor.android.R.layout.health_profile_edit;
    public static int heightPicker = com.dranonor.android.R.layout.height_picker;
    public static int helpItemLayout = com.dranonor.android.R.layout.help_item_layout;
    public static int hra_risk = com.dranonor.android.R.layout.hra_risk;
    public static int iconItemLayout = com.dranonor.android.R.layout.icon_item_layout;
    public static int icon_text = com.dranonor.android.R.layout.icon_text;
    public static int image_only = com.dranonor.android.R.layout.image_only;
    public static int image_title_buttons = com.dranonor.android.R.layout.image_title_buttons;
    public static int image_view = com.dranonor.android.R.layout.image_view;
    public static int itemFeedLoyaltyConnect = com.dranonor.android.R.layout.item_feed_loyalty_connect;
    public static int itemFeedLoyaltyOffer = com.dranonor.android.R.layout.item_feed_loyalty_offer;
    public static int itemFeedStore = com.dranonor.android.R.layout.item_feed_store;
    public static int itemHealthRecordBasic = com.dranonor.android.R.layout.item_health_record_basic;
    public static int itemHealthRecordType = com.dranonor.android.R.layout.item_health_record_type;
    /**
     * itemInstructionTitle reads item_instruction_title, while item_instructions_title reads the
     * plural-named layout; the two ids differ.
     */
    public static int itemInstructionTitle = com.dranonor.android.R.layout.item_instruction_title;
    public static int itemInstructionTitleIcon = com.dranonor.android.R.layout.item_instruction_title_icon;
    public static int itemInstructionType = com.dranonor.android.R.layout.item_instruction_type;
    public static int itemStoreSearchResult = com.dranonor.android.R.layout.item_store_search_result;
    public static int item_barcode_scanning = com.dranonor.android.R.layout.item_barcode_scanning;
    public static int item_chat_loading = com.dranonor.android.R.layout.item_chat_loading;
    public static int item_choice_checkbox = com.dranonor.android.R.layout.item_choice_checkbox;
    public static int item_edit_text = com.dranonor.android.R.layout.item_edit_text;
    public static int item_header_text = com.dranonor.android.R.layout.item_header_text;
    public static int item_header_with_stub = com.dranonor.android.R.layout.item_header_with_stub;
    public static int item_instructions_title = com.dranonor.android.R.layout.item_instructions_title;
    public static int item_instructions_user_pref_units = com.dranonor.android.R.layout.item_instructions_user_pref_units;
    public static int item_loyalty_transaction_store = com.dranonor.android.R.layout.item_loyalty_transaction_store;
    public static int item_radio_choice = com.dranonor.android.R.layout.item_radio_choice;
    public static int item_section_header = com.dranonor.android.R.layout.item_section_header;
    public static int item_single_text = com.dranonor.android.R.layout.item_single_text;
    public static int item_text_input = com.dranonor.android.R.layout.item_text_input;
    public static int item_title_subtitle = com.dranonor.android.R.layout.item_title_subtitle;
    /**
     * keyboardChoiceCell and keyboard_choice_cell both read R.layout.keyboard_choice_cell and hold
     * the same id.
     */
    public static int keyboardChoiceCell = com.dranonor.android.R.layout.keyboard_choice_cell;
    public static int keyboardChoiceFragment = com.dranonor.android.R.layout.keyboard_choice_fragment;
    public static int keyboard_choice_cell = com.dranonor.android.R.layout.keyboard_choice_cell;
    public static int layoutShowOther = com.dranonor.android.R.layout.layout_show_other;
    public static int layoutWithProfile = com.dranonor.android.R.layout.layout_with_profile;
    public static int layoutWithoutProfile = com.dranonor.android.R.layout.layout_without_profile;
    public static int list = com.dranonor.android.R.layout.list;
    public static int listHeader = com.dranonor.android.R.layout.list_header;
    /**
     * listItem reads list_item_2, not list_item, so listItem and list_item hold different ids
     * despite their names.
     */
    public static int listItem = com.dranonor.android.R.layout.list_item_2;
    public static int listItemLayout = com.dranonor.android.R.layout.list_item_layout;
    public static int listWithFabLayout = com.dranonor.android.R.layout.list_with_fab_layout;
    public static int list_item = com.dranonor.android.R.layout.list_item;
    public static int list_section_header = com.dranonor.android.R.layout.list_section_header;
    public static int loyaltyCardLayout = com.dranonor.android.R.layout.loyalty_card_layout;
    public static int loyaltyOfferCell = com.dranonor.android.R.layout.loyalty_offer_cell;
    public static int loyaltyOfferDetailsStub = com.dranonor.android.R.layout.loyalty_offer_details_stub;
    public static int loyaltyOnlineStoreItem = com.dranonor.android.R.layout.loyalty_online_store_item;
    public static int loyaltyPointsItem = com.dranonor.android.R.layout.loyalty_points_item;
    public static int loyaltyTransactionItem = com.dranonor.android.R.layout.loyalty_transaction_item;
    public static int loyalty_app_bar = com.dranonor.android.R.layout.loyalty_app_bar;
    public static int loyalty_choose_card_type = com.dranonor.android.R.layout.loyalty_choose_card_type;
    public static int loyalty_offer_list_header_item = com.dranonor.android.R.layout.loyalty_offer_list_header_item;
    public static int loyalty_program_item = com.dranonor.android.R.layout.loyalty_program_item;
    public static int loyalty_rules_header = com.dranonor.android.R.layout.loyalty_rules_header;
    public static int loyalty_rules_program = com.dranonor.android.R.layout.loyalty_rules_program;
    public static int loyalty_rules_program_list = com.dranonor.android.R.layout.loyalty_rules_program_list;
    public static int manualRefillPrescriptionLayout = com.dranonor.android.R.layout.manual_refill_prescription_layout;
    public static int manual_prescription_empty = com.dranonor.android.R.layout.manual_prescription_empty;
    public static int medicationClickableLayout = com.dranonor.android.R.layout.medication_clickable_layout;
    public static int medicationItemLayout = com.dranonor.android.R.layout.medication_item_layout;
    public static int medicationRecordRow = com.dranonor.android.R.layout.medication_record_row;
    public static int medicationReminderItem = com.dranonor.android.R.layout.medication_reminder_item;
    /**
     * messageHeaderItemLayout, messageWebItemLayout, message_item and message_web read four
     * distinct layouts.
     */
    public static int messageHeaderItemLayout = com.dranonor.android.R.layout.message_header_item_layout;
    public static int messageWebItemLayout = com.dranonor.android.R.layout.message_web_item_layout;
    public static int message_item = com.dranonor.android.R.layout.message_item;
    public static int message_web = com.dranonor.android.R.layout.message_web;
    public static int modelDescription = com.dranonor.android.R.layout.model_description;
    public static int modelImage = com.dranonor.android.R.layout.model_image;
    public static int modelLegal = com.dranonor.android.R.layout.model_legal;
    public static int modelLoyaltyOffer = com.dranonor.android.R.layout.model_loyalty_offer;
    public static int modelOfferButton = com.dranonor.android.R.layout.model_offer_button;
    public static int model_date_time = com.dranonor.android.R.layout.model_date_time;
    public static int multiChoice = com.dranonor.android.R.layout.multi_choice;
    public static int multiChoiceScreen = com.dranonor.android.R.layout.multi_choice_screen;
    public static int multi_text_input = com.dranonor.android.R.layout.multi_text_input;
    public static int noteInput = com.dranonor.android.R.layout.note_input;
    public static int noteInputLayout = com.dranonor.android.R.layout.note_input_layout;
    public static int numberPicker = com.dranonor.android.R.layout.number_picker;
    public static int observationMetadataDetails = com.dranonor.android.R.layout.observation_metadata_details;
    public static int observationsHistory = com.dranonor.android.R.layout.observations_history;
    public static int otherInputLayout = com.dranonor.android.R.layout.other_input_layout;
    public static int password_tips = com.dranonor.android.R.layout.password_tips;
    public static int pdfPageItem = com.dranonor.android.R.layout.pdf_page_item;
    public static int pharmacyConnection = com.dranonor.android.R.layout.pharmacy_connection;
    public static int plainItemLayout = com.dranonor.android.R.layout.plain_item_layout;
    public static int poweredByFooter = com.dranonor.android.R.layout.powered_by_footer;
    public static int prescriptionButtons = com.dranonor.android.R.layout.prescription_buttons;
    public static int prescriptionChoiceForTransfer = com.dranonor.android.R.layout.prescription_choice_for_transfer;
    public static int procedureFormStubLayout = com.dranonor.android.R.layout.procedure_form_stub_layout;
    public static int radio_group = com.dranonor.android.R.layout.radio_group;
    public static int reason_prompt = com.dranonor.android.R.layout.reason_prompt;
    public static int riskFactorBubble = com.dranonor.android.R.layout.risk_factor_bubble;
    public static int riskListHeader = com.dranonor.android.R.layout.risk_list_header;
    public static int risk_pdf_item = com.dranonor.android.R.layout.risk_pdf_item;
    public static int rx_list_item = com.dranonor.android.R.layout.rx_list_item;
    public static int rx_refill_details = com.dranonor.android.R.layout.rx_refill_details;
    public static int scanCardLayout = com.dranonor.android.R.layout.scan_card_layout;
    /**
     * sectionHeader and section_header both read R.layout.section_header. sectionHeaderItem and
     * sectionHeaderLayout are separate layouts.
     */
    public static int sectionHeader = com.dranonor.android.R.layout.section_header;
    public static int sectionHeaderItem = com.dranonor.android.R.layout.section_header_item;
    public static int sectionHeaderLayout = com.dranonor.android.R.layout.section_header_layout;
    public static int sectionTitleLayout = com.dranonor.android.R.layout.section_title_layout;
    public static int section_header = com.dranonor.android.R.layout.section_header;
    public static int section_header_subtitle = com.dranonor.android.R.layout.section_header_subtitle;
    public static int select_user = com.dranonor.android.R.layout.select_user;
    public static int selectionSheetLayout = com.dranonor.android.R.layout.selection_sheet_layout;
    public static int signUp = com.dranonor.android.R.layout.sign_up;
    public static int sign_in = com.dranonor.android.R.layout.sign_in;
    /**
     * single_text and single_text_view read different layouts, and item_single_text is a third
     * one.
     */
    public static int single_text = com.dranonor.android.R.layout.single_text;
    public static int single_text_view = com.dranonor.android.R.layout.single_text_view;
    public static int skipSubmit = com.dranonor.android.R.layout.skip_submit;
    public static int splashscreen = com.dranonor.android.R.layout.splashscreen;
    public static int storeActionRow = com.dranonor.android.R.layout.store_action_row;
    public static int storeActionsGroup = com.dranonor.android.R.layout.store_actions_group;
    public static int storeContactGroup = com.dranonor.android.R.layout.store_contact_group;
    public static int storeInfoGroup = com.dranonor.android.R.layout.store_info_group;
    public static int storeInfoItem = com.dranonor.android.R.layout.store_info_item;
    public static int storeInfoRow = com.dranonor.android.R.layout.store_info_row;
    public static int storeInfoStub = com.dranonor.android.R.layout.store_info_stub;
    public static int storeLinkRow = com.dranonor.android.R.layout.store_link_row;
    public static int storeLocatorHandle = com.dranonor.android.R.layout.store_locator_handle;
    public static int storeLocatorSummary = com.dranonor.android.R.layout.store_locator_summary;
    public static int stubFormLayout = com.dranonor.android.R.layout.stub_form_layout;
    public static int stubSectionLayout = com.dranonor.android.R.layout.stub_section_layout;
    public static int stubTitle = com.dranonor.android.R.layout.stub_title;
    public static int stub_date_time_input = com.dranonor.android.R.layout.stub_date_time_input;
    public static int stub_loyalty_transaction_details = com.dranonor.android.R.layout.stub_loyalty_transaction_details;
    public static int supportTopicCell = com.dranonor.android.R.layout.support_topic_cell;
    public static int supportTopicHeader = com.dranonor.android.R.layout.support_topic_header;
    public static int switchRow = com.dranonor.android.R.layout.switch_row;
    public static int textActionItem = com.dranonor.android.R.layout.text_action_item;
    public static int textFieldLayout = com.dranonor.android.R.layout.text_field_layout;
    public static int textItemLayout = com.dranonor.android.R.layout.text_item_layout;
    public static int text_input = com.dranonor.android.R.layout.text_input;
    public static int thirdPartyItem = com.dranonor.android.R.layout.third_party_item;
    public static int thirdPartyListLayout = com.dranonor.android.R.layout.third_party_list_layout;
    public static int title = com.dranonor.android.R.layout.title;
    public static int titled_image_card = com.dranonor.android.R.layout.titled_image_card;
    public static int toast = com.dranonor.android.R.layout.toast;
    public static int transferChoiceModelGroup = com.dranonor.android.R.layout.transfer_choice_model_group;
    public static int transferFromPharmacyLayout = com.dranonor.android.R.layout.transfer_from_pharmacy_layout;
    public static int transferUserLayout = com.dranonor.android.R.layout.transfer_user_layout;
    public static int twoLineItem = com.dranonor.android.R.layout.two_line_item;
    /**
     * userCardLayout and user_card read distinct layouts, as do userProfileItem and user_profile.
     */
    public static int userCardLayout = com.dranonor.android.R.layout.user_card_layout;
    public static int userProfileItem = com.dranonor.android.R.layout.user_profile_item;
    public static int user_card = com.dranonor.android.R.layout.user_card;
    public static int user_profile = com.dranonor.android.R.layout.user_profile;
    public static int valueRow = com.dranonor.android.R.layout.value_row;
    public static int view_account = com.dranonor.android.R.layout.view_account;
    public static int view_stub_text = com.dranonor.android.R.layout.view_stub_text;
    public static int view_wizard_step = com.dranonor.android.R.layout.view_wizard_step;
    /**
     * walkthrough, walkthroughLayout and walkthroughPageLayout read three separate layouts.
     */
    public static int walkthrough = com.dranonor.android.R.layout.walkthrough;
    public static int walkthroughLayout = com.dranonor.android.R.layout.walkthrough_layout;
    public static int walkthroughPageLayout = com.dranonor.android.R.layout.walkthrough_page_layout;
    public static int web_view = com.dranonor.android.R.layout.web_view;
    public static int week_days = com.dranonor.android.R.layout.week_days;
    public static int wizard_instruction = com.dranonor.android.R.layout.wizard_instruction;
}
