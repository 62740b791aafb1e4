package com.dramedex.tf1.telrerex.view.nordalix;

/**
 * Cast target in NordaLixRegistBaseActivity.inject; fills a NordaLixRegistActivity's fields.
 */
public interface NordaLixRegistComponent {
  void injectNordaLixRegistActivity(NordaLixRegistActivity activity);
}
