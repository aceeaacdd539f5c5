package yio.tro.vodobanka;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class drawable {
        public static final int app_icon = 0x7f020000;
        public static final int app_icon_pro = 0x7f020001;
        public static final int icon_background = 0x7f020002;
        public static final int icon_free_foreground = 0x7f020003;
        public static final int icon_pro_foreground = 0x7f020004;
    }
    public static final class color {
        public static final int ic_background_color = 0x7f010000;
    }
    public static final class string {
        public static final int app_name = 0x7f030000;
    }
    public static final class style {
        public static final int GdxTheme = 0x7f040000;
    }
}
