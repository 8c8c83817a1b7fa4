package com.vd.lovers;

public final class R {
    public static final class array {
        public static final int jazzy_effects=0x7f090000;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int mapType=0x7f010003;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
        public static final int style=0x7f010011;
        public static final int fadeEnabled=0x7f010012;
        public static final int outlineEnabled=0x7f010013;
        public static final int outlineColor=0x7f010014;
    }
    public static final class color {
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f04000e;
        public static final int common_signin_btn_text_light=0x7f04000f;
        public static final int listview_back=0x7f04000d;
        public static final int listview_focused=0x7f04000c;
        public static final int mainmenu=0x7f04000a;
        public static final int pressed=0x7f04000b;
        public static final int common_action_bar_splitter=0x7f040009;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
        public static final int list_padding=0x7f080003;
        public static final int shadow_width=0x7f080004;
        public static final int slidingmenu_offset=0x7f080002;
    }
    public static final class drawable {
        public static final int blank_slide=0x7f020000;
        public static final int common_signin_btn_icon_dark=0x7f020001;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020002;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020003;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020004;
        public static final int common_signin_btn_icon_disabled_light=0x7f020005;
        public static final int common_signin_btn_icon_focus_dark=0x7f020006;
        public static final int common_signin_btn_icon_focus_light=0x7f020007;
        public static final int common_signin_btn_icon_light=0x7f020008;
        public static final int common_signin_btn_icon_normal_dark=0x7f020009;
        public static final int common_signin_btn_icon_normal_light=0x7f02000a;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000b;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000c;
        public static final int common_signin_btn_text_dark=0x7f02000d;
        public static final int common_signin_btn_text_disabled_dark=0x7f02000e;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02000f;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020010;
        public static final int common_signin_btn_text_disabled_light=0x7f020011;
        public static final int common_signin_btn_text_focus_dark=0x7f020012;
        public static final int common_signin_btn_text_focus_light=0x7f020013;
        public static final int common_signin_btn_text_light=0x7f020014;
        public static final int common_signin_btn_text_normal_dark=0x7f020015;
        public static final int common_signin_btn_text_normal_light=0x7f020016;
        public static final int common_signin_btn_text_pressed_dark=0x7f020017;
        public static final int common_signin_btn_text_pressed_light=0x7f020018;
        public static final int download1=0x7f020019;
        public static final int ic_launcher=0x7f02001a;
        public static final int ic_plusone_medium_off_client=0x7f02001b;
        public static final int ic_plusone_small_off_client=0x7f02001c;
        public static final int ic_plusone_standard_off_client=0x7f02001d;
        public static final int ic_plusone_tall_off_client=0x7f02001e;
        public static final int ic_popup_sync_1=0x7f02001f;
        public static final int listview_click=0x7f020020;
        public static final int menubut=0x7f020021;
        public static final int next1=0x7f020022;
        public static final int prev1=0x7f020023;
        public static final int setwall1=0x7f020024;
        public static final int shadow=0x7f020025;
        public static final int share1=0x7f020026;
        public static final int topmenu_action_hover=0x7f020027;
        public static final int vd=0x7f020028;
        public static final int vd1=0x7f020029;
    }
    public static final class id {
        public static final int MainMenu=0x7f050016;
        public static final int cubein=0x7f050007;
        public static final int none=0x7f050000;
        public static final int cubeout=0x7f050008;
        public static final int normal=0x7f050001;
        public static final int rotateup=0x7f05000e;
        public static final int fliphorizontal=0x7f05000a;
        public static final int titlebar=0x7f050011;
        public static final int rotatedown=0x7f05000f;
        public static final int flipvertical=0x7f050009;
        public static final int accordion=0x7f050010;
        public static final int stack=0x7f05000b;
        public static final int zoomin=0x7f05000c;
        public static final int zoomout=0x7f05000d;
        public static final int gridview=0x7f050012;
        public static final int hybrid=0x7f050004;
        public static final int satellite=0x7f050002;
        public static final int terrain=0x7f050003;
        public static final int standard=0x7f050005;
        public static final int tablet=0x7f050006;
        public static final int action_settings=0x7f050025;
        public static final int pager=0x7f050023;
        public static final int textViewTitleBar=0x7f050024;
        public static final int mainLinear=0x7f050022;
        public static final int relMain=0x7f050020;
        public static final int adView=0x7f050013;
        public static final int imageView1=0x7f050021;
        public static final int footer=0x7f050014;
        public static final int llShare=0x7f050017;
        public static final int progressBar1=0x7f050015;
        public static final int llWall=0x7f05001a;
        public static final int imageShare=0x7f050018;
        public static final int textView1=0x7f050019;
        public static final int imageWall=0x7f05001b;
        public static final int llDownload=0x7f05001d;
        public static final int imageDownload=0x7f05001e;
        public static final int textView2=0x7f05001c;
        public static final int textView3=0x7f05001f;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
        public static final int num_cols=0x7f070001;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int blank_activity=0x7f030001;
        public static final int function_footer=0x7f030002;
        public static final int list_image=0x7f030003;
        public static final int loadingfooter=0x7f030004;
        public static final int pager_page=0x7f030005;
        public static final int show_image=0x7f030006;
        public static final int splash_activity=0x7f030007;
        public static final int title_bar=0x7f030008;
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    public static final class string {
        public static final int action_settings=0x7f06001c;
        public static final int admob_id=0x7f06001e;
        public static final int admob_interestial=0x7f06001f;
        public static final int app_name=0x7f06001b;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int hello_world=0x7f06001d;
        public static final int location_client_powered_by_google=0x7f06001a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] JazzyViewPager={
            0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014
        };
        public static final int JazzyViewPager_fadeEnabled=1;
        public static final int JazzyViewPager_outlineColor=3;
        public static final int JazzyViewPager_outlineEnabled=2;
        public static final int JazzyViewPager_style=0;
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
            0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
    }
}
