/*
 * VideosActivityBase casts its component to this type to inject VideosActivity.
 */
package com.telrerex.view.elritro;

public interface VideosActivityComponent {
  void injectVideosActivity(VideosActivity activity);
}
