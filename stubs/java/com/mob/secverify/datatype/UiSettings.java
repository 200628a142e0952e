// Stand-in for MobTech SecVerify (com.mob.secverify), written from the app's calls. The one-tap page
// is not rebuilt, so its settings are accepted and not kept.
package com.mob.secverify.datatype;

/**
 * Each Builder setter returns the same builder without storing its argument, and build() makes a
 * new empty UiSettings each time.
 */
public class UiSettings {

    private UiSettings() {
    }

    public static class Builder {

        public Builder setLogoHidden(boolean hidden) { return this; }

        public Builder setNumberSizeId(int size) { return this; }

        public Builder setNumberBold(boolean bold) { return this; }

        public Builder setLoginBtnTextSize(int size) { return this; }

        public Builder setLoginBtnTextId(String text) { return this; }

        public Builder setLoginBtnTextBold(boolean bold) { return this; }

        public Builder setLoginBtnImgId(int drawableId) { return this; }

        public Builder setLoginBtnTextColorId(int color) { return this; }

        public Builder setAgreementOffsetBottomY(int offset) { return this; }

        public Builder setCusAgreementNameId1(String name) { return this; }

        public Builder setCusAgreementUrl1(String url) { return this; }

        public Builder setCheckboxScaleX(float scale) { return this; }

        public Builder setCheckboxScaleY(float scale) { return this; }

        public Builder setSwitchAccTextSize(int size) { return this; }

        public Builder setSwitchAccColorId(int color) { return this; }

        public Builder setSwitchAccText(String text) { return this; }

        public Builder setSwitchAccOffsetBottomY(int offset) { return this; }

        public Builder setImmersiveTheme(boolean immersive) { return this; }

        public UiSettings build() {
            return new UiSettings();
        }
    }
}
