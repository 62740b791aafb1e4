package com.telrerex.view.elritro;

/**
 * The generated component is cast to this type when ElriTroActivityBase injects.
 */
public interface ElriTroActivityComponent {
  void injectElriTroActivity(ElriTroActivity activity);
}
