/*
 * Declares the injection call BaseKakaoWebActivity makes for a KakaoWebActivity.
 */
package com.telrerex.view.common;

public interface KakaoWebActivityComponent {

  void injectKakaoWebActivity(KakaoWebActivity kakaoWebActivity);
}
