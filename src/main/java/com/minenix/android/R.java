package com.minenix.android;

public final class R {
  private R() {}

  public static final class anim {
    public static int anim_fade_in = 0x7f01000c;

    public static int anim_zoom_in = 0x7f01000d;

    public static int anim_zoom_out = 0x7f01000e;

    private anim() {}
  }

  public static final class attr {
    public static int groupLength = 0x7f0401f8;

    public static int groupSeparator = 0x7f0401f9;

    public static int hintEnabled = 0x7f040208;

    public static int numberOfGroups = 0x7f04032a;

    public static int prefix = 0x7f040359;

    public static int showIcon = 0x7f040392;

    private attr() {}
  }

  public static final class color {
    public static int alice_blue = 0x7f06001b;

    public static int bali_hai = 0x7f060022;

    public static int battleship_grey = 0x7f060023;

    public static int beau_blue = 0x7f060024;

    public static int black = 0x7f060026;

    public static int black_70 = 0x7f060027;

    public static int black_two = 0x7f060028;

    public static int blue = 0x7f060029;

    public static int blue_500 = 0x7f06002a;

    public static int blue_grey_50 = 0x7f06002b;

    public static int blue_grey_800 = 0x7f06002c;

    public static int blue_grey_900 = 0x7f06002d;

    public static int blue_little_dark = 0x7f06002e;

    public static int charleston_green = 0x7f06003d;

    public static int colorAccent = 0x7f06003e;

    public static int colorDivider = 0x7f06003f;

    public static int colorPrimary = 0x7f060040;

    public static int colorPrimaryDark = 0x7f060041;

    public static int color_selector_bottom_nav_view_icon = 0x7f060042;

    public static int color_selector_checkbox_blue = 0x7f060043;

    public static int color_selector_checkbox_grey = 0x7f060044;

    public static int color_selector_checkbox_purple = 0x7f060045;

    public static int cultured = 0x7f060051;

    public static int cultured_two = 0x7f060052;

    public static int danger_20 = 0x7f060053;

    public static int danger_40 = 0x7f060054;

    public static int danger_60 = 0x7f060055;

    public static int dark_blue_grey_20 = 0x7f060056;

    public static int dark_cerulean = 0x7f060057;

    public static int faded_red = 0x7f060086;

    public static int gray = 0x7f060089;

    public static int green = 0x7f06008a;

    public static int green_500 = 0x7f06008b;

    public static int green_700 = 0x7f06008c;

    public static int green_a700 = 0x7f06008d;

    public static int green_two = 0x7f06008e;

    public static int grey = 0x7f06008f;

    public static int grey_100 = 0x7f060090;

    public static int grey_150 = 0x7f060091;

    public static int grey_200 = 0x7f060092;

    public static int grey_250 = 0x7f060093;

    public static int grey_300 = 0x7f060094;

    public static int grey_350 = 0x7f060095;

    public static int grey_400 = 0x7f060096;

    public static int grey_450 = 0x7f060097;

    public static int grey_50 = 0x7f060098;

    public static int grey_500 = 0x7f060099;

    public static int grey_550 = 0x7f06009a;

    public static int grey_600 = 0x7f06009b;

    public static int grey_two = 0x7f06009c;

    public static int indigo_700 = 0x7f0600a2;

    public static int indigo_900 = 0x7f0600a3;

    public static int khaki = 0x7f0600a4;

    public static int kiwi = 0x7f0600a5;

    public static int light_black = 0x7f0600a6;

    public static int light_blue = 0x7f0600a7;

    public static int light_blue_500 = 0x7f0600a8;

    public static int light_green = 0x7f0600a9;

    public static int light_grey = 0x7f0600aa;

    public static int light_grey_10 = 0x7f0600ab;

    public static int light_purple_10 = 0x7f0600ac;

    public static int light_red = 0x7f0600ad;

    public static int lime_100 = 0x7f0600ae;

    public static int marigold = 0x7f06025f;

    public static int orange = 0x7f06033e;

    public static int orange_100 = 0x7f06033f;

    public static int orange_a700 = 0x7f060340;

    public static int outer_space = 0x7f060341;

    public static int pale_sky = 0x7f060342;

    public static int primary_blue = 0x7f060343;

    public static int primary_dark_blue = 0x7f060344;

    public static int primary_dark_purple = 0x7f060347;

    public static int primary_green = 0x7f060348;

    public static int primary_purple = 0x7f06034b;

    public static int purple = 0x7f060350;

    public static int radio_button_selector_default_grey = 0x7f060351;

    public static int red = 0x7f060352;

    public static int red_a200 = 0x7f060353;

    public static int red_a400 = 0x7f060354;

    public static int rose_madder = 0x7f060357;

    public static int seashell = 0x7f060358;

    public static int spanish_pink = 0x7f06035d;

    public static int tea_green = 0x7f060364;

    public static int text_selector_default_bali_hai = 0x7f060365;

    public static int text_selector_default_black = 0x7f060366;

    public static int text_selector_default_blue = 0x7f060367;

    public static int text_selector_default_color_accent = 0x7f060368;

    public static int text_selector_default_dark_blue = 0x7f060369;

    public static int text_selector_default_dark_purple = 0x7f06036a;

    public static int text_selector_default_faded_red = 0x7f06036b;

    public static int text_selector_default_green = 0x7f06036c;

    public static int text_selector_default_outer_space = 0x7f06036d;

    public static int text_selector_default_purple = 0x7f06036e;

    public static int text_selector_default_red = 0x7f06036f;

    public static int text_selector_default_white = 0x7f060370;

    public static int text_selector_disabled_option_outer_space = 0x7f060371;

    public static int transparent = 0x7f060374;

    public static int turquoise = 0x7f060375;

    public static int ucrop_color_statusbar = 0x7f060384;

    public static int ucrop_color_toolbar = 0x7f060385;

    public static int ucrop_color_toolbar_widget = 0x7f060386;

    public static int ucrop_color_widget_active = 0x7f060389;

    public static int white = 0x7f06038f;

    public static int yellow = 0x7f060390;

    public static int yellow_a400 = 0x7f060391;

    private color() {}
  }

  public static final class drawable {
    public static int bg_appointment_status_completed = 0x7f080139;

    public static int bg_appointment_status_not_completed = 0x7f08013a;

    public static int bg_appointment_status_self_check_in_not_ready = 0x7f08013b;

    public static int bg_appointment_status_self_check_in_ready = 0x7f08013c;

    public static int bg_appointment_status_waiting_queue = 0x7f08013d;

    public static int bg_black_oval_radius = 0x7f08013e;

    public static int bg_button_light_red_to_dark_red = 0x7f08013f;

    public static int bg_button_purple_to_dark_purple = 0x7f080140;

    public static int bg_button_white_to_purple = 0x7f080141;

    public static int bg_default_toolbar = 0x7f080142;

    public static int bg_default_toolbar_with_corners = 0x7f080143;

    public static int bg_dotted = 0x7f080144;

    public static int bg_edit_text = 0x7f080145;

    public static int bg_gradient_blue_navbar = 0x7f080146;

    public static int bg_gradient_toolbar = 0x7f080147;

    public static int bg_home = 0x7f080148;

    public static int bg_ripple_effect_oval = 0x7f080149;

    public static int bg_rounded_16_white_blue_outlined = 0x7f08014a;

    public static int bg_rounded_5_white_blue_outlined = 0x7f08014b;

    public static int bg_rounded_and_blue_filled = 0x7f08014c;

    public static int bg_rounded_and_dark_purple_filled = 0x7f08014d;

    public static int bg_rounded_and_dark_red_filled = 0x7f08014e;

    public static int bg_rounded_and_gray_filled = 0x7f08014f;

    public static int bg_rounded_and_green_filled = 0x7f080150;

    public static int bg_rounded_and_light_green_filled = 0x7f080151;

    public static int bg_rounded_and_light_red_filled = 0x7f080152;

    public static int bg_rounded_and_purple_filled = 0x7f080153;

    public static int bg_rounded_and_red_filled = 0x7f080154;

    public static int bg_rounded_blue_beau_blue_outlined = 0x7f080155;

    public static int bg_rounded_blue_primary_blue_outlined = 0x7f080156;

    public static int bg_rounded_white_blue_outlined = 0x7f080157;

    public static int bg_rounded_white_dark_blue_grey_20_outlined = 0x7f080158;

    public static int bg_rounded_white_grey_outlined = 0x7f080159;

    public static int bg_rounded_white_purple_outlined = 0x7f08015a;

    public static int bg_search_bar = 0x7f08015b;

    public static int bg_splash = 0x7f08015c;

    public static int bg_status_completed = 0x7f08015d;

    public static int bg_status_not_completed = 0x7f08015e;

    public static int bg_status_waiting = 0x7f08015f;

    public static int bg_toggle_thumb = 0x7f080160;

    public static int bg_toggle_track = 0x7f080161;

    public static int ic_about = 0x7f0801d8;

    public static int ic_accept = 0x7f0801d9;

    public static int ic_account_verification = 0x7f0801da;

    public static int ic_add = 0x7f0801db;

    public static int ic_alarm = 0x7f0801dc;

    public static int ic_alert = 0x7f0801dd;

    public static int ic_appointment_calendar_success = 0x7f0801de;

    public static int ic_appointments = 0x7f0801df;

    public static int ic_appointments_tab = 0x7f0801e0;

    public static int ic_arrow_down = 0x7f0801e2;

    public static int ic_arrow_down_16 = 0x7f0801e3;

    public static int ic_arrow_down_small = 0x7f0801e4;

    public static int ic_arrow_left = 0x7f0801e5;

    public static int ic_arrow_right = 0x7f0801e6;

    public static int ic_arrow_up = 0x7f0801e7;

    public static int ic_audiology = 0x7f0801e8;

    public static int ic_bar_dot_active = 0x7f0801e9;

    public static int ic_bar_dot_disable = 0x7f0801ea;

    public static int ic_bell_filled = 0x7f0801eb;

    public static int ic_bill = 0x7f0801ec;

    public static int ic_bill_and_payment = 0x7f0801ed;

    public static int ic_bill_hospital = 0x7f0801ee;

    public static int ic_bills_and_payments = 0x7f0801ef;

    public static int ic_biometric = 0x7f0801f0;

    public static int ic_birthdate = 0x7f0801f1;

    public static int ic_book_appointment = 0x7f0801f2;

    public static int ic_btn_calendar = 0x7f0801f3;

    public static int ic_calendar = 0x7f0801f4;

    public static int ic_calendar_planned_care = 0x7f0801f5;

    public static int ic_call = 0x7f0801f6;

    public static int ic_cardiology = 0x7f0801fd;

    public static int ic_check = 0x7f0801fe;

    public static int ic_check_green = 0x7f0801ff;

    public static int ic_check_green_approved = 0x7f080200;

    public static int ic_checkbox_checked = 0x7f080201;

    public static int ic_checkbox_not_checked = 0x7f080202;

    public static int ic_circle_close = 0x7f080203;

    public static int ic_contracts_completed = 0x7f080206;

    public static int ic_contracts_not_completed = 0x7f080207;

    public static int ic_contracts_waiting = 0x7f080208;

    public static int ic_deny = 0x7f080209;

    public static int ic_diagram_duotone = 0x7f08020a;

    public static int ic_direction = 0x7f08020b;

    public static int ic_doctor_photo_placeholder = 0x7f08020c;

    public static int ic_document = 0x7f08020d;

    public static int ic_edit = 0x7f08020e;

    public static int ic_edit_small = 0x7f08020f;

    public static int ic_email = 0x7f080210;

    public static int ic_email_green = 0x7f080211;

    public static int ic_emos = 0x7f080212;

    public static int ic_expand_less = 0x7f080213;

    public static int ic_expand_more = 0x7f080214;

    public static int ic_fail = 0x7f080215;

    public static int ic_feedback = 0x7f080216;

    public static int ic_filter = 0x7f080217;

    public static int ic_grey_circle = 0x7f080218;

    public static int ic_health_planner = 0x7f080219;

    public static int ic_health_tracker = 0x7f08021a;

    public static int ic_heartbeat = 0x7f08021b;

    public static int ic_home = 0x7f08021c;

    public static int ic_hospital = 0x7f08021d;

    public static int ic_hospitals = 0x7f08021e;

    public static int ic_hourglass = 0x7f08021f;

    public static int ic_identity_card = 0x7f080220;

    public static int ic_image_add = 0x7f080221;

    public static int ic_in_progress = 0x7f080222;

    public static int ic_info = 0x7f080223;

    public static int ic_info_small = 0x7f080224;

    public static int ic_laboratory = 0x7f080226;

    public static int ic_launcher_background = 0x7f080227;

    public static int ic_launcher_foreground = 0x7f080228;

    public static int ic_mail = 0x7f08022c;

    public static int ic_medical_certificate = 0x7f08022d;

    public static int ic_medical_records = 0x7f08022e;

    public static int ic_medical_report = 0x7f08022f;

    public static int ic_medical_reports = 0x7f080230;

    public static int ic_my_health = 0x7f080235;

    public static int ic_myh = 0x7f080236;

    public static int ic_myh_360_logo = 0x7f080237;

    public static int ic_myh_splash = 0x7f080238;

    public static int ic_navigation_green = 0x7f080239;

    public static int ic_noti_settings = 0x7f08023a;

    public static int ic_notification = 0x7f08023b;

    public static int ic_notification_bell = 0x7f08023c;

    public static int ic_notification_family = 0x7f08023d;

    public static int ic_notifications = 0x7f08023e;

    public static int ic_other_report = 0x7f08023f;

    public static int ic_password = 0x7f080240;

    public static int ic_password_hide = 0x7f080241;

    public static int ic_password_show = 0x7f080242;

    public static int ic_password_toggle = 0x7f080243;

    public static int ic_payment_success = 0x7f080244;

    public static int ic_pencil = 0x7f080245;

    public static int ic_person = 0x7f080246;

    public static int ic_phone = 0x7f080247;

    public static int ic_phone_green = 0x7f080248;

    public static int ic_prescription = 0x7f08024b;

    public static int ic_privacy = 0x7f08024c;

    public static int ic_profile = 0x7f08024d;

    public static int ic_profile_photo_placeholder = 0x7f08024e;

    public static int ic_question_mark = 0x7f08024f;

    public static int ic_queue = 0x7f080250;

    public static int ic_radiology = 0x7f080251;

    public static int ic_records = 0x7f080252;

    public static int ic_refresh = 0x7f080253;

    public static int ic_relation = 0x7f080254;

    public static int ic_report = 0x7f080255;

    public static int ic_search = 0x7f080256;

    public static int ic_settings = 0x7f080258;

    public static int ic_settings_blue = 0x7f080259;

    public static int ic_sign_out = 0x7f08025a;

    public static int ic_stethoscope = 0x7f08025b;

    public static int ic_subject = 0x7f08025c;

    public static int ic_success = 0x7f08025d;

    public static int ic_suggestion = 0x7f08025e;

    public static int ic_time = 0x7f08025f;

    public static int ic_trash = 0x7f080260;

    public static int ic_unverified_account = 0x7f080261;

    public static int ic_user_agreement = 0x7f080262;

    public static int ic_verified_account = 0x7f080263;

    public static int ic_web = 0x7f080264;

    public static int ic_website = 0x7f080265;

    public static int ihh_logo = 0x7f080268;

    public static int logo = 0x7f080285;

    public static int rounded_dialog = 0x7f080309;

    public static int selector_checkbox = 0x7f080312;

    public static int selector_mrr_checkbox = 0x7f080313;

    public static int selector_viewpager_indicator = 0x7f080314;

    public static int shap_green_circle = 0x7f080317;

    public static int shape_background_badge = 0x7f080318;

    public static int shape_dotted_colorprimary_radius_4 = 0x7f080319;

    public static int shape_oval_alice_blue = 0x7f08031a;

    public static int shape_oval_blue_outlined = 0x7f08031b;

    public static int shape_rectangle_light_blue_radius_4 = 0x7f08031c;

    public static int shape_rectangle_radius_4_grey_50 = 0x7f08031d;

    public static int shape_rectangle_radius_4_primary_50 = 0x7f08031e;

    public static int splash_logo = 0x7f080326;

    public static int thumb_layerlist = 0x7f080334;

    private drawable() {}
  }

  public static final class font {
    public static int work_sans_bold = 0x7f090000;

    public static int work_sans_medium = 0x7f090001;

    public static int work_sans_regular = 0x7f090002;

    public static int work_sans_semi_bold = 0x7f090003;

    private font() {}
  }

  public static final class id {
    public static int appCompatEditTextPhoneNumber = 0x7f0a004d;

    public static int appCompatEditTextSearchView = 0x7f0a004e;

    public static int appCompatImageViewFlag = 0x7f0a004f;

    public static int appCompatTextViewDialCode = 0x7f0a0050;

    public static int bgToolbar = 0x7f0a005c;

    public static int bottomAppBar = 0x7f0a005f;

    public static int bottomNavigationView = 0x7f0a0060;

    public static int btnAdd = 0x7f0a0062;

    public static int btnAddAppointment = 0x7f0a0063;

    public static int btnAddDependent = 0x7f0a0064;

    public static int btnAddMeasurement = 0x7f0a0065;

    public static int btnAddNewCard = 0x7f0a0066;

    public static int btnAddTemplate = 0x7f0a0067;

    public static int btnApplyFilters = 0x7f0a0068;

    public static int btnBillSize = 0x7f0a0069;

    public static int btnBillSummary = 0x7f0a006a;

    public static int btnBookAppointment = 0x7f0a006b;

    public static int btnBookNow = 0x7f0a006c;

    public static int btnCancelRequest = 0x7f0a006d;

    public static int btnChange = 0x7f0a006e;

    public static int btnConfirm = 0x7f0a006f;

    public static int btnConfirmAndSubmit = 0x7f0a0070;

    public static int btnContinue = 0x7f0a0071;

    public static int btnDone = 0x7f0a0072;

    public static int btnEmergencyCall = 0x7f0a0073;

    public static int btnForgotPassword = 0x7f0a0074;

    public static int btnGL = 0x7f0a0075;

    public static int btnItemisedBill = 0x7f0a0076;

    public static int btnLogOut = 0x7f0a0077;

    public static int btnManageProfiles = 0x7f0a0078;

    public static int btnMyAppointments = 0x7f0a0079;

    public static int btnNewRequest = 0x7f0a007a;

    public static int btnNext = 0x7f0a007b;

    public static int btnPay = 0x7f0a007c;

    public static int btnPayNow = 0x7f0a007d;

    public static int btnProfileAccess = 0x7f0a007e;

    public static int btnRegister = 0x7f0a007f;

    public static int btnRequestToViewProfile = 0x7f0a0080;

    public static int btnSave = 0x7f0a0081;

    public static int btnSend = 0x7f0a0082;

    public static int btnSendRequest = 0x7f0a0083;

    public static int btnShowReport = 0x7f0a0084;

    public static int btnSign = 0x7f0a0085;

    public static int btnSignIn = 0x7f0a0086;

    public static int btnSubmit = 0x7f0a0087;

    public static int btnUnderstand = 0x7f0a0088;

    public static int btnUploadDocument = 0x7f0a0089;

    public static int cbAgreement = 0x7f0a008d;

    public static int cbFormItem = 0x7f0a008e;

    public static int cbMarketingFirst = 0x7f0a008f;

    public static int cbMarketingSecond = 0x7f0a0090;

    public static int cbRememberMe = 0x7f0a0091;

    public static int container = 0x7f0a00a4;

    public static int cvCOSStatus = 0x7f0a00b1;

    public static int cvContractStatus = 0x7f0a00b2;

    public static int cvGLStatus = 0x7f0a00b3;

    public static int cvIDCardStatus = 0x7f0a00b4;

    public static int cvRCFStatus = 0x7f0a00b5;

    public static int cvStatus = 0x7f0a00b6;

    public static int edtAddress = 0x7f0a00d7;

    public static int edtBalanceAmountFractional = 0x7f0a00d8;

    public static int edtBalanceAmountInteger = 0x7f0a00d9;

    public static int edtBankName = 0x7f0a00da;

    public static int edtBankNo = 0x7f0a00db;

    public static int edtBirthdate = 0x7f0a00dc;

    public static int edtChequeAddress = 0x7f0a00dd;

    public static int edtCity = 0x7f0a00de;

    public static int edtConfirmPassword = 0x7f0a00df;

    public static int edtCountry = 0x7f0a00e0;

    public static int edtCreditCardHolderName = 0x7f0a00e1;

    public static int edtCreditCardNumber = 0x7f0a00e2;

    public static int edtCurrentPassword = 0x7f0a00e3;

    public static int edtDate = 0x7f0a00e4;

    public static int edtDateFrom = 0x7f0a00e5;

    public static int edtDateTo = 0x7f0a00e6;

    public static int edtDetail = 0x7f0a00e7;

    public static int edtEmail = 0x7f0a00e8;

    public static int edtExpireMonth = 0x7f0a00e9;

    public static int edtExpireYear = 0x7f0a00ea;

    public static int edtFreeText = 0x7f0a00eb;

    public static int edtHighBloodPressure = 0x7f0a00ec;

    public static int edtIdentityNumber = 0x7f0a00ed;

    public static int edtLowBloodPressure = 0x7f0a00ee;

    public static int edtMessage = 0x7f0a00ef;

    public static int edtNRIC = 0x7f0a00f0;

    public static int edtNRICNo = 0x7f0a00f1;

    public static int edtName = 0x7f0a00f2;

    public static int edtNewPassword = 0x7f0a00f3;

    public static int edtNewPasswordAgain = 0x7f0a00f4;

    public static int edtNote = 0x7f0a00f5;

    public static int edtPassword = 0x7f0a00f6;

    public static int edtPayeeName = 0x7f0a00f7;

    public static int edtPayerType = 0x7f0a00f8;

    public static int edtPhone = 0x7f0a00f9;

    public static int edtPostcode = 0x7f0a00fa;

    public static int edtPreferredAppointmentDate = 0x7f0a00fb;

    public static int edtPreferredDate = 0x7f0a00fc;

    public static int edtRefundMethod = 0x7f0a00fd;

    public static int edtRelation = 0x7f0a00fe;

    public static int edtRemarks = 0x7f0a00ff;

    public static int edtSearchAllMeasurements = 0x7f0a0100;

    public static int edtSearchDoctor = 0x7f0a0101;

    public static int edtSearchHospital = 0x7f0a0102;

    public static int edtSearchKeyword = 0x7f0a0103;

    public static int edtSearchMyMeasurements = 0x7f0a0104;

    public static int edtSearchService = 0x7f0a0105;

    public static int edtState = 0x7f0a0106;

    public static int edtSubject = 0x7f0a0107;

    public static int edtType = 0x7f0a0108;

    public static int edtValue = 0x7f0a0109;

    public static int edtVerificationCode = 0x7f0a010a;

    public static int etHour = 0x7f0a0112;

    public static int etMinutes = 0x7f0a0113;

    public static int flProfile = 0x7f0a0126;

    public static int footer = 0x7f0a0129;

    public static int fragmentContainerView = 0x7f0a012b;

    public static int imgHospital = 0x7f0a0148;

    public static int ivAddIcon = 0x7f0a014f;

    public static int ivArrow = 0x7f0a0150;

    public static int ivBackPhoto = 0x7f0a0151;

    public static int ivBillSizeInfo = 0x7f0a0152;

    public static int ivBillingProcess = 0x7f0a0153;

    public static int ivCOSRightIcon = 0x7f0a0154;

    public static int ivCOSStatus = 0x7f0a0155;

    public static int ivCOSStatusIcon = 0x7f0a0156;

    public static int ivCashiering = 0x7f0a0157;

    public static int ivContractStatus = 0x7f0a0158;

    public static int ivContractStatusIcon = 0x7f0a0159;

    public static int ivDischargeStatusInfo = 0x7f0a015a;

    public static int ivEdit = 0x7f0a015b;

    public static int ivFrontAddIcon = 0x7f0a015c;

    public static int ivFrontBackIcon = 0x7f0a015d;

    public static int ivFrontPhoto = 0x7f0a015e;

    public static int ivGLInfo = 0x7f0a015f;

    public static int ivGLRightIcon = 0x7f0a0160;

    public static int ivGLStatus = 0x7f0a0161;

    public static int ivGLStatusIcon = 0x7f0a0162;

    public static int ivHealthPlanStatus = 0x7f0a0163;

    public static int ivHospitalImage = 0x7f0a0164;

    public static int ivIDCardStatus = 0x7f0a0165;

    public static int ivIDCardStatusIcon = 0x7f0a0166;

    public static int ivIdCardStatusIcon = 0x7f0a0167;

    public static int ivLeft = 0x7f0a0168;

    public static int ivLeftBottom = 0x7f0a0169;

    public static int ivLeftMain = 0x7f0a016a;

    public static int ivLogo = 0x7f0a016b;

    public static int ivMyhIcon = 0x7f0a016c;

    public static int ivMyhText = 0x7f0a016d;

    public static int ivNotificationIcon = 0x7f0a016e;

    public static int ivPersonPhoto = 0x7f0a016f;

    public static int ivPhoto = 0x7f0a0170;

    public static int ivProfile = 0x7f0a0171;

    public static int ivProfilePhoto = 0x7f0a0172;

    public static int ivProfileVerifyStatus = 0x7f0a0173;

    public static int ivRCFRightIcon = 0x7f0a0174;

    public static int ivRCFStatus = 0x7f0a0175;

    public static int ivRCFStatusIcon = 0x7f0a0176;

    public static int ivRefresh = 0x7f0a0177;

    public static int ivReport = 0x7f0a0178;

    public static int ivRight = 0x7f0a0179;

    public static int ivRightIcon = 0x7f0a017a;

    public static int ivRightMain = 0x7f0a017b;

    public static int ivSettings = 0x7f0a017c;

    public static int ivStatus = 0x7f0a017d;

    public static int ivType = 0x7f0a017e;

    public static int ivUnreadedIcon = 0x7f0a017f;

    public static int ivWardDischarge = 0x7f0a0180;

    public static int layoutIdentityNumber = 0x7f0a0185;

    public static int layoutValue = 0x7f0a0186;

    public static int lineChart = 0x7f0a0190;

    public static int linearlayout = 0x7f0a0192;

    public static int llAccept = 0x7f0a0195;

    public static int llAddHealthPlan = 0x7f0a0196;

    public static int llAddressForm = 0x7f0a0197;

    public static int llAmountContainer = 0x7f0a0198;

    public static int llAppointment = 0x7f0a0199;

    public static int llBedNo = 0x7f0a019a;

    public static int llBg = 0x7f0a019b;

    public static int llBillsAndPayments = 0x7f0a019c;

    public static int llBloodPressure = 0x7f0a019d;

    public static int llBook = 0x7f0a019e;

    public static int llBookAppointment = 0x7f0a019f;

    public static int llCOS = 0x7f0a01a0;

    public static int llCall = 0x7f0a01a1;

    public static int llContainer = 0x7f0a01a2;

    public static int llContent = 0x7f0a01a3;

    public static int llContracts = 0x7f0a01a4;

    public static int llContractsAndIDCards = 0x7f0a01a5;

    public static int llCosInfo = 0x7f0a01a6;

    public static int llDate = 0x7f0a01a7;

    public static int llDelete = 0x7f0a01a8;

    public static int llDeletePhoto = 0x7f0a01a9;

    public static int llDeleteTemplate = 0x7f0a01aa;

    public static int llDeliveryAddress = 0x7f0a01ab;

    public static int llDeny = 0x7f0a01ac;

    public static int llDirections = 0x7f0a01ad;

    public static int llDischargeStatus = 0x7f0a01ae;

    public static int llDoctorNote = 0x7f0a01af;

    public static int llEditPlan = 0x7f0a01b0;

    public static int llEmail = 0x7f0a01b1;

    public static int llEmos = 0x7f0a01b2;

    public static int llEmptyAlert = 0x7f0a01b3;

    public static int llFGLStatus = 0x7f0a01b4;

    public static int llFilterByHospital = 0x7f0a01b5;

    public static int llFilterBySpecialty = 0x7f0a01b6;

    public static int llFooter = 0x7f0a01b7;

    public static int llFormStatus = 0x7f0a01b8;

    public static int llGL = 0x7f0a01b9;

    public static int llHeader = 0x7f0a01ba;

    public static int llHealthPlanner = 0x7f0a01bb;

    public static int llHealthTracker = 0x7f0a01bc;

    public static int llHourMinute = 0x7f0a01bd;

    public static int llIDCards = 0x7f0a01be;

    public static int llMarketingConsent = 0x7f0a01bf;

    public static int llMedicalRecords = 0x7f0a01c0;

    public static int llMedicalReportRequests = 0x7f0a03b7;

    public static int llMyReceipts = 0x7f0a01c1;

    public static int llOtherCards = 0x7f0a01c2;

    public static int llPDPN = 0x7f0a01c3;

    public static int llPassport = 0x7f0a01c4;

    public static int llPayerInfo = 0x7f0a01c5;

    public static int llPostASuggestion = 0x7f0a01c6;

    public static int llQueue = 0x7f0a01c7;

    public static int llQuote = 0x7f0a01c8;

    public static int llRCF = 0x7f0a01c9;

    public static int llRanges = 0x7f0a01ca;

    public static int llRefundMethod = 0x7f0a01cb;

    public static int llRejectReason = 0x7f0a01cc;

    public static int llReleaseMethod = 0x7f0a01cd;

    public static int llReportType = 0x7f0a01ce;

    public static int llSecurityAndLogin = 0x7f0a01cf;

    public static int llSelfPayDetail = 0x7f0a01d0;

    public static int llSpace = 0x7f0a01d1;

    public static int llStatus = 0x7f0a01d2;

    public static int llSubmitFeedback = 0x7f0a01d3;

    public static int llTitle = 0x7f0a01d4;

    public static int llTopBar = 0x7f0a01d5;

    public static int llTypes = 0x7f0a01d6;

    public static int llUserAgreement = 0x7f0a01d7;

    public static int llValue = 0x7f0a01d8;

    public static int llVersion = 0x7f0a01d9;

    public static int llWebsite = 0x7f0a01da;

    public static int navigation_appointments = 0x7f0a021b;

    public static int navigation_home = 0x7f0a0223;

    public static int navigation_records = 0x7f0a0224;

    public static int navigation_settings = 0x7f0a0225;

    public static int numberPicker = 0x7f0a022d;

    public static int progressBar = 0x7f0a024f;

    public static int progressbar = 0x7f0a0252;

    public static int rbAgree = 0x7f0a0255;

    public static int rbCitizen = 0x7f0a0256;

    public static int rbFemale = 0x7f0a0257;

    public static int rbHospital = 0x7f0a0258;

    public static int rbInsurance = 0x7f0a0259;

    public static int rbMale = 0x7f0a025a;

    public static int rbNo = 0x7f0a025b;

    public static int rbNonCitizen = 0x7f0a025c;

    public static int rbNotAgree = 0x7f0a025d;

    public static int rbPreferNotToSay = 0x7f0a025e;

    public static int rbSelfPaying = 0x7f0a025f;

    public static int rbService = 0x7f0a0260;

    public static int rbYes = 0x7f0a0261;

    public static int recyclerView = 0x7f0a0263;

    public static int rgGPReferral = 0x7f0a0266;

    public static int rgGender = 0x7f0a0267;

    public static int rgMarketingConsent = 0x7f0a0268;

    public static int rgNationality = 0x7f0a0269;

    public static int rgPaying = 0x7f0a026a;

    public static int rootLinearLayout = 0x7f0a026f;

    public static int row = 0x7f0a0272;

    public static int rvAllMeasurements = 0x7f0a0274;

    public static int rvAllowed = 0x7f0a0275;

    public static int rvAppointments = 0x7f0a0276;

    public static int rvBillSizes = 0x7f0a0277;

    public static int rvBills = 0x7f0a0278;

    public static int rvDates = 0x7f0a0279;

    public static int rvDependentProfiles = 0x7f0a027a;

    public static int rvDialog = 0x7f0a027b;

    public static int rvDoctorHospitalServices = 0x7f0a027c;

    public static int rvDoctors = 0x7f0a027d;

    public static int rvGL = 0x7f0a027e;

    public static int rvHealthPlanner = 0x7f0a027f;

    public static int rvHospitals = 0x7f0a0280;

    public static int rvIDCards = 0x7f0a0281;

    public static int rvMeasurements = 0x7f0a0282;

    public static int rvMinutes = 0x7f0a0283;

    public static int rvMyMeasurements = 0x7f0a0284;

    public static int rvNotifications = 0x7f0a0285;

    public static int rvPending = 0x7f0a0286;

    public static int rvPhotos = 0x7f0a0287;

    public static int rvPurposeOfRequest = 0x7f0a0288;

    public static int rvReceiptList = 0x7f0a0289;

    public static int rvReleaseMethod = 0x7f0a028a;

    public static int rvReportTypes = 0x7f0a028b;

    public static int rvReports = 0x7f0a028c;

    public static int rvRequests = 0x7f0a028d;

    public static int rvServices = 0x7f0a028e;

    public static int rvSharedProfiles = 0x7f0a028f;

    public static int rvSlots = 0x7f0a0290;

    public static int rvSubPersons = 0x7f0a0291;

    public static int rvTemplates = 0x7f0a0292;

    public static int rvTypeOfReports = 0x7f0a0293;

    public static int rvUnbilledCharges = 0x7f0a0294;

    public static int rvVisits = 0x7f0a0295;

    public static int scrollViewContainer = 0x7f0a02a0;

    public static int signaturePad = 0x7f0a02b3;

    public static int sivDoctorPhoto = 0x7f0a02b5;

    public static int sivMeasurementStatus = 0x7f0a02b6;

    public static int swipeRefreshLayout = 0x7f0a02d6;

    public static int switchBiometricLogin = 0x7f0a02d7;

    public static int switchMarketingConsent = 0x7f0a02d8;

    public static int tabLayout = 0x7f0a02d9;

    public static int tilFreeText = 0x7f0a02fb;

    public static int tilRelation = 0x7f0a02fc;

    public static int tilSearch = 0x7f0a02fd;

    public static int toolbar = 0x7f0a0303;

    public static int tvAction = 0x7f0a0310;

    public static int tvAddDocuments = 0x7f0a0311;

    public static int tvAddEventToCalendar = 0x7f0a0312;

    public static int tvAddTemplate = 0x7f0a0313;

    public static int tvAddress = 0x7f0a0314;

    public static int tvAgreement = 0x7f0a0315;

    public static int tvAllowedUsersEmptyText = 0x7f0a0316;

    public static int tvAmount = 0x7f0a0317;

    public static int tvApplicationDate = 0x7f0a0318;

    public static int tvAppointmentDate = 0x7f0a0319;

    public static int tvAppointmentHistory = 0x7f0a031a;

    public static int tvAppointmentTime = 0x7f0a031b;

    public static int tvAppointmentsEmpty = 0x7f0a031c;

    public static int tvAttendingDoctor = 0x7f0a031d;

    public static int tvBadge = 0x7f0a031e;

    public static int tvBalanceAmount = 0x7f0a031f;

    public static int tvBedNo = 0x7f0a0320;

    public static int tvBillName = 0x7f0a0321;

    public static int tvBillSize = 0x7f0a0322;

    public static int tvBookAppointment = 0x7f0a0323;

    public static int tvCOSStatus = 0x7f0a0324;

    public static int tvCOSVerifiedDate = 0x7f0a0325;

    public static int tvCallUs = 0x7f0a0326;

    public static int tvCancel = 0x7f0a0327;

    public static int tvCardDescription = 0x7f0a0328;

    public static int tvCardName = 0x7f0a0329;

    public static int tvCardPhotoInfo = 0x7f0a032a;

    public static int tvClearSignature = 0x7f0a032b;

    public static int tvConditionOfService = 0x7f0a032c;

    public static int tvContractStatus = 0x7f0a032d;

    public static int tvDate = 0x7f0a032e;

    public static int tvDay = 0x7f0a032f;

    public static int tvDayMonth = 0x7f0a0330;

    public static int tvDeliveryAddress = 0x7f0a0331;

    public static int tvDependentCount = 0x7f0a0332;

    public static int tvDependentProfiles = 0x7f0a0333;

    public static int tvDepositAmount = 0x7f0a0334;

    public static int tvDetail = 0x7f0a0335;

    public static int tvDirections = 0x7f0a0336;

    public static int tvDischargeDate = 0x7f0a0337;

    public static int tvDoctor = 0x7f0a0338;

    public static int tvDoctorName = 0x7f0a0339;

    public static int tvDoctorNote = 0x7f0a033a;

    public static int tvDoctorsEmpty = 0x7f0a033b;

    public static int tvDone = 0x7f0a033c;

    public static int tvEmailUs = 0x7f0a033d;

    public static int tvEmptyAlert = 0x7f0a033e;

    public static int tvEmptyText = 0x7f0a033f;

    public static int tvEpisodeNo = 0x7f0a0340;

    public static int tvEstimatedCharge = 0x7f0a0341;

    public static int tvFGLStatus = 0x7f0a0342;

    public static int tvGLAmount = 0x7f0a0343;

    public static int tvGLStatus = 0x7f0a0344;

    public static int tvGLVerifiedDate = 0x7f0a0345;

    public static int tvHospitalName = 0x7f0a0346;

    public static int tvHospitals = 0x7f0a0347;

    public static int tvIDCardStatus = 0x7f0a0348;

    public static int tvIDCardTypeName = 0x7f0a0349;

    public static int tvImageDate = 0x7f0a034a;

    public static int tvImageName = 0x7f0a034b;

    public static int tvInfo = 0x7f0a034c;

    public static int tvInfoSelfCheck = 0x7f0a034d;

    public static int tvInstitutionType = 0x7f0a034e;

    public static int tvInsuranceCorpBill = 0x7f0a034f;

    public static int tvLastUpdateDate = 0x7f0a0350;

    public static int tvLastUpdated = 0x7f0a0351;

    public static int tvMeasurementName = 0x7f0a0352;

    public static int tvMeasurementType = 0x7f0a0353;

    public static int tvMessage = 0x7f0a0354;

    public static int tvMinute = 0x7f0a0355;

    public static int tvMoreFilters = 0x7f0a0356;

    public static int tvMyAppointments = 0x7f0a0357;

    public static int tvNRIC = 0x7f0a0358;

    public static int tvName = 0x7f0a0359;

    public static int tvNoMeasurement = 0x7f0a035a;

    public static int tvNotificationDate = 0x7f0a035b;

    public static int tvNotificationTitle = 0x7f0a035c;

    public static int tvOutstandingAmount = 0x7f0a035d;

    public static int tvOutstandingBalance = 0x7f0a035e;

    public static int tvPDPN = 0x7f0a035f;

    public static int tvPaidType = 0x7f0a0360;

    public static int tvPaymentAmount = 0x7f0a0361;

    public static int tvPaymentMethod = 0x7f0a0362;

    public static int tvPaymentType = 0x7f0a0363;

    public static int tvPendingRequestEmptyText = 0x7f0a0364;

    public static int tvPersonFullName = 0x7f0a0365;

    public static int tvPrevVisits = 0x7f0a0366;

    public static int tvPurposeOfRequest = 0x7f0a0367;

    public static int tvQueue = 0x7f0a0368;

    public static int tvQuote = 0x7f0a0369;

    public static int tvRCFStatus = 0x7f0a036a;

    public static int tvRCFVerifiedDate = 0x7f0a036b;

    public static int tvReceiptNo = 0x7f0a036c;

    public static int tvReferredByGp = 0x7f0a036d;

    public static int tvRefundInfo = 0x7f0a036e;

    public static int tvRejectReason = 0x7f0a036f;

    public static int tvRelation = 0x7f0a0370;

    public static int tvRelationFullName = 0x7f0a0371;

    public static int tvReleaseMethod = 0x7f0a0372;

    public static int tvRemove = 0x7f0a0373;

    public static int tvReportBadge = 0x7f0a0374;

    public static int tvReportDate = 0x7f0a0375;

    public static int tvReportName = 0x7f0a0376;

    public static int tvReportType = 0x7f0a0377;

    public static int tvReports = 0x7f0a0378;

    public static int tvReportsEmpty = 0x7f0a0379;

    public static int tvRight = 0x7f0a037a;

    public static int tvSelect = 0x7f0a037b;

    public static int tvSelectADoctor = 0x7f0a037c;

    public static int tvSelectionName = 0x7f0a037d;

    public static int tvServiceName = 0x7f0a037e;

    public static int tvServices = 0x7f0a037f;

    public static int tvSharedProfiles = 0x7f0a0380;

    public static int tvSpecialtyCount = 0x7f0a0381;

    public static int tvStatus = 0x7f0a0382;

    public static int tvStatusDescription = 0x7f0a0383;

    public static int tvSubTitle = 0x7f0a0384;

    public static int tvSubject = 0x7f0a0385;

    public static int tvTakeBackPhoto = 0x7f0a0386;

    public static int tvTakeFrontPhoto = 0x7f0a0387;

    public static int tvTakePhoto = 0x7f0a0388;

    public static int tvTime = 0x7f0a0389;

    public static int tvTitle = 0x7f0a038a;

    public static int tvTotalBillSize = 0x7f0a038b;

    public static int tvTotalBillsize = 0x7f0a038c;

    public static int tvTotalDeposit = 0x7f0a038d;

    public static int tvTotalPayment = 0x7f0a038e;

    public static int tvType = 0x7f0a038f;

    public static int tvTypeName = 0x7f0a0390;

    public static int tvUserName = 0x7f0a0391;

    public static int tvValue = 0x7f0a0392;

    public static int tvVerifiedDate = 0x7f0a0393;

    public static int tvVersion = 0x7f0a0394;

    public static int tvVisitDate = 0x7f0a0395;

    public static int tvVisitWebsite = 0x7f0a0396;

    public static int tvYear = 0x7f0a0397;

    public static int viewDivider = 0x7f0a03a0;

    public static int viewPager = 0x7f0a03a1;

    public static int webView = 0x7f0a03aa;

    private id() {}
  }

  public static final class layout {
    public static int activity_add_new_card = 0x7f0d001c;

    public static int activity_add_template = 0x7f0d001d;

    public static int activity_appointment_history = 0x7f0d001e;

    public static int activity_appointment_request_form = 0x7f0d001f;

    public static int activity_authorization_form = 0x7f0d0020;

    public static int activity_bill_and_discharge_status = 0x7f0d0021;

    public static int activity_bill_size = 0x7f0d0022;

    public static int activity_bills_and_payments = 0x7f0d0023;

    public static int activity_change_password = 0x7f0d0024;

    public static int activity_change_password_verification = 0x7f0d0025;

    public static int activity_change_profile_photo = 0x7f0d0026;

    public static int activity_cos_attendant = 0x7f0d0027;

    public static int activity_cos_document = 0x7f0d0028;

    public static int activity_cos_info = 0x7f0d0029;

    public static int activity_cos_preview_and_submit = 0x7f0d002a;

    public static int activity_doctor_slots = 0x7f0d002b;

    public static int activity_email_verification = 0x7f0d002c;

    public static int activity_emos = 0x7f0d002d;

    public static int activity_feedback = 0x7f0d002e;

    public static int activity_find_a_specialist = 0x7f0d002f;

    public static int activity_forgot_password = 0x7f0d0030;

    public static int activity_get_appointment = 0x7f0d0031;

    public static int activity_gl = 0x7f0d0032;

    public static int activity_gl_documents = 0x7f0d0033;

    public static int activity_health_planner = 0x7f0d0034;

    public static int activity_health_tracker = 0x7f0d0035;

    public static int activity_hospital_bills = 0x7f0d0036;

    public static int activity_hospital_detail = 0x7f0d0037;

    public static int activity_id_verification = 0x7f0d0038;

    public static int activity_login = 0x7f0d0039;

    public static int activity_main = 0x7f0d003a;

    public static int activity_manage_profiles = 0x7f0d003b;

    public static int activity_marketing_consent = 0x7f0d003c;

    public static int activity_measurement_detail = 0x7f0d003d;

    public static int activity_measurements = 0x7f0d003e;

    public static int activity_medical_report_request_detail = 0x7f0d003f;

    public static int activity_medical_report_requests = 0x7f0d0040;

    public static int activity_new_password = 0x7f0d0041;

    public static int activity_notifications = 0x7f0d0042;

    public static int activity_otp_verification = 0x7f0d0043;

    public static int activity_payment = 0x7f0d0044;

    public static int activity_post_a_suggestion = 0x7f0d0045;

    public static int activity_preview_and_add_template = 0x7f0d0046;

    public static int activity_profile_access = 0x7f0d0047;

    public static int activity_purpose_of_request = 0x7f0d0048;

    public static int activity_rcf_cheque = 0x7f0d0049;

    public static int activity_rcf_credit_card = 0x7f0d004a;

    public static int activity_rcf_document = 0x7f0d004b;

    public static int activity_rcf_eft = 0x7f0d004c;

    public static int activity_rcf_info = 0x7f0d004d;

    public static int activity_rcf_payer = 0x7f0d004e;

    public static int activity_rcf_preview_and_submit = 0x7f0d004f;

    public static int activity_receipt_list = 0x7f0d0050;

    public static int activity_register = 0x7f0d0051;

    public static int activity_release_method = 0x7f0d0052;

    public static int activity_security_and_login = 0x7f0d0053;

    public static int activity_select_bill_size = 0x7f0d0054;

    public static int activity_select_hospitals = 0x7f0d0055;

    public static int activity_select_services = 0x7f0d0056;

    public static int activity_select_visit = 0x7f0d0057;

    public static int activity_set_password = 0x7f0d0058;

    public static int activity_sms_verification = 0x7f0d0059;

    public static int activity_splash = 0x7f0d005a;

    public static int activity_summary = 0x7f0d005b;

    public static int activity_type_of_report = 0x7f0d005c;

    public static int activity_unbilled_charges = 0x7f0d005d;

    public static int activity_webview = 0x7f0d005e;

    public static int dialog_account_verification = 0x7f0d006f;

    public static int dialog_get_appointment_confirm = 0x7f0d0071;

    public static int dialog_get_appointment_success = 0x7f0d0072;

    public static int dialog_number_selection = 0x7f0d0073;

    public static int dialog_payment_success = 0x7f0d0074;

    public static int dialog_search = 0x7f0d0075;

    public static int dialog_selection = 0x7f0d0076;

    public static int fragment_add_health_plan = 0x7f0d0078;

    public static int fragment_add_measurement = 0x7f0d0079;

    public static int fragment_add_new_profile = 0x7f0d007a;

    public static int fragment_appointments = 0x7f0d007b;

    public static int fragment_change_email = 0x7f0d007c;

    public static int fragment_contracts = 0x7f0d007d;

    public static int fragment_edit_profile = 0x7f0d007e;

    public static int fragment_enter_bill_amount = 0x7f0d007f;

    public static int fragment_home = 0x7f0d0080;

    public static int fragment_id_cards = 0x7f0d0081;

    public static int fragment_reports = 0x7f0d0082;

    public static int fragment_reports_filter = 0x7f0d0083;

    public static int fragment_request_profile_access = 0x7f0d0084;

    public static int fragment_search_doctor = 0x7f0d0085;

    public static int fragment_select_doctor = 0x7f0d0086;

    public static int fragment_settings = 0x7f0d0087;

    public static int fragment_signature = 0x7f0d0088;

    public static int layout_oval_toolbar = 0x7f0d008b;

    public static int layout_phone_number_edit_text = 0x7f0d008c;

    public static int layout_progress = 0x7f0d008d;

    public static int layout_toolbar = 0x7f0d008e;

    public static int row_layout_allowed_to_view_my_profiles = 0x7f0d00d1;

    public static int row_layout_appointment_history = 0x7f0d00d2;

    public static int row_layout_appointments = 0x7f0d00d3;

    public static int row_layout_bill_and_payment = 0x7f0d00d4;

    public static int row_layout_bill_item_content = 0x7f0d00d5;

    public static int row_layout_bill_item_header = 0x7f0d00d6;

    public static int row_layout_bill_size = 0x7f0d00d7;

    public static int row_layout_doctor_slot_hours = 0x7f0d00d8;

    public static int row_layout_doctor_slot_minutes = 0x7f0d00d9;

    public static int row_layout_gl = 0x7f0d00da;

    public static int row_layout_gl_document_photo = 0x7f0d00db;

    public static int row_layout_header_doctor_slot = 0x7f0d00dc;

    public static int row_layout_health_planner = 0x7f0d00dd;

    public static int row_layout_home_sub_person = 0x7f0d00de;

    public static int row_layout_hospital_bill = 0x7f0d00df;

    public static int row_layout_hospital_card = 0x7f0d00e0;

    public static int row_layout_id_card = 0x7f0d00e1;

    public static int row_layout_line_chart = 0x7f0d00e2;

    public static int row_layout_measurement = 0x7f0d00e3;

    public static int row_layout_measurement_detail = 0x7f0d00e4;

    public static int row_layout_medical_report_request = 0x7f0d00e5;

    public static int row_layout_mrr_form_item = 0x7f0d00e6;

    public static int row_layout_my_doctors = 0x7f0d00e7;

    public static int row_layout_notification = 0x7f0d00e8;

    public static int row_layout_pending_request = 0x7f0d00e9;

    public static int row_layout_receipt = 0x7f0d00ea;

    public static int row_layout_report = 0x7f0d00eb;

    public static int row_layout_report_type = 0x7f0d00ec;

    public static int row_layout_select_doctor = 0x7f0d00ed;

    public static int row_layout_select_doctor_child = 0x7f0d00ee;

    public static int row_layout_select_hospital = 0x7f0d00ef;

    public static int row_layout_select_mrr_doctor = 0x7f0d00f0;

    public static int row_layout_select_service = 0x7f0d00f1;

    public static int row_layout_selection = 0x7f0d00f2;

    public static int row_layout_settings_sub_person = 0x7f0d00f3;

    public static int row_layout_template = 0x7f0d00f4;

    public static int row_layout_unbilled_charge = 0x7f0d00f5;

    public static int row_layout_visit = 0x7f0d00f6;

    public static int row_phone_country = 0x7f0d00f7;

    private layout() {}
  }

  public static final class menu {
    public static int navigation = 0x7f0f0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_round = 0x7f100001;

    private mipmap() {}
  }

  public static final class raw {
    public static int ringtone = 0x7f120004;

    private raw() {}
  }

  public static final class string {
    public static int accept = 0x7f13001b;

    public static int access_medical_records = 0x7f13001c;

    public static int account_verification = 0x7f13001d;

    public static int add = 0x7f13001f;

    public static int add_health_plan = 0x7f130020;

    public static int add_measurement = 0x7f130021;

    public static int add_new_add_template = 0x7f130022;

    public static int add_new_card = 0x7f130023;

    public static int add_new_documents = 0x7f130024;

    public static int add_new_profile = 0x7f130025;

    public static int add_new_value = 0x7f130026;

    public static int add_template = 0x7f130027;

    public static int add_template_desc = 0x7f130028;

    public static int add_template_info = 0x7f130029;

    public static int add_template_photo_empty_warning = 0x7f13002a;

    public static int add_template_photo_over_limit_warning = 0x7f13002b;

    public static int add_to_calendar = 0x7f13002c;

    public static int address = 0x7f13002d;

    public static int agreement_confirm_warning = 0x7f13002e;

    public static int all = 0x7f13002f;

    public static int all_hospitals = 0x7f130030;

    public static int all_reports = 0x7f130031;

    public static int all_specialities = 0x7f130032;

    public static int amount = 0x7f130033;

    public static int an_error_occurred_warning_text = 0x7f130034;

    public static int app_name = 0x7f130036;

    public static int application_date = 0x7f130039;

    public static int apply = 0x7f13003a;

    public static int appointment_confirmed = 0x7f13003b;

    public static int appointment_date = 0x7f13003c;

    public static int appointment_history = 0x7f13003d;

    public static int appointment_history_empty = 0x7f13003e;

    public static int appointment_not_confirmed = 0x7f13003f;

    public static int appointment_request_form = 0x7f130040;

    public static int appointment_status_completed = 0x7f130041;

    public static int appointment_status_not_completed = 0x7f130042;

    public static int appointment_status_self_check_in_not_ready = 0x7f130043;

    public static int appointment_status_self_check_in_ready = 0x7f130044;

    public static int appointment_success_cos_info = 0x7f130045;

    public static int appointment_success_message = 0x7f130046;

    public static int appointment_time = 0x7f130047;

    public static int appointments = 0x7f130048;

    public static int appointments_empty_info = 0x7f130049;

    public static int attending_doctor = 0x7f13004a;

    public static int authorization_form = 0x7f13004b;

    public static int balance = 0x7f13004c;

    public static int balance_amount_empty_warning = 0x7f13004d;

    public static int balance_amount_exceed_warning = 0x7f13004e;

    public static int bank_name = 0x7f13004f;

    public static int bank_name_empty_warning = 0x7f130050;

    public static int bank_no = 0x7f130051;

    public static int bank_no_empty_warning = 0x7f130052;

    public static int bed_no = 0x7f130053;

    public static int bill_and_discharge_status = 0x7f130054;

    public static int bill_size = 0x7f130055;

    public static int bill_size_info = 0x7f130056;

    public static int bill_status = 0x7f130057;

    public static int bill_summary = 0x7f130058;

    public static int billing_process = 0x7f130059;

    public static int bills_and_payments = 0x7f13005a;

    public static int bills_and_payments_spaced = 0x7f13005b;

    public static int biometric_authentication = 0x7f13005c;

    public static int biometric_prompt_description = 0x7f13005d;

    public static int biometric_prompt_not_registered_error = 0x7f13005e;

    public static int biometric_prompt_not_supported_error = 0x7f13005f;

    public static int biometric_prompt_subtitle = 0x7f130060;

    public static int biometric_prompt_title = 0x7f130061;

    public static int biometric_prompt_unavailable_error = 0x7f130062;

    public static int biometric_prompt_unknown_error = 0x7f130063;

    public static int birthdate_empty_warning = 0x7f130064;

    public static int book = 0x7f130065;

    public static int book_an_appointment = 0x7f130066;

    public static int book_appointment = 0x7f130067;

    public static int book_appointment_for_this_plan = 0x7f130068;

    public static int book_now = 0x7f130069;

    public static int call_us = 0x7f130077;

    public static int camera = 0x7f130078;

    public static int cancel = 0x7f130079;

    public static int cancel_request = 0x7f13007a;

    public static int card_photo_empty_warning = 0x7f13007b;

    public static int cash = 0x7f13007c;

    public static int cashiering = 0x7f13007d;

    public static int change = 0x7f13007e;

    public static int change_email = 0x7f13007f;

    public static int change_password = 0x7f130080;

    public static int change_profile_photo = 0x7f130081;

    public static int cheque = 0x7f130085;

    public static int cheque_address = 0x7f130086;

    public static int cheque_address_empty_warning = 0x7f130087;

    public static int citizen = 0x7f130088;

    public static int city = 0x7f130089;

    public static int clear = 0x7f13008a;

    public static int clear_signature = 0x7f13008b;

    public static int click_to_see_details = 0x7f13008d;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f13008e;

    public static int complete_condition_of_service = 0x7f1300a1;

    public static int condition_of_service = 0x7f1300a2;

    public static int confirm = 0x7f1300a3;

    public static int confirm_and_submit = 0x7f1300a4;

    public static int confirm_password = 0x7f1300a6;

    public static int confirm_profile_view = 0x7f1300a7;

    public static int confirm_your_appointment = 0x7f1300a8;

    public static int connection_timeout_warning_text = 0x7f1300a9;

    public static int contact_desc = 0x7f1300aa;

    public static int continue_text = 0x7f1300ab;

    public static int contracts_desc = 0x7f1300ac;

    public static int contracts_header = 0x7f1300ad;

    public static int cos_marketing_first = 0x7f1300ae;

    public static int cos_marketing_second = 0x7f1300af;

    public static int cos_marketing_select_warning = 0x7f1300b0;

    public static int cos_sms_desc = 0x7f1300b1;

    public static int country = 0x7f1300b2;

    public static int create_my_profile = 0x7f1300b3;

    public static int credit_amount = 0x7f1300b4;

    public static int credit_card = 0x7f1300b5;

    public static int credit_card_expire_date = 0x7f1300b6;

    public static int credit_card_expire_date_empty_warning = 0x7f1300b7;

    public static int credit_card_holder_name = 0x7f1300b8;

    public static int credit_card_holder_name_empty_warning = 0x7f1300b9;

    public static int credit_card_number = 0x7f1300ba;

    public static int credit_card_number_empty_warning = 0x7f1300bb;

    public static int credit_card_or_cash_or_eft_or_cheque = 0x7f1300bc;

    public static int current_password = 0x7f1300bd;

    public static int current_password_empty_warning = 0x7f1300be;

    public static int data_not_found_formatted = 0x7f1300bf;

    public static int date = 0x7f1300c0;

    public static int date_empty_warning = 0x7f1300c1;

    public static int date_format = 0x7f1300c2;

    public static int date_of_birth = 0x7f1300c3;

    public static int date_range = 0x7f1300c4;

    public static int default_notifications = 0x7f1300c6;

    public static int default_web_client_id = 0x7f1300c7;

    public static int delete = 0x7f1300c9;

    public static int delete_confirm_dialog_text = 0x7f1300ca;

    public static int delivery_address = 0x7f1300cb;

    public static int delivery_address_form_empty_warning = 0x7f1300cc;

    public static int delivery_by_courier = 0x7f1300cd;

    public static int denied = 0x7f1300ce;

    public static int deny = 0x7f1300cf;

    public static int dependent_count = 0x7f1300d0;

    public static int dependent_profiles = 0x7f1300d1;

    public static int dependent_profiles_formatted = 0x7f1300d2;

    public static int deposit = 0x7f1300d3;

    public static int description = 0x7f1300d4;

    public static int discharge_date = 0x7f1300d5;

    public static int discharge_status = 0x7f1300d6;

    public static int discharge_status_info = 0x7f1300d7;

    public static int doctor_has_multiple_hospital_or_service_warning = 0x7f1300d8;

    public static int doctor_note = 0x7f1300d9;

    public static int doctors_empty_info = 0x7f1300da;

    public static int done = 0x7f1300db;

    public static int edit = 0x7f1300dc;

    public static int edit_dependent_profile = 0x7f1300dd;

    public static int edit_health_plan = 0x7f1300de;

    public static int edit_plan = 0x7f1300df;

    public static int edit_profile = 0x7f1300e0;

    public static int eft = 0x7f1300e1;

    public static int email = 0x7f1300e2;

    public static int email_empty_warning = 0x7f1300e3;

    public static int email_invalid_warning = 0x7f1300e4;

    public static int email_successfully_changed = 0x7f1300e5;

    public static int email_to_the_registered_email = 0x7f1300e6;

    public static int email_us = 0x7f1300e7;

    public static int email_without_dash = 0x7f1300e8;

    public static int email_without_dash_empty_warning = 0x7f1300e9;

    public static int email_without_dash_invalid_warning = 0x7f1300ea;

    public static int emergency_assistance = 0x7f1300eb;

    public static int emos = 0x7f1300ec;

    public static int emos_title = 0x7f1300ed;

    public static int emos_unavailable = 0x7f1300ee;

    public static int episode_no_with_dot = 0x7f1300ef;

    public static int episode_no_with_two_dot = 0x7f1300f0;

    public static int error = 0x7f1300f1;

    public static int estimated_charge = 0x7f1300fa;

    public static int event_successfully_added = 0x7f1300fb;

    public static int expiry_date = 0x7f1300fc;

    public static int feedback = 0x7f130101;

    public static int female = 0x7f130102;

    public static int fgl_status = 0x7f130103;

    public static int filter = 0x7f130104;

    public static int filter_by_hospital = 0x7f130105;

    public static int filter_by_specialty = 0x7f130106;

    public static int find_a_specialist = 0x7f130107;

    public static int find_a_specialist_info = 0x7f130108;

    public static int for_legal_purposes = 0x7f130110;

    public static int for_own_records = 0x7f130111;

    public static int forgot_password = 0x7f130112;

    public static int forgot_password_description = 0x7f130113;

    public static int forgot_password_with_question_mark = 0x7f130114;

    public static int formatted_verified_date = 0x7f130115;

    public static int free_text = 0x7f130116;

    public static int free_text_empty_warning = 0x7f130117;

    public static int from = 0x7f130118;

    public static int gallery = 0x7f130119;

    public static int gcm_defaultSenderId = 0x7f13011a;

    public static int gender = 0x7f13011b;

    public static int gender_select_warning = 0x7f13011c;

    public static int general_marketing = 0x7f13011d;

    public static int get_directions = 0x7f130121;

    public static int gl = 0x7f130122;

    public static int gl_documents = 0x7f130123;

    public static int gl_documents_desc = 0x7f130124;

    public static int gl_documents_info = 0x7f130125;

    public static int gl_documents_photo_empty_warning = 0x7f130126;

    public static int gl_documents_photo_over_limit_warning = 0x7f130127;

    public static int gl_info = 0x7f130128;

    public static int go_to_bill = 0x7f130129;

    public static int go_to_report = 0x7f13012a;

    public static int google_api_key = 0x7f13012b;

    public static int google_app_id = 0x7f13012c;

    public static int google_crash_reporting_api_key = 0x7f13012d;

    public static int google_storage_bucket = 0x7f13012e;

    public static int gp_referral = 0x7f13012f;

    public static int health_tracker = 0x7f130130;

    public static int health_tracker_description = 0x7f130131;

    public static int high_blood_pressure = 0x7f130133;

    public static int high_blood_pressure_empty_warning = 0x7f130134;

    public static int home = 0x7f130135;

    public static int hospital_or_doctor = 0x7f130136;

    public static int hospitals = 0x7f130137;

    public static int i_understand = 0x7f130138;

    public static int id_card = 0x7f13013a;

    public static int id_card_and_insurance = 0x7f13013b;

    public static int id_cards = 0x7f13013c;

    public static int id_cards_info = 0x7f13013d;

    public static int id_verification = 0x7f13013e;

    public static int identification_card = 0x7f13013f;

    public static int identification_card_back_photo_empty_warning = 0x7f130140;

    public static int identification_card_front_photo_empty_warning = 0x7f130141;

    public static int identification_card_info = 0x7f130142;

    public static int info = 0x7f130144;

    public static int insurance = 0x7f130145;

    public static int insurance_card = 0x7f130146;

    public static int insurance_card_back_photo_empty_warning = 0x7f130147;

    public static int insurance_card_front_photo_empty_warning = 0x7f130148;

    public static int insurance_card_info = 0x7f130149;

    public static int insurance_corp_bill = 0x7f13014a;

    public static int insurance_socso_epf_claim = 0x7f13014b;

    public static int itemised = 0x7f13014d;

    public static int keep_me_logged_in = 0x7f13014e;

    public static int lab_reported_measurements = 0x7f13014f;

    public static int log_out = 0x7f130159;

    public static int login = 0x7f13015a;

    public static int login_settings = 0x7f13015b;

    public static int low_blood_pressure = 0x7f13015c;

    public static int low_blood_pressure_empty_warning = 0x7f13015d;

    public static int male = 0x7f13016e;

    public static int manage_profiles = 0x7f13016f;

    public static int manage_your_profile_access = 0x7f130170;

    public static int marketing_consent = 0x7f130171;

    public static int marketing_consent_agree = 0x7f130172;

    public static int marketing_consent_description = 0x7f130173;

    public static int marketing_consent_not_agree = 0x7f130174;

    public static int measurement_delete_warning = 0x7f13018b;

    public static int medical_records = 0x7f13018c;

    public static int medical_report_request = 0x7f13018d;

    public static int medical_report_requests = 0x7f13018e;

    public static int message = 0x7f13018f;

    public static int mobile_phone = 0x7f130190;

    public static int mobile_phone_empty_warning = 0x7f130191;

    public static int mobile_phone_invalid_warning = 0x7f130192;

    public static int month = 0x7f130193;

    public static int more_filters = 0x7f130194;

    public static int mrr_unavailable = 0x7f130195;

    public static int my_appointments = 0x7f1301d4;

    public static int my_appointments_formatted = 0x7f1301d5;

    public static int my_doctors = 0x7f1301d6;

    public static int my_health_planner = 0x7f1301d7;

    public static int my_health_planner_info = 0x7f1301d8;

    public static int my_previous_visits = 0x7f1301d9;

    public static int my_previous_visits_formatted = 0x7f1301da;

    public static int my_receipts = 0x7f1301db;

    public static int name = 0x7f1301dc;

    public static int name_empty_warning = 0x7f1301dd;

    public static int nationality = 0x7f1301de;

    public static int nationality_select_warning = 0x7f1301df;

    public static int new_email = 0x7f1301e0;

    public static int new_password = 0x7f1301e1;

    public static int new_password_again = 0x7f1301e2;

    public static int new_password_again_empty_warning = 0x7f1301e3;

    public static int new_password_description = 0x7f1301e4;

    public static int new_password_empty_warning = 0x7f1301e5;

    public static int new_request = 0x7f1301e6;

    public static int new_version_available = 0x7f1301e7;

    public static int next = 0x7f1301e8;

    public static int next_of_kin = 0x7f1301e9;

    public static int no = 0x7f1301ea;

    public static int no_connection_warning_text = 0x7f1301eb;

    public static int non_citizen = 0x7f1301ec;

    public static int not_added_measurement = 0x7f1301ed;

    public static int not_verified = 0x7f1301ee;

    public static int note = 0x7f1301ef;

    public static int notice = 0x7f1301f0;

    public static int notifications = 0x7f1301f1;

    public static int nric = 0x7f1301f2;

    public static int nric_no = 0x7f1301f3;

    public static int nric_no_empty_warning = 0x7f1301f4;

    public static int nric_no_or_passport = 0x7f1301f5;

    public static int nric_or_passport = 0x7f1301f6;

    public static int nric_or_passport_empty_warning = 0x7f1301f7;

    public static int nric_or_passport_invalid_warning = 0x7f1301f8;

    public static int or = 0x7f1301f9;

    public static int other = 0x7f1301fa;

    public static int other_purpose_state_below = 0x7f1301fb;

    public static int out_of_range = 0x7f1301fc;

    public static int outstanding_amount = 0x7f1301fd;

    public static int outstanding_balance = 0x7f1301fe;

    public static int passport = 0x7f1301ff;

    public static int passport_upload_photo = 0x7f130200;

    public static int password = 0x7f130201;

    public static int password_successfully_changed = 0x7f130202;

    public static int passwords_not_match_warning = 0x7f130204;

    public static int patient_info = 0x7f130209;

    public static int patients_ahead_of_you = 0x7f13020a;

    public static int pay_now = 0x7f13020b;

    public static int payee_name = 0x7f13020c;

    public static int payee_name_empty_warning = 0x7f13020d;

    public static int payer_info = 0x7f13020e;

    public static int payer_sms_desc = 0x7f13020f;

    public static int payment = 0x7f130210;

    public static int payment_method = 0x7f130211;

    public static int payment_success_message = 0x7f130212;

    public static int payment_success_popup_text = 0x7f130213;

    public static int payment_type = 0x7f130214;

    public static int pdf_reader_not_found = 0x7f130215;

    public static int pdpn = 0x7f130216;

    public static int pending_payment = 0x7f130217;

    public static int pending_profile_viewing_requests = 0x7f130218;

    public static int pending_verification = 0x7f130219;

    public static int personal_data_protection_notice = 0x7f13021b;

    public static int personal_data_protection_notice_info = 0x7f13021c;

    public static int phone_number_empty_warning = 0x7f13021d;

    public static int phone_number_invalid_warning = 0x7f13021e;

    public static int photo_empty_warning = 0x7f13021f;

    public static int planned_care = 0x7f130220;

    public static int please_enter_amount = 0x7f130221;

    public static int please_enter_message = 0x7f130222;

    public static int please_enter_subject = 0x7f130223;

    public static int please_grant_permission_from_application_settings = 0x7f130224;

    public static int please_select_date = 0x7f130225;

    public static int please_select_gp_referral = 0x7f130226;

    public static int please_select_type = 0x7f130227;

    public static int please_select_your_payment_type = 0x7f130228;

    public static int postcode = 0x7f130229;

    public static int pre_registration_form = 0x7f13022a;

    public static int prefer_not_to_say = 0x7f13022b;

    public static int preferred_appointment_date = 0x7f13022c;

    public static int preferred_date_empty_warning = 0x7f13022d;

    public static int preferred_time = 0x7f13022e;

    public static int preferred_time_empty_warning = 0x7f13022f;

    public static int preview_and_add_template = 0x7f130230;

    public static int preview_and_submit = 0x7f130231;

    public static int proceed_to_payment = 0x7f130232;

    public static int profile_access = 0x7f130233;

    public static int profiles_shared_with_you = 0x7f130234;

    public static int profiles_shared_with_you_formatted = 0x7f130235;

    public static int project_id = 0x7f130236;

    public static int purpose_of_request = 0x7f130237;

    public static int purpose_of_request_empty_warning = 0x7f130238;

    public static int quote = 0x7f130239;

    public static int receipt_date = 0x7f13023a;

    public static int refund_consent_form = 0x7f13023b;

    public static int refund_info = 0x7f13023c;

    public static int refund_info_cheque = 0x7f13023d;

    public static int refund_info_credit_card = 0x7f13023e;

    public static int refund_info_eft = 0x7f13023f;

    public static int refund_info_formatted = 0x7f130240;

    public static int refund_method = 0x7f130241;

    public static int refund_method_select_warning = 0x7f130242;

    public static int register = 0x7f130243;

    public static int reject_reason = 0x7f130244;

    public static int relation = 0x7f130245;

    public static int relation_select_warning = 0x7f130246;

    public static int release_method = 0x7f130247;

    public static int remarks = 0x7f130248;

    public static int remarks_empty_warning = 0x7f130249;

    public static int remove = 0x7f13024a;

    public static int remove_reminder = 0x7f13024b;

    public static int report_type = 0x7f13024c;

    public static int reports_empty_info = 0x7f13024d;

    public static int reports_formatted = 0x7f13024e;

    public static int request_profile_access = 0x7f13024f;

    public static int request_profile_access_description = 0x7f130250;

    public static int request_profile_access_info = 0x7f130251;

    public static int request_profile_access_success_message = 0x7f130252;

    public static int request_to_view_profile = 0x7f130253;

    public static int reset_password = 0x7f130254;

    public static int review_your_appointment = 0x7f130255;

    public static int rfc_credit_card_payment_desc = 0x7f130256;

    public static int rfc_payment_desc = 0x7f130257;

    public static int save = 0x7f130258;

    public static int save_password = 0x7f130259;

    public static int save_profile = 0x7f13025a;

    public static int scan_qr_description = 0x7f13025b;

    public static int search = 0x7f13025c;

    public static int search_by_doctors_name = 0x7f13025d;

    public static int search_by_health_trackers_name = 0x7f13025e;

    public static int search_hospital = 0x7f13025f;

    public static int search_measurements = 0x7f130260;

    public static int search_speciality = 0x7f130262;

    public static int security_and_login = 0x7f130266;

    public static int security_and_login_ampersand = 0x7f130267;

    public static int security_and_login_description = 0x7f130268;

    public static int seeking_second_opinion = 0x7f130269;

    public static int select = 0x7f13026a;

    public static int select_a_doctor = 0x7f13026b;

    public static int select_bill = 0x7f13026c;

    public static int select_doctor = 0x7f13026d;

    public static int select_doctor_info = 0x7f13026e;

    public static int select_hospital_and_speciality_warning = 0x7f13026f;

    public static int select_id_card = 0x7f130270;

    public static int select_id_verification_type = 0x7f130271;

    public static int select_mrr_doctor_info = 0x7f130272;

    public static int select_payer = 0x7f130273;

    public static int select_plan = 0x7f130274;

    public static int select_your_appointment_slot = 0x7f130275;

    public static int select_your_time_slot = 0x7f130276;

    public static int selected = 0x7f130277;

    public static int self = 0x7f130278;

    public static int self_check_in_info = 0x7f130279;

    public static int self_check_in_info_button_text = 0x7f13027a;

    public static int self_check_in_not_ready_info = 0x7f13027b;

    public static int self_check_in_waiting_day_info = 0x7f13027c;

    public static int self_collect_at_the_hospital = 0x7f13027d;

    public static int self_or_next_of_kin_or_other = 0x7f13027e;

    public static int self_pay = 0x7f13027f;

    public static int self_reported_measurements = 0x7f130280;

    public static int send = 0x7f130281;

    public static int send_request = 0x7f130282;

    public static int send_request_description = 0x7f130283;

    public static int settings = 0x7f130284;

    public static int show_receipt = 0x7f130285;

    public static int show_report = 0x7f130286;

    public static int sign = 0x7f130289;

    public static int sign_out_confirm_dialog_text = 0x7f13028a;

    public static int sign_out_uppercase = 0x7f13028b;

    public static int sign_up = 0x7f13028c;

    public static int signature = 0x7f13028d;

    public static int signature_empty_warning = 0x7f13028e;

    public static int slot_ranges = 0x7f13028f;

    public static int slots = 0x7f130290;

    public static int sms_verification = 0x7f130291;

    public static int sms_verification_description = 0x7f130292;

    public static int specialities = 0x7f130293;

    public static int specialty_found = 0x7f130294;

    public static int state = 0x7f130295;

    public static int status = 0x7f130296;

    public static int stop_sharing = 0x7f130298;

    public static int subject = 0x7f130299;

    public static int submit = 0x7f13029a;

    public static int submit_your_feedback = 0x7f13029b;

    public static int success = 0x7f13029c;

    public static int suggestion_box = 0x7f13029d;

    public static int suggestion_box_info = 0x7f13029e;

    public static int suggestion_sent_successfully = 0x7f13029f;

    public static int summary = 0x7f1302a0;

    public static int switch_account = 0x7f1302a1;

    public static int switch_to_this_profile = 0x7f1302a2;

    public static int switching_practitioner = 0x7f1302a3;

    public static int take_photo = 0x7f1302a4;

    public static int thank_you = 0x7f1302a5;

    public static int the_following_users_are_request_view_profile = 0x7f1302a6;

    public static int there_are_no_pending_request = 0x7f1302a7;

    public static int there_are_no_user_view_profile = 0x7f1302a8;

    public static int to = 0x7f1302ac;

    public static int total_bill_size = 0x7f1302ad;

    public static int total_deposit = 0x7f1302ae;

    public static int total_outstanding_balance = 0x7f1302af;

    public static int total_payment = 0x7f1302b0;

    public static int track_my_health = 0x7f1302b1;

    public static int type = 0x7f1302b2;

    public static int type_of_report = 0x7f1302b3;

    public static int type_of_report_empty_warning = 0x7f1302b4;

    public static int type_select_warning = 0x7f1302b5;

    public static int unauthorization_warning_text = 0x7f1302be;

    public static int unbilled_charges = 0x7f1302bf;

    public static int unverified_account = 0x7f1302c0;

    public static int unverified_account_desc = 0x7f1302c1;

    public static int update = 0x7f1302c2;

    public static int upload_document = 0x7f1302c3;

    public static int upload_identification_card_back_photo = 0x7f1302c4;

    public static int upload_identification_card_front_photo = 0x7f1302c5;

    public static int upload_insurance_card_back_photo = 0x7f1302c6;

    public static int upload_insurance_card_front_photo = 0x7f1302c7;

    public static int user_agreement = 0x7f1302c8;

    public static int user_agreement_info = 0x7f1302c9;

    public static int value = 0x7f1302ca;

    public static int value_empty_warning = 0x7f1302cb;

    public static int verification_code_empty_warning = 0x7f1302cc;

    public static int verified = 0x7f1302cd;

    public static int verified_account = 0x7f1302ce;

    public static int verified_account_desc = 0x7f1302cf;

    public static int verify = 0x7f1302d0;

    public static int version = 0x7f1302d1;

    public static int via_myhealth360_app = 0x7f1302d2;

    public static int view_my_appointments = 0x7f1302d3;

    public static int visit_date = 0x7f1302d4;

    public static int visit_website = 0x7f1302d5;

    public static int ward_discharge = 0x7f1302d6;

    public static int who_can_view_my_profile = 0x7f1302d7;

    public static int within_range = 0x7f1302d8;

    public static int year = 0x7f1302d9;

    public static int yes = 0x7f1302da;

    public static int your_birthdate_empty_warning = 0x7f1302db;

    public static int your_confirm_password_empty_warning = 0x7f1302dc;

    public static int your_email_empty_warning = 0x7f1302dd;

    public static int your_gender_select_warning = 0x7f1302de;

    public static int your_marketing_consent_select_warning = 0x7f1302df;

    public static int your_measurements = 0x7f1302e0;

    public static int your_name_empty_warning = 0x7f1302e1;

    public static int your_nationality_select_warning = 0x7f1302e2;

    public static int your_nric_or_passport_empty_warning = 0x7f1302e3;

    public static int your_password_empty_warning = 0x7f1302e4;

    public static int your_password_invalid_warning = 0x7f1302e5;

    public static int your_phone_number_empty_warning = 0x7f1302e6;

    private string() {}
  }

  public static final class style {
    public static int AlertDialogButtonTheme = 0x7f140002;

    public static int AlertDialogTheme = 0x7f140003;

    public static int AppBottomSheetDialogTheme = 0x7f14000d;

    public static int AppModalStyle = 0x7f14000e;

    public static int AppTheme = 0x7f14000f;

    public static int AppTheme_Fullscreen = 0x7f140010;

    public static int AppTheme_Translucent = 0x7f140011;

    public static int AppTheme_WhiteNavigationBar = 0x7f140012;

    public static int BillPaymentItemPropertyText = 0x7f140127;

    public static int BillPaymentItemValueBoldText = 0x7f140128;

    public static int BillPaymentItemValueText = 0x7f140129;

    public static int BottomNavigationViewActiveTextAppearance = 0x7f14012a;

    public static int BottomNavigationViewInactiveTextAppearance = 0x7f14012b;

    public static int CustomDialog = 0x7f14012f;

    public static int DatePickerTheme = 0x7f140130;

    public static int FormEditText = 0x7f140131;

    public static int FormEditText_Date = 0x7f140132;

    public static int FormEditText_MultiLine = 0x7f140133;

    public static int FormTextInputLayout = 0x7f140134;

    public static int FullScreenDialogTheme = 0x7f140135;

    public static int LabelLarge = 0x7f140136;

    public static int LabelMedium = 0x7f140137;

    public static int MyHealth360BottomSheetButton = 0x7f14014c;

    public static int MyHealth360Divider = 0x7f14014d;

    public static int MyHealth360ProgressBar = 0x7f14014e;

    public static int PrimaryButton = 0x7f14015d;

    public static int RadioButton = 0x7f14015e;

    public static int SecondaryButton = 0x7f140170;

    public static int ShapeAppearanceOverlay_App_CornerSize50Percent = 0x7f14019c;

    public static int ShapeAppearanceOverlay_App_Rounded = 0x7f14019d;

    public static int ShapeAppearanceOverlay_App_Rounded5Dp = 0x7f14019e;

    public static int ShapeAppearanceOverlay_App_Rounded8Dp = 0x7f14019f;

    public static int TabTextAppearance = 0x7f1401b3;

    private style() {}
  }

  public static final class styleable {
    public static int[] FormattedNumberEditText = new int[] {
            0x7f0401f8, 0x7f0401f9, 0x7f04032a, 0x7f040359
    };

    public static int FormattedNumberEditText_groupLength = 0;

    public static int FormattedNumberEditText_groupSeparator = 1;

    public static int FormattedNumberEditText_numberOfGroups = 2;

    public static int FormattedNumberEditText_prefix = 3;

    public static int[] PhoneEditText = new int[] {
            0x7f040208, 0x7f040392
    };

    public static int PhoneEditText_hintEnabled = 0;

    public static int PhoneEditText_showIcon = 1;

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;

    public static int provider_paths = 0x7f160004;

    private xml() {}
  }
}
