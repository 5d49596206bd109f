package com.jaldero.escort;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int img_launcher_background = 0x7f060096;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_color = 0x7f080057;
        public static int ic_launcher = 0x7f08010f;
        public static int img_launcher_foreground = 0x7f08011b;
        public static int launch_background = 0x7f08011c;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f0f0022;
        public static int ic_launcher_round = 0x7f0f0023;
        public static int img_launcher = 0x7f0f0024;
    }

    public static final class raw {
        private raw() {
        }

        public static int keep = 0x7f110000;
    }

    public static final class style {
        private style() {
        }

        public static int LaunchTheme = 0x7f1300f2;
        public static int NormalTheme = 0x7f1300f3;
    }

    public static final class xml {
        private xml() {
        }

        public static int filepaths = 0x7f150000;
        public static int network_security_config = 0x7f150004;
    }
}
