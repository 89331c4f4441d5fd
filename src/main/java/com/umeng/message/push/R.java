package com.umeng.message.push;

public final class R {
    public static final class id {
        public static final int notification_bar_image = 2131297413;
        public static final int notification_large_icon1 = 2131297414;
        public static final int notification_large_icon2 = 2131297415;
        public static final int notification_text = 2131297418;
        public static final int notification_title = 2131297419;
        public static final int upush_notification1 = 2131298227;
        public static final int upush_notification2 = 2131298228;

        private id() {
        }
    }

    public static final class layout {
        public static final int upush_bar_image_notification = 2131493416;
        public static final int upush_notification = 2131493417;

        private layout() {
        }
    }

    public static final class style {
        public static final int UPushNotifyActivity = 2131952170;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132082690;

        private xml() {
        }
    }

    private R() {
    }
}
