package com.dramedex.tf1.telrerex.data.model;

import java.util.ArrayList;

public class MyNewBtn {
    public String btn; //btnCode   (Y:Active, N:비활성화)
    public String btnType; //btnType
    public String callUrl;
    public String contents; //캘린더추가시 타이틀 구분하기위해 필요
    /**
     * Starts as an empty list, so iterating needs no null check unless it is reassigned.
     */
    public ArrayList<MyNewAlertBtn> btns = new ArrayList<>(); //btnCode   = btnType 에 따라 2개의 액션이 필요한경우 (R003)

    public MyNewBtn(){
    }
}
