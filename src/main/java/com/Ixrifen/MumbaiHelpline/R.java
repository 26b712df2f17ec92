package com.Ixrifen.MumbaiHelpline;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int Background=0x7f050001;
        public static final int HeaderText=0x7f050009;
        public static final int Red=0x7f050003;
        public static final int SecondHeader=0x7f05000a;
        public static final int TopHeader=0x7f05000b;
        public static final int White=0x7f050004;
        public static final int bgBackground=0x7f050002;
        public static final int black=0x7f050008;
        public static final int lightblue=0x7f050007;
        public static final int linecolor=0x7f050006;
        public static final int menucolor=0x7f050005;
        public static final int pagebackground=0x7f050000;
    }
    public static final class drawable {
        public static final int about_us=0x7f020000;
        public static final int aeroplane=0x7f020001;
        public static final int ambulance=0x7f020002;
        public static final int atm=0x7f020003;
        public static final int bank=0x7f020004;
        public static final int blood=0x7f020005;
        public static final int cc1=0x7f020006;
        public static final int cinema=0x7f020007;
        public static final int courier=0x7f020008;
        public static final int cyber=0x7f020009;
        public static final int elctricity=0x7f02000a;
        public static final int fire_brigade=0x7f02000b;
        public static final int hospital=0x7f02000c;
        public static final int ic_launcher=0x7f02000d;
        public static final int medical=0x7f02000e;
        public static final int my_sms=0x7f02000f;
        public static final int pnr=0x7f020010;
        public static final int police=0x7f020011;
        public static final int post=0x7f020012;
        public static final int train=0x7f020013;
        public static final int uniseslogo=0x7f020014;
        public static final int unisestext=0x7f020015;
    }
    public static final class id {
        public static final int About=0x7f060017;
        public static final int Details=0x7f06001f;
        public static final int EditText01=0x7f06000b;
        public static final int btnPNRStatus=0x7f06001c;
        public static final int btnsmsPNRStatus=0x7f06001d;
        public static final int flag=0x7f060014;
        public static final int gridview=0x7f060016;
        public static final int imageView1=0x7f060000;
        public static final int imageView2=0x7f060011;
        public static final int layoutRel=0x7f06001b;
        public static final int lblAreaId=0x7f060018;
        public static final int lblAreaName=0x7f060013;
        public static final int lblTypeId=0x7f06000a;
        public static final int lblsmsData=0x7f06001e;
        public static final int linearLayout=0x7f060012;
        public static final int listView3=0x7f06000c;
        public static final int list_view=0x7f060020;
        public static final int product_name=0x7f060019;
        public static final int relativeLayout1=0x7f06000d;
        public static final int tab=0x7f060021;
        public static final int tabDivider=0x7f060024;
        public static final int tabLabel=0x7f060022;
        public static final int tabSelectedDivider=0x7f060023;
        public static final int tabSplitter=0x7f060025;
        public static final int tabcontainer=0x7f060026;
        public static final int tableRow1=0x7f060008;
        public static final int tableRow3=0x7f060015;
        public static final int txt=0x7f060001;
        public static final int txt1=0x7f060002;
        public static final int txt2=0x7f060003;
        public static final int txt3=0x7f060004;
        public static final int txt4=0x7f060005;
        public static final int txt5=0x7f060006;
        public static final int txt6=0x7f060007;
        public static final int txt7=0x7f060009;
        public static final int txtPNRStatus=0x7f06001a;
        public static final int txtViewArea=0x7f060010;
        public static final int txtViewId=0x7f06000e;
        public static final int txtconNameArea=0x7f06000f;
        public static final int webView=0x7f060027;
    }
    public static final class layout {
        public static final int aboutus=0x7f030000;
        public static final int arealist=0x7f030001;
        public static final int arealist_row=0x7f030002;
        public static final int exit_page=0x7f030003;
        public static final int gridview_layout=0x7f030004;
        public static final int listitem_background=0x7f030005;
        public static final int listitem_background_normal=0x7f030006;
        public static final int listitem_row=0x7f030007;
        public static final int main=0x7f030008;
        public static final int menu=0x7f030009;
        public static final int namewise=0x7f03000a;
        public static final int otherinfo_row=0x7f03000b;
        public static final int pnr_listitem=0x7f03000c;
        public static final int pnr_status=0x7f03000d;
        public static final int startpage=0x7f03000e;
        public static final int tab=0x7f03000f;
        public static final int tab_arealist=0x7f030010;
        public static final int tab_layout=0x7f030011;
        public static final int tab_namewise=0x7f030012;
        public static final int webcontent=0x7f030013;
    }
    public static final class string {
        public static final int OK=0x7f040001;
        public static final int app_name=0x7f040002;
        public static final int cancel=0x7f040000;
    }
}
