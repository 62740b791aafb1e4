/*
 * Banner data extending GolfInfoConnector: titles, links, images, dates and an ad contents type,
 * with two checks that classify that type. isActiveAD is true for contents types 1 and 2, and
 * isVideoAD only for 1, so type 0, the image default, fails both. Most members are plain getters
 * and setters with no checks.
 */
package com.dramedex.tf1.telrerex.data.model;

public class Banner extends GolfInfoConnector {
	/****************************************************************************************/
	/*
	Constant Variables
	 */
	public static int BANNER_AD_TYPE_IMAGE = 0;
	/**
	 * These type constants are public static but not final, so reassigning one changes what
	 * isActiveAD and isVideoAD test for every banner.
	 */
	public static int BANNER_AD_TYPE_ACTIVE_VIDEO = 1;
	public static int BANNER_AD_TYPE_ACTIVE_IMAGE = 2;

	/****************************************************************************************/
	/*
	Nominal Variables
	 */
	int order;
	String bannerAdPrice;
	String bannerAdPriceOver;
	int bannerContentsType; // 배너타입 0:일반이미지, 1~ 2: 동적컨턴츠 (1:동영상, 2:동적이미지)
	/**
	 * bannerType and bannerTypeName start as 0 and an empty string, and this class has no setters
	 * for them.
	 */
	int bannerType = 0;
	String bannerTypeName = "";
	/**
	 * The field shares its name with the isScrolling() getter, which Java allows because fields
	 * and methods are looked up separately.
	 */
	boolean isScrolling;
	public int eventSeq = 0;
	String bannerSubTitle;		// 배너 부제목
	String bannerTitle;			// 배너 타이틀
	public String movieUrl = "";
	public String accountCode;
	public String target2 = "";
	public long readDate;
	public long regDate;
	public String link;
	public String name;
	public int noshow;
	/**
	 * link2, target2, imageUrl2 and movieUrl default to an empty string, while link, target and
	 * imageUrl default to null, so only the latter group needs null checks before use.
	 */
	public String link2 = "";
	public String target;
	public String imageUrl2 = "";
	public int baSeq;
	public String bannerDescription;
	public String imageUrl;

////////////////////////////////////////////////////////////////////////////////////////////
	/*
	Getters & Setters
	 */
	public String getAccountCode() {
		return accountCode;
	}

	public int getBaSeq() {
		return baSeq;
	}

	public String getBannerAdPrice() {
		return bannerAdPrice;
	}

	public String getBannerAdPriceOver() {
		return bannerAdPriceOver;
	}

	public int getBannerContentsType() {
		return bannerContentsType;
	}

	public String getBannerDescription() {
		return bannerDescription;
	}

	public String getBannerSubTitle() {
		return bannerSubTitle;
	}

	public String getBannerTitle() {
		return bannerTitle;
	}

	public int getBannerType() {
		return bannerType;
	}

	public String getBannerTypeName() {
		return bannerTypeName;
	}

	public int getEventSeq() {
		return eventSeq;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getLink() {
		return link;
	}

	public String getName() {
		return name;
	}

	public int getNoshow() {
		return noshow;
	}

	public int getOrder() {
		return order;
	}

	public long getReadDate() {
		return readDate;
	}

	public long getRegDate() {
		return regDate;
	}

	public String getTarget() {
		return target;
	}

	/**
	 * Example: contents type 2 gives true here and false from isVideoAD; type 0, or any value
	 * other than 1 or 2, gives false.
	 */
	public boolean isActiveAD() {
		return this.bannerContentsType == BANNER_AD_TYPE_ACTIVE_IMAGE ||
		this.bannerContentsType == BANNER_AD_TYPE_ACTIVE_VIDEO;
	}

	public boolean isScrolling() {
		return isScrolling;
	}

	/**
	 * Only type 1 matches, so every video banner is also active, but an active image banner is not
	 * a video.
	 */
	public boolean isVideoAD() {
		return this.bannerContentsType == BANNER_AD_TYPE_ACTIVE_VIDEO;
	}

	public void setBaSeq(int baSeq) {
		this.baSeq = baSeq;
	}

	public void setBannerAdPrice(String bannerAdPrice) {
		this.bannerAdPrice = bannerAdPrice;
	}

	public void setBannerAdPriceOver(String bannerAdPriceOver) {
		this.bannerAdPriceOver = bannerAdPriceOver;
	}

	public void setBannerContentsType(int bannerContentsType) {
		this.bannerContentsType = bannerContentsType;
	}

	public void setBannerSubTitle(String bannerSubTitle) {
		this.bannerSubTitle = bannerSubTitle;
	}

	public void setBannerTitle(String bannerTitle) {
		this.bannerTitle = bannerTitle;
	}

	public void setEventSeq(int eventSeq) {
		this.eventSeq = eventSeq;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNoshow(int noshow) {
		this.noshow = noshow;
	}

	public void setReadDate(long readDate) {
		this.readDate = readDate;
	}

	public void setRegDate(long regDate) {
		this.regDate = regDate;
	}

	/**
	 * The setter drops the "is" prefix from its name but writes the isScrolling field.
	 */
	public void setScrolling(boolean scrolling) {
		isScrolling = scrolling;
	}

	public void setTarget(String target) {
		this.target = target;
	}
}
