/*
 * Binds one Midazo item and an ElriTroViewModel to a list row's views. setItem and setVm store the
 * new value, mark a dirty bit and request a rebind. executeBindings later snapshots and clears
 * those bits, derives texts, colors and visibilities, and writes only the view groups whose inputs
 * changed. Item-only values come straight from the model, while badge, competition,
 * recommendation, member-count text and the two-price row visibility also go through the view
 * model. The row's click listener is attached on a full invalidation, which the constructor
 * triggers, and each click hands the current item to the view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.ColorRes;
import app.resources.ViewIds;

import com.dramedex.tf1.telrerex.data.model.Midazo;
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;

/**
 * Binds one Midazo row. Flag bits: 0x1 means the item changed, 0x2 means the vm changed, and 0x4
 * means a full invalidation. Higher bits record which side of each condition this pass took.
 */
public class MidazoItemBinding3 extends MidazoItemBinding2 implements app.callback.IndexedClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 20 to 29 of the bindings array receive the views that have only an ID, after the slots
     * 0 to 19 that the bound views fill, so mapBindings is asked for 30 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.midazo_wrapper_inner, 20);
        sViewsWithIds.put(ViewIds.time_competition_wrapper, 21);
        sViewsWithIds.put(ViewIds.cl_midazo_price, 22);
        sViewsWithIds.put(ViewIds.tv_two_member_title, 23);
        sViewsWithIds.put(ViewIds.midazo_badge_ly, 24);
        sViewsWithIds.put(ViewIds.midazo_badge_01_tv, 25);
        sViewsWithIds.put(ViewIds.midazo_badge_02_tv, 26);
        sViewsWithIds.put(ViewIds.midazo_badge_03_tv, 27);
        sViewsWithIds.put(ViewIds.midazo_badge_iv, 28);
        sViewsWithIds.put(ViewIds.iv_pipe_1, 29);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor with this binding as its callback and index 1;
     * executeBindings attaches it to the wrapper view.
     */
    private final android.view.View.OnClickListener mCallback3;

    public MidazoItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills a 30-slot array from root using the layout tags and sViewsWithIds, then hands it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MidazoItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the superclass constructor expects, in that
        // parameter order, so a change to a view's type or position in the layout fails here with
        // ClassCastException; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dramedex.tf1.telrerex.view.custom.VXRoundedTextView) bindings[25]
            , (com.dramedex.tf1.telrerex.view.custom.VXRoundedTextView) bindings[26]
            , (com.dramedex.tf1.telrerex.view.custom.VXRoundedTextView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tag left on each bound view once mapping is done, so those tags are
        // free again.
        this.clNormalMidazoPrice.setTag(null);
        this.clTwoMidazoPrice.setTag(null);
        this.competitionType.setTag(null);
        this.ivPipe2.setTag(null);
        this.ivPipe3.setTag(null);
        this.llBadge.setTag(null);
        this.recommendType.setTag(null);
        this.midazoCourseHole.setTag(null);
        this.midazoCourseName.setTag(null);
        this.midazoDescription.setTag(null);
        this.midazoMemberCount.setTag(null);
        this.midazoNocaddy.setTag(null);
        this.midazoPrice.setTag(null);
        this.midazoTime.setTag(null);
        this.midazoWrapper.setTag(null);
        this.tvMembershiptime.setTag(null);
        this.tvNormalMidazo.setTag(null);
        this.tvNormalMidazoPrice.setTag(null);
        this.tvThreeoverMemberTitle.setTag(null);
        this.tvTwoMidazoPrice.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        mCallback3 = new app.callback.IndexedClickListener(this, 1);
        // Schedules the first pass as a full invalidation; the click listener is attached only on
        // passes that carry that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((com.dramedex.tf1.telrerex.data.model.Midazo) variable);
        }
        else if (11 == variableId) {
            setVm((com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.dramedex.tf1.telrerex.data.model.Midazo Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVm(com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Midazo item = this.item;
        ElriTroViewModel vm = this.vm;
        int normalPriceColor = 0;
        String itemGetGreenFeeString;
        int threeOverMemberTitleVisibility;
        int badgeVisibility;
        int competitionVisibility;
        int membershipVisibility;
        String itemHoleCntName;
        String itemGetGreenFeeStringItemMembershipTime;
        boolean itemIsLow;
        int memberCountVisibility;
        boolean itemTwoGreentypeEtc;
        String itemCourseName;
        int compRecommendVisibility;
        int noCaddyVisibility;
        boolean itemMembershipTime;
        String itemBookNameTrim;
        String itemBookTime;
        String itemGreenFeeETCString;
        String personCntText;
        // Covers item, vm or full invalidation; with none of them every value takes a default and
        // no view is written.
        if ((dirtyFlags & 0x7L) != 0) {
            // Item-only values are recomputed when the item changed or on a full pass; a vm-only
            // change skips this block.
            long itemDirty = dirtyFlags & 0x5L;
            if (itemDirty != 0) {
                boolean itemNoCaddy;
                boolean itemTwoGreenETCType;
                String itemBookName;
                String itemMembershipTimeString;
                // A null item gives null texts and false flags, which then make the membership
                // price, no-caddy marker and three-over title GONE.
                if (item != null) {
                    itemGreenFeeETCString = item.getGreenFeeETCString();
                    itemMembershipTime = item.isMembershipTime();
                    itemNoCaddy = item.isNoCaddy();
                    itemTwoGreenETCType = item.isTwoGreenETCType();
                    itemIsLow = item.isLow;
                    itemBookTime = item.getBookTime();
                    itemBookName = item.bookName;
                    itemGetGreenFeeString = item.getGreenFeeString();
                    itemMembershipTimeString = item.getMembershipTime();
                    itemCourseName = item.getCourseName();
                    itemHoleCntName = item.holeCntName;
                } else {
                    itemHoleCntName = null;
                    itemMembershipTimeString = null;
                    itemBookName = null;
                    itemGetGreenFeeString = null;
                    itemGreenFeeETCString = null;
                    itemBookTime = null;
                    itemCourseName = null;
                    itemIsLow = false;
                    itemMembershipTime = false;
                    itemNoCaddy = false;
                    itemTwoGreenETCType = false;
                }
                // These branch bits record the outcome of each condition; 0x1000 (item is low)
                // later gates the isGreenFeeETCDP call.
                if (itemDirty != 0) {
                    dirtyFlags |= itemMembershipTime ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemNoCaddy ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemTwoGreenETCType ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(itemIsLow) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                membershipVisibility = itemMembershipTime ? 0 : 8;
                noCaddyVisibility = itemNoCaddy ? 0 : 8;
                threeOverMemberTitleVisibility = itemTwoGreenETCType ? 0 : 8;
                itemBookNameTrim = ((itemBookName) != null) ? itemBookName.trim() : null;
                // The price text is built from the membership time string, so it can differ from
                // itemGetGreenFeeString used for the normal-price line.
                itemGetGreenFeeStringItemMembershipTime = ((item) != null) ? item.getGreenFeeString(itemMembershipTimeString) : null;
            } else {
                itemHoleCntName = null;
                itemGetGreenFeeStringItemMembershipTime = null;
                itemBookNameTrim = null;
                itemGetGreenFeeString = null;
                itemGreenFeeETCString = null;
                itemBookTime = null;
                itemCourseName = null;
                membershipVisibility = 0;
                itemIsLow = false;
                itemMembershipTime = false;
                noCaddyVisibility = 0;
                threeOverMemberTitleVisibility = 0;
            }
            int itemVisitorCnt;
            int itemMaxVisitorCnt;
            String itemPaymentOption;
            boolean itemIsRecommendMidaZo;
            // Read on every pass in this block, including vm-only changes, because the view-model
            // calls below need the current item's values.
            if (item != null) {
                itemIsRecommendMidaZo = item.isRecommendMidaZo();
                itemVisitorCnt = item.visitorCnt;
                itemTwoGreentypeEtc = item.isTwoGreenETCType();
                itemMaxVisitorCnt = item.maxVisitorCnt;
                itemPaymentOption = item.getPaymentOption();
            } else {
                itemPaymentOption = null;
                itemIsRecommendMidaZo = false;
                itemVisitorCnt = 0;
                itemTwoGreentypeEtc = false;
                itemMaxVisitorCnt = 0;
            }
            // 0x400 marks a two-green item and gates the isGreenFeeETCNotEmpty call below.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemTwoGreentypeEtc) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemTwoGreentypeEtc ? 0x400000L : 0x200000L;
            }
            // With no view model, the badge, competition and recommendation views default to
            // VISIBLE and the member count text to null.
            badgeVisibility = ((vm) != null) ? vm.isBadgeVisible(item) : 0;
            if (vm != null) {
                compRecommendVisibility = vm.compRecommendVisible(itemIsRecommendMidaZo);
                personCntText = vm.personCntText(itemTwoGreentypeEtc, itemVisitorCnt, itemMaxVisitorCnt);
                competitionVisibility = vm.competitionVisible(itemPaymentOption);
            } else {
                personCntText = null;
                competitionVisibility = 0;
                compRecommendVisibility = 0;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // The member count and its separator are hidden for two-green items: true gives 8
                // (GONE), false gives 0 (VISIBLE).
                memberCountVisibility = itemTwoGreentypeEtc ? 8 : 0;
            } else {
                memberCountVisibility = 0;
            }
        } else {
            itemHoleCntName = null;
            itemGetGreenFeeStringItemMembershipTime = null;
            itemBookTime = null;
            itemBookNameTrim = null;
            itemCourseName = null;
            personCntText = null;
            itemGreenFeeETCString = null;
            itemGetGreenFeeString = null;
            noCaddyVisibility = 0;
            membershipVisibility = 0;
            memberCountVisibility = 0;
            itemTwoGreentypeEtc = false;
            itemIsLow = false;
            compRecommendVisibility = 0;
            itemMembershipTime = false;
            competitionVisibility = 0;
            threeOverMemberTitleVisibility = 0;
            badgeVisibility = 0;
        }
        boolean itemIsGreenFeeETCNotEmpty;
        // Queried only for a two-green item (bit 0x400), so the result is true only when the item
        // is both two-green and has a non-empty ETC fee; the reset further down enforces the same.
        if ((dirtyFlags & 0x400L) != 0 && item != null) {
            itemIsGreenFeeETCNotEmpty = item.isGreenFeeETCNotEmpty();
        } else {
            itemIsGreenFeeETCNotEmpty = false;
        }
        // true for a low-priced tee time whose ETC green fee is not displayed
        boolean lowWithoutETCDP;
        // Bit 0x1000 is set only when the item changed and isLow is true; together with the reset
        // below, the value ends up as isLow and not isGreenFeeETCDP, e.g. isLow true with ETCDP
        // false gives true.
        if ((dirtyFlags & 0x1000L) != 0) {
            lowWithoutETCDP = !(((item) != null) ? item.isGreenFeeETCDP() : false);
        } else {
            lowWithoutETCDP = false;
        }
        long allDirty = dirtyFlags & 0x7L;
        if (allDirty != 0) {
            if (!itemTwoGreentypeEtc) {
                itemIsGreenFeeETCNotEmpty = false;
            }
            if (allDirty != 0) {
                // 0x20 (ETC fee not non-empty) is what makes the two-price visibility consult
                // vm.isTwoMidazoType below.
                if(itemIsGreenFeeETCNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            itemIsGreenFeeETCNotEmpty = false;
        }
        long itemDirtyForTwoPrice = dirtyFlags & 0x5L;
        int twoPriceColor;
        if (itemDirtyForTwoPrice != 0) {
            // A non-low item never gets the price color even if its ETC fee is hidden, so the flag
            // is cleared before any color is chosen.
            if (!itemIsLow) {
                lowWithoutETCDP = false;
            }
            if (itemDirtyForTwoPrice != 0) {
                dirtyFlags |= lowWithoutETCDP ? 0x10004010L : 0x8002008L;
            }
            twoPriceColor = lowWithoutETCDP ? ViewDataBinding.getColorFromResource(tvTwoMidazoPrice, ColorRes.default_price)
                    : ViewDataBinding.getColorFromResource(tvTwoMidazoPrice, ColorRes.default_text_black_040404);
        } else {
            lowWithoutETCDP = false;
            twoPriceColor = 0;
        }
        long twoMidazoDirty = dirtyFlags & 0x20L;
        int twoPriceVisibility;
        if (twoMidazoDirty != 0) {
            // safeUnbox turns a null result or a missing view model into false, giving GONE; true
            // gives 4 (View.INVISIBLE), which keeps the row's layout space.
            boolean vmIsTwoMidazoType = ViewDataBinding.safeUnbox(((vm) != null) ? vm.isTwoMidazoType() : null);
            if (twoMidazoDirty != 0) {
                dirtyFlags |= vmIsTwoMidazoType ? 0x10000L : 0x8000L;
            }
            twoPriceVisibility = vmIsTwoMidazoType ? 4 : 8;
        } else {
            twoPriceVisibility = 0;
        }
        long itemDirtyForPrice = dirtyFlags & 0x5L;
        int priceColor;
        if (itemDirtyForPrice != 0) {
            // Highlighted when the item is low with a hidden ETC fee, or during membership time;
            // e.g. isLow false but membership true still uses default_price.
            boolean highlightPrice = lowWithoutETCDP || itemMembershipTime;
            if (itemDirtyForPrice != 0) {
                dirtyFlags |= highlightPrice ? 0x100L : 0x80L;
            }
            priceColor = ViewDataBinding.getColorFromResource(midazoPrice,
                    highlightPrice ? ColorRes.default_price : ColorRes.default_text_black_040404);
        } else {
            priceColor = 0;
        }
        // Bit 0x10000000 is set only when lowWithoutETCDP held, so this is true only for a low
        // item with a hidden ETC fee outside membership time.
        boolean notMembershipTime = (dirtyFlags & 0x10000000L) != 0 && !itemMembershipTime;
        // A two-green item with a non-empty ETC fee always shows the two-price row. For example,
        // ETC not empty gives 0. ETC empty with vm.isTwoMidazoType true gives 4, and with false
        // gives 8.
        if ((dirtyFlags & 0x7L) == 0 || itemIsGreenFeeETCNotEmpty) {
            twoPriceVisibility = 0;
        }
        long itemDirtyForNormalPrice = dirtyFlags & 0x5L;
        if (itemDirtyForNormalPrice != 0) {
            // Stricter than the main price because membership time turns it off: a low item with a
            // hidden ETC fee during membership time gets default_price on the main price but black
            // on the normal price.
            boolean highlightNormalPrice = lowWithoutETCDP && notMembershipTime;
            if (itemDirtyForNormalPrice != 0) {
                dirtyFlags |= highlightNormalPrice ? 0x4000000L : 0x2000000L;
            }
            normalPriceColor = ViewDataBinding.getColorFromResource(tvNormalMidazoPrice,
                    highlightNormalPrice ? ColorRes.default_price : ColorRes.default_text_black_040404);
        }
    // Item-derived values are written only when the item changed or on a full pass, so a vm-only
    // change leaves these views untouched.
    if ((dirtyFlags & 0x5L) != 0) {
        this.clNormalMidazoPrice.setVisibility(membershipVisibility);
        this.ivPipe2.setVisibility(memberCountVisibility);
        this.ivPipe3.setVisibility(noCaddyVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.midazoCourseHole, itemHoleCntName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.midazoCourseName, itemCourseName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.midazoDescription, itemBookNameTrim);
        this.midazoMemberCount.setVisibility(memberCountVisibility);
        this.midazoNocaddy.setVisibility(noCaddyVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.midazoPrice, itemGetGreenFeeStringItemMembershipTime);
        this.midazoPrice.setTextColor(priceColor);
        this.midazoPrice.setVisibility(membershipVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.midazoTime, itemBookTime);
        this.tvMembershiptime.setVisibility(membershipVisibility);
        this.tvNormalMidazo.setVisibility(membershipVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalMidazoPrice, itemGetGreenFeeString);
        this.tvNormalMidazoPrice.setTextColor(normalPriceColor);
        this.tvThreeoverMemberTitle.setVisibility(threeOverMemberTitleVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwoMidazoPrice, itemGreenFeeETCString);
        this.tvTwoMidazoPrice.setTextColor(twoPriceColor);
    }
    // Views whose values mix item and vm inputs are rewritten on any change.
    if ((dirtyFlags & 0x7L) != 0) {
        this.clTwoMidazoPrice.setVisibility(twoPriceVisibility);
        this.competitionType.setVisibility(competitionVisibility);
        this.llBadge.setVisibility(badgeVisibility);
        this.recommendType.setVisibility(compRecommendVisibility);
        TextViewBindingAdapter.setText(this.midazoMemberCount, personCntText);
    }
    // The listener reads vm and item at click time, so attaching it once is enough even when they
    // change later.
    if ((dirtyFlags & 0x4L) != 0) {
        this.midazoWrapper.setOnClickListener(mCallback3);
    }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel vm = this.vm;
        com.dramedex.tf1.telrerex.data.model.Midazo item = this.item;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickMidazo(item);
        }
    }

}
