package com.dramedex.tf1.telrerex.view.braderia;

public interface BradeRiaInjector {
  /**
   * Fills a BradeRiaActivity's injected members; BradeRiaBaseActivity.inject calls it once.
   */
  void injectBradeRiaActivity(BradeRiaActivity BradeRiaActivity);
}
