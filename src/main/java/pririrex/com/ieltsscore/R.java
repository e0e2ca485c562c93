package pririrex.com.ieltsscore;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {}

    public static final class anim {
        public static int no_anim = 0x7f010019;
        public static int slide_down = 0x7f01001a;
        public static int slide_left = 0x7f01001b;
        public static int slide_right = 0x7f01001c;
        public static int slide_up = 0x7f01001d;

        private anim() {}
    }

    public static final class color {
        public static int ColorBlackTransparent = 0x7f050000;
        public static int ColorDarkBlue = 0x7f050001;
        public static int ColorDarkGray = 0x7f050002;
        public static int ColorLightGray = 0x7f050003;
        public static int ColorSuperDarkBlue = 0x7f050004;
        public static int ColorTransparent = 0x7f050005;
        public static int ColorWhite = 0x7f050006;
        public static int ColorWhiteTransparent = 0x7f050007;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f060051;
        public static int activity_vertical_margin = 0x7f060052;

        private dimen() {}
    }

    public static final class drawable {
        public static int academic = 0x7f07004f;
        public static int academic_active = 0x7f070050;
        public static int academic_exp = 0x7f070051;
        public static int academic_exp_hover = 0x7f070052;
        public static int australia = 0x7f070056;
        public static int canada = 0x7f07005f;
        public static int england = 0x7f070073;
        public static int finland = 0x7f070074;
        public static int france = 0x7f070075;
        public static int general = 0x7f070076;
        public static int general_active = 0x7f070077;
        public static int general_exp = 0x7f070078;
        public static int general_exp_hover = 0x7f070079;
        public static int ic_launcher = 0x7f07007c;
        public static int italian = 0x7f07007d;
        public static int japan = 0x7f07007e;
        public static int korea = 0x7f07007f;
        public static int left_arrow = 0x7f070080;
        public static int left_arrow_hover = 0x7f070081;
        public static int norway = 0x7f070082;
        public static int selector_academic_button = 0x7f070091;
        public static int selector_academic_exp_button = 0x7f070092;
        public static int selector_back_button = 0x7f070093;
        public static int selector_even_item = 0x7f070094;
        public static int selector_general_button = 0x7f070095;
        public static int selector_general_exp_button = 0x7f070096;
        public static int selector_odd_item = 0x7f070097;
        public static int selector_theme_button = 0x7f070098;
        public static int singapore = 0x7f070099;
        public static int spain = 0x7f07009a;
        public static int usa = 0x7f07009e;
        public static int vic = 0x7f07009f;
        public static int view = 0x7f0700a0;
        public static int view_hover = 0x7f0700a1;

        private drawable() {}
    }

    public static final class id {
        public static int action_settings = 0x7f080038;
        public static int adView = 0x7f08003c;
        public static int f_score_ad = 0x7f080066;
        public static int f_theme_ad = 0x7f080067;
        public static int gv_theme = 0x7f08006e;
        public static int iv_academic = 0x7f080078;
        public static int iv_back = 0x7f080079;
        public static int iv_background = 0x7f08007a;
        public static int iv_general = 0x7f08007b;
        public static int iv_module = 0x7f08007c;
        public static int iv_preview = 0x7f08007d;
        public static int iv_theme = 0x7f08007e;
        public static int ll_listening = 0x7f080086;
        public static int ll_reading = 0x7f080087;
        public static int ll_speaking = 0x7f080088;
        public static int ll_writing = 0x7f080089;
        public static int lv_score = 0x7f08008a;
        public static int tv_band_score = 0x7f0800d7;
        public static int tv_band_score_listening = 0x7f0800d8;
        public static int tv_band_score_reading = 0x7f0800d9;
        public static int tv_band_score_speaking = 0x7f0800da;
        public static int tv_band_score_writing = 0x7f0800db;
        public static int tv_overall_band_score = 0x7f0800dc;
        public static int tv_raw_score = 0x7f0800dd;
        public static int tv_raw_score_listening = 0x7f0800de;
        public static int tv_raw_score_reading = 0x7f0800df;
        public static int tv_title = 0x7f0800e0;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 0x7f0b001c;
        public static int activity_score_selection = 0x7f0b001d;
        public static int activity_theme_selection = 0x7f0b001e;
        public static int fragment_ad = 0x7f0b0023;
        public static int grid_item_theme = 0x7f0b0024;
        public static int list_item_score = 0x7f0b0025;

        private layout() {}
    }

    public static final class menu {
        public static int main = 0x7f0c0000;
        public static int theme_selection = 0x7f0c0001;

        private menu() {}
    }

    public static final class string {
        public static int action_settings = 0x7f0e001b;
        public static int app_name = 0x7f0e001d;
        public static int gcm_defaultSenderId = 0x7f0e0034;
        public static int google_api_key = 0x7f0e0035;
        public static int google_app_id = 0x7f0e0036;
        public static int google_crash_reporting_api_key = 0x7f0e0037;
        public static int google_storage_bucket = 0x7f0e0038;
        public static int hello_blank_fragment = 0x7f0e0039;
        public static int hello_world = 0x7f0e003a;
        public static int project_id = 0x7f0e0048;
        public static int title_activity_theme_selection = 0x7f0e0052;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 0x7f0f0005;

        private style() {}
    }
}
