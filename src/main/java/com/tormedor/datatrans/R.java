package com.tormedor.datatrans;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2131034145;
        public static int colorAccent = 2131034159;
        public static int colorPrimary = 2131034160;
        public static int colorPrimaryDark = 2131034161;
        public static int trans = 2131034704;
        public static int tv_color = 2131034705;
        public static int tv_color_qian = 2131034706;
        public static int white = 2131034707;

        private color() {}
    }

    public static final class drawable {
        public static int bg_img1 = 2131165272;
        public static int btn_hui_bg = 2131165277;
        public static int btn_jianbian_lan_yuanjiao_14_bg = 2131165278;
        public static int btn_jianbian_lan_yuanjiao_23_bg = 2131165279;
        public static int ic_launcher_background = 2131165291;
        public static int ic_launcher_foreground = 2131165292;
        public static int main_home_icon = 2131165308;
        public static int poppup_ico_aodp = 2131165342;
        public static int poppup_ico_aup = 2131165343;
        public static int poppup_ico_calendars = 2131165344;
        public static int poppup_ico_contacts = 2131165345;
        public static int poppup_ico_files = 2131165346;
        public static int poppup_ico_pclp = 2131165347;
        public static int poppup_ico_sms = 2131165348;
        public static int poppup_ico_yyx = 2131165349;
        public static int welcome_bg = 2131165355;

        private drawable() {}
    }

    public static final class id {
        public static int btn_allow = 2131230818;
        public static int btn_allow_ok = 2131230819;
        public static int btn_group = 2131230820;
        public static int btn_ok = 2131230821;
        public static int img_permission = 2131230943;
        public static int recycle_permission = 2131231063;
        public static int tv_main_msg = 2131231187;
        public static int tv_permission_des = 2131231188;
        public static int tv_permission_title = 2131231189;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_permission = 2131427357;
        public static int activity_permission_item = 2131427358;
        public static int activity_test = 2131427359;
        public static int activity_welcome = 2131427360;

        private layout() {}
    }

    public static final class mipmap {
        public static int logo = 2131492864;
        public static int logo_round = 2131492865;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131623964;
        public static int app_usage_permission = 2131623965;
        public static int app_usage_permission_for_reading_the_storage_information_occupied_by_other_apps_in_the_phone = 2131623966;
        public static int calendars_permission = 2131623970;
        public static int calendars_usage_for_data_management_such_as_importing_or_exporting_your_reminders_and_events = 2131623971;
        public static int contacts_permission = 2131623977;
        public static int contacts_usage_for_data_management = 2131623978;
        public static int device_connected = 2131623979;
        public static int device_not_connected = 2131623980;
        public static int files_permission = 2131623985;
        public static int files_usage_for_data_management_and_transfer = 2131623986;
        public static int now_we_need_some_access = 2131624071;
        public static int ok = 2131624072;
        public static int permission_des = 2131624078;
        public static int phone_call_logs_permission = 2131624079;
        public static int phone_call_logs_usage_for_data_management_such_as_importing_or_exporting_your_phone_call_logs = 2131624080;
        public static int sms_permission = 2131624082;
        public static int sms_permission_for_data_management_such_as_view_or_export_your_messages = 2131624083;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_Testdatatrans = 2131689588;
        public static int appTheme = 2131690492;
        public static int tv = 2131690493;
        public static int welcome = 2131690494;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2131820544;
        public static int data_extraction_rules = 2131820545;
        public static int filepaths = 2131820546;

        private xml() {}
    }
}
