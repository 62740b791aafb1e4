/*
 * Enumerates three list kinds: out-course, in-course and teebox.
 */
package com.dramedex.tf1.telrerex.view.scorecard.bottomsheetdialog

enum class ScoreModifyBottomSheetListType
{
    OUT_COURSE_LIST,
    IN_COURSE_LIST,
    TEEBOX_LIST
}
