/*
 * Handles clicks on a course row's remaining-times area by toggling that row's nested Midazo list.
 * A click on an expanded row deselects it. Otherwise, if the course has times left, the click
 * selects the row, points the adapter's shared search condition at this course and requests the
 * list. The request's callback stores the list on the TagResult and redraws the adapter.
 */
package com.dramedex.tf1.telrerex.view.tags.adapter;

import android.view.View;

import app.common.model.SelectableItem;

import com.dramedex.tf1.telrerex.data.model.Midazo;
import com.dramedex.tf1.telrerex.data.model.tag.TagResult;

import java.util.ArrayList;

class MidazoLoadClickListener implements View.OnClickListener{
    final TagResultAdapter.TagResultViewHolder viewHolder;
    final TagResultAdapter adapter;

    MidazoLoadClickListener(TagResultAdapter.TagResultViewHolder viewHolder, TagResultAdapter adapter){
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    /**
     * Storing the list on the TagResult lets the rebind fill the nested list from
     * getMidazoList().
     */
    private void onMidazoLoaded(TagResult tagResult, ArrayList<Midazo> midazoList){
        tagResult.setMidazoList(midazoList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // bind() sets the clicked view's tag to the row's SelectableItem, whose content is a
        // TagResult.
        SelectableItem selectableItem = (SelectableItem)v.getTag();

        // A visible nested list means the row is expanded. Deselecting it and redrawing lets
        // bind() empty and hide that list.
        if(viewHolder.listAdapterManager.getRecycleView().getVisibility() == View.VISIBLE){
            selectableItem.setSelected(false);
            adapter.notifyDataSetChanged();
            return;
        }

        TagResult tagResult =  (TagResult)selectableItem.getContent();
        // A count of 0 or less leaves the row unselected and sends no request.
        if(tagResult.getTimeCnt() < 1) return;

        selectableItem.setSelected(true);
        adapter.selectedItem = selectableItem;
        // golfSeq is written on the adapter's single SearchCondition, so it always holds the most
        // recently expanded course.
        adapter.searchCondition.golfSeq = tagResult.getSeq();

        Midazo.requestMidazo(
                adapter.viewModel,
                adapter.searchCondition,
                viewHolder.listAdapterManager,
                midazoList->onMidazoLoaded(
                        tagResult,
                        (ArrayList<Midazo>)midazoList
                )
        );
    }
}
