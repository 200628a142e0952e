// Stand-in for Tencent TUIKit, written from the app's calls: what an offline push shows of a message.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class OfflineMessageBean {
    private String content;
    private String sender;
    private String faceUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
