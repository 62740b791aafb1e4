/*
 * Declares the injection call BaseReceiptWebActivity makes for a ReceiptWebActivity.
 */
package com.telrerex.view.common;

public interface ReceiptWebActivityComponent {

  void injectReceiptWebActivity(ReceiptWebActivity receiptActivity);
}
