package com.domain.MSM;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int backgroundColor2=0x7f010003;
        public static final int backgroundTransparent=0x7f010002;
        public static final int backgroundTransparent2=0x7f010005;
        public static final int refreshInterval=0x7f010007;
        public static final int testing=0x7f010006;
        public static final int textColor=0x7f010001;
        public static final int textColor2=0x7f010004;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int logo=0x7f020001;
        public static final int mmsbackground=0x7f020002;
    }
    public static final class id {
        public static final int ad=0x7f070012;
        public static final int back=0x7f070010;
        public static final int content=0x7f07000e;
        public static final int lianfa=0x7f07001d;
        public static final int ok=0x7f07000f;
        public static final int phoneNumber=0x7f07000b;
        public static final int search=0x7f07000c;
        public static final int sendState=0x7f070018;
        public static final int widget28=0x7f070013;
        public static final int widget30=0x7f070014;
        public static final int widget32=0x7f070000;
        public static final int widget33=0x7f070015;
        public static final int widget34=0x7f070016;
        public static final int widget35=0x7f070001;
        public static final int widget36=0x7f070002;
        public static final int widget37=0x7f070003;
        public static final int widget39=0x7f070017;
        public static final int widget40=0x7f07001a;
        public static final int widget41=0x7f070004;
        public static final int widget42=0x7f070005;
        public static final int widget43=0x7f070006;
        public static final int widget44=0x7f070007;
        public static final int widget45=0x7f070008;
        public static final int widget52=0x7f070009;
        public static final int widget53=0x7f07000a;
        public static final int widget56=0x7f07000d;
        public static final int widget59=0x7f070011;
        public static final int widget71=0x7f07001b;
        public static final int widget72=0x7f07001c;
        public static final int widget75=0x7f070019;
        public static final int count=0x7f07001e;
        public static final int interval=0x7f07001f;
        public static final int start=0x7f070020;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int main02=0x7f030001;
        public static final int main03=0x7f030002;
        public static final int mian00=0x7f030003;
        public static final int main04=0x7f030004;
    }
    public static final class raw {
        public static final int bg=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_wooboo_adlib_android_WoobooAdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_wooboo_adlib_android_WoobooAdView_backgroundColor2 com.domain.MSM:backgroundColor2}</code></td><td></td></tr>
           <tr><td><code>{@link #com_wooboo_adlib_android_WoobooAdView_backgroundTransparent2 com.domain.MSM:backgroundTransparent2}</code></td><td></td></tr>
           <tr><td><code>{@link #com_wooboo_adlib_android_WoobooAdView_refreshInterval com.domain.MSM:refreshInterval}</code></td><td></td></tr>
           <tr><td><code>{@link #com_wooboo_adlib_android_WoobooAdView_testing com.domain.MSM:testing}</code></td><td></td></tr>
           <tr><td><code>{@link #com_wooboo_adlib_android_WoobooAdView_textColor2 com.domain.MSM:textColor2}</code></td><td></td></tr>
           </table>
           @see #com_wooboo_adlib_android_WoobooAdView_backgroundColor2
           @see #com_wooboo_adlib_android_WoobooAdView_backgroundTransparent2
           @see #com_wooboo_adlib_android_WoobooAdView_refreshInterval
           @see #com_wooboo_adlib_android_WoobooAdView_testing
           @see #com_wooboo_adlib_android_WoobooAdView_textColor2
         */
        public static final int[] com_wooboo_adlib_android_WoobooAdView = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007
        };
        /**
          <p>This symbol is the offset where the {@link com.domain.MSM.R.attr#backgroundColor2}
          attribute's value can be found in the {@link #com_wooboo_adlib_android_WoobooAdView} array.
          @attr name com.domain.MSM:backgroundColor2
        */
        public static final int com_wooboo_adlib_android_WoobooAdView_backgroundColor2 = 0;
        /**
          <p>This symbol is the offset where the {@link com.domain.MSM.R.attr#backgroundTransparent2}
          attribute's value can be found in the {@link #com_wooboo_adlib_android_WoobooAdView} array.
          @attr name com.domain.MSM:backgroundTransparent2
        */
        public static final int com_wooboo_adlib_android_WoobooAdView_backgroundTransparent2 = 2;
        /**
          <p>This symbol is the offset where the {@link com.domain.MSM.R.attr#refreshInterval}
          attribute's value can be found in the {@link #com_wooboo_adlib_android_WoobooAdView} array.
          @attr name com.domain.MSM:refreshInterval
        */
        public static final int com_wooboo_adlib_android_WoobooAdView_refreshInterval = 4;
        /**
          <p>This symbol is the offset where the {@link com.domain.MSM.R.attr#testing}
          attribute's value can be found in the {@link #com_wooboo_adlib_android_WoobooAdView} array.
          @attr name com.domain.MSM:testing
        */
        public static final int com_wooboo_adlib_android_WoobooAdView_testing = 3;
        /**
          <p>This symbol is the offset where the {@link com.domain.MSM.R.attr#textColor2}
          attribute's value can be found in the {@link #com_wooboo_adlib_android_WoobooAdView} array.
          @attr name com.domain.MSM:textColor2
        */
        public static final int com_wooboo_adlib_android_WoobooAdView_textColor2 = 1;
        /** Attributes that can be used with a net_youmi_android_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #net_youmi_android_AdView_backgroundColor com.domain.MSM:backgroundColor}</code></td><td></td></tr>
           <tr><td><code>{@link #net_youmi_android_AdView_backgroundTransparent com.domain.MSM:backgroundTransparent}</code></td><td></td></tr>
           <tr><td><code>{@link #net_youmi_android_AdView_textColor com.domain.MSM:textColor}</code></td><td></td></tr>
           </table>
           @see #net_youmi_android_AdView_backgroundColor
           @see #net_youmi_android_AdView_backgroundTransparent
           @see #net_youmi_android_AdView_textColor
         */
        public static final int[] net_youmi_android_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.domain.MSM.R.attr#backgroundColor}
          attribute's value can be found in the {@link #net_youmi_android_AdView} array.
          @attr name com.domain.MSM:backgroundColor
        */
        public static final int net_youmi_android_AdView_backgroundColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.domain.MSM.R.attr#backgroundTransparent}
          attribute's value can be found in the {@link #net_youmi_android_AdView} array.
          @attr name com.domain.MSM:backgroundTransparent
        */
        public static final int net_youmi_android_AdView_backgroundTransparent = 2;
        /**
          <p>This symbol is the offset where the {@link com.domain.MSM.R.attr#textColor}
          attribute's value can be found in the {@link #net_youmi_android_AdView} array.
          @attr name com.domain.MSM:textColor
        */
        public static final int net_youmi_android_AdView_textColor = 1;
    };
}
