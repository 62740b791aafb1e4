package com.dramedex.tf1.telrerex.view.nordalix;

/**
 * Cast target in NordaLixDetailBaseActivity.inject; fills a NordaLixDetailActivity's fields.
 */
public interface NordaLixDetailComponent {
  void injectNordaLixDetailActivity(NordaLixDetailActivity activity);
}
