package telmeno.pl.armstm32;

public final class R {
    public static final class attr {
        public static final int buttonBarButtonStyle=0x7f010001;
        public static final int buttonBarStyle=0x7f010000;
    }
    public static final class color {
        public static final int black_overlay=0x7f050000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int info_icon=0x7f020001;
        public static final int left_arrow=0x7f020002;
        public static final int telmeno_logo=0x7f020003;
        public static final int rigt_arrow=0x7f020004;
        public static final int stm32f030_lqfp32_1=0x7f020005;
        public static final int stm32f030_lqfp48_1=0x7f020006;
        public static final int stm32f030_lqfp64_1=0x7f020007;
        public static final int stm32f030_tssop20_1=0x7f020008;
        public static final int stm32f103rb_lqfp64_1=0x7f020009;
        public static final int stm32f407vg_lqfp100_1=0x7f02000a;
        public static final int stm32f42x_1=0x7f02000b;
        public static final int stm32f42x_2=0x7f02000c;
        public static final int stm32f42x_3=0x7f02000d;
        public static final int www_icon=0x7f02000e;
    }
    public static final class id {
        public static final int Button_zamknij=0x7f0a0007;
        public static final int TextView_textWwwLink=0x7f0a0002;
        public static final int about_application=0x7f0a0031;
        public static final int action_settings=0x7f0a0032;
        public static final int brief_description=0x7f0a000a;
        public static final int fullscreen_content_controls=0x7f0a0005;
        public static final int imageDisplay=0x7f0a0004;
        public static final int imageView_left_arrow=0x7f0a0006;
        public static final int imageView_telmeno=0x7f0a0001;
        public static final int imageView_right_arrow=0x7f0a0008;
        public static final int info=0x7f0a002f;
        public static final int list=0x7f0a0003;
        public static final int member_image_View=0x7f0a000c;
        public static final int model_label=0x7f0a000b;
        public static final int stm32_family=0x7f0a0030;
        public static final int textView_STM32F0=0x7f0a0023;
        public static final int textView_STM32F0_usage=0x7f0a0024;
        public static final int textView_STM32F1=0x7f0a0020;
        public static final int textView_STM32F1_usage=0x7f0a0021;
        public static final int textView_STM32F2=0x7f0a001d;
        public static final int textView_STM32F2_usage=0x7f0a001e;
        public static final int textView_STM32F3=0x7f0a001a;
        public static final int textView_STM32F3_usage=0x7f0a001b;
        public static final int textView_STM32F4=0x7f0a0017;
        public static final int textView_STM32F4_usage=0x7f0a0018;
        public static final int textView_STM32L0=0x7f0a0029;
        public static final int textView_STM32L0_usage=0x7f0a002a;
        public static final int textView_STM32L1=0x7f0a0026;
        public static final int textView_STM32L1_usage=0x7f0a0027;
        public static final int textView_STM32W=0x7f0a002c;
        public static final int textView_STM32W_usage=0x7f0a002d;
        public static final int textView_aboutApplication=0x7f0a0000;
        public static final int textView_description_STM32F0=0x7f0a0025;
        public static final int textView_description_STM32F1=0x7f0a0022;
        public static final int textView_description_STM32F2=0x7f0a001f;
        public static final int textView_description_STM32F3=0x7f0a001c;
        public static final int textView_description_STM32F4=0x7f0a0019;
        public static final int textView_description_STM32L0=0x7f0a002b;
        public static final int textView_description_STM32L1=0x7f0a0028;
        public static final int textView_description_STM32W=0x7f0a002e;
        public static final int textView_description_memory=0x7f0a000e;
        public static final int textView_description_peripherals=0x7f0a0012;
        public static final int textView_description_pinouts=0x7f0a0010;
        public static final int textView_description_power=0x7f0a0014;
        public static final int textView_description_speed_grades=0x7f0a0016;
        public static final int textView_memory=0x7f0a000d;
        public static final int textView_peripherals=0x7f0a0011;
        public static final int textView_pinouts=0x7f0a000f;
        public static final int textView_power=0x7f0a0013;
        public static final int textView_speed_grades=0x7f0a0015;
        public static final int vers=0x7f0a0009;
        public static final int www_link=0x7f0a0033;
    }
    public static final class layout {
        public static final int about_application=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_photo=0x7f030002;
        public static final int all_items_list=0x7f030003;
        public static final int single_list_item=0x7f030004;
        public static final int stm32_family=0x7f030005;
    }
    public static final class menu {
        public static final int info=0x7f090000;
        public static final int main=0x7f090001;
        public static final int www_link=0x7f090002;
    }
    public static final class raw {
        public static final int stm32=0x7f040000;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int text_STM32F0=0x7f07000a;
        public static final int text_STM32F0_description=0x7f07001c;
        public static final int text_STM32F0_usage=0x7f070012;
        public static final int text_STM32F1=0x7f070009;
        public static final int text_STM32F1_description=0x7f07001b;
        public static final int text_STM32F1_usage=0x7f070011;
        public static final int text_STM32F2=0x7f070008;
        public static final int text_STM32F2_description=0x7f07001a;
        public static final int text_STM32F2_usage=0x7f070010;
        public static final int text_STM32F3=0x7f070007;
        public static final int text_STM32F3_description=0x7f070019;
        public static final int text_STM32F3_usage=0x7f07000f;
        public static final int text_STM32F4=0x7f070006;
        public static final int text_STM32F4_description=0x7f070018;
        public static final int text_STM32F4_usage=0x7f07000e;
        public static final int text_STM32L0=0x7f07000b;
        public static final int text_STM32L0_description=0x7f07001e;
        public static final int text_STM32L0_usage=0x7f070013;
        public static final int text_STM32L1=0x7f07000c;
        public static final int text_STM32L1_description=0x7f07001d;
        public static final int text_STM32L1_usage=0x7f070014;
        public static final int text_STM32W=0x7f07000d;
        public static final int text_STM32W_description=0x7f07001f;
        public static final int text_STM32W_usage=0x7f070015;
        public static final int text_about_app=0x7f070017;
        public static final int text_my_www_link=0x7f070016;
        public static final int title_activity_about_application=0x7f070004;
        public static final int title_activity_photo=0x7f070002;
        public static final int title_activity_single_menu=0x7f070003;
        public static final int title_activity_stm32family=0x7f070005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int ButtonTextPhotos=0x7f080002;
        public static final int FullscreenTheme=0x7f080003;
        public static final int ButtonBar=0x7f080004;
        public static final int ButtonBarButton=0x7f080005;
        public static final int myGreenSingleListFont=0x7f080006;
        public static final int myGreenDescriptionFont=0x7f080007;
        public static final int myBlueDescriptionFont=0x7f080008;
        public static final int myGreenInfoFont=0x7f080009;
    }
    public static final class styleable {
        public static final int[] ButtonBarContainerTheme = {
            0x7f010000, 0x7f010001
        };
        public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
        public static final int[] MyGallery = {
            0x0101004c
        };
        public static final int MyGallery_android_galleryItemBackground = 0;
    };
}
