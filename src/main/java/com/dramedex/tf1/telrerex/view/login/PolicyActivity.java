/*
 * Shows the agreement terms carried as JSON in the launching intent, lets the user tick them one
 * by one or all at once, and enables the agree button only while every term with necessary flag 0
 * is ticked. onCreate finds the views and calls init, which wires the check-all row and the
 * throttled agree button before bindTerms builds one row per term and registers all rows with a
 * group observer that recomputes the ticked term ids. In join mode, agree sends those ids through
 * UserAuthService. A successful reply updates the cached user info and opens the certification
 * intro screen for a result. onActivityResult turns a certification result that
 * UserCertWebActivity accepts into an alert and the next screen.
 */
package com.dramedex.tf1.telrerex.view.login;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import observation.ObservationManager;

import app.common.model.SelectableItem;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.user.UserAuthService;
import app.util.ActivityIntentBuilder;
import app.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jakewharton.rxbinding.view.RxView;
import com.telrerex.MainApplication;
import com.telrerex.base.Response;
import com.telrerex.helper.NetworkManager;
import com.telrerex.helper.DirectionHelper;
import com.telrerex.helper.StaticDataHelper;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;
import com.telrerex.helper.UserInfoManager2;
import com.telrerex.view.common.KakaoWebActivity;
import com.telrerex.view.custom.base.BaseActivity;
import com.dramedex.tf1.telrerex.data.model.Term;
import com.dramedex.tf1.telrerex.data.model.UserInfo;
import com.dramedex.tf1.telrerex.view.custom.VXCheckBox;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity;
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

public class PolicyActivity extends BaseActivity {

    /**
     * Ids of the ticked terms, rebuilt from scratch by the group observer on each change and sent
     * as the join request's term list.
     */
    public ArrayList<Integer> mTermsId;
    /**
     * Check-all row; its tag holds parentItem so the shared click handler can read and flip it.
     */
    ViewGroup termsWrapper;
    View agreeButton;

    SelectableItem parentItem;
    /**
     * One SelectableItem per term row, cleared and refilled by bindTerms and handed to the
     * observer as the group's children.
     */
    ArrayList checkItems = new ArrayList<>();

    UserAuthService joinRepository;
    /**
     * Set to true only when resultAction is "join"; bindTerms never sets it back to false, so once
     * set it holds for the rest of the activity's life.
     */
    boolean joinMode;

    /**
     * Checkbox of the last rendered row whose name contains the marketing phrase; its state picks
     * which toast follows a successful join.
     */
    VXCheckBox marketingCheckBox;

    /**
     * Number of terms with necessary flag 0 across both arrays; the observer compares the ticked
     * count of such terms against it.
     */
    int requiredCount;

    /**
     * The argument is ignored; user info is read when the request is built, and the ticked ids are
     * converted to an int array for the request.
     */
    private ObservableSource buildJoinObservable(Object o) {
        final UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        return joinRepository.getJoinObservable(this, userInfo, AppUtils.INSTANCE.listToIntArray(this.mTermsId));

    }

    /**
     * Outside join mode an agree tap does nothing; the click is logged only after a join request
     * has been issued.
     */
    private void onAgreeClicked(Void o) {
        if(joinMode){
            requestJoin();
            MainApplication.getMainApplication().getLogHelper().logPolicyAgreeButtonClick();
        }
    }
    /**
     * Blocks a second join request while one is in flight; the response callback clears it.
     */
    boolean joinRequested = false;
    public void requestJoin() {
        if(joinRequested){
            return;
        }
        // emit takes the builder for the request and the consumer for its response; on error,
        // ErrorCodes.takeAction gets a callback that retries by calling requestJoin again.
        joinRepository.emit(o -> PolicyActivity.this.buildJoinObservable(o), new Consumer<Response>() {
            @Override
            public void accept(Response response) throws Exception {
                // Cleared before the response is handled so that the retry from the error path,
                // and later taps, can send a new request.
                joinRequested = false;
                if(response.isError()){
                    ErrorCodes.takeAction(PolicyActivity.this, response.error, new Consumer<JsonObject>() {
                        @Override
                        public void accept(JsonObject o) throws Exception {
                            requestJoin();
                        }
                    });
                } else {
                    // Tagging the response as a join routes it to the join branch of
                    // onDataListener.
                    response.requestID = UserAuthService.REQUEST_ID_JOIN;
                    onDataListener(response);
                    // A null checkbox (no marketing term rendered) counts as unchecked, so the off
                    // message is shown; both messages include the current date string from
                    // StaticDataHelper.
                    if(marketingCheckBox != null && marketingCheckBox.isChecked()){
                        // 마케팅
                        AppUtils.INSTANCE.showToast(PolicyActivity.this,getString(StringResources.alarm_event_on_msg, StaticDataHelper.getInstance().getCurrentDateString()),Toast.LENGTH_LONG);
                    } else {
                        AppUtils.INSTANCE.showToast(PolicyActivity.this,getString(StringResources.alarm_event_off_msg, StaticDataHelper.getInstance().getCurrentDateString()),Toast.LENGTH_LONG);
                    }
                }

            }
        });
        // Marks the request as in flight so further calls return early until the callback clears
        // the flag.
        joinRequested = true;
    }

    /**
     * parentItem must exist before bindTerms passes it to the observer, which is why init runs
     * this first.
     */
    private void bindCheckAll() {
        parentItem = new SelectableItem("parent", termsWrapper);
        termsWrapper.setTag(parentItem);
        termsWrapper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectableItem i = (SelectableItem)v.getTag();
                // The second argument is passed as true on every toggle from a click, here and in
                // the term rows.
                i.setChecked(!i.isChecked(), true);
            }
        });
        //Action
        RxView.clicks(agreeButton).throttleFirst(2, TimeUnit.SECONDS).subscribe((Void o) -> {
            onAgreeClicked(o);
        });
    }

    /**
     * Rebuilds the list from scratch by clearing the views, the items and the required count, then
     * renders the "term" array through addTerm and the "terms" array through addTerms. Each array
     * is sorted on its own, so every "term" row comes before every "terms" row. For example,
     * "term" orders 3, 1, 2 render as 1, 2, 3.
     */
    private void bindTerms(JsonObject intent) {

        ViewGroup wrapper = (ViewGroup)findViewById(ViewIds.policy_terms_wrapper);
        wrapper.removeAllViews();
        checkItems.clear();
        requiredCount = 0;
        // resultAction must be present: Gson's get returns null for a missing key, and the
        // getAsString call would then throw.
        String action = intent.get("resultAction").getAsString();

        if("join".equals(action))
        {
            this.joinMode = true;
        }

        if(intent.has("term")) {
            ArrayList<Term> _terms = new ArrayList<>();
            JsonArray array = intent.get("term").getAsJsonArray();
            for (JsonElement one : array) {
                final Term t = new Gson().fromJson(one, Term.class);
                // Flag 0 marks a required term, matching the required prefix that the row labels
                // use.
                if(t.getTerms_necessary() == 0){
                    requiredCount++;
                }
                _terms.add(t);
            }
            _terms.sort(new Comparator<Term>() {
                @Override
                public int compare(Term term, Term t1) {
                    return Integer.compare(term.getOrder(), t1.getOrder());
                }
            });

            for(Term term : _terms) {
                addTerm(wrapper, term);
            }
        }

        // 약관
        if(intent.has("terms")) {
            ArrayList<Term> _terms = new ArrayList<>();
            JsonArray array = intent.get("terms").getAsJsonArray();
            for (JsonElement one : array) {
                final Term t = new Gson().fromJson(one, Term.class);
                if(t.getTerms_necessary() == 0){
                    requiredCount++;
                }
                _terms.add(t);
            }
            _terms.sort(new Comparator<Term>() {
                @Override
                public int compare(Term term, Term t2) {
                    return Integer.compare(term.getOrder(), t2.getOrder());
                }
            });

            for(Term term : _terms) {
                addTerms(wrapper, term);
            }
        }


        // Runs with the group's items: it counts ticked required terms and collects the ids of all
        // ticked terms. With requiredCount 2, ticking one required term and one optional term
        // gives 1, so the button stays disabled; ticking the second required term gives 2, which
        // enables it.
        ObservationManager.getInstance().startObservationForGroup(parentItem, checkItems, new Consumer<ArrayList>() {
            @Override
            public void accept(ArrayList items) throws Exception {
                mTermsId = new ArrayList<Integer>();
                int requiredCheckedCount = 0;
                for(SelectableItem one : (ArrayList<SelectableItem>)items ){
                    // Items whose content is not a Term are skipped and never count toward the
                    // required total.
                    if(one.getContent() instanceof Term ){
                        final Term t = (Term)one.getContent();
                        if(one.isChecked()) {
                            if(t.getTerms_necessary() == 0) {
                                requiredCheckedCount++;
                            }
                            // terms_id is stored as a string and parsed here, so a non-numeric id
                            // throws inside the observer.
                            mTermsId.add(Integer.parseInt(t.getTerms_id()));
                        }
                    }
                }
                if(requiredCheckedCount == requiredCount) {
                    setAgreeEnabled(true);
                } else {
                    setAgreeEnabled(false);
                }
            }
        });
        // Starts disabled until the observer reports that every required term is ticked.
        setAgreeEnabled(false);
        wrapper.requestLayout();
    }

    private void setAgreeEnabled(boolean b) {
        Button btn = (Button)agreeButton;
        if(b){
            btn.setEnabled(true);
        } else {
            btn.setEnabled(false);
        }

    }

    private void setDefaultUI() {
        bindCheckAll();
    }

    /**
     * Shared by addTerm and addTerms: it wraps the row's checkbox area in a SelectableItem
     * carrying the term, toggles it on click and registers it in checkItems so the observer sees
     * it.
     */
    public void addCommonView(View convertView, final Term terms) {
        View checkboxWrapper = convertView.findViewById(ViewIds.checkbox_wrapper);
        SelectableItem item = new SelectableItem(terms, checkboxWrapper);
        checkboxWrapper.setTag(item);
        checkboxWrapper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectableItem i = (SelectableItem)v.getTag();
                i.setChecked(!i.isChecked(), true);
            }
        });
        checkItems.add(item);

    }

    /**
     * Builds a complete row on its own instead of going through addCommonView; the label uses
     * terms_name, and the detail button is left untouched.
     */
    public void addPlusFriendView(ViewGroup parent, final Term terms) {
        View convertView = getLayoutInflater().inflate(LayoutIds.row_policy_term,parent,false);
        View checkboxWrapper = convertView.findViewById(ViewIds.checkbox_wrapper);
        VXCheckBox checkBox = (VXCheckBox)checkboxWrapper.findViewById(ViewIds.checkbox);
        SelectableItem item = new SelectableItem(terms, checkboxWrapper);
        checkboxWrapper.setTag(item);
        checkboxWrapper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectableItem i = (SelectableItem)v.getTag();
                i.setChecked(!i.isChecked(), true);
            }
        });

        checkItems.add(item);
        String req;
        // Flag 0 gets the required prefix and any other value gets the optional prefix.
        if(terms.getTerms_necessary() == 0) {
            req =  String.format("%s%s", "(필수)", terms.getTerms_name());
        } else {
            req =  String.format("%s%s", "(선택)", terms.getTerms_name());
        }
        final TextView textView = TextView.class.cast((TextView)convertView.findViewById(ViewIds.policy_term_title));
        textView.setText(req);

        parent.addView(convertView );
    }

    /**
     * Row for entries of the "term" array; the label and the detail page use title and content,
     * and the detail button is hidden when content is empty.
     */
    public void addTerm(ViewGroup parent, final Term terms) {
        View convertView = getLayoutInflater().inflate(LayoutIds.row_policy_term,parent,false);
        addCommonView(convertView, terms);
        final View detailLayout = convertView.findViewById(ViewIds.btn_detail_term);
        detailLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches build NetworkManager._TERM_URL followed by terms_id.
                String url = terms.getTermId() > -1 ? String.format("%s%s", NetworkManager._TERM_URL, terms.getTerms_id()) :  String.format("%s%s", NetworkManager._TERM_URL, terms.getTerms_id());
                KakaoWebActivity.startActivity(PolicyActivity.this, url, terms.getTitle(), terms.getContent(),KakaoWebActivity.TYPE.BASE, false, false);
            }
        });

        String req;
        if(terms.getTerms_necessary() == 0) {
            req =  String.format("%s%s", "(필수)", terms.getTitle());
        } else {
            req =  String.format("%s%s", "(선택)", terms.getTitle());
        }
        final TextView textView = TextView.class.cast((TextView)convertView.findViewById(ViewIds.policy_term_title));
        textView.setText(req);
        //// 본문 설정이 안되었다면 내용이 없다. 그리고 텍스트가 있다면 버튼이 있다.
        if(TextUtils.isEmpty(terms.getContent())){
            convertView.findViewById(ViewIds.btn_detail_term).setVisibility(View.GONE);
        }
        parent.addView(convertView);
    }
    /**
     * Row for entries of the "terms" array; the label uses terms_name, the detail button is shown
     * only when termsUrl is non-empty, and the page it opens is still built from terms_id.
     */
    public void addTerms(ViewGroup parent, final Term terms) {
        View convertView = getLayoutInflater().inflate(LayoutIds.row_policy_term,parent,false);
        addCommonView(convertView, terms);
        // The marketing phrase is matched with and without a space; if several rows match, the
        // later row's checkbox replaces the earlier one.
        if(terms.getTerms_name().contains("마케팅 정보") || terms.getTerms_name().contains("마케팅정보")){
            marketingCheckBox = (VXCheckBox)convertView.findViewById(ViewIds.checkbox);
        }
        final View detailLayout = convertView.findViewById(ViewIds.btn_detail_term);
        detailLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = String.format("%s%s", NetworkManager._TERM_URL, terms.getTerms_id());
                AppUtils.INSTANCE.logcat_print("Policy", url);
                KakaoWebActivity.startActivity(PolicyActivity.this, url, terms.getTerms_name(), false, false);
            }
        });
        String req;
        if(terms.getTerms_necessary() == 0) {
            req =  String.format("%s%s", "(필수)", terms.getTerms_name());
        } else {
            req =  String.format("%s%s", "(선택)", terms.getTerms_name());
        }
        final TextView textView = TextView.class.cast((TextView)convertView.findViewById(ViewIds.policy_term_title));
        textView.setText(req);
        //// 본문 설정이 안되었다면 내용이 없다. 그리고 텍스트가 있다면 버튼이 있다.
        if(TextUtils.isEmpty(terms.getTermsUrl())) {
            convertView.findViewById(ViewIds.btn_detail_term).setVisibility(View.GONE);
        } else {
            convertView.findViewById(ViewIds.btn_detail_term).setVisibility(View.VISIBLE);
        }
        parent.addView(convertView);
    }

    /**
     * The service is created once and reused when reconnect calls this again; the term rows are
     * rebuilt from the intent's "jsonStr" extra each time.
     */
    public void init(){
        if(joinRepository == null){
            joinRepository = new UserAuthService(this);
        }

        setDefaultUI();
        String jsonStr = getIntent().getStringExtra("jsonStr");
        final JsonElement element = JsonParser.parseString(jsonStr);
        bindTerms(element.getAsJsonObject());
    }

    /**
     * Only results that UserCertWebActivity accepts are handled here; every result is still passed
     * to super afterwards.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (UserCertWebActivity.Companion.shouldHandle(requestCode, resultCode, data) ) {
            final ActivityIntentBuilder activityIntentBuilder = new ActivityIntentBuilder();
            UserCertWebActivity.UserCertResult result = activityIntentBuilder.recevier(UserCertWebActivity.UserCertResult.class).get(data, UserCertWebActivity.UserCertResult.class);
            final String certResultCode = result.getResultCode();
            // Result code "00" shows the message with a single confirm button; confirming opens
            // PhoneAddActivity when isCardCertYN is "Y", otherwise it forces the redirect for
            // JOIN_DONE.
            if ("00".equals(certResultCode)) {
                showAlert(result.getResultMsg(), null, "확인", new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (result.isCardCertYN().equals("Y")){
                            Intent intent = new Intent(PolicyActivity.this, PhoneAddActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            DirectionHelper.redirectNextForce(UserInfo.Status.JOIN_DONE, PolicyActivity.this);
                        }
                    }
                });
            } else if ("F01".equals(certResultCode)) {
                // Result code "F01" offers two buttons: confirm opens the Q&A page and cancel does
                // nothing.
                showAlert2Btn(result.getResultMsg(), null, getString(StringResources.popup_confirm), getString(StringResources.common_cancel), null, new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        KakaoWebActivity.startQnaActivity(PolicyActivity.this);
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {

                    }
                });
            } else {
                // Any other code shows the message with a callback that does nothing.
                showAlert(result.getResultMsg(), null, new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {

                    }
                }, true);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_policy);

        termsWrapper = (ViewGroup)findViewById(ViewIds.policy_check_all_wrapper);
        agreeButton = findViewById(ViewIds.policy_agree_btn);

        init();

        MainApplication.getMainApplication().getLogHelper().logPolicyPageEnter();
    }

    /**
     * A login response rebinds the terms from its data and logs the user in. A join response
     * stores the data, merges it into the cached UserInfo and starts UserCertIntroActivity with
     * move type POLICY and request code 1000. An ERROR status is only logged.
     */
    public void onDataListener(Response o) {
        AppUtils.INSTANCE.logcat_print("SearchSimpleResultActivity Success", o.status);
        switch (o.status) {

            case SUCCESS: {
                JsonObject data = (JsonObject)o.data;
                final int requestID = o.requestID;
                if(requestID == UserAuthService.REQUEST_ID_LOGIN){
                    bindTerms(data);
                    UserInfoManager2.getInstance().login(this, data);
                } else if(requestID== UserAuthService.REQUEST_ID_JOIN){
                    // 회원 가입 요청은 정보 전달을 합니다.
                    UserAuthService service = new UserAuthService(this);
                    // Uses a fresh UserAuthService instance here rather than joinRepository.
                    service.setUserInfomation(this, (JsonObject)o.data);
                    // 회원가입 상태로 전환
                    final UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
                    userInfo.mergeLogin(data);
                    UserInfoManager.getInstance().updateUserInfo(userInfo);
                    // 본인인증 안내 화면으로 이동
                    final ActivityIntentBuilder activityIntentBuilder = new ActivityIntentBuilder();
                    activityIntentBuilder.context(this).with(DirectionHelper.MOVETYPE.POLICY.getType(), DirectionHelper.MOVETYPE.POLICY.name())
                            .recevier(UserCertIntroActivity.class).startActivityForResult( 1000);
                }
                break;
            }

            case ERROR: {
                AppUtils.INSTANCE.logcat_print("MainActivity Error", o.data);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when init never ran; otherwise the service's subscriptions are disposed along with
        // the activity.
        if(joinRepository != null) {
            joinRepository.disposeClear();
        }
    }

    @Override
    public void reconnect() {
        // Reruns init, which binds the check-all row and the agree button again and rebuilds every
        // term row from the original intent JSON.
        init();
    }
}
