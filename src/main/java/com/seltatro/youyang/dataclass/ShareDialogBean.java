/*
 * Carries the data for one share action: the link, title, text and image to share, the news or
 * information item ids, a source type, a user id and two strings named for success and error.
 * Callers may fill the public fields directly or through the accessors. Apart from the two flag
 * initializers, the constructor only sets userId, so every other String field starts as null.
 */
package com.seltatro.youyang.dataclass;

public class ShareDialogBean {
    public String errorFun;

    public String successFun;

    public String sourceType;

    public String shareUrl;


    public String shareTitle;

    public String shareContext;

    public String shareImageUrl;

    public String newsId;

    public String informationId;
    public String userId;

    /**
     * Named in boolean-bean style, so the isPraised()/setPraised(boolean) pair maps to the
     * isPraised field.
     */
    public boolean isPraised() {
        return isPraised;
    }

    public void setPraised(boolean praised) {
        isPraised = praised;
    }

    /**
     * Starts false, so an item counts as not praised until setPraised(true) is called.
     */
    public boolean isPraised = false;


    /**
     * A boxed Boolean that starts true, unlike the primitive isPraised. Because it is an object,
     * callers may also store null, so code that unboxes it needs a null check.
     */
    public Boolean  isCollected=true;

    public Boolean getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(Boolean isCollected) {
        this.isCollected = isCollected;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * userId starts as an empty string rather than null, so getUserId() returns a non-null value
     * until setUserId is called.
     */
    public ShareDialogBean(){

        this.userId = "";

    }
    public String getErrorFun() {
        return errorFun;
    }

    public void setErrorFun(String errorFun) {
        this.errorFun = errorFun;
    }

    public String getSuccessFun() {
        return successFun;
    }

    public void setSuccessFun(String successFun) {
        this.successFun = successFun;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContext() {
        return shareContext;
    }

    public void setShareContext(String shareContext) {
        this.shareContext = shareContext;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }
}
