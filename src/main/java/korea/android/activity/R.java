package korea.android.activity;

public final class R {
    public static final class anim {
        public static final int appear_from_left=0x7f040000;
        public static final int appear_from_right=0x7f040001;
        public static final int disappear_to_left=0x7f040002;
        public static final int disappear_to_right=0x7f040003;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bottom_background=0x7f020000;
        public static final int call=0x7f020001;
        public static final int cs_1=0x7f020002;
        public static final int cs_2=0x7f020003;
        public static final int cs_3=0x7f020004;
        public static final int cs_4=0x7f020005;
        public static final int cs_5=0x7f020006;
        public static final int cs_6=0x7f020007;
        public static final int cs_7=0x7f020008;
        public static final int cs_8=0x7f020009;
        public static final int cs_menu=0x7f02000a;
        public static final int cs_menu_over=0x7f02000b;
        public static final int cs_up=0x7f02000c;
        public static final int email=0x7f02000d;
        public static final int icon=0x7f02000e;
        public static final int intro=0x7f02000f;
        public static final int location_1=0x7f020010;
        public static final int location_2=0x7f020011;
        public static final int location_menu=0x7f020012;
        public static final int location_menu_over=0x7f020013;
        public static final int location_up=0x7f020014;
        public static final int next=0x7f020015;
        public static final int ox_back=0x7f020016;
        public static final int ox_back2=0x7f020017;
        public static final int ox_fail=0x7f020018;
        public static final int ox_main_1=0x7f020019;
        public static final int ox_main_2=0x7f02001a;
        public static final int ox_main_3=0x7f02001b;
        public static final int ox_menu=0x7f02001c;
        public static final int ox_menu_over=0x7f02001d;
        public static final int ox_o=0x7f02001e;
        public static final int ox_success=0x7f02001f;
        public static final int ox_up=0x7f020020;
        public static final int ox_x=0x7f020021;
        public static final int sd_1=0x7f020022;
        public static final int sd_2=0x7f020023;
        public static final int sd_3=0x7f020024;
        public static final int sd_up=0x7f020025;
        public static final int see=0x7f020026;
        public static final int self_menu=0x7f020027;
        public static final int self_menu_over=0x7f020028;
        public static final int tab_cs_selector=0x7f020029;
        public static final int tab_location_selector=0x7f02002a;
        public static final int tab_ox_selector=0x7f02002b;
        public static final int tab_self_selector=0x7f02002c;
        public static final int tab_treat_selector=0x7f02002d;
        public static final int table=0x7f02002e;
        public static final int table_over=0x7f02002f;
        public static final int treat1=0x7f020030;
        public static final int treat2=0x7f020031;
        public static final int treat3=0x7f020032;
        public static final int treat4=0x7f020033;
        public static final int treat5=0x7f020034;
        public static final int treat6=0x7f020035;
        public static final int treat7=0x7f020036;
        public static final int treat_exercise=0x7f020037;
        public static final int treat_main_1=0x7f020038;
        public static final int treat_main_2=0x7f020039;
        public static final int treat_main_3=0x7f02003a;
        public static final int treat_menu=0x7f02003b;
        public static final int treat_menu_over=0x7f02003c;
        public static final int treat_movie=0x7f02003d;
        public static final int treat_up=0x7f02003e;
    }
    public static final class id {
        public static final int RelativeLayout01=0x7f050000;
        public static final int call=0x7f050013;
        public static final int cs_menu=0x7f05000c;
        public static final int cs_menu_list=0x7f05000b;
        public static final int cs_up=0x7f050001;
        public static final int cs_viewFlipper=0x7f050002;
        public static final int email=0x7f050014;
        public static final int location_1=0x7f050012;
        public static final int location_menu=0x7f050010;
        public static final int location_up=0x7f050011;
        public static final int ox_1=0x7f050017;
        public static final int ox_2=0x7f050018;
        public static final int ox_3=0x7f050019;
        public static final int ox_answer=0x7f05001f;
        public static final int ox_menu=0x7f05000e;
        public static final int ox_menu_list=0x7f050029;
        public static final int ox_next=0x7f050020;
        public static final int ox_num=0x7f05001d;
        public static final int ox_o=0x7f05001b;
        public static final int ox_quiz=0x7f05001a;
        public static final int ox_see=0x7f050021;
        public static final int ox_success=0x7f05001e;
        public static final int ox_up=0x7f050015;
        public static final int ox_x=0x7f05001c;
        public static final int play=0x7f050038;
        public static final int sd_menu_list=0x7f05002f;
        public static final int sd_up=0x7f05002a;
        public static final int sd_view1=0x7f05002c;
        public static final int sd_view2=0x7f05002d;
        public static final int sd_view3=0x7f05002e;
        public static final int sd_viewFlipper=0x7f05002b;
        public static final int self_menu=0x7f05000d;
        public static final int surface_view=0x7f050037;
        public static final int treat_1=0x7f050032;
        public static final int treat_2=0x7f050033;
        public static final int treat_3=0x7f050034;
        public static final int treat_menu=0x7f05000f;
        public static final int treat_menu_list=0x7f050036;
        public static final int treat_movie=0x7f050035;
        public static final int treat_up=0x7f050030;
        public static final int treat_view1=0x7f050022;
        public static final int treat_view2=0x7f050023;
        public static final int treat_view3=0x7f050024;
        public static final int treat_view4=0x7f050025;
        public static final int treat_view5=0x7f050026;
        public static final int treat_view6=0x7f050027;
        public static final int treat_view7=0x7f050028;
        public static final int view1=0x7f050003;
        public static final int view2=0x7f050004;
        public static final int view3=0x7f050005;
        public static final int view4=0x7f050006;
        public static final int view5=0x7f050007;
        public static final int view6=0x7f050008;
        public static final int view7=0x7f050009;
        public static final int view8=0x7f05000a;
        public static final int viewFlipper_ox=0x7f050016;
        public static final int viewFlipper_treat=0x7f050031;
    }
    public static final class layout {
        public static final int info=0x7f030000;
        public static final int intro=0x7f030001;
        public static final int location=0x7f030002;
        public static final int main=0x7f030003;
        public static final int ox=0x7f030004;
        public static final int self=0x7f030005;
        public static final int tabs1=0x7f030006;
        public static final int treat=0x7f030007;
        public static final int video=0x7f030008;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
}
