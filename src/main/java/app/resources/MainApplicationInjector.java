/*
 * Declares one method that hands a MainApplication instance to an injector.
 */
package app.resources;

import com.telrerex.MainApplication;

public abstract interface MainApplicationInjector {
  void injectMainApplication(MainApplication instance);
}
