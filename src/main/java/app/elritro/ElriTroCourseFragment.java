/*
 * Course-information tab: fetches course data for the golf venue held by ElriTroActivity, fills a
 * course spinner, a tee-length spinner and a hole list from it, and opens the hole videos when a
 * hole row is tapped. onCreateView must run first, since it builds infoAdapter and recyclerHelper
 * and finds both spinners; init then requests data through ElriTroApi, onDataListener parses the
 * reply into courseInfo, and setCourseInfo wires the spinners and list. The spinner listeners and
 * onClick later read the same courseInfo, recyclerHelper list and infoAdapter tee length.
 */
package app.elritro;

import io.reactivex.functions.Consumer;

import app.resources.R;

import app.midazo.CourseInfoAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppUtils;

import app.common.model.SelectableItem;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telrerex.MainApplication;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.model.elritro.Course;
import com.dramedex.tf1.telrerex.data.model.elritro.CourseInfo;
import com.dramedex.tf1.telrerex.data.model.elritro.HoleInfo;
import com.telrerex.helper.ListAdapterManager;
import com.telrerex.view.custom.base.BaseFragment;
import com.dramedex.tf1.telrerex.view.custom.spinner.MaterialSpinner;
import com.telrerex.view.elritro.ElriTroActivity;
import com.telrerex.view.elritro.VideosActivity;
import com.telrerex.view.elritro.ElriTroApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 코스정보 탭페이지
 */
public class ElriTroCourseFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Inflated once and kept across onCreateView calls, so the view tree and adapter state survive
     * view recreation.
     */
    View rootView;
    ListAdapterManager recyclerHelper;
    CourseInfoAdapter infoAdapter;
    /**
     * Created lazily in init and used as the source of the course-info observable.
     */
    ElriTroApi viewModel;
    /**
     * Parsed server reply; once set, init makes no further request.
     */
    CourseInfo courseInfo;

    MaterialSpinner teeSpinner, courseSpinner;

    /**
     * Reuses the ElriTroCourseFragment the activity's fragment manager already holds, such as one
     * restored after recreation, so no second copy is added. initInstance is used only when none
     * is found.
     */
    public static ElriTroCourseFragment setFragment(ElriTroActivity activity, ElriTroCourseFragment initInstance){
        // Scans the fragments the manager currently holds and takes the first one of this type.
        List<Fragment> fragmentList = activity.getSupportFragmentManager().getFragments();
        ElriTroCourseFragment fragment = null;
        for(Fragment f : fragmentList){
            if(f instanceof ElriTroCourseFragment){
                fragment = (ElriTroCourseFragment) f;
                break;
            }
        }

        if(fragment != null){
            return fragment;
        }else{
            return initInstance;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Only the first call inflates and builds the recycler; later calls reuse rootView and its
        // list contents.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_elritro_course, container, false);
            initRecyclerView(rootView);
        }
        // The spinners are looked up on every call; the cast that follows requires the host to be
        // an ElriTroActivity.
        courseSpinner = rootView.findViewById(R.id.selector_course);
        teeSpinner = rootView.findViewById(R.id.selector_tee);
        ((ElriTroActivity)getActivity()).updatePaddingByBannerState();

        return rootView;
    }

    /**
     * parameters is ignored; the request uses the seq of the golf info held by the static
     * ElriTroActivity getter.
     */
    private Observable loadCourseInfo(Object parameters) {
        int seq = ElriTroActivity.get_elriTroActivity().getGolfInfo().getSeq();
        Observable data = viewModel.getCourseInfoObservable(seq);
        return data;
    }

    public void onDataListener(Response result) {
        switch (result.status) {
            case SUCCESS:
                // Only successful replies tagged with the course-info request ID are handled;
                // other statuses and IDs fall through with no effect.
                if (result.requestID == ElriTroApi.REQUEST_ID_COURSEINFO) {

                    AppUtils.INSTANCE.logcat_print("Course Info Result" + result.requestID, result.data);
                    // The payload must be a Gson JsonObject; Gson maps it field by field onto
                    // CourseInfo.
                    JsonObject item = (JsonObject) result.data;
                    Gson gson = new Gson();
                    this.courseInfo = gson.fromJson(item, CourseInfo.class);
                    setCourseInfo(this.courseInfo);
                }
                break;
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    public void init(){
        // Data already loaded, so repeated calls send no second request.
        if(courseInfo != null){
            return ;
        }
        if (viewModel == null) {
            viewModel = new ElriTroApi(getContext());
        }
        // Hands the loader and the result callback to ElriTroApi under REQUEST_ID_COURSEINFO, the
        // same ID onDataListener checks.
        viewModel.emit(
                parameters -> loadCourseInfo(parameters),
                ElriTroApi.REQUEST_ID_COURSEINFO,
                new Consumer<Response>() {
                    @Override
                    public void accept(Response result) throws Exception {
                        onDataListener(result);
                    }
                });

    }

    public void setCourseInfo(CourseInfo courseInfo){
        // Needs the spinners, infoAdapter and recyclerHelper from onCreateView to exist already.
        setCouresSelector(courseInfo);
        setTeeSelector(courseInfo.getLenInfo());

        // The first tee length matches the tee spinner's preselected index 0.
        if(courseInfo.getLenInfo().size() > 0){
            infoAdapter.setLenInfo(courseInfo.getLenInfo().get(0));
        }

        //Hole정보 데이터
        if(courseInfo.getCourse().size() > 0){

            // holes of the first course
            List<HoleInfo> list = AppUtils.INSTANCE.findMatchedItemList(courseInfo.getHoleInfo(),
                    (item)->courseInfo.getCourse().get(0).getSeq() == ((HoleInfo) item).getCourseSeq() );
            // Example: courses with seq 10 and 20 and holes with courseSeq 10, 10, 20 give two
            // rows, the holes of course 10. They are appended to whatever the list already holds.
            recyclerHelper.getArrayList().addAll(SelectableItem.create(list));

            // Marks the first hole row selected, then redraws the whole list.
            if(recyclerHelper.getArrayList().size() > 0) {
                recyclerHelper.getArrayList().get(0).setSelected(true);
                recyclerHelper.getAdapter().notifyDataSetChanged();
            }
        }


    }

    public void setCouresSelector(CourseInfo courseInfo){
        // Names keep the order of getCourse(), so a spinner position indexes straight back into
        // that list.
        List<String> targetList = AppUtils.INSTANCE.convertItemList(courseInfo.getCourse(),(item)->item.getCourseName());
        // With no courses the spinner is left unset and gets no listener.
        if(targetList.size() == 0){
            return ;
        }
        courseSpinner.setItems(targetList);
        courseSpinner.setSelectedIndex(0);
        courseSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // For example, position 1 picks the second course, and holes are then filtered by
                // its seq.
                Course selectedCourse = courseInfo.getCourse().get(position);
                List<HoleInfo> targetList = AppUtils.INSTANCE.findMatchedItemList(courseInfo.getHoleInfo(), (holeItem)->selectedCourse.getSeq() == ((HoleInfo) holeItem).getCourseSeq());
                // Replaces the list rather than appending, and no row is marked selected here.
                recyclerHelper.setArrayList(SelectableItem.create(targetList));
                recyclerHelper.getAdapter().notifyDataSetChanged();
            }
        });
    }

    public void setTeeSelector(ArrayList<String> lenInfo){

        // With no tee lengths the spinner is left unset and gets no listener.
        if(lenInfo.size() == 0){
            return ;
        }

        teeSpinner.setItems(lenInfo);
        teeSpinner.setSelectedIndex(0);
        teeSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // The chosen length is stored on the adapter and every row is redrawn with it;
                // showVideoActivity later passes this value on.
                infoAdapter.setLenInfo(item);
                recyclerHelper.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void initRecyclerView(View rootView){
        infoAdapter = new CourseInfoAdapter();
        // The fragment itself receives row clicks, which reach onClick.
        recyclerHelper = new ListAdapterManager.Builder().recyclerView(rootView.findViewById(R.id.recyclerView))
                .linearLayoutManager(new LinearLayoutManager(rootView.getContext()))
                .adapter(infoAdapter)
                .setClickListener(this)
                .build();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);

        // Logs a tab-view event with a fixed tab label only when the tab becomes visible, not when
        // it is hidden.
        if(isVisibleToUser == true){
            MainApplication.getMainApplication().getLogHelper().logElriTroTabViewChanged("\ucf54\uc2a4\uc815\ubcf4");
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.course_hole_wrapper){
            SelectableItem item = (SelectableItem) v.getTag();
            // The row's tag holds its SelectableItem; indexOf finds its position by equals, and
            // -1, meaning it is not in the current list, is ignored.
            int index = recyclerHelper.getArrayList().indexOf(item);
            if(index != -1){
                showVideoActivity(index);
            }
        }
    }

    public void showVideoActivity(int position) {

        // Unwraps the rows into HoleInfo in list order, so position still points at the tapped
        // hole.
        ArrayList<HoleInfo> holeList = SelectableItem.uncoverList(recyclerHelper.getArrayList(), HoleInfo.class);
        boolean isVideo = false;
        // The video screen opens if any hole in the list, not only the tapped one, has a drone
        // URL.
        for (HoleInfo holeItem : holeList) {
            if (!TextUtils.isEmpty(holeItem.getDroneUrl()))
                isVideo = true;
        }

        ElriTroActivity activity = (ElriTroActivity) getActivity();

        if (isVideo) {
            VideosActivity.startActivity(getActivity(), activity.getCourseName(), infoAdapter.getLenInfo(), holeList, position);
        }

        // The tap is logged whether or not a video opened; any exception from the lookup or the
        // logging is printed rather than thrown.
        try{
            HoleInfo info = holeList.get(position);
            MainApplication.getMainApplication().getLogHelper().logElriTroCourseInfoHoleTap(ElriTroActivity.get_elriTroActivity().getGolfInfo().getGolfInfoName(),activity.getCourseName(), info.getHoleNum());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
