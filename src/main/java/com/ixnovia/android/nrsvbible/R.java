package com.ixnovia.android.nrsvbible;

public final class R {
    public static final class anim {
        public static final int slide_in_bottom=0x7f040000;
        public static final int slide_in_left=0x7f040001;
        public static final int slide_in_right=0x7f040002;
        public static final int slide_in_top=0x7f040003;
        public static final int slide_out_bottom=0x7f040004;
        public static final int slide_out_left=0x7f040005;
        public static final int slide_out_right=0x7f040006;
        public static final int slide_out_top=0x7f040007;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int aquaBlue=0x7f050000;
        public static final int highlight=0x7f050002;
        public static final int mediumGray=0x7f050001;
    }
    public static final class drawable {
        public static final int bookmark=0x7f020000;
        public static final int ic_action_search=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int ic_launcher_master=0x7f020003;
        public static final int zoom_in=0x7f020004;
        public static final int zoom_out=0x7f020005;
    }
    public static final class id {
        public static final int ActionBar=0x7f090000;
        public static final int AddBookmarkLayout=0x7f090003;
        public static final int BookmarkButton=0x7f090002;
        public static final int BookmarkNameLabel=0x7f090006;
        public static final int BookmarkNameText=0x7f090007;
        public static final int NameLayout=0x7f090005;
        public static final int PassageLabel=0x7f090004;
        public static final int Title=0x7f090001;
        public static final int VerseArea=0x7f09000c;
        public static final int arrow=0x7f09000e;
        public static final int bookmarkNameTextView=0x7f090008;
        public static final int bookmarkVerseTextView=0x7f090009;
        public static final int fixedlayout=0x7f090013;
        public static final int fixedlayout1=0x7f090011;
        public static final int fluidlayout=0x7f090012;
        public static final int label=0x7f09000d;
        public static final int menu_settings=0x7f090014;
        public static final int myListView=0x7f09000a;
        public static final int scrollView1=0x7f09000b;
        public static final int zoomInButton=0x7f090010;
        public static final int zoomOutButton=0x7f09000f;
    }
    public static final class layout {
        public static final int action_bar=0x7f030000;
        public static final int bookmark_dialog=0x7f030001;
        public static final int bookmark_row=0x7f030002;
        public static final int general_layout=0x7f030003;
        public static final int gradient=0x7f030004;
        public static final int page_layout=0x7f030005;
        public static final int rowlayout=0x7f030006;
        public static final int section_layout=0x7f030007;
        public static final int utility_bar=0x7f030008;
        public static final int verse_page_layout=0x7f030009;
    }
    public static final class menu {
        public static final int section_layout=0x7f080000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
        public static final int menu_settings=0x7f060002;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
}
