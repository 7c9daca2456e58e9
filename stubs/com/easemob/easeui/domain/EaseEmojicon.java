package com.easemob.easeui.domain;

/**
 * Stand-in for EaseUI's EaseEmojicon: one emoticon, its drawable and the code that stands for it
 * in message text (for example "[):]").
 */
public class EaseEmojicon {

    private final int icon;
    private final String identityCode;

    public EaseEmojicon(int icon, String identityCode) {
        this.icon = icon;
        this.identityCode = identityCode;
    }

    public int getIcon() {
        return icon;
    }

    public String getIdentityCode() {
        return identityCode;
    }
}
