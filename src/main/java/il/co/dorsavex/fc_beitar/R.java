package il.co.dorsavex.fc_beitar;

public final class R {
  private R() {}

  public static final class attr {
    public static int src_off = 2130904051;
    public static int src_on = 2130904052;
    public static int text = 2130904128;
    public static int textColor = 2130904172;
    public static int url = 2130904277;

    private attr() {}
  }

  public static final class color {
    public static int background = 2131034141;
    public static int black = 2131034146;
    public static int colorAccent = 2131034165;
    public static int colorPrimary = 2131034166;
    public static int colorPrimaryDark = 2131034167;
    public static int switchThumbActive = 2131034919;
    public static int switchThumbBgActive = 2131034920;
    public static int switchThumbkNormal = 2131034921;
    public static int switchTrack = 2131034922;
    public static int switchTrackActive = 2131034923;
    public static int switchTrackDisable = 2131034924;
    public static int switchTrackNormal = 2131034925;
    public static int yellow = 2131034934;

    private color() {}
  }

  public static final class dimen {
    public static int big_font_size = 2131099730;
    public static int font_size = 2131099814;
    public static int strip_height = 2131100463;
    public static int table_padding = 2131100468;

    private dimen() {}
  }

  public static final class drawable {
    public static int aaaa = 2131165224;
    public static int app_splash_mil = 2131165304;
    public static int arrow = 2131165305;
    public static int arrows_selector = 2131165306;
    public static int beitar_app_screen = 2131165309;
    public static int black_circle = 2131165310;
    public static int close_icon = 2131165319;
    public static int credit = 2131165367;
    public static int credit_white = 2131165368;
    public static int edittext_background = 2131165374;
    public static int empty_arrow = 2131165375;
    public static int eye = 2131165376;
    public static int fade = 2131165377;
    public static int fade2 = 2131165378;
    public static int frame = 2131165379;
    public static int full_arrow = 2131165380;
    public static int ic_arrow = 2131165383;
    public static int ic_beitarist = 2131165385;
    public static int ic_cart = 2131165392;
    public static int ic_games_off = 2131165395;
    public static int ic_games_on = 2131165396;
    public static int ic_home_off = 2131165397;
    public static int ic_home_on = 2131165398;
    public static int ic_icon = 2131165399;
    public static int ic_live_off = 2131165401;
    public static int ic_live_on = 2131165402;
    public static int ic_news_off = 2131165410;
    public static int ic_news_on = 2131165411;
    public static int ic_shop = 2131165413;
    public static int ic_shop_off = 2131165414;
    public static int ic_shop_on = 2131165415;
    public static int ic_tickets = 2131165416;
    public static int icon = 2131165417;
    public static int image = 2131165418;
    public static int launch_screen = 2131165420;
    public static int left_arrow = 2131165421;
    public static int next_match_background = 2131165490;
    public static int no_connection = 2131165491;
    public static int refresh = 2131165505;
    public static int side_menu_divider = 2131165506;
    public static int slider_arrow = 2131165507;
    public static int small_menu = 2131165508;
    public static int splash = 2131165509;
    public static int splash_logo_june = 2131165510;
    public static int tab_button = 2131165511;
    public static int tab_button_select = 2131165512;
    public static int tab_text_color = 2131165513;
    public static int test = 2131165514;
    public static int video_icon = 2131165518;
    public static int vod_box = 2131165519;
    public static int white_side_menu_icon = 2131165520;
    public static int x_image = 2131165521;
    public static int yellow_circle = 2131165522;
    public static int yellow_stroke = 2131165523;

    private drawable() {}
  }

  public static final class font {
    public static int almoni_bold = 2131230720;
    public static int blender = 2131230721;

    private font() {}
  }

  public static final class id {
    public static int ads_container = 2131296330;
    public static int arrow = 2131296341;
    public static int arrow_imageview = 2131296342;
    public static int away_imageview = 2131296350;
    public static int away_textview = 2131296351;
    public static int background_imageview = 2131296352;
    public static int beitarist_button = 2131296357;
    public static int block_textview = 2131296359;
    public static int block_title_text_view = 2131296360;
    public static int body_layout = 2131296362;
    public static int bottom_line = 2131296364;
    public static int bottom_view = 2131296365;
    public static int button = 2131296376;
    public static int button_textview = 2131296378;
    public static int buttons_container = 2131296379;
    public static int buy_button = 2131296380;
    public static int cart_layout = 2131296386;
    public static int cart_textview = 2131296387;
    public static int close_button = 2131296404;
    public static int competition_textview = 2131296417;
    public static int confirm_button = 2131296419;
    public static int container = 2131296422;
    public static int credit_imageview = 2131296431;
    public static int credit_textview = 2131296432;
    public static int dark_gradient = 2131296438;
    public static int date_textview = 2131296440;
    public static int days_text_textview = 2131296441;
    public static int days_textview = 2131296442;
    public static int description_textview = 2131296449;
    public static int divider = 2131296464;
    public static int divider1 = 2131296465;
    public static int divider2 = 2131296466;
    public static int divider3 = 2131296467;
    public static int drawer_layout = 2131296476;
    public static int expandable_layout = 2131296495;
    public static int fade_imageview = 2131296498;
    public static int guide_line = 2131296524;
    public static int guideline = 2131296525;
    public static int home_imageview = 2131296531;
    public static int home_textview = 2131296532;
    public static int hours_text_textview = 2131296535;
    public static int hours_textview = 2131296536;
    public static int icon = 2131296537;
    public static int icon_imageview = 2131296539;
    public static int image_view = 2131296545;
    public static int imageview = 2131296546;
    public static int item_image_view = 2131296556;
    public static int items_container = 2131296558;
    public static int label_text_view = 2131296561;
    public static int lastItemSpace = 2131296564;
    public static int left_image_view = 2131296568;
    public static int left_textview = 2131296569;
    public static int line = 2131296572;
    public static int loader_guideline = 2131296578;
    public static int login_textview = 2131296579;
    public static int logo_container = 2131296580;
    public static int menu_button = 2131296608;
    public static int middle_line = 2131296612;
    public static int minutes_text_textview = 2131296614;
    public static int minutes_textview = 2131296615;
    public static int mozi_textview = 2131296623;
    public static int navigation_bar = 2131296648;
    public static int newsTickerLine = 2131296660;
    public static int newsTickerRecycler = 2131296661;
    public static int original_price_textview = 2131296688;
    public static int pager_view = 2131296694;
    public static int password_edittext = 2131296700;
    public static int price_textview = 2131296711;
    public static int product_imageview = 2131296712;
    public static int product_textview = 2131296713;
    public static int progressBar = 2131296714;
    public static int progress_bar = 2131296715;
    public static int recycler_view = 2131296721;
    public static int recyclerview = 2131296722;
    public static int refresh_button = 2131296723;
    public static int refresh_layout = 2131296724;
    public static int right_image_view = 2131296730;
    public static int right_textview = 2131296732;
    public static int seconds_text_textview = 2131296755;
    public static int seconds_textview = 2131296756;
    public static int shirt_textview = 2131296762;
    public static int shop_recycler = 2131296763;
    public static int shop_title_view = 2131296764;
    public static int side_menu_container = 2131296769;
    public static int subtitle_textview = 2131296803;
    public static int swipe_refresh = 2131296805;
    public static int tabs_container = 2131296807;
    public static int text_layout = 2131296831;
    public static int text_view = 2131296832;
    public static int textview = 2131296839;
    public static int time_layout = 2131296841;
    public static int title_layout = 2131296844;
    public static int title_textview = 2131296846;
    public static int title_view = 2131296847;
    public static int upper_line = 2131296868;
    public static int username_edittext = 2131296870;
    public static int video_recycler = 2131296872;
    public static int video_view = 2131296873;
    public static int web_view = 2131296882;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 2131492892;
    public static int app_progress_bar = 2131492893;
    public static int beitar_jerusalem_item_layout = 2131492894;
    public static int beitarist_fragment_layout = 2131492895;
    public static int beitarist_layout = 2131492896;
    public static int bottom_bar_item_layout = 2131492897;
    public static int bottom_bar_layout = 2131492898;
    public static int error_dialog = 2131492922;
    public static int expandable_side_menu_item = 2131492923;
    public static int expandable_side_menu_layout = 2131492924;
    public static int home_fragment = 2131492925;
    public static int image_side_menu_item = 2131492926;
    public static int list_fragment = 2131492929;
    public static int live_layout = 2131492930;
    public static int loader_layout = 2131492931;
    public static int logos_layout = 2131492932;
    public static int menu_button_layout = 2131492952;
    public static int news_slider_item_layout = 2131492991;
    public static int news_slider_layout = 2131492992;
    public static int news_ticker_layout = 2131492993;
    public static int news_ticker_line = 2131492994;
    public static int next_match_layout = 2131492995;
    public static int no_connection_layout = 2131492996;
    public static int notification_small = 2131493001;
    public static int pixellot_layout = 2131493013;
    public static int player_fragment = 2131493014;
    public static int product_layout = 2131493015;
    public static int promotion_item_layout = 2131493016;
    public static int promotion_layout = 2131493017;
    public static int shirt_section_layout = 2131493021;
    public static int shop_item_extended_layout = 2131493022;
    public static int shop_item_layout = 2131493023;
    public static int shop_section_layout = 2131493024;
    public static int side_menu_expandable_cell = 2131493025;
    public static int side_menu_footer = 2131493026;
    public static int side_menu_item = 2131493027;
    public static int side_menu_layout = 2131493028;
    public static int slider_item_layout = 2131493029;
    public static int slider_layout = 2131493030;
    public static int social_layout = 2131493031;
    public static int splash_activity_layout = 2131493032;
    public static int stuff_beitarist_item = 2131493033;
    public static int tabs_fragment = 2131493035;
    public static int title_view = 2131493036;
    public static int video_item_layout = 2131493037;
    public static int video_section_layout = 2131493038;
    public static int videos_item_layout = 2131493039;
    public static int vod_item_layout = 2131493040;
    public static int webview_layout = 2131493041;
    public static int youtube_layout = 2131493042;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;
    public static int ic_launcher_round = 2131623937;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131820572;
    public static int beitar_tv = 2131820574;
    public static int beitarist_button_text = 2131820575;
    public static int beitarist_page_text = 2131820576;
    public static int bitarist_page_subtitle = 2131820577;
    public static int club_member_only = 2131820595;
    public static int default_notification_channel_id = 2131820639;
    public static int default_web_client_id = 2131820640;
    public static int drawer = 2131820641;
    public static int enter = 2131820642;
    public static int enter_details = 2131820643;
    public static int error_dialog_button = 2131820645;
    public static int error_dialog_message = 2131820646;
    public static int error_dialog_title = 2131820647;
    public static int facebook_app_id = 2131820652;
    public static int fb_login_protocol_scheme = 2131820656;
    public static int firebase_database_url = 2131820658;
    public static int games_url = 2131820659;
    public static int gcm_defaultSenderId = 2131820660;
    public static int google_api_key = 2131820661;
    public static int google_app_id = 2131820662;
    public static int google_crash_reporting_api_key = 2131820663;
    public static int google_storage_bucket = 2131820664;
    public static int ils_sign = 2131820667;
    public static int live_url = 2131820669;
    public static int news_ticker_title = 2131820771;
    public static int news_url = 2131820772;
    public static int password = 2131820773;
    public static int powered_by_mozi = 2131820779;
    public static int project_id = 2131820780;
    public static int pushwoosh_id = 2131820781;
    public static int shop_url = 2131820786;
    public static int user_name = 2131820790;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131886091;
    public static int ProgressBar_Theme = 2131886419;
    public static int SplashTheme = 2131886499;
    public static int dialogStyle = 2131887237;

    private style() {}
  }

  public static final class styleable {
    public static int Bootom_Bar_Attr_src_off = 0;
    public static int Bootom_Bar_Attr_src_on = 1;
    public static int Bootom_Bar_Attr_text = 2;
    public static int Bootom_Bar_Attr_textColor = 3;
    public static int Bootom_Bar_Attr_url = 4;

    public static int[] Bootom_Bar_Attr = new int[] {
      R.attr.src_off, R.attr.src_on, R.attr.text, R.attr.textColor, R.attr.url
    };

    private styleable() {}
  }

  public static final class xml {
    public static int network_security_config = 2132017154;

    private xml() {}
  }
}
