/*
 * A review form inside a FrameLayout, made of five star bars whose mean is shown as a score, a
 * flexbox list of selectable tags mixing server tags with the user's own written tags, and
 * per-member join reviews. requestReviews must run first, because it creates the Evaluation that
 * addCustomTag, isDuplicated, getEvaluation and the remove methods dereference, and then fills the
 * tag list from the server reply. getEvaluation copies bar points and tag selections into that
 * Evaluation, and isValidated and isJoinValidate call it before checking. onClick turns taps on
 * member option labels into JoinReview codes.
 */
package com.dramedex.tf1.telrerex.view.custom;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;

import app.banner.EditableTagAdapter;
import app.common.model.SelectableItem;

import io.reactivex.functions.Consumer;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.model.Evaluation;
import com.dramedex.tf1.telrerex.data.model.EvaluationMember;
import com.dramedex.tf1.telrerex.data.model.EvaluationRes;
import com.dramedex.tf1.telrerex.data.model.EvaluationTag;
import com.dramedex.tf1.telrerex.data.model.JoinReview;
import com.dramedex.tf1.telrerex.data.model.tag.Tag;
import com.telrerex.helper.ListAdapterManager;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;
import com.telrerex.view.custom.base.BaseActivity;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class VXEvaluationView extends FrameLayout implements View.OnClickListener {

    /**
     * Exact mean of the five bar points, set by the bar listener and by setEvaluation, and copied
     * into the Evaluation by getEvaluation.
     */
    float avgScore;
    VXStarRangeBar jandiBar;
    VXStarRangeBar sisulBar;
    VXStarRangeBar viewSeenBar;
    VXStarRangeBar caddieBar;
    VXStarRangeBar foodBar;

    /**
     * Called with this view after every star change, and also handed to the tag adapter by
     * setOnItemClickListener.
     */
    View.OnClickListener itemClickListener;
    /**
     * Holds SelectableItem entries wrapping Tag. Status -1000 marks a tag the user wrote, and
     * status -500 keeps a tag out of the review tag lists in getEvaluation.
     */
    ListAdapterManager tagListHelper;

    ConstraintLayout joinLayout;
    Evaluation evaluation;
    BaseActivity activity;

    /**
     * Read as EvaluationMember entries by onClick and isJoinValidate.
     */
    ArrayList members;

    /**
     * Taken from the server's isJoinReview flag; it shows the join section and turns on the checks
     * in isJoinValidate.
     */
    boolean joinReviewRequired = false;
    boolean reviewComplete = false;

    public VXEvaluationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        avgScore = 0;
        initView(context);
    }

    /**
     * Records the name among the Evaluation's written tags and inserts a selected, removable list
     * item with status -1000.
     */
    public void addCustomTag(String tag) {
        // Checks only the written tags, so a name equal to a server tag is still accepted.
        if (isDuplicated(tag)) {
            AppUtils.INSTANCE.showToast(getContext(), "중복된 태그 입니다.", Toast.LENGTH_SHORT);
            return;
        }
        evaluation.getWriteTag().add(tag);
        Tag tagItem = new Tag(tag);
        tagItem.setRemoveAble(true);
        tagItem.setStatus(-1000);
        ArrayList tagArrayList = tagListHelper.getArrayList();
        SelectableItem selItem = new SelectableItem(tagItem);
        selItem.setSelected(true);
        // Inserts before the current last item so that item stays at the end: for [A, B, X] the
        // new tag lands between B and X, and an empty list gets it at index 0.
        if (tagArrayList.size() - 1 >= 0) {
            tagArrayList.add(tagArrayList.size() - 1, selItem);
        } else {
            tagArrayList.add(0, selItem);
        }
        // When the written tags number three or more, the last list item is removed after the
        // insert; at exactly three, this is the item the insert kept at the end.
        if (evaluation.getWriteTag().size() >= 3) {
            tagListHelper.getArrayList().remove(tagListHelper.getArrayList().size() - 1);
        }
        tagListHelper.getAdapter().notifyDataSetChanged();
        scrollToBottom();
    }

    /**
     * Syncs the form into the Evaluation and returns that same object. Bar points are cast to int,
     * so 3.5 is stored as 3, while the average stays a float. Each call adds or removes single
     * entries instead of rebuilding the lists, so repeated calls give the same result.
     */
    public Evaluation getEvaluation() {
        evaluation.setGreen((int) jandiBar.getStarPoint());
        evaluation.setFacility((int) sisulBar.getStarPoint());
        evaluation.setFood((int) foodBar.getStarPoint());
        evaluation.setScene((int) viewSeenBar.getStarPoint());
        evaluation.setCaddie((int) caddieBar.getStarPoint());
        evaluation.setAvgStarScore(avgScore);
        ArrayList<Tag> excludeList = new ArrayList<>();
        for (SelectableItem obj: tagListHelper.getArrayList()) {
            Tag temp = (Tag) obj.getContent();
            // Tags other than status -500 follow their selection: a selected tag's seq and name
            // are added once, and a deselected tag's are taken out if present.
            if (temp.getStatus() != -500) {
                if (obj.isSelected()) {
                    if (!evaluation.getReviewTag().contains(temp.getSeq())) {
                        evaluation.getReviewTag().add(temp.getSeq());
                        evaluation.getReviewTagName().add(temp.getTagName());
                    }
                } else if (evaluation.getReviewTag().contains(temp.getSeq())){
                    // Boxing with Integer.valueOf selects List.remove(Object), so the seq value is
                    // removed rather than the element at that position.
                    evaluation.getReviewTag().remove(Integer.valueOf(temp.getSeq()));
                    evaluation.getReviewTagName().remove(temp.getTagName());
                }
            }
            // Deselected written tags (-1000) are gathered and dropped from the written names
            // after the loop, and selected ones are added if missing. For example, a deselected
            // custom "X" keeps its list item, but "X" leaves the written tags.
            if (temp.getStatus() == -1000 && !obj.isSelected()) {
                excludeList.add(temp);
            } else if (temp.getStatus() == -1000 && !evaluation.getWriteTag().contains(temp.getTagName())) {
                evaluation.getWriteTag().add(temp.getTagName());
            }
        }
        for (Tag excluded : excludeList) {
            evaluation.getWriteTag().remove(excluded.getTagName());
        }
        return this.evaluation;
    }

    public boolean getReviewComplete(){
        return reviewComplete;
    }

    /**
     * Inflates the layout without attaching it, adds it as a child, then wires the tag list and
     * the five bars.
     */
    public void initView(Context context) {
        View rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.view_evaluation, this, false);
        addView(rootView);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        tagListHelper = new ListAdapterManager.Builder()
                .recyclerView(rootView.findViewById(ViewIds.recyclerView_tags))
                .linearLayoutManager(flexboxLayoutManager)
                .adapter(new EditableTagAdapter())
                .setClickListener(this::onClick)
                .buildIn();
        // Starts with an empty list so the helper holds a list before requestReviews replaces it.
        tagListHelper.setArrayList(new ArrayList());
        TextView scoreView = rootView.findViewById(ViewIds.score);
        jandiBar = rootView.findViewById(ViewIds.star_range_jandi);
        sisulBar = rootView.findViewById(ViewIds.star_range_sisul);
        viewSeenBar = rootView.findViewById(ViewIds.star_range_viewseen);
        caddieBar = rootView.findViewById(ViewIds.star_range_caddie);
        foodBar = rootView.findViewById(ViewIds.star_range_food);
        // One listener serves all five bars; it ignores the value passed in and recomputes the
        // mean from every bar. The score text shows the whole part plus 0.5 whenever any fraction
        // remains, while avgScore keeps the exact mean. Points 4, 4, 3, 3, 3 give 3.4, shown as
        // "3.5"; a mean of 3.0 is shown as "3.0".
        VXStarRangeBar.OnStarSelectListener selectListener = new VXStarRangeBar.OnStarSelectListener() {
            public void selected(float v) {
                float score = 0.0f;
                score += jandiBar.getStarPoint();
                score += sisulBar.getStarPoint();
                score += viewSeenBar.getStarPoint();
                score += caddieBar.getStarPoint();
                score += foodBar.getStarPoint();
                float finalScore = score / 5;
                AppUtils.INSTANCE.logcat_print("AVG: ", finalScore);
                int wholeScore = (int) finalScore;
                avgScore = finalScore;
                if(getFloatOnly(finalScore) > 0) {
                    scoreView.setText(String.valueOf((float) wholeScore + 0.5f));
                } else {
                    scoreView.setText(String.valueOf((float) wholeScore));
                }
                if (itemClickListener != null) {
                    itemClickListener.onClick(VXEvaluationView.this);
                }
            }
        };
        jandiBar.setOnSelectListener(selectListener);
        sisulBar.setOnSelectListener(selectListener);
        viewSeenBar.setOnSelectListener(selectListener);
        caddieBar.setOnSelectListener(selectListener);
        foodBar.setOnSelectListener(selectListener);
        joinLayout = rootView.findViewById(ViewIds.cl_joinc);
    }

    /**
     * Compares only against written tag names, by exact string equality.
     */
    public boolean isDuplicated(String tag) {
        return evaluation.getWriteTag().contains(tag);
    }

    /**
     * Always syncs through getEvaluation first. When joins are required, it fails if any non-null
     * review still has -1 for either code, as onClick sets on deselect, or if the review count
     * differs from the member count; otherwise it passes.
     */
    public boolean isJoinValidate(){
        Evaluation evaluation = getEvaluation();
        if(joinReviewRequired) {
            for(int t=0; t <evaluation.getJoinReview().size(); t++) {
                JoinReview join = evaluation.getJoinReview(t);
                if(join != null) {
                    if (join.getNextJoinCode() == -1 || join.getMemberReviewCode() == -1) {
                        return false;
                    }
                }
            }

            if(members.size() != evaluation.getJoinReview().size()) { return false; }
        }
        return true;
    }

    /**
     * Syncs through getEvaluation, then passes if any one of these holds: a mean above zero, at
     * least one selected review tag, or at least one written tag.
     */
    public boolean isValidated() {
        Evaluation evaluation = getEvaluation();
        if (evaluation.getAvgStarScore() > 0) { return true; }
        if (evaluation.getReviewTagName().size() > 0) { return true; }
        AppUtils.INSTANCE.logcat_print("evaluation.getWriteTag().size()", evaluation.getWriteTag().size());
        if (evaluation.getWriteTag().size() > 0) { return true; }
        return false;
    }

    /**
     * Fraction by truncation toward zero: 3.4 gives about 0.4, and 3.0 gives 0.
     */
    public float getFloatOnly(float f){
        int i = (int) f;
        return f - i;
    }

    /**
     * The TextView's tag names the member, who is matched by user ID in members, and the label
     * text is toggled in that member's selected tag list. Any exception, such as a failed cast of
     * the tag, is printed and the tap is ignored.
     */
    public void onClick(View v) {

        try {
            int id = v.getId();
            if(v instanceof TextView){
                TextView tv = (TextView) v;
                String option = tv.getText().toString();
                EvaluationMember member = (EvaluationMember) tv.getTag();
                for(int t=0;t<members.size(); t++){
                    EvaluationMember compare = (EvaluationMember)members.get(t);

                    if(compare != null && compare.getUserID() == member.getUserID()){

                        boolean selected = false;

                        // If the label appears more than once, index ends at the last match.
                        int index = 0;
                        for(int i=0; i<compare.getSelectedTagList().size(); i++){
                            EvaluationTag tag = compare.getSelectedTagList().get(i);

                            if(tag != null && tag.getName().equals(option)){
                                index = i;
                                selected = true;
                            }
                        }
                        if(selected == false) {
                            compare.getSelectedTagList().add(new EvaluationTag(0, option));
                            // Code 0, 1 or 2 by which of the three rating words the label
                            // contains, or -1 when it contains none.
                            int code = -1;
                            if(tv.getText().toString().contains("좋아요")){
                                code = 0;
                            }else if(tv.getText().toString().contains("보통")){
                                code = 1;
                            }else if(tv.getText().toString().contains("별로")){
                                code = 2;
                            }
                            int join = -1;
                            // Equality rather than contains, because the second join label ends
                            // with the first, so a contains check would map it to 0.
                            if(tv.getText().toString().equals("만날래요")){
                                join = 0;
                            }else if(tv.getText().toString().contains("안만날래요")){
                                join = 1;
                            }

                            // An existing review gets only the codes this label supplies;
                            // otherwise a new review is built with null for any code the label
                            // lacks.
                            JoinReview review = evaluation.getJoinReview(member.getUserID());

                            if(review != null){
                                if(code != -1) {
                                    review.setMemberReviewCode(code);
                                }
                                if(join != -1) {
                                    review.setNextJoinCode(join);
                                }
                            }else{


                                if(code != -1 && join != -1){
                                    review = new JoinReview(member.getUserID(), code, join, null, null);
                                }else if(code == -1 && join == -1){
                                    review = new JoinReview(member.getUserID(), null, null, null, null);
                                }else if(code != -1 && join == -1) {
                                    review = new JoinReview(member.getUserID(), code, null, null, null);
                                }else if(code == -1 && join != -1){
                                    review = new JoinReview(member.getUserID(), null, join, null, null);
                                }

                                evaluation.addJoinReview(review);
                            }

                        }else {
                            // On an existing review, deselecting resets to -1 only the codes this
                            // label supplies, which makes isJoinValidate fail until a label is
                            // chosen again.
                            compare.getSelectedTagList().remove(index);
                            int code = -1;
                            if(tv.getText().toString().contains("좋아요")){
                                code = 0;
                            }else if(tv.getText().toString().contains("보통")){
                                code = 1;
                            }else if(tv.getText().toString().contains("별로")){
                                code = 2;
                            }
                            int join = -1;
                            if(tv.getText().toString().equals("만날래요")){
                                join = 0;
                            }else if(tv.getText().toString().contains("안만날래요")){
                                join = 1;
                            }

                            JoinReview review = evaluation.getJoinReview(member.getUserID());

                            if(review != null){
                                if(code != -1) {
                                    review.setMemberReviewCode(-1);
                                }
                                if(join != -1) {
                                    review.setNextJoinCode(-1);
                                }
                            }else{

                                // With no review yet, the deselect path builds one from the label
                                // just as a select would.
                                if(code != -1 && join != -1){
                                    review = new JoinReview(member.getUserID(), code, join, null, null);
                                }else if(code == -1 && join == -1){
                                    review = new JoinReview(member.getUserID(), null, null, null, null);
                                }else if(code != -1 && join == -1) {
                                    review = new JoinReview(member.getUserID(), code, null, null, null);
                                }else if(code == -1 && join != -1){
                                    review = new JoinReview(member.getUserID(), null, join, null, null);
                                }

                                evaluation.addJoinReview(review);
                            }
                        }

                        // Stops after the first member with a matching user ID.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshUI() {
        tagListHelper.getAdapter().notifyDataSetChanged();
    }

    /**
     * Removes the first item whose name equals the given tag's from the list by position and its
     * name from the written tags, then scrolls to the bottom.
     */
    public void removeCustomTag(Tag tag) {
        try {
            Iterator it = tagListHelper.getArrayList().iterator();
            int i = 0;
            String tagName = null;
            while (it.hasNext()) {
                Tag cur = (Tag) ((SelectableItem) it.next()).getContent();
                tagName = cur.getTagName();
                // On a match the loop breaks with i as that item's position and tagName as its
                // name.
                if (cur.getTagName().equals(tag.getTagName())) {
                    break;
                }
                i++;
            }
            tagListHelper.getArrayList().remove(i);
            tagListHelper.getAdapter().notifyDataSetChanged();
            if (tagName != null) {
                evaluation.getWriteTag().remove(tagName);
            }
        } catch (NoSuchElementException e) {
            e.printStackTrace();
        }
        updateCuotomTag();
    }

    /**
     * Drops the given names from the written tags only, leaving the list items in place. The
     * adapter refresh and scroll run on a later message-loop turn through post, and
     * updateCuotomTag also runs at once, so the scroll is requested twice.
     */
    public void removeCustomTag(ArrayList<Tag> removedTag) {
        try {
            for (Tag tag : removedTag) {
                if (this.evaluation.getWriteTag().contains(tag.getTagName())) {
                    this.evaluation.getWriteTag().remove(tag.getTagName());
                }
            }
            post(new Runnable() {
                @Override
                public void run() {
                    tagListHelper.getAdapter().notifyDataSetChanged();
                    updateCuotomTag();
                }
            });
        } catch (NoSuchElementException e) {
            e.printStackTrace();
        }
        updateCuotomTag();
    }

    /**
     * Starts a fresh Evaluation for the given golf info and reservation, discarding any earlier
     * one, then requests stored data. It returns this at once; on success it later fills the list
     * and calls callback with an empty JsonObject, swallowing any exception callback throws.
     */
    public VXEvaluationView requestReviews(BaseActivity activity, long golfInfoSeq, long resSeq, Consumer callback) {
        this.activity = activity;

        evaluation = new Evaluation();

        evaluation.setGolfInfoSeq(golfInfoSeq);
        evaluation.setResSeq(resSeq);
        evaluation.setUserNickName(UserInfoManager.getInstance().getUserInfo().getNickname());

        activity.commonVM.requestGetEvaluation(activity, golfInfoSeq, resSeq, new Consumer<Response>() {
            public void accept(Response response) throws Exception {
                if (response.isError()) {
                    ErrorCodes.takeAction((BaseActivity) getContext(), response.error, new Consumer<JsonObject>() {
                        public void accept(JsonObject jsonObject) throws Exception {
                            // A server error repeats the whole request, which again starts a new
                            // Evaluation.
                            if (ErrorCodes.isServerError(response.error)) {
                                requestReviews(activity, golfInfoSeq, resSeq, callback);
                            }
                        }
                    });
                } else {
                    JsonObject data = (JsonObject) response.data;
                    // Flags are read only when present, so a missing key keeps the value from an
                    // earlier reply.
                    if(data.has("isReviewComplete")){
                        reviewComplete = data.getAsJsonPrimitive("isReviewComplete").getAsBoolean();
                    }
                    if(data.has("isJoinReview")){
                        joinReviewRequired = data.getAsJsonPrimitive("isJoinReview").getAsBoolean();
                    }
                    joinLayout.setVisibility(joinReviewRequired ? View.VISIBLE : View.GONE);
                    Type typeList = new TypeToken<List<EvaluationRes>>() {
                    }.getType();
                    List<EvaluationRes> reviewlist = (ArrayList<EvaluationRes>) new Gson().fromJson(data.get("reviewlist"), typeList);
                    if (reviewlist != null && reviewlist.size() > 0) {
                        // Only the first stored review is merged into the form.
                        setEvaluation(reviewlist.get(0));
                    }
                    Type typeTagList = new TypeToken<List<Tag>>() {
                    }.getType();
                    List<Tag> list = (ArrayList<Tag>) new Gson().fromJson(data.get("list"), typeTagList);
                    ArrayList<SelectableItem> tagsOld = new ArrayList<>();
                    if (list != null) {
                        for (Tag tag : list) {
                            SelectableItem item = new SelectableItem(tag);
                            item.setSelected(tag.isTagUse());
                            if (tag.isTagUse()) {

                            }
                            tagsOld.add(item);
                        }
                    }
                    // Names already in the written tags become selected custom items appended
                    // after the server tags.
                    ArrayList<SelectableItem> tagByUser = new ArrayList<>();
                    if (evaluation.getWriteTag() != null) {
                        for (String tag : evaluation.getWriteTag()) {
                            setCustomTag(tagByUser, tag);
                        }
                    }
                    tagListHelper.setArrayList(tagsOld);
                    tagListHelper.getArrayList().addAll(tagByUser);
                    tagListHelper.getAdapter().notifyDataSetChanged();
                    try {
                        callback.accept(new JsonObject());
                    } catch (Exception e) { }
                }
            }
        });
        return this;
    }

    /**
     * Posts the scroll so it runs on a later message-loop turn instead of during this call.
     */
    public void scrollToBottom() {
        ScrollView scrollView = findViewById(ViewIds.scrollView);
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Builds the same item addCustomTag inserts, removable, status -1000 and selected, but only
     * appends it to tagByUser; the written tags are not changed.
     */
    public void setCustomTag(ArrayList<SelectableItem> tagByUser, String tag) {
        Tag custom = new Tag(tag);
        custom.setRemoveAble(true);
        custom.setStatus(-1000);
        SelectableItem selItem = new SelectableItem(custom);
        selItem.setSelected(true);
        tagByUser.add(selItem);
    }

    /**
     * Merges the stored review, sets the bars from it and reads them back to compute the mean.
     * Unlike the bar listener, the score text shows the exact mean, so 3.4 appears as "3.4"; null
     * input is ignored.
     */
    public void setEvaluation(EvaluationRes resultItem) {
        if (resultItem == null) { return; }

        evaluation.merge(resultItem);

        jandiBar.setStarPoint(evaluation.getGreen());
        sisulBar.setStarPoint(evaluation.getFacility());
        viewSeenBar.setStarPoint(evaluation.getScene());
        caddieBar.setStarPoint(evaluation.getCaddie());
        foodBar.setStarPoint(evaluation.getFood());

        float score = 0.0f;
        score += jandiBar.getStarPoint();
        score += sisulBar.getStarPoint();
        score += viewSeenBar.getStarPoint();
        score += caddieBar.getStarPoint();
        score += foodBar.getStarPoint();

        float finalScore = score / 5;
        TextView scoreView = findViewById(ViewIds.score);
        AppUtils.INSTANCE.logcat_print("AVG: ", finalScore);
        scoreView.setText(String.valueOf(finalScore));
        avgScore = finalScore;
    }

    /**
     * After this the same listener fires on both star changes and adapter clicks.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
        // The adapter must be an ItemListAdapter, or the cast throws ClassCastException.
        ItemListAdapter adapter = ItemListAdapter.class.cast(tagListHelper.getAdapter());
        adapter.setClickListener(this.itemClickListener);
    }

    /**
     * Only scrolls to the bottom.
     */
    public void updateCuotomTag() {
        scrollToBottom();
    }
}
