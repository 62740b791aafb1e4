/*
 * Component interface whose single method fills a BookmarkActivity's injected fields.
 */
package com.dramedex.tf1.telrerex.view.drawer.bookmark;

public interface BookmarkActivityInjector {
  void injectBookmarkActivity(BookmarkActivity bookmarkActivity);
}
