/*
 * Fills a payment confirmation popup from a PaymentRequest: user name, formatted phone, course
 * name, round day and a combined time-and-course line, plus two sections shown or hidden by
 * boolean flags. setContents marks bit 0x1 and invalidateAll marks bit 0x2. When either bit is
 * set, executeBindings recomputes every value and writes all seven views together. A null request
 * clears the texts and hides both sections.
 */
package app.databinding;

import android.telephony.PhoneNumberUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;
import com.dramedex.tf1.telrerex.data.model.payment.BookInfo;
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest;

public class PaymentPopupBindingImpl extends PopupChangeTeePaymentConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten views with no binding expression are found by id into slots 8 to 17; slots 0 to 7
        // come from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.R.ViewIds.popup_title, 8);
        sViewsWithIds.put(app.resources.R.ViewIds.tv_title, 9);
        sViewsWithIds.put(app.resources.R.ViewIds.popup_user_name_label, 10);
        sViewsWithIds.put(app.resources.R.ViewIds.tv_popup_midazo_n_course_title, 11);
        sViewsWithIds.put(app.resources.R.ViewIds.dot_1, 12);
        sViewsWithIds.put(app.resources.R.ViewIds.dot_2, 13);
        sViewsWithIds.put(app.resources.R.ViewIds.dot_3, 14);
        sViewsWithIds.put(app.resources.R.ViewIds.dot_4, 15);
        sViewsWithIds.put(app.resources.R.ViewIds.popup_default_cancel_btn, 16);
        sViewsWithIds.put(app.resources.R.ViewIds.popup_default_ok_btn, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * The two ConstraintLayout sections at slots 6 and 7 have no superclass field, so this class
     * keeps them for visibility changes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    public PaymentPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots in total, indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PaymentPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable objects are registered (count 0); the views are passed in the superclass's
        // field order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 6 and 7 are cast here because the superclass has no field for them.
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.popupGolfCourseNameTv.setTag(null);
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
                // Setting 0x2 alone is enough, because every test in executeBindings uses mask
                // 0x3.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the only variable; other ids return false.
        if (2 == variableId) {
            setContents((com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContents(@Nullable com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest Contents) {
        this.contents = Contents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // contents is not observed, so changes inside it are not shown until setContents or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String golfInfoName = null;
        PaymentRequest contents = this.contents;
        int existPaymentFriendVisibility = 0;
        int prevBookingAdvancePaymentVisibility = 0;
        java.lang.String roundDay = null;
        java.lang.String midazoAndCourse = null;
        java.lang.String formattedUserPhone = null;
        java.lang.String userName = null;

        // All locals start as null or false, so with a null request every text becomes null and
        // both sections become GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean existPaymentFriend = false;
            boolean prevBookingAdvancePayment = false;
            java.lang.String userPhone = null;
            BookInfo bookInfo = null;
            java.lang.String courseName = null;
            java.lang.String bookTime = null;

            if (contents != null) {
                userName = contents.getUserName();
                existPaymentFriend = contents.existPaymentFriend();
                prevBookingAdvancePayment = contents.isPrevBookingAdvancePayment();
                userPhone = contents.getUserPhone();
                // bookInfo is read as a field rather than through a getter, and it may be null
                // even when contents is not.
                bookInfo = contents.bookInfo;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(existPaymentFriend) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(prevBookingAdvancePayment) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Visibility is either VISIBLE or GONE, not INVISIBLE, so hidden sections take no
                // space.
                existPaymentFriendVisibility = existPaymentFriend ? View.VISIBLE : View.GONE;
                prevBookingAdvancePaymentVisibility = prevBookingAdvancePayment ? View.VISIBLE : View.GONE;
                // The phone string goes through PhoneNumberUtils.formatNumber; a null phone skips
                // the call and leaves the text null.
                formattedUserPhone = userPhone != null ? PhoneNumberUtils.formatNumber(userPhone) : null;

            // With bookInfo null, these four values stay null and so does the combined line.
            // Otherwise the combined line is the formatted book time, then " / ", then the course
            // name. A null course name becomes the text "null" through string concatenation.
            if (bookInfo != null) {
                roundDay = bookInfo.getRoundDay();
                courseName = bookInfo.getCourseName();
                golfInfoName = bookInfo.getGolfInfoName();
                bookTime = bookInfo.getBookTime();
            }

                // (AppUtils.getFormatTime(bookInfo.getBookTime()) + " / ") + bookInfo.getCourseName()
                midazoAndCourse = bookInfo != null ? (AppUtils.INSTANCE.getFormatTime(bookTime) + " / ") + courseName : null;
        }
        // All seven view writes run together on any change, since only one variable is tracked.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView6.setVisibility(existPaymentFriendVisibility);
                this.mboundView7.setVisibility(prevBookingAdvancePaymentVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupGolfCourseNameTv, golfInfoName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupRoundDateTv, roundDay);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupMidazoNCourseTv, midazoAndCourse);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupUserContactTv, formattedUserPhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupUserNameTv, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: contents
        0x2L: invalidate all
        0x4L: contents.isPrevBookingAdvancePayment() is false
        0x8L: contents.isPrevBookingAdvancePayment() is true
        0x10L: contents.existPaymentFriend() is false
        0x20L: contents.existPaymentFriend() is true
    flag mapping end*/
}
