/*
 * Fills the tee payment confirmation popup from a PaymentRequest. The constructor collects
 * fourteen views and clears the tags on the seven it binds. executeBindings then reads the request
 * and its BookInfo and writes six strings into text views. The seven views mapped by id, including
 * the title and both buttons, are never written here. mDirtyFlags is guarded by the object's lock:
 * bit 0x1 marks a new request and bit 0x2 a full refresh. Either bit enters the same branch, so
 * every pass rewrites all six texts.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.R;
import com.dramedex.tf1.telrerex.data.model.payment.BookInfo;
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest;

import app.util.AppUtils;

public class PopupTeePaymentConfirmBindingImpl extends PopupTeePaymentConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  /**
   * This unnamed view sits at slot 5 and receives the request's event name. mboundView6 at slot 6
   * receives the attention text.
   */
  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  static {
      sIncludes = null;

      sViewsWithIds = new SparseIntArray();
          // Slots 7 to 13 are found by id only. Slots 0 to 6 are the views whose tags are cleared
          // in the constructor.
          sViewsWithIds.put(R.id.popup_title, 7);
          sViewsWithIds.put(R.id.tv_user_name, 8);
          sViewsWithIds.put(R.id.tv_phone_number, 9);
          sViewsWithIds.put(R.id.tv_midazo_course, 10);
          sViewsWithIds.put(R.id.tv_condition, 11);
          sViewsWithIds.put(R.id.popup_default_cancel_btn, 12);
          sViewsWithIds.put(R.id.popup_default_ok_btn, 13);
  }


  public PopupTeePaymentConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private PopupTeePaymentConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Slot map: 0 is the wrapper, 1 the round date, 2 the user name, 3 the contact, 4 the club
      // and course line, 7 the title, 8 to 11 the tv fields, 12 cancel and 13 ok.
      super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[12]
          , (android.widget.TextView) bindings[13]
          , (android.widget.TextView) bindings[1]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[7]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[2]
          , (android.widget.RelativeLayout) bindings[0]
          , (android.widget.TextView) bindings[11]
          , (android.widget.TextView) bindings[9]
          , (android.widget.TextView) bindings[10]
          , (android.widget.TextView) bindings[8]
          );
      this.mboundView5 = (android.widget.TextView) bindings[5];
      this.mboundView5.setTag(null);
      this.mboundView6 = (android.widget.TextView) bindings[6];
      this.mboundView6.setTag(null);
      this.popupRoundDateTv.setTag(null);
      this.popupMidazoNCourseTv.setTag(null);
      this.popupUserContactTv.setTag(null);
      this.popupUserNameTv.setTag(null);
      this.popupWrapper.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 2L forces a full pass. Since both branches test 0x3, that pass does the same work as
          // one after setContents.
          mDirtyFlags = 2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Id 2 is the only accepted variable. A non-null object of another type makes the cast throw
      // ClassCastException.
      if (2 == variableId) {
          setContents((com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setContents(@Nullable com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest Contents) {
      this.mContents = Contents;
      synchronized(this) {
          // ORing keeps a pending 0x2 set by invalidateAll.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          default:
              return false;
      }
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copying and clearing the flags under the lock lets a setContents that arrives during
          // the pass schedule another one.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      PaymentRequest Contents = mContents;
      String contentsUserName = null;
      String contentsEventName = null;
      Spanned contentsAttentionText = null;
      String contentsUserPhone = null;
      BookInfo contentsBookInfo = null;
      String bookInfoCourseName = null;
      String bookInfoGolfInfoName = null;
      String bookInfoRoundTime2 = null;
      String bookInfoBookTime = null;
      String midazoAndCourse = null;

      if ((dirtyFlags & 0x3L) != 0) {

                  // With a null request, every local below stays null and each text view receives
                  // null.
                  if (Contents != null) {
                      // read contents.userName
                      contentsUserName = Contents.getUserName();
                      // read contents.eventName
                      contentsEventName = Contents.getEventName();
                      // read contents.attentionText()
                      contentsAttentionText = Contents.attentionText();
                      // read contents.userPhone
                      contentsUserPhone = Contents.getUserPhone();
                      // read contents.bookInfo
                      contentsBookInfo = Contents.bookInfo;
                  }
                  // BookInfo is read through the public field bookInfo. A null BookInfo leaves its
                  // four strings null.
                  if (contentsBookInfo != null) {
                      // read contents.bookInfo.courseName
                      bookInfoCourseName = contentsBookInfo.getCourseName();
                      // read contents.bookInfo.golfInfoName
                      bookInfoGolfInfoName = contentsBookInfo.getGolfInfoName();
                      // read contents.bookInfo.getRoundTime2()
                      bookInfoRoundTime2 = contentsBookInfo.getRoundTime2();
                      // read contents.bookInfo.getBookTime()
                      bookInfoBookTime = contentsBookInfo.getBookTime();
                  }

                  // golf club name / formatted tee time / course name
                  midazoAndCourse = bookInfoGolfInfoName + "/" + AppUtils.INSTANCE.getFormatTime(bookInfoBookTime) + "/ " + bookInfoCourseName;
      }

      if ((dirtyFlags & 0x3L) != 0) {

          // The Spanned attention text goes through the CharSequence form of setText, so its spans
          // reach the view.
          TextViewBindingAdapter.setText(this.mboundView5, contentsEventName);
          TextViewBindingAdapter.setText(this.mboundView6, contentsAttentionText);
          // The round date view shows getRoundTime2 as is, while the combined line formats
          // getBookTime through AppUtils.
          TextViewBindingAdapter.setText(this.popupRoundDateTv, bookInfoRoundTime2);
          TextViewBindingAdapter.setText(this.popupMidazoNCourseTv, midazoAndCourse);
          TextViewBindingAdapter.setText(this.popupUserContactTv, contentsUserPhone);
          TextViewBindingAdapter.setText(this.popupUserNameTv, contentsUserName);
      }
  }
}
